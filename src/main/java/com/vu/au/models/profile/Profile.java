/*
 * Maps each row of the profile table to a JPA entity and implements the accessors declared by
 * BaseProfile, plus a profile-group list, a reference count and a version counter. Most fields are
 * plain columns, but two are transient: referenceCount is filled after each load from the size of
 * the lazily loaded profile-group list, and anyExecutionProfileDisabled is set only through its
 * setter. Ids come from a database sequence, one value at a time. Two enum columns pass through a
 * custom Hibernate type.
 */
package com.vu.au.models.profile;

import com.fasterxml.jackson.annotation.JsonView;
import com.vu.au.helpers.db.Auditable;
import com.vu.au.helpers.db.Versionable;
import com.vu.au.views.profile.Views;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * Profile Class
 */
@ApiModel(value = "A profile object")
@Entity
@Table(name = "profile")
public class Profile extends BaseProfile implements Serializable, Auditable, Versionable {

	/**
	 * Kept fixed so that instances serialized earlier still deserialize; changing it makes those
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8719527938378347719L;

	/**
	 * profileId
	 */
    @javax.persistence.Id
    @javax.persistence.SequenceGenerator(name = "profile_profileid_seq", sequenceName = "profile_profileid_seq", allocationSize = 1, initialValue = 1)
    @javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.SEQUENCE, generator = "profile_profileid_seq")
    @ApiModelProperty(value = "The Id of the profile")
    @javax.persistence.Column(name = "profileid")
    private Integer profileId;

    /**
     * affiliateEndPointId
     */
    @ApiModelProperty(value = "The ID of the AffiliateEndPoint")
    @javax.persistence.Column(name = "affiliateendpointid", nullable = true, unique = false)
    private Integer affiliateEndPointId;

    /**
     * providerId
     */
    @ApiModelProperty(value = "The ID of the Provider")
    @javax.persistence.Column(name = "providerid", nullable = true, unique = false)
    private Integer providerId;

    /**
     * profileGroups
     */
    @ApiModelProperty(value = "The Profile Group List")
    @LazyCollection(LazyCollectionOption.EXTRA)
    @OneToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH},
            fetch = FetchType.LAZY,
            mappedBy = "profile")
    private List<ProfileGroup> profileGroupsList;

    /**
     * ProfileName
     */
    @ApiModelProperty(value = "The name of the Profile")
    @javax.persistence.Column(name = "profilename", length = 100, nullable = true, unique = true)
    private String profileName;

    /**
     * isEnabled
     */
    @ApiModelProperty(value = "Is Profile Enabled")
    @javax.persistence.Column(name = "isenabled", nullable = false, unique = false)
    private Boolean isEnabled = true;

    /**
     * useSourceFile
     */
    @ApiModelProperty(value = "Is Source File Used")
    @javax.persistence.Column(name = "usesourcefile", nullable = true, unique = false)
    private Boolean useSourceFile;
    /**
     * dateCreated
     */
    @javax.persistence.Column(name = "datecreated", nullable = true, unique = false)
    @ApiModelProperty(value = "The creation date of the Profile")
    private Date dateCreated;

    /**
     * dateUpdated
     */
    @javax.persistence.Column(name = "dateupdated", nullable = true, unique = false)
    @ApiModelProperty(value = "The last updated date of the Profile")
    private Date dateUpdated;

    /**
     * pctName
     */
    @ApiModelProperty(value = "The pct name of the Profile")
    @javax.persistence.Column(name = "pctname", length = 100, nullable = true, unique = true)
    private String pctName;

    /**
     * referenceCount
     */
    @javax.persistence.Transient
    @ApiModelProperty(value = "The amount of Profile Groups that reference this profile")
    private Integer referenceCount;

    /**
     * isPassthrough field
     */
    @ApiModelProperty(value = "The defines if the files will go thru execution or not")
    @javax.persistence.Column(name = "ispassthrough", nullable = true, unique = false)
    private Boolean isPassthrough;

    /**
     * Work Type field
     */
    @ApiModelProperty(value = "Work Type")
    @javax.persistence.Column(name = "worktype", nullable = true, unique = false)
    @Type(type = "enumConverter",
          parameters = {@Parameter(name = "enumClassName", value = "com.vu.au.models.profile.WorkTypeEnum") })
    private WorkTypeEnum workType;

    /**
     * Note field
     */
    @ApiModelProperty(value = "note")
    @javax.persistence.Column(name = "note", length = 4000, nullable = true, unique = false)
    private String note;

    /**
     * Output Method field
     */
    @ApiModelProperty(value = "Output Method")
    @javax.persistence.Column(name = "outputmethod", nullable = true, unique = false)
    @Type(type = "enumConverter",
          parameters = {@Parameter(name = "enumClassName", value = "com.vu.au.models.profile.OutputMethodEnum") })
    private OutputMethodEnum outputMethod;
    
    /**
     * Version Number
     */
    @ApiModelProperty(value = "The version number of the Profile")
    @javax.persistence.Column(name = "versionnumber", unique = false)
    private Integer versionNumber = 0;
    
    /**
     * Persisted in the workflowname column, up to 100 characters, and may be null.
     */
    @ApiModelProperty(value = "The name of the Distribution BPM Process")
    @javax.persistence.Column(name = "workflowname", length = 100, nullable = true, unique = false)
    private String workflowName;

    /**
     * created by Field
     */
    @javax.persistence.Column(name = "createdby", nullable = true, unique = false)
    @ApiModelProperty(value = "The creator user name")
    private String createdBy;

    /**
     * updated by Field
     */
    @javax.persistence.Column(name = "updatedby", nullable = true, unique = false)
    @ApiModelProperty(value = "The updater user name")
    private String updatedBy;

    /**
     * Not persisted, so it is null after a load; only setAnyExecutionProfileDisabled gives it a
     * value.
     */
    @javax.persistence.Transient
    @ApiModelProperty(value = "Indicates if there is a disabled execution profile for this profile")
    private Boolean anyExecutionProfileDisabled;

    // getters and setters
    @Override
    public Integer getProfileId() {
        // Null on a new instance until the provider assigns the next value of
        // profile_profileid_seq when the entity is persisted.
        return profileId;
    }

    @Override
    public void setProfileId(final Integer profileId) {
        this.profileId = profileId;
    }

    @Override
    public Integer getAffiliateEndPointId() {
        return affiliateEndPointId;
    }

    @Override
    public void setAffiliateEndPointId(final Integer affiliateEndPointId) {
        this.affiliateEndPointId = affiliateEndPointId;
    }

    @Override
    public Integer getProviderId() {
        return providerId;
    }

    @Override
    public void setProviderId(final Integer providerId) {
        this.providerId = providerId;
    }

    @JsonView({ Views.ProfileView.class })
    public List<ProfileGroup> getProfileGroupsList() {
		// Under Jackson's view rules this list is written only when Views.ProfileView or a subview
		// is active; it is loaded lazily, so reading it after the session closes can throw
		// LazyInitializationException.
		return profileGroupsList;
	}

	/**
	 * The mapping uses mappedBy, so ProfileGroup owns the link; replacing this list alone changes
	 * no foreign key, and each ProfileGroup's profile must point here too.
	 */
	public void setProfileGroupsList(List<ProfileGroup> profileGroupsList) {
		this.profileGroupsList = profileGroupsList;
	}

    @Override
    public String getProfileName() {
        return profileName;
    }

    @Override
    public void setProfileName(final String profileName) {
        // The column is declared unique and up to 100 characters, so two profiles with the same
        // non-null name conflict where the schema enforces that.
        this.profileName = profileName;
    }

    @Override
    public Boolean getIsEnabled() {
        // Starts as true on a new instance; the column is declared non-null, so a null set here is
        // not a valid stored value.
        return isEnabled;
    }

    @Override
    public void setIsEnabled(final Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public Date getDateCreated() {
        return dateCreated;
    }

    @Override
    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public Date getDateUpdated() {
        return dateUpdated;
    }

    @Override
    public void setDateUpdated(final Date dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    @Override
    public String getPctName() {
        // Like profileName, this column is declared unique and limited to 100 characters.
        return pctName;
    }

    @Override
    public void setPctName(final String pctName) {
        this.pctName = pctName;
    }

    @Override
    public Boolean getUseSourceFile() {
        return useSourceFile;
    }

    @Override
    public void setUseSourceFile(final Boolean useSourceFile) {
        this.useSourceFile = useSourceFile;
    }

    public Integer getReferenceCount() {
		// Null on an instance built in memory until setReferenceCount runs; loaded entities get it
		// from the @PostLoad callback.
		return referenceCount;
	}

	/**
	 * Runs after the provider loads the entity, so every loaded profile has a count without the
	 * caller asking for one.
	 */
	@PostLoad
    public void setReferenceCount() {
        // With EXTRA lazy loading, size() can be answered by a count query instead of loading
        // every group; for example, three groups give 3 and a null list gives 0. Later edits to
        // the list do not update the count unless this method is called again.
        this.referenceCount = (this.profileGroupsList != null) ? this.profileGroupsList.size() : 0;
    }

    @Override
    public Boolean getIsPassthrough() {
        return isPassthrough;
    }

    @Override
    public void setIsPassthrough(final Boolean isPassthrough) {
        this.isPassthrough = isPassthrough;
    }

    @Override
    public WorkTypeEnum getWorkType() {
        // The column value is converted by the Hibernate type registered as enumConverter, with
        // WorkTypeEnum passed as its enumClassName parameter.
        return workType;
    }

    @Override
    public void setWorkType(final WorkTypeEnum workType) {
        this.workType = workType;
    }

    @Override
    public String getNote() {
        // Stored in a column declared with room for up to 4000 characters.
        return note;
    }

    @Override
    public void setNote(final String note) {
        this.note = note;
    }

    @Override
    public OutputMethodEnum getOutputMethod() {
        // Converted through the same enumConverter type, here with OutputMethodEnum as the enum
        // class.
        return outputMethod;
    }

    @Override
    public void setOutputMethod(final OutputMethodEnum outputMethod) {
        this.outputMethod = outputMethod;
    }

    @Override
    public Integer getVersionNumber() {
        // Starts at 0 on a new instance, and incrementVersionNumber increases it by one.
        return versionNumber;
    }

    @Override
    public void setVersionNumber(final Integer versionNumber) {
        this.versionNumber = versionNumber;
    }
    
    public void incrementVersionNumber() {
    	// Unboxes the Integer, so versionNumber must not be null here; for example, 0 becomes 1
    	// and then 2 on the next call.
    	this.versionNumber++;
    }

    @Override
    public String getWorkflowName() {
        return workflowName;
    }

    @Override
    public void setWorkflowName(final String workflowName) {
        this.workflowName = workflowName;
    }

    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public String getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(final String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public Boolean getAnyExecutionProfileDisabled() {
        // Stays null unless a caller sets it, because it is transient and never derived in this
        // class.
        return anyExecutionProfileDisabled;
    }

    @Override
    public void setAnyExecutionProfileDisabled(final Boolean anyExecutionProfileDisabled) {
        this.anyExecutionProfileDisabled = anyExecutionProfileDisabled;
    }

}
