package com.vu.au.models.profile;

/**
 * How a profile delivers its output.
 */
public enum OutputMethodEnum {
    /**
     * If stored through enumConverter, renaming a constant breaks saved rows.
     */
    FTP,
    SFTP,
    HTTP
}
