package com.vu.au.models.profile;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A group that references a profile.
 */
@ApiModel(value = "A profile group object")
@Entity
@Table(name = "profilegroup")
public class ProfileGroup implements Serializable {

    /**
     * Fixed serial id, as for Profile.
     */
    private static final long serialVersionUID = 3390451734651382407L;

    /**
     * profileGroupId
     */
    @javax.persistence.Id
    @javax.persistence.SequenceGenerator(name = "profilegroup_profilegroupid_seq", sequenceName = "profilegroup_profilegroupid_seq", allocationSize = 1, initialValue = 1)
    @javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.SEQUENCE, generator = "profilegroup_profilegroupid_seq")
    @ApiModelProperty(value = "The Id of the profile group")
    @javax.persistence.Column(name = "profilegroupid")
    private Integer profileGroupId;

    /**
     * The profile this group references
     */
    @ApiModelProperty(value = "The referenced profile")
    @ManyToOne
    @JoinColumn(name = "profileid")
    private Profile profile;

    /**
     * Null until the group is persisted. Then it comes from profilegroup_profilegroupid_seq, one
     * value per row, since allocationSize is 1.
     */
    public Integer getProfileGroupId() {
        return profileGroupId;
    }

    public void setProfileGroupId(final Integer profileGroupId) {
        this.profileGroupId = profileGroupId;
    }

    /**
     * Left out of JSON, so that writing a profile's groups does not lead back into the profile.
     */
    @JsonIgnore
    public Profile getProfile() {
        return profile;
    }

    /**
     * This side owns the profileid join column, so this reference alone sets the stored link.
     */
    public void setProfile(final Profile profile) {
        this.profile = profile;
    }
}
