package com.vu.au.models.profile;

import java.util.Date;

/**
 * Base Profile abstract class
 *
 */
public abstract class BaseProfile {

    /**
     * @return profileId
     */
    public abstract Integer getProfileId();

    /**
     * To set profileId
     *
     * @param profileId
     */
    public abstract void setProfileId(Integer profileId);

    /**
     * Provides the AffiliateEndPoint Id
     *
     * @return the AffiliateEndPoint Id
     */
    public abstract Integer getAffiliateEndPointId();

    /**
     * Sets the AffiliateEndPoint Id
     *
     * @param affiliateEndPointId
     */
    public abstract void setAffiliateEndPointId(Integer affiliateEndPointId);

    /**
     * Provides the Provider Id
     *
     * @return the Provider Id
     */
    public abstract Integer getProviderId();

    /**
     * Sets the Provider Id
     *
     * @param providerId
     */
    public abstract void setProviderId(Integer providerId);

    /**
     * Provides the Profile Name
     *
     * @return the Profile Name
     */
    public abstract String getProfileName();

    /**
     * Sets the Profile Name
     *
     * @param profileName
     */
    public abstract void setProfileName(String profileName);

    /**
     * @return isEnabled
     */
    public abstract Boolean getIsEnabled();

    /**
     * To set isEnabled
     *
     * @param isEnabled
     */
    public abstract void setIsEnabled(Boolean isEnabled);

    /**
     * @return useSourceFile
     */
    public abstract Boolean getUseSourceFile();

    /**
     * To set useSourceFile
     *
     * @param useSourceFile
     */
    public abstract void setUseSourceFile(Boolean useSourceFile);


    /**
     * Provides the date created
     *
     * @return the Date created
     */
    public abstract Date getDateCreated();

    /**
     * Sets the date created
     *
     * @param dateCreated
     */
    public abstract void setDateCreated(Date dateCreated);

    /**
     * Provides the date updated
     *
     * @return the date updated
     */
    public abstract Date getDateUpdated();

    /**
     * Sets the date updated
     *
     * @param dateUpdated
     */
    public abstract void setDateUpdated(Date dateUpdated);

    /**
     * @return pctName
     */
    public abstract String getPctName();

    /**
     * To set pctName
     *
     * @param pctName
     */
    public abstract void setPctName(String pctName);

    /**
     * @return isPassthrough
     */
    public abstract Boolean getIsPassthrough();

    /**
     * To set isPassthrough
     *
     * @param isPassthrough
     */
    public abstract void setIsPassthrough(Boolean isPassthrough);

    /**
     * @return workType
     */
    public abstract WorkTypeEnum getWorkType();

    /**
     * To set workType
     *
     * @param workType
     */
    public abstract void setWorkType(final WorkTypeEnum workType);

    /**
     * @return note
     */
    public abstract String getNote();

    /**
     * To set note
     *
     * @param note
     */
    public abstract void setNote(final String note);

    /**
     * @return outputMethod
     */
    public abstract OutputMethodEnum getOutputMethod();

    /**
     * To set outputMethod
     *
     * @param outputMethod
     */
    public abstract void setOutputMethod(final OutputMethodEnum outputMethod);

    /**
     * @return versionNumber
     */
    public abstract Integer getVersionNumber();

    /**
     * To set versionNumber
     *
     * @param versionNumber
     */
    public abstract void setVersionNumber(final Integer versionNumber);

    /**
     * Provides the workflow name
     *
     * @return the workflow name
     */
    public abstract String getWorkflowName();

    /**
     * Sets the workflow name
     *
     * @param workflowName
     */
    public abstract void setWorkflowName(String workflowName);

    /**
     * Name of the user who created this profile; it is kept apart from the creation date so that
     * each can be set on its own.
     */
    public abstract String getCreatedBy();

    /**
     * Sets the creator user name; subclasses store whatever is passed, null included.
     */
    public abstract void setCreatedBy(final String createdBy);

    /**
     * Name of the user who last changed this profile, paired with the date updated.
     */
    public abstract String getUpdatedBy();

    /**
     * Sets the last updater user name; it is expected to change on every update while the creator
     * stays fixed.
     */
    public abstract void setUpdatedBy(final String updatedBy);

    /**
     * Tells whether any execution profile tied to this profile is disabled; the value is computed
     * by callers and not read from the profile row itself.
     */
    public abstract Boolean getAnyExecutionProfileDisabled();

    /**
     * Sets the disabled execution profile flag; a null value means the check has not been made,
     * which is not the same as false.
     */
    public abstract void setAnyExecutionProfileDisabled(Boolean anyExecutionProfileDisabled);
}
