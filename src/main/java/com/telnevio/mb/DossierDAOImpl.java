/*
 * Looks up stored dossiers: a single one by numero, pages of them filtered by one field each or
 * unfiltered, and the highest numero in use. The list finders bind one parameter, skip firstResult
 * rows and keep at most maxResults. The two single-value lookups both call getSingleResult, but
 * only findByNumero catches the exception that an empty result raises. As in the other DAOs,
 * transactions and the EntityManager's lifetime belong to the caller.
 */
package com.telnevio.mb;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

/**
 * Runs the named queries of Dossier through the caller's EntityManager. Each finder runs the query
 * of the same name, and pages with firstResult and maxResults.
 */
public class DossierDAOImpl
    implements DossierDAO
{

    private final EntityManager entityManager;

    public DossierDAOImpl(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    // Null when no dossier has this numero.
    @Override
    public Dossier findByNumero(final Long numero) {
        // getSingleResult throws NoResultException when nothing matches, and the catch turns that
        // into null. Two matches would raise NonUniqueResultException, which is not caught here,
        // but a second dossier with an already stored numero is refused at commit, as
        // DossierPersistenceTest shows.
        try {
            return entityManager.createNamedQuery("Dossier.findByNumero", Dossier.class)
                    .setParameter("numero", numero).getSingleResult();
        } catch (final NoResultException e) {
            return null;
        }
    }

    @Override
    public List<Dossier> findByCodeSite(final String codeSite, final int firstResult, final int maxResults) {
        // DossierDAOImplTest expects storage order, not numero order: with numeros 5, 9 and 2
        // stored in that order and 9 on another site, site S01 gives 5, 2.
        return entityManager.createNamedQuery("Dossier.findByCodeSite", Dossier.class).setParameter("codeSite", codeSite)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByCodeClient(final String codeClient, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByCodeClient", Dossier.class).setParameter("codeClient", codeClient)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByReferenceMagasin(final String referenceMagasin, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByReferenceMagasin", Dossier.class).setParameter("referenceMagasin", referenceMagasin)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByNumeroFacture(final String numeroFacture, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByNumeroFacture", Dossier.class).setParameter("numeroFacture", numeroFacture)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByNumeroOperation(final String numeroOperation, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByNumeroOperation", Dossier.class).setParameter("numeroOperation", numeroOperation)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByNumeroComande(final String numeroComande, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByNumeroComande", Dossier.class).setParameter("numeroComande", numeroComande)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByAutor(final String autor, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByAutor", Dossier.class).setParameter("autor", autor)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByStatus(final String status, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByStatus", Dossier.class).setParameter("status", status)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> findByTypeDossier(final String typeDossier, final int firstResult, final int maxResults) {
        return entityManager.createNamedQuery("Dossier.findByTypeDossier", Dossier.class).setParameter("typeDossier", typeDossier)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Dossier> find(final int firstResult, final int maxResults) {
        // Unfiltered page over every dossier, with the same firstResult/maxResults window as the
        // finders above.
        return entityManager.createNamedQuery("Dossier.find", Dossier.class)
                .setFirstResult(firstResult).setMaxResults(maxResults).getResultList();
    }

    // Null on an empty table.
    @Override
    public Long getMaxNumero() {
        // Unlike findByNumero, there is no catch: the query yields a row even when no dossier
        // exists, so getSingleResult does not throw. With numeros 5, 9 and 2 stored, it returns 9.
        return entityManager.createNamedQuery("Dossier.getMaxNumero", Long.class).getSingleResult();
    }

}
