/*
 * Stores three litige rows, with idMag 0 to 2, whose dateDemande is either a date value or that
 * same value plus a time part. It checks that findByDateDemande matches only exact instants.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class litigeDAOImplTest extends TestDatabase {

    @Test
    void findsOnlyTheExactDateDemande() {
        final Date day = new Date(1_797_379_200_000L);
        // Adds 37,800,123 ms, so the two values differ in their hours and in their milliseconds.
        final Date dayWithTime = new Date(day.getTime() + 37_800_123L);
        inTransaction(em -> {
            final List<Date> datesDemande = List.of(dayWithTime, day, dayWithTime);
            for (int idMag = 0; idMag < datesDemande.size(); idMag++) {
                final litige litige = new litige();
                litige.setIdMag(idMag);
                litige.setDateDemande(datesDemande.get(idMag));
                em.persist(litige);
            }
        });
        final litigeDAO litigeDAO = new litigeDAOImpl(entityManager);

        assertEquals(List.of(0, 2), litigeDAO.findByDateDemande(dayWithTime, 0, 10).stream().map(litige::getIdMag).toList());
        assertEquals(List.of(1), litigeDAO.findByDateDemande(day, 0, 10).stream().map(litige::getIdMag).toList());
    }
}
