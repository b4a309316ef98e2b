/*
 * Wraps a list of profiles in the common APIResponse type so an endpoint can return them as JSON
 * or XML.
 */
package com.vu.au.models.profile.response;

import com.vu.au.helpers.api.response.APIResponse;
import com.vu.au.models.profile.BaseProfile;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@ApiModel(value = "A Profile Response object")
@XmlRootElement
public class ProfileResponse extends APIResponse {
   /**
     * List of profiles
     */
    @ApiModelProperty(value = "The profile list model JSON as returned by the DB")
    private List<? extends BaseProfile> profiles;

    /**
     * The wildcard type accepts a List of Profile or of any other BaseProfile subtype without
     * copying, but it lets callers add nothing except null.
     */
    public List<? extends BaseProfile> getProfiles() {
        return profiles;
    }

    public void setProfiles(final List<? extends BaseProfile> profiles) {
        this.profiles = profiles;
    }

}
