/*
 * Stores two dossiers, each with one OUVERT line and one line without status, and checks that
 * findByStatus gathers the OUVERT lines of both dossiers, in order A1, A2.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class LigneLitigeDAOImplTest extends TestDatabase {

    @Test
    void findsLinesAcrossDossiers() {
        inTransaction(em -> {
            for (long numero = 1; numero <= 2; numero++) {
                final Dossier dossier = dossier(numero);
                // Codes A1 and A2 go to the OUVERT lines, and X1 and X2 to the others.
                final LigneLitige ligne = ligne("A" + numero);
                ligne.setStatus("OUVERT");
                dossier.addToLignesLitige(ligne);
                dossier.addToLignesLitige(ligne("X" + numero));
                em.persist(dossier);
            }
        });

        assertEquals(List.of("A1", "A2"), new LigneLitigeDAOImpl(entityManager).findByStatus("OUVERT", 0, 10).stream()
                .map(LigneLitige::getCodeAmpf).toList());
    }
}
