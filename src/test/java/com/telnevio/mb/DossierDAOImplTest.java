/*
 * Checks getMaxNumero before and after storing numeros 5, 9 and 2, the site filter, and
 * findByNumero on a stored and an unknown numero.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class DossierDAOImplTest extends TestDatabase {

    private final DossierDAO dossierDAO = new DossierDAOImpl(entityManager);

    @Test
    void findsDossiersAndHighestNumero() {
        assertNull(dossierDAO.getMaxNumero());
        inTransaction(em -> {
            em.persist(dossier(5L));
            final Dossier other = dossier(9L);
            // Only this dossier leaves site S01, so the site query should give numeros 5 and 2.
            other.setCodeSite("S02");
            em.persist(other);
            em.persist(dossier(2L));
        });

        assertEquals(9L, dossierDAO.getMaxNumero());
        assertEquals(List.of(5L, 2L), dossierDAO.findByCodeSite("S01", 0, 10).stream().map(Dossier::getNumero).toList());
        assertEquals("S02", dossierDAO.findByNumero(9L).getCodeSite());
        assertNull(dossierDAO.findByNumero(100L));
    }
}
