/*
 * Looks up UserMetadata rows either one at a time by username or codMagasin, or as pages filtered
 * by nomMagasin, codSite, ensigne or ville, or unfiltered. The single lookups catch
 * NoResultException, while the list finders simply return whatever the window holds. All queries
 * go through the caller's EntityManager, which this DAO neither opens nor closes.
 */
package com.telnevio.mb;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

/**
 * Runs the named queries of UserMetadata through the caller's EntityManager. Each finder runs the
 * query of the same name; the list finders page with startIndex and maxResults.
 */
public class UserMetadataDAOImpl implements UserMetadataDAO {

    private final EntityManager entityManager;

    public UserMetadataDAOImpl(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    // Null when no user has this username.
    @Override
    public UserMetadata findByUsername(final String username) {
        try {
            // Two matches would make getSingleResult throw NonUniqueResultException, which is not
            // caught; UserMetadataDAOImplTest shows that a second user with an already stored
            // username is refused at commit, so at most one row matches.
            return entityManager.createNamedQuery("UserMetadata.findByUsername", UserMetadata.class)
                    .setParameter("username", username).getSingleResult();
        } catch (final NoResultException e) {
            return null;
        }
    }

    // Null when no user has this store code.
    @Override
    public UserMetadata findByCodMagasin(final String codMagasin) {
        try {
            // The same holds for codMagasin: in the same test, a second user with codMagasin M0001
            // is refused.
            return entityManager.createNamedQuery("UserMetadata.findByCodMagasin", UserMetadata.class)
                    .setParameter("codMagasin", codMagasin).getSingleResult();
        } catch (final NoResultException e) {
            return null;
        }
    }

    @Override
    public List<UserMetadata> findByNomMagasin(final String nomMagasin, final int startIndex, final int maxResults) {
        // No null on this path: a nomMagasin that no user has gives an empty list.
        return entityManager.createNamedQuery("UserMetadata.findByNomMagasin", UserMetadata.class).setParameter("nomMagasin", nomMagasin)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<UserMetadata> findByCodSite(final String codSite, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("UserMetadata.findByCodSite", UserMetadata.class).setParameter("codSite", codSite)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<UserMetadata> findByEnsigne(final String ensigne, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("UserMetadata.findByEnsigne", UserMetadata.class).setParameter("ensigne", ensigne)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<UserMetadata> findByVille(final String ville, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("UserMetadata.findByVille", UserMetadata.class).setParameter("ville", ville)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<UserMetadata> find(final int startIndex, final int maxResults) {
        // Unfiltered page over all users.
        return entityManager.createNamedQuery("UserMetadata.find", UserMetadata.class)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }
}
