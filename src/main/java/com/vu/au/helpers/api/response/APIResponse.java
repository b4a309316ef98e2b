package com.vu.au.helpers.api.response;

/**
 * Base class of the responses that the API returns.
 */
public class APIResponse {
}
