/*
 * Checks lookups by username, and that the store refuses a second user with an already stored
 * username or an already stored codMagasin.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.persistence.RollbackException;

import org.junit.jupiter.api.Test;

class UserMetadataDAOImplTest extends TestDatabase {

    private static UserMetadata user(final String username, final String codMagasin) {
        final UserMetadata user = new UserMetadata();
        user.setUsername(username);
        user.setCodMagasin(codMagasin);
        user.setEnsigne("ENSEIGNE");
        return user;
    }

    /**
     * Each call commits on its own, so one refused user does not undo the users stored before it.
     */
    private void store(final UserMetadata user) {
        inTransaction(em -> em.persist(user));
    }

    @Test
    void findsUserByUsername() {
        store(user("marie", "M0001"));
        store(user("jean", "M0002"));
        final UserMetadataDAO userMetadataDAO = new UserMetadataDAOImpl(entityManager);

        assertEquals("M0002", userMetadataDAO.findByUsername("jean").getCodMagasin());
        assertNull(userMetadataDAO.findByUsername("nobody"));
    }

    @Test
    void refusesStoredUsernameOrStoreCode() {
        store(user("marie", "M0001"));

        assertThrows(RollbackException.class, () -> store(user("marie", "M0002")));
        // The username is new, but codMagasin M0001 is already taken by marie, and this is refused
        // as well, so codMagasin is unique on its own, not only together with the username.
        assertThrows(RollbackException.class, () -> store(user("jean", "M0001")));
    }
}
