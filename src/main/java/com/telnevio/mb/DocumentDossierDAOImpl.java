/*
 * Gives paged lists of stored DocumentDossier rows filtered by title, fileName, mimeType,
 * contentStorageId, author, idDocumento or owning dossier, plus an unfiltered page. Every method
 * builds a typed named query on the EntityManager handed in, binds its one parameter, applies the
 * page window and returns the list. Nothing here starts a transaction or closes the manager; both
 * stay the caller's job.
 */
package com.telnevio.mb;

import java.util.List;

import javax.persistence.EntityManager;

/**
 * Runs the named queries of DocumentDossier through the caller's EntityManager. Each finder runs
 * the query of the same name, and pages with startIndex and maxResults.
 */
public class DocumentDossierDAOImpl implements DocumentDossierDAO {

    private final EntityManager entityManager;

    public DocumentDossierDAOImpl(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    public List<DocumentDossier> findByTitle(final String title, final int startIndex, final int maxResults) {
        // If either the query name or the parameter name differs from the named query's own, JPA
        // throws IllegalArgumentException here rather than returning an empty list.
        return entityManager.createNamedQuery("DocumentDossier.findByTitle", DocumentDossier.class).setParameter("title", title)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<DocumentDossier> findByFileName(final String fileName, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("DocumentDossier.findByFileName", DocumentDossier.class).setParameter("fileName", fileName)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<DocumentDossier> findByMimeType(final String mimeType, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("DocumentDossier.findByMimeType", DocumentDossier.class).setParameter("mimeType", mimeType)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<DocumentDossier> findByContentStorageId(final String contentStorageId, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("DocumentDossier.findByContentStorageId", DocumentDossier.class).setParameter("contentStorageId", contentStorageId)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<DocumentDossier> findByAuthor(final String author, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("DocumentDossier.findByAuthor", DocumentDossier.class).setParameter("author", author)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<DocumentDossier> findByIdDocumento(final Long idDocumento, final int startIndex, final int maxResults) {
        // Even the document id is looked up as a list, so a miss gives an empty list rather than
        // an exception.
        return entityManager.createNamedQuery("DocumentDossier.findByIdDocumento", DocumentDossier.class).setParameter("idDocumento", idDocumento)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<DocumentDossier> find(final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("DocumentDossier.find", DocumentDossier.class)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    /**
     * The argument is the dossier's numero, not its persistence id: DocumentDossierDAOImplTest
     * gets its two documents with numero 42 and an empty list with the dossier's generated id, and
     * a document stored with no dossier is not returned.
     */
    @Override
    public List<DocumentDossier> findByDossier(final Long numeroDossier, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("DocumentDossier.findByDossier", DocumentDossier.class).setParameter("numeroDossier", numeroDossier)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

}
