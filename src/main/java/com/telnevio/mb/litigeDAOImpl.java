/*
 * Returns pages of stored litige rows matching idEnseigne, idMag, idInitiator or dateDemande, or
 * unfiltered. Each finder binds its parameter to the named query, skips startIndex rows, keeps at
 * most maxResults, and returns an empty list when nothing matches. The caller's EntityManager runs
 * the queries and keeps its own transactions.
 */
package com.telnevio.mb;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Runs the named queries of litige through the caller's EntityManager. Each finder runs the query
 * of the same name, and pages with startIndex and maxResults.
 */
public class litigeDAOImpl implements litigeDAO {

    private final EntityManager entityManager;

    public litigeDAOImpl(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    public List<litige> findByIdEnseigne(final Integer idEnseigne, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("litige.findByIdEnseigne", litige.class).setParameter("idEnseigne", idEnseigne)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<litige> findByIdMag(final Integer idMag, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("litige.findByIdMag", litige.class).setParameter("idMag", idMag)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<litige> findByIdInitiator(final Long idInitiator, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("litige.findByIdInitiator", litige.class).setParameter("idInitiator", idInitiator)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<litige> findByDateDemande(final Date dateDemande, final int startIndex, final int maxResults) {
        // The full Date is bound, time and milliseconds included, so only equal instants match:
        // litigeDAOImplTest finds idMag 0 and 2 by their date with time, and only idMag 1 by the
        // bare date value.
        return entityManager.createNamedQuery("litige.findByDateDemande", litige.class).setParameter("dateDemande", dateDemande)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<litige> find(final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("litige.find", litige.class)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }
}
