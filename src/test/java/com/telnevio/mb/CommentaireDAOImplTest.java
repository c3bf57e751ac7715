/*
 * Stores three Commentaire rows on one line of one dossier and checks the author filter. It also
 * checks that two consecutive pages of the unfiltered finder cover each row exactly once, in
 * storage order.
 */
package com.telnevio.mb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class CommentaireDAOImplTest extends TestDatabase {

    private final CommentaireDAO commentaireDAO = new CommentaireDAOImpl(entityManager);

    private static List<String> texts(final List<Commentaire> commentaires) {
        return commentaires.stream().map(Commentaire::getCommentaire).toList();
    }

    @Test
    void findsCommentsByAuthorAndPagesWithoutOverlap() {
        inTransaction(em -> {
            final Dossier dossier = dossier(1L);
            final LigneLitige ligne = ligne("A");
            for (final String author : List.of("anne", "paul", "anne")) {
                final Commentaire commentaire = new Commentaire();
                commentaire.setAuthor(author);
                // The text is the author plus the line's comment count before this add, giving
                // anne0, paul1 and anne2.
                commentaire.setCommentaire(author + ligne.getListCommentaire().size());
                ligne.addToListCommentaire(commentaire);
            }
            dossier.addToLignesLitige(ligne);
            em.persist(dossier);
        });

        assertEquals(List.of("anne0", "anne2"), texts(commentaireDAO.findByAuthor("anne", 0, 10)));
        // Page 0 of size 2 holds anne0 and paul1, and page 2 of size 2 holds the remaining anne2.
        assertEquals(List.of("anne0", "paul1", "anne2"), Stream.concat(
                texts(commentaireDAO.find(0, 2)).stream(), texts(commentaireDAO.find(2, 2)).stream()).toList());
    }
}
