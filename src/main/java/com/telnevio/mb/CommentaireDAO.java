/*
 * Declares paged finders for Commentaire, each sharing its name and filter parameter with a named
 * query on that entity, while startIndex and maxResults choose the window of rows.
 */
package com.telnevio.mb;

import com.telnevio.engine.bdm.dao.BusinessObjectDAO;

import java.util.Date;
import java.util.List;

public interface CommentaireDAO extends BusinessObjectDAO {

    List<Commentaire> findByCommentaire(String commentaire, int startIndex, int maxResults);

    List<Commentaire> findByPublicCommentaire(Boolean publicCommentaire, int startIndex, int maxResults);

    List<Commentaire> findByAuthor(String author, int startIndex, int maxResults);

    List<Commentaire> findByDateCmt(Date dateCmt, int startIndex, int maxResults);

    List<Commentaire> find(int startIndex, int maxResults);

}
