/*
 * Declares lookups over UserMetadata rows. The unique columns username and codMagasin each resolve
 * to a single object, while the other fields and the unfiltered find return pages chosen by a
 * start index and a maximum count.
 */
package com.telnevio.mb;

import com.telnevio.engine.bdm.dao.BusinessObjectDAO;

import java.util.List;

public interface UserMetadataDAO extends BusinessObjectDAO {

    UserMetadata findByUsername(final String username);

    UserMetadata findByCodMagasin(final String codMagasin);

    List<UserMetadata> findByNomMagasin(final String nomMagasin, final int startIndex, final int maxResults);

    List<UserMetadata> findByCodSite(final String codSite, final int startIndex, final int maxResults);

    List<UserMetadata> findByEnsigne(final String ensigne, final int startIndex, final int maxResults);

    List<UserMetadata> findByVille(final String ville, final int startIndex, final int maxResults);

    List<UserMetadata> find(final int startIndex, final int maxResults);
}
