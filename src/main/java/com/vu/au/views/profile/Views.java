package com.vu.au.views.profile;

/**
 * JSON views of the profile model.
 */
public class Views {

    /**
     * View that includes a profile's group list.
     */
    public static class ProfileView {
    }
}
