/*
 * Checks how a profile loaded with its groups comes out in three forms: JSON through Jackson
 * views, XML through JAXB, and Java serialization. Each test saves through the ProfileDatabase
 * helpers, reloads with em.find, and wraps the result in a ProfileResponse via responseOf. Output
 * is produced while the loading entity manager is still open.
 */
package com.vu.au.models.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vu.au.models.profile.response.ProfileResponse;
import com.vu.au.views.profile.Views;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.util.List;

import javax.persistence.EntityManager;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ProfileResponseTest extends ProfileDatabase {

    /** A view other than ProfileView. */
    static class OtherView {
    }

    private static ProfileResponse responseOf(final Profile... profiles) {
        final ProfileResponse response = new ProfileResponse();
        // List.of gives an unmodifiable list and rejects null profiles with NullPointerException.
        response.setProfiles(List.of(profiles));
        return response;
    }

    @Test
    void jsonShowsGroupsOnlyInProfileView() throws Exception {
        final Profile saved = save(newProfile(), 2);
        final ObjectMapper mapper = new ObjectMapper();
        final EntityManager em = emf.createEntityManager();
        final Profile loaded = em.find(Profile.class, saved.getProfileId());
        final String json = mapper.writerWithView(Views.ProfileView.class).writeValueAsString(responseOf(loaded));
        em.close();
        // The response writes its list under "profiles"; the one profile given is element 0.
        final JsonNode profile = mapper.readTree(json).get("profiles").get(0);
        assertEquals(saved.getProfileName(), profile.get("profileName").asText());
        assertEquals(2, profile.get("profileGroupsList").size());
        // No "profile" key anywhere shows that groups do not write their profile back, which would
        // otherwise recurse.
        assertFalse(json.contains("\"profile\""));

        final String other = mapper.writerWithView(OtherView.class).writeValueAsString(responseOf(loaded));
        final JsonNode otherProfile = mapper.readTree(other).get("profiles").get(0);
        assertEquals(saved.getProfileName(), otherProfile.get("profileName").asText());
        // Under another view, profileName still appears but profileGroupsList must be left out.
        assertFalse(otherProfile.has("profileGroupsList"));
    }

    @Test
    void xmlMarshalsLoadedProfiles() throws Exception {
        final Profile saved = save(newProfile(), 1);
        final EntityManager em = emf.createEntityManager();
        final StringWriter xml = new StringWriter();
        // The JAXB context is built from ProfileResponse, and marshalling runs before em.close().
        JAXBContext.newInstance(ProfileResponse.class).createMarshaller()
                .marshal(responseOf(em.find(Profile.class, saved.getProfileId())), xml);
        em.close();
        assertTrue(xml.toString().contains("<profileName>" + saved.getProfileName() + "</profileName>"));
    }

    @Test
    void serializedProfileKeepsFieldsAndGroups() throws Exception {
        final Profile saved = newProfile();
        saved.setWorkType(WorkTypeEnum.AUTOMATIC);
        save(saved, 2);
        final EntityManager em = emf.createEntityManager();
        final Profile loaded = em.find(Profile.class, saved.getProfileId());
        // Reading each group's id makes sure the group list is loaded while the entity manager is
        // open, so the serialized object carries the groups after close.
        loaded.getProfileGroupsList().forEach(ProfileGroup::getProfileGroupId);
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The profile is written while the entity manager is still open; only the bytes are
            // used after close.
            out.writeObject(loaded);
        }
        em.close();

        final Profile read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The copy read back is attached to no entity manager, so the checks below rely only
            // on what was serialized.
            read = (Profile) in.readObject();
        }
        assertEquals(saved.getProfileName(), read.getProfileName());
        assertEquals(WorkTypeEnum.AUTOMATIC, read.getWorkType());
        assertEquals(2, read.getReferenceCount());
        assertEquals(2, read.getProfileGroupsList().size());
        // Java serialization keeps shared references within one stream, so each group's profile
        // must come back as the same object as read.
        assertTrue(read.getProfileGroupsList().stream().allMatch(g -> g.getProfile() == read));
    }
}
