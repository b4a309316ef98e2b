package com.vu.au.models.profile;

/**
 * Kind of work a profile runs.
 */
public enum WorkTypeEnum {
    /**
     * If stored through enumConverter, renaming a constant breaks saved rows.
     */
    AUTOMATIC,
    MANUAL
}
