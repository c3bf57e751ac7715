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
        final LigneLitige first = ligne("B");
        first.addToListCommentaire(commentaire("second added first"));
        first.addToListCommentaire(commentaire("first added second"));
        dossier.addToLignesLitige(first);
        dossier.addToLignesLitige(ligne("A"));
        final DocumentDossier document = new DocumentDossier();
        document.setTitle("facture");
        document.setDossier(dossier);
        inTransaction(entityManager -> {
            entityManager.persist(dossier);
            entityManager.persist(document);
        });

        inTransaction(entityManager -> {
            final Dossier loaded = entityManager.find(Dossier.class, dossier.getPersistenceId());
            assertEquals(List.of("B", "A"), loaded.getLignesLitige().stream().map(LigneLitige::getCodeAmpf).toList());
            assertEquals(List.of("second added first", "first added second"),
                    loaded.getLignesLitige().get(0).getListCommentaire().stream().map(Commentaire::getCommentaire).toList());
            assertEquals(1L, entityManager.find(DocumentDossier.class, document.getPersistenceId()).getDossier().getNumero());
            loaded.removeFromLignesLitige(loaded.getLignesLitige().get(0));
        });

        inTransaction(entityManager -> {
            assertEquals(1L, count(entityManager, "LigneLitige"));
            assertEquals(0L, count(entityManager, "Commentaire"));
        });
    }

    @Test
    void refusesSecondDossierWithStoredNumero() {
        inTransaction(entityManager -> entityManager.persist(dossier(7L)));
        assertThrows(RollbackException.class,
                () -> inTransaction(entityManager -> entityManager.persist(dossier(7L))));
    }
}
