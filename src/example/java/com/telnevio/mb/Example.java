/*
 * Builds one dossier holding a line with a comment, a document pointing at that dossier, a user's
 * store metadata and a litige, and commits them in a single transaction. The line and its comment
 * are never persisted on their own: they are stored through the dossier they were added to, which
 * is why the line and comment finders below find them. After the commit, each DAO is built on the
 * same EntityManager to read the rows back and print them, and the finally block releases the
 * manager and its factory.
 */
package com.telnevio.mb;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Does the process engine's part: opens the persistence unit, stores one dossier with its lines,
 * comments and document, a user's store metadata and a litige, then finds them through each DAO.
 */
public final class Example {

    private Example() {
    }

    public static void main(final String[] args) {
        final EntityManagerFactory factory = Persistence.createEntityManagerFactory("backend");
        final EntityManager entityManager = factory.createEntityManager();
        try {
            final Date now = new Date();
            final Commentaire commentaire = new Commentaire();
            commentaire.setCommentaire("Colis abîmé à la livraison");
            commentaire.setAuthor("marie");
            commentaire.setDateCmt(now);
            final LigneLitige ligne = new LigneLitige();
            ligne.setCodeAmpf("AMPF-001");
            ligne.setQuantiteLitige(3);
            ligne.addToListCommentaire(commentaire);
            final Dossier dossier = new Dossier();
            dossier.setNumero(1001L);
            dossier.setCodeSite("LYO");
            dossier.setCodeClient("C0042");
            // This link, together with the one made on the line a few statements above, is what
            // lets the single persist of the dossier store all three objects.
            dossier.addToLignesLitige(ligne);
            final DocumentDossier document = new DocumentDossier();
            document.setTitle("Bon de livraison");
            document.setDossier(dossier);
            final UserMetadata user = new UserMetadata();
            user.setUsername("marie");
            user.setCodMagasin("M0042");
            user.setEnsigne("Telnevio");
            final litige litige = new litige();
            litige.setIdMag(42);
            litige.setDateDemande(now);

            entityManager.getTransaction().begin();
            entityManager.persist(dossier);
            entityManager.persist(document);
            entityManager.persist(user);
            entityManager.persist(litige);
            entityManager.getTransaction().commit();
            // Clearing detaches the objects built above, so the finders return instances loaded
            // from the committed rows rather than handing back those same objects.
            entityManager.clear();

            final DossierDAO dossierDAO = new DossierDAOImpl(entityManager);
            // Looks up by the numero 1001 set above, not by the generated persistence id.
            final Dossier found = dossierDAO.findByNumero(1001L);
            System.out.println("Dossier " + found.getNumero() + " of client " + found.getCodeClient() + ", highest numero "
                    + dossierDAO.getMaxNumero());
            // Window 0, 10 asks for rows 0 to 9 at most, which covers the one line stored.
            for (final LigneLitige foundLigne : new LigneLitigeDAOImpl(entityManager).findByCodeAmpf("AMPF-001", 0, 10)) {
                System.out.println("Line " + foundLigne.getCodeAmpf() + ", quantity " + foundLigne.getQuantiteLitige());
            }
            for (final Commentaire foundCommentaire : new CommentaireDAOImpl(entityManager).findByAuthor("marie", 0, 10)) {
                System.out.println("Comment by " + foundCommentaire.getAuthor() + ": " + foundCommentaire.getCommentaire());
            }
            for (final DocumentDossier foundDocument : new DocumentDossierDAOImpl(entityManager).findByDossier(1001L, 0, 10)) {
                System.out.println("Document " + foundDocument.getTitle() + " of dossier " + foundDocument.getDossier().getNumero());
            }
            System.out.println("User marie has store " + new UserMetadataDAOImpl(entityManager).findByUsername("marie").getCodMagasin());
            for (final litige foundLitige : new litigeDAOImpl(entityManager).findByIdMag(42, 0, 10)) {
                System.out.println("Litige of store " + foundLitige.getIdMag() + " asked on " + foundLitige.getDateDemande());
            }
        } finally {
            // Runs even if a step above throws; the manager is closed before the factory it was
            // created from.
            entityManager.close();
            factory.close();
        }
    }
}
