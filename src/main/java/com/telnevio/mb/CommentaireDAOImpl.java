/*
 * Gives paged access to stored Commentaire rows by commentaire, publicCommentaire, author or
 * dateCmt, plus an unfiltered page, all through the EntityManager passed in at construction. The
 * DAO never begins, commits or closes anything, so transactions and the manager's lifetime stay
 * with the caller.
 */
package com.telnevio.mb;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Runs the named queries of Commentaire through the caller's EntityManager. Each finder runs the
 * query of the same name, and pages with startIndex and maxResults.
 */
public class CommentaireDAOImpl implements CommentaireDAO {

    private final EntityManager entityManager;

    public CommentaireDAOImpl(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    public List<Commentaire> findByCommentaire(final String commentaire, final int startIndex, final int maxResults) {
        // setFirstResult skips startIndex rows and setMaxResults caps the list at maxResults, so
        // startIndex 2 with maxResults 2 returns the third and fourth matches; JPA refuses a
        // negative value for either with an IllegalArgumentException.
        return entityManager.createNamedQuery("Commentaire.findByCommentaire", Commentaire.class).setParameter("commentaire", commentaire)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Commentaire> findByPublicCommentaire(final Boolean publicCommentaire, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("Commentaire.findByPublicCommentaire", Commentaire.class).setParameter("publicCommentaire", publicCommentaire)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Commentaire> findByAuthor(final String author, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("Commentaire.findByAuthor", Commentaire.class).setParameter("author", author)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Commentaire> findByDateCmt(final Date dateCmt, final int startIndex, final int maxResults) {
        return entityManager.createNamedQuery("Commentaire.findByDateCmt", Commentaire.class).setParameter("dateCmt", dateCmt)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

    @Override
    public List<Commentaire> find(final int startIndex, final int maxResults) {
        // With no filter, the window runs over every stored comment; CommentaireDAOImplTest reads
        // rows 0-1 and then rows 2-3 and gets each comment exactly once.
        return entityManager.createNamedQuery("Commentaire.find", Commentaire.class)
                .setFirstResult(startIndex).setMaxResults(maxResults).getResultList();
    }

}
