/*
 * Runs the README's flow end to end against the profile persistence unit. One transaction saves
 * two profiles whose names end in the current millisecond count, plus two groups that point at the
 * first profile. A second entity manager then queries back just those two profiles by name
 * pattern, in id order, and prints them as indented JSON in the ProfileView view.
 */
package com.vu.au.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vu.au.models.profile.Profile;
import com.vu.au.models.profile.ProfileGroup;
import com.vu.au.models.profile.response.ProfileResponse;
import com.vu.au.views.profile.Views;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * The README's example: saves two profiles, one with two groups, loads them and prints their
 * ProfileResponse as JSON in the ProfileView view.
 */
public final class ProfileExample {

    public static void main(final String[] args) throws Exception {
        final EntityManagerFactory emf = Persistence.createEntityManagerFactory("profile");
        // The timestamp keeps names apart from earlier runs; the pattern "example-%-" plus run
        // matches "example-a-" and "example-b-" of this run only.
        final long run = System.currentTimeMillis();

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final Profile first = new Profile();
        first.setProfileName("example-a-" + run);
        em.persist(first);
        for (int i = 0; i < 2; i++) {
            final ProfileGroup group = new ProfileGroup();
            // Each group holds the profileid link, so setting its profile is what ties the group
            // to the first profile.
            group.setProfile(first);
            em.persist(group);
        }
        final Profile second = new Profile();
        second.setProfileName("example-b-" + run);
        em.persist(second);
        em.getTransaction().commit();
        em.close();

        // The query runs in a new persistence context, so the profiles are read from the database
        // rather than taken from the objects built above.
        em = emf.createEntityManager();
        final ProfileResponse response = new ProfileResponse();
        response.setProfiles(em.createQuery("from Profile where profileName like :pattern order by profileId", Profile.class)
                .setParameter("pattern", "example-%-" + run).getResultList());
        // The JSON is written before em.close(), while the entity manager that loaded the profiles
        // is still open.
        System.out.println(new ObjectMapper().writerWithView(Views.ProfileView.class)
                .withDefaultPrettyPrinter().writeValueAsString(response));
        em.close();
        emf.close();
    }
}
