/*
 * Checks the profile mapping against the database, using the shared factory and save helper from
 * ProfileDatabase. The tests cover a full round trip of every field, the group count and list of a
 * loaded profile, a stored version increment, and profiles that saving must refuse. Each profile
 * gets a random name, so the tests do not depend on run order or on an empty database.
 */
package com.vu.au.models.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;

class ProfilePersistenceTest extends ProfileDatabase {

    @Test
    void savedProfileComesBackTheSame() {
        final Profile profile = newProfile();
        // A new profile is expected to start enabled at version 0, before any save.
        assertEquals(Boolean.TRUE, profile.getIsEnabled());
        assertEquals(0, profile.getVersionNumber());
        profile.setPctName("pct-" + UUID.randomUUID());
        profile.setWorkType(WorkTypeEnum.MANUAL);
        profile.setOutputMethod(OutputMethodEnum.SFTP);
        // Fixed millisecond values let the loaded dates be compared exactly below.
        profile.setDateCreated(new Date(1_700_000_000_000L));
        profile.setDateUpdated(new Date(1_700_000_500_000L));
        profile.setUseSourceFile(true);
        profile.setIsPassthrough(false);
        profile.setNote("a note");
        profile.setWorkflowName("workflow");
        profile.setCreatedBy("creator");
        profile.setUpdatedBy("updater");
        profile.setProviderId(7);
        profile.setAffiliateEndPointId(9);
        save(profile, 0);

        final EntityManager em = emf.createEntityManager();
        // The id given on save should be the sequence's last value; this holds only if no other
        // session draws from profile_profileid_seq in between.
        final Number last = (Number) em.createNativeQuery("select last_value from profile_profileid_seq").getSingleResult();
        assertEquals(profile.getProfileId().longValue(), last.longValue());
        // A new entity manager, so em.find reads the row back rather than returning the saved
        // instance.
        final Profile loaded = em.find(Profile.class, profile.getProfileId());
        em.close();
        assertEquals(profile.getProfileName(), loaded.getProfileName());
        assertEquals(profile.getPctName(), loaded.getPctName());
        assertEquals(WorkTypeEnum.MANUAL, loaded.getWorkType());
        assertEquals(OutputMethodEnum.SFTP, loaded.getOutputMethod());
        // Millisecond values are compared rather than the Date objects, so only the instant
        // matters and not which Date class the load returns.
        assertEquals(profile.getDateCreated().getTime(), loaded.getDateCreated().getTime());
        assertEquals(profile.getDateUpdated().getTime(), loaded.getDateUpdated().getTime());
        assertEquals(true, loaded.getUseSourceFile());
        assertEquals(false, loaded.getIsPassthrough());
        assertEquals(true, loaded.getIsEnabled());
        assertEquals(0, loaded.getVersionNumber());
        assertEquals("a note", loaded.getNote());
        assertEquals("workflow", loaded.getWorkflowName());
        assertEquals("creator", loaded.getCreatedBy());
        assertEquals("updater", loaded.getUpdatedBy());
        assertEquals(7, loaded.getProviderId());
        assertEquals(9, loaded.getAffiliateEndPointId());
    }

    @Test
    void loadedProfileCountsAndListsItsGroups() {
        final Profile withGroups = save(newProfile(), 2);
        final Profile alone = save(newProfile(), 0);

        final EntityManager em = emf.createEntityManager();
        final Profile loaded = em.find(Profile.class, withGroups.getProfileId());
        // Two groups were saved for this profile, so both the count and the list should be 2.
        assertEquals(2, loaded.getReferenceCount());
        assertEquals(2, loaded.getProfileGroupsList().size());
        // Identity check: inside one persistence context, each group's profile must be the very
        // instance em.find returned.
        assertTrue(loaded.getProfileGroupsList().stream().allMatch(g -> g.getProfile() == loaded));
        // A profile with no groups must report 0; a null count would fail this Integer comparison.
        assertEquals(0, em.find(Profile.class, alone.getProfileId()).getReferenceCount());
        em.close();
    }

    @Test
    void versionIncrementIsStored() {
        final Profile profile = save(newProfile(), 0);
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // The change is made on a managed entity inside the transaction, so the commit writes it
        // without any merge call.
        em.find(Profile.class, profile.getProfileId()).incrementVersionNumber();
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        // Read in a fresh context, so the stored value must be 0 + 1 = 1.
        assertEquals(1, em.find(Profile.class, profile.getProfileId()).getVersionNumber());
        em.close();
    }

    @Test
    void mappingRulesRejectBadProfiles() {
        final Profile first = newProfile();
        first.setPctName("pct-" + UUID.randomUUID());
        save(first, 0);

        final Profile sameName = new Profile();
        sameName.setProfileName(first.getProfileName());
        // Reusing the first profile's name must fail on save; the helper's finally block rolls
        // back and closes the entity manager.
        assertThrows(PersistenceException.class, () -> save(sameName, 0));

        final Profile samePct = newProfile();
        samePct.setPctName(first.getPctName());
        // Here the name is new but the pct name repeats the first profile's, which must also fail.
        assertThrows(PersistenceException.class, () -> save(samePct, 0));

        final Profile notEnabled = newProfile();
        // Clearing the enabled flag, which defaults to TRUE, must make the save fail.
        notEnabled.setIsEnabled(null);
        assertThrows(PersistenceException.class, () -> save(notEnabled, 0));
    }
}
