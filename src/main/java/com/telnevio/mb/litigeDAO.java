/*
 * Declares paged lookups of litige rows by each nullable field, plus an unfiltered find. Every
 * method returns a list, since no column of the table is unique.
 */
package com.telnevio.mb;

import com.telnevio.engine.bdm.dao.BusinessObjectDAO;

import java.util.Date;
import java.util.List;

public interface litigeDAO extends BusinessObjectDAO {

    List<litige> findByIdEnseigne(final Integer idEnseigne, final int startIndex, final int maxResults);

    List<litige> findByIdMag(final Integer idMag, final int startIndex, final int maxResults);

    List<litige> findByIdInitiator(final Long idInitiator, final int startIndex, final int maxResults);

    List<litige> findByDateDemande(final Date dateDemande, final int startIndex, final int maxResults);

    List<litige> find(final int startIndex, final int maxResults);
}
