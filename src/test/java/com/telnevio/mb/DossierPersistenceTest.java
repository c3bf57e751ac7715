/*
 * Checks that persisting a dossier also stores its lines and their comments in the order they were
 * added. It checks that removing a line from a loaded dossier deletes that line and its comments
 * at commit, and that a second dossier with an already stored numero is refused. Each phase runs
 * in its own transaction through inTransaction, so later reads come from the database.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.RollbackException;

import org.junit.jupiter.api.Test;

class DossierPersistenceTest extends TestDatabase {

    private static Commentaire commentaire(final String text) {
        final Commentaire commentaire = new Commentaire();
        commentaire.setCommentaire(text);
        return commentaire;
    }

    private static long count(final EntityManager entityManager, final String entityName) {
        return entityManager.createQuery("SELECT COUNT(e) FROM " + entityName + " e", Long.class).getSingleResult();
    }

    @Test
    void storesDossierWithLinesCommentsAndDocument() {
        final Dossier dossier = dossier(1L);
        // Codes B then A: the expected order B, A shows that lines keep insertion order, not
        // alphabetical order.
        final LigneLitige first = ligne("B");
        first.addToListCommentaire(commentaire("second added first"));
        first.addToListCommentaire(commentaire("first added second"));
        dossier.addToLignesLitige(first);
        dossier.addToLignesLitige(ligne("A"));
        final DocumentDossier document = new DocumentDossier();
        document.setTitle("facture");
        document.setDossier(dossier);
        inTransaction(em -> {
            em.persist(dossier);
            em.persist(document);
        });

        inTransaction(em -> {
            final Dossier loaded = em.find(Dossier.class, dossier.getPersistenceId());
            assertEquals(List.of("B", "A"), loaded.getLignesLitige().stream().map(LigneLitige::getCodeAmpf).toList());
            assertEquals(List.of("second added first", "first added second"),
                    loaded.getLignesLitige().get(0).getListCommentaire().stream().map(Commentaire::getCommentaire).toList());
            assertEquals(1L, em.find(DocumentDossier.class, document.getPersistenceId()).getDossier().getNumero());
            // Removes the first line, the one holding both comments, inside the transaction; the
            // next transaction then counts one line and no comments.
            loaded.removeFromLignesLitige(loaded.getLignesLitige().get(0));
        });

        inTransaction(em -> {
            assertEquals(1L, count(em, "LigneLitige"));
            assertEquals(0L, count(em, "Commentaire"));
        });
    }

    @Test
    void refusesSecondDossierWithStoredNumero() {
        inTransaction(em -> em.persist(dossier(7L)));
        // The duplicate is refused when the commit flushes it, which surfaces as a
        // RollbackException from inTransaction.
        assertThrows(RollbackException.class,
                () -> inTransaction(em -> em.persist(dossier(7L))));
    }
}
