/*
 * Checks that findByDossier matches documents by their dossier's numero and leaves out a document
 * with no dossier.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class DocumentDossierDAOImplTest extends TestDatabase {

    private static DocumentDossier document(final String title, final Dossier dossier) {
        final DocumentDossier document = new DocumentDossier();
        document.setTitle(title);
        document.setDossier(dossier);
        return document;
    }

    @Test
    void findsDocumentsByDossierNumero() {
        // Built outside the lambda, so that its persistence id, assigned on persist, can be read
        // after the transaction.
        final Dossier dossier = dossier(42L);
        inTransaction(em -> {
            em.persist(dossier);
            em.persist(document("loose", null));
            em.persist(document("facture", dossier));
            em.persist(document("bon", dossier));
        });
        final DocumentDossierDAO documentDossierDAO = new DocumentDossierDAOImpl(entityManager);

        assertEquals(List.of("facture", "bon"), documentDossierDAO.findByDossier(42L, 0, 10).stream()
                .map(DocumentDossier::getTitle).toList());
        // Guards the next check: if the generated id happened to equal 42, an empty result could
        // not show that ids are not matched.
        assertNotEquals(42L, dossier.getPersistenceId());
        assertEquals(List.of(), documentDossierDAO.findByDossier(dossier.getPersistenceId(), 0, 10));
    }
}
