package com.telnevio.mb;

import com.telnevio.engine.bdm.dao.BusinessObjectDAO;

import java.util.List;

/**
 * Data access for Dossier. findByNumero returns a single Dossier because NUMERO is unique.
 * getMaxNumero only reads the current highest value and reserves nothing. If it returns 41 to two
 * callers who each save 42, the unique constraint on NUMERO refuses the second save. The MAX query
 * it names gives null on an empty table, so check for null before adding one.
 */
public interface DossierDAO
    extends BusinessObjectDAO
{


    /**

     * Finds the Dossier whose attribute numero matches the given value.

     */
    public Dossier findByNumero(final Long numero);

    /**

     * Finds the Dossier entries whose attribute codeSite matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByCodeSite(final String codeSite, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute codeClient matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByCodeClient(final String codeClient, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute referenceMagasin matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByReferenceMagasin(final String referenceMagasin, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute numeroFacture matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByNumeroFacture(final String numeroFacture, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute numeroOperation matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByNumeroOperation(final String numeroOperation, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute numeroComande matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByNumeroComande(final String numeroComande, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute autor matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByAutor(final String autor, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute status matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByStatus(final String status, final int firstResult, final int maxResults);

    /**

     * Finds the Dossier entries whose attribute typeDossier matches the given value,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> findByTypeDossier(final String typeDossier, final int firstResult, final int maxResults);

    /**

     * Lists all Dossier entries,
     * firstResult and maxResults are used to handle pagination.

     */
    public List<Dossier> find(final int firstResult, final int maxResults);

    /**

     * Returns the highest numero among all Dossier entries.

     */
    public Long getMaxNumero();

}
