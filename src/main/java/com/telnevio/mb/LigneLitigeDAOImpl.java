/*
 * Returns pages of stored LigneLitige rows matching codeAmpf, libelle, quantiteLitige, typeLitige
 * or status, or all of them. Each method binds one parameter to its named query, applies the
 * firstResult/maxResults window and returns the list, which is empty when nothing matches. The
 * EntityManager comes from the caller, who also owns its transactions.
 */
package com.telnevio.mb;

import java.util.List;

import javax.persistence.EntityManager;

/**
 * Runs the named queries of LigneLitige through the caller's EntityManager. Each finder runs the
 * query of the same name, and pages with firstResult and maxResults.
 */
public class LigneLitigeDAOImpl
    implements LigneLitigeDAO
{

    private final EntityManager entityManager;

    public LigneLitigeDAOImpl(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    public List<LigneLitige> findByCodeAmpf(final String codeAmpf, final int firstResult, final int maxResults) {
        // Matches on codeAmpf alone, whatever dossier the line belongs to; Example finds its
        // AMPF-001 line with window 0, 10.
        return entityManager.createNamedQuery("LigneLitige.findByCodeAmpf", LigneLitige.class).setParameter("codeAmpf", codeAmpf)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<LigneLitige> findByLibelle(final String libelle, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("LigneLitige.findByLibelle", LigneLitige.class).setParameter("libelle", libelle)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<LigneLitige> findByQuantiteLitige(final Integer quantiteLitige, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("LigneLitige.findByQuantiteLitige", LigneLitige.class).setParameter("quantiteLitige", quantiteLitige)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<LigneLitige> findByTypeLitige(final String typeLitige, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("LigneLitige.findByTypeLitige", LigneLitige.class).setParameter("typeLitige", typeLitige)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<LigneLitige> findByStatus(final String status, final int firstResult, final int maxResults) {
        // Lines from every dossier are searched: LigneLitigeDAOImplTest stores OUVERT lines under
        // dossiers 1 and 2 and gets A1 and A2 back, without the X lines.
        return entityManager.createNamedQuery("LigneLitige.findByStatus", LigneLitige.class).setParameter("status", status)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<LigneLitige> find(final int firstResult, final int maxResults) {
        // Unfiltered page over the lines of every dossier.
        return entityManager.createNamedQuery("LigneLitige.find", LigneLitige.class)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

}
