package com.vu.au.models.profile;

import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Opens the {@code profile} persistence unit on the machine's PostgreSQL for the tests.
 */
abstract class ProfileDatabase {

    /**
     * Shared by every test in a subclass; opened once before them and closed once after.
     */
    static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        emf = Persistence.createEntityManagerFactory("profile");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    /** A new profile with a name unique to this run. */
    static Profile newProfile() {
        final Profile profile = new Profile();
        // Profile names must be unique (see mappingRulesRejectBadProfiles), so each call draws a
        // new UUID.
        profile.setProfileName("profile-" + UUID.randomUUID());
        return profile;
    }

    /** Saves the profile with the given number of groups pointing at it. */
    static Profile save(final Profile profile, final int groups) {
        final EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            em.persist(profile);
            for (int i = 0; i < groups; i++) {
                final ProfileGroup group = new ProfileGroup();
                group.setProfile(profile);
                em.persist(group);
            }
            em.getTransaction().commit();
            // The returned profile now carries its generated id.
            return profile;
        } finally {
            // Still active only if persist or commit threw. Rolling back lets em close, and the
            // original exception reaches the caller, for example assertThrows.
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }
}
