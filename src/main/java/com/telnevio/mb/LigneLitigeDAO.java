package com.telnevio.mb;

import com.telnevio.engine.bdm.dao.BusinessObjectDAO;

import java.util.List;

/**
 * Data access for LigneLitige. These finders search lines across every dossier. A line found here
 * still belongs to one Dossier through the required DOSSIER_PID column. Removing it from that
 * dossier's list deletes its row once the dossier is saved.
 */
public interface LigneLitigeDAO
    extends BusinessObjectDAO
{


    /**

     * Finds the LigneLitige entries whose attribute codeAmpf matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<LigneLitige> findByCodeAmpf(final String codeAmpf, final int firstResult, final int maxResults);

    /**

     * Finds the LigneLitige entries whose attribute libelle matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<LigneLitige> findByLibelle(final String libelle, final int firstResult, final int maxResults);

    /**

     * Finds the LigneLitige entries whose attribute quantiteLitige matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<LigneLitige> findByQuantiteLitige(final Integer quantiteLitige, final int firstResult, final int maxResults);

    /**

     * Finds the LigneLitige entries whose attribute typeLitige matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<LigneLitige> findByTypeLitige(final String typeLitige, final int firstResult, final int maxResults);

    /**

     * Finds the LigneLitige entries whose attribute status matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<LigneLitige> findByStatus(final String status, final int firstResult, final int maxResults);

    /**

     * Lists all LigneLitige entries,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<LigneLitige> find(final int firstResult, final int maxResults);

}
