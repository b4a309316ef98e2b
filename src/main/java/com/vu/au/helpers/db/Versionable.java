package com.vu.au.helpers.db;

/**
 * An entity that carries a version number raised on each change.
 */
public interface Versionable {

    /**
     * Adds one to the version number.
     */
    void incrementVersionNumber();
}
