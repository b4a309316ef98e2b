package com.vu.au.helpers.db;

/**
 * Marks an entity that records who created and last updated it, and when.
 */
public interface Auditable {
}
