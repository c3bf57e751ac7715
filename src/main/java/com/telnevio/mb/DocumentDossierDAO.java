/*
 * Declares paged finders for DocumentDossier, each sharing its name and parameter with a named
 * query on that entity, with startIndex and maxResults bounding the page; findByDossier filters on
 * the numero of the linked Dossier rather than on a document field.
 */
package com.telnevio.mb;

import com.telnevio.engine.bdm.dao.BusinessObjectDAO;

import java.util.List;

public interface DocumentDossierDAO extends BusinessObjectDAO {

    List<DocumentDossier> findByTitle(String title, int startIndex, int maxResults);

    List<DocumentDossier> findByFileName(String fileName, int startIndex, int maxResults);

    List<DocumentDossier> findByMimeType(String mimeType, int startIndex, int maxResults);

    List<DocumentDossier> findByContentStorageId(String contentStorageId, int startIndex, int maxResults);

    List<DocumentDossier> findByAuthor(String author, int startIndex, int maxResults);

    List<DocumentDossier> findByIdDocumento(Long idDocumento, int startIndex, int maxResults);

    List<DocumentDossier> find(int startIndex, int maxResults);

    List<DocumentDossier> findByDossier(Long numeroDossier, int startIndex, int maxResults);

}
