package com.telnevio.mb;

import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterEach;

/**
 * Opens the persistence unit for each test on a fresh in-memory database of its own, and fails on
 * any error in schema creation. entityManager is the one a DAO under test is made with.
 */
abstract class TestDatabase {

    protected final EntityManagerFactory factory = Persistence.createEntityManagerFactory("backend", Map.of(
            "javax.persistence.jdbc.url", "jdbc:h2:mem:" + UUID.randomUUID(),
            "hibernate.hbm2ddl.halt_on_error", "true"));
    protected final EntityManager entityManager = factory.createEntityManager();

    @AfterEach
    void close() {
        entityManager.close();
        factory.close();
    }

    // Runs the work in one transaction with a new EntityManager and commits it.
    protected void inTransaction(final Consumer<EntityManager> work) {
        final EntityManager transactionManager = factory.createEntityManager();
        try {
            transactionManager.getTransaction().begin();
            work.accept(transactionManager);
            transactionManager.getTransaction().commit();
        } finally {
            if (transactionManager.getTransaction().isActive()) {
                transactionManager.getTransaction().rollback();
            }
            transactionManager.close();
        }
    }

    static Dossier dossier(final long numero) {
        final Dossier dossier = new Dossier();
        dossier.setNumero(numero);
        dossier.setCodeSite("S01");
        dossier.setCodeClient("C0001");
        return dossier;
    }

    static LigneLitige ligne(final String codeAmpf) {
        final LigneLitige ligne = new LigneLitige();
        ligne.setCodeAmpf(codeAmpf);
        return ligne;
    }
}
