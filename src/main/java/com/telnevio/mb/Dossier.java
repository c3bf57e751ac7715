/*
 * Maps a row of the DOSSIER table to a JPA entity that owns an ordered list of LigneLitige lines,
 * each of which owns its own Commentaire list, so persisting, merging or deleting a Dossier
 * cascades down that tree. The class-level named queries back the lookups declared by DossierDAO:
 * one per searchable column, an unfiltered list and a maximum of numero. The copying constructor
 * clones the whole tree. equals and hashCode cover every field, including the id, the version and
 * the child lines, so two instances match only when all their content matches.
 */
package com.telnevio.mb;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import org.hibernate.annotations.Index;
import org.hibernate.annotations.Table;

/**
 * Two table annotations work together: the Hibernate one adds the composite index on CODESITE then
 * CODECLIENT, and the JPA one names the table and makes NUMERO unique. findByNumero has no ORDER
 * BY because that uniqueness leaves at most one match. Every other list query sorts by
 * persistenceId, so pagination walks a fixed order. getMaxNumero yields null, not zero, when the
 * table has no rows, as JPQL MAX does on an empty set.
 */
@Entity(name = "Dossier")
@Table(appliesTo = "DOSSIER",
        indexes = {
            @Index(name = "INDEX_1", columnNames = { "CODESITE","CODECLIENT" })
        })
@javax.persistence.Table(name = "DOSSIER",
        uniqueConstraints = {
            @UniqueConstraint(name = "UNIQUE_CONSTRAINT_1", columnNames = { "NUMERO" })
        })
@NamedQueries(value = {
    @NamedQuery(name = "Dossier.findByNumero", query = "SELECT d\nFROM Dossier d\nWHERE d.numero= :numero\n"), 
    @NamedQuery(name = "Dossier.findByCodeSite", query = "SELECT d\nFROM Dossier d\nWHERE d.codeSite= :codeSite\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByCodeClient", query = "SELECT d\nFROM Dossier d\nWHERE d.codeClient= :codeClient\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByReferenceMagasin", query = "SELECT d\nFROM Dossier d\nWHERE d.referenceMagasin= :referenceMagasin\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByNumeroFacture", query = "SELECT d\nFROM Dossier d\nWHERE d.numeroFacture= :numeroFacture\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByNumeroOperation", query = "SELECT d\nFROM Dossier d\nWHERE d.numeroOperation= :numeroOperation\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByNumeroComande", query = "SELECT d\nFROM Dossier d\nWHERE d.numeroComande= :numeroComande\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByAutor", query = "SELECT d\nFROM Dossier d\nWHERE d.autor= :autor\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByStatus", query = "SELECT d\nFROM Dossier d\nWHERE d.status= :status\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.findByTypeDossier", query = "SELECT d\nFROM Dossier d\nWHERE d.typeDossier= :typeDossier\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.find", query = "SELECT d\nFROM Dossier d\nORDER BY d.persistenceId"), 
    @NamedQuery(name = "Dossier.getMaxNumero", query = "SELECT MAX(d.numero) \nFROM Dossier d ")
})
public class Dossier
    implements com.telnevio.engine.bdm.Entity
{

    // Generated by the persistence provider on first persist and null until then; equals and
    // hashCode treat that null as an ordinary value.
    @Id
    @GeneratedValue
    private Long persistenceId;
    // Optimistic-lock counter managed by JPA: each update increments it, and an update from an
    // instance carrying an older value fails with an OptimisticLockException.
    @Version
    private Long persistenceVersion;
    // Required and unique through UNIQUE_CONSTRAINT_1, so a second Dossier with the same numero
    // fails when flushed.
    @Column(name = "NUMERO", nullable = false)
    private Long numero;
    // The 3 and 5 character limits exist only as column sizes; nothing in this class checks the
    // length of a code before it is stored.
    @Column(name = "CODESITE", nullable = false, length = 3)
    private String codeSite;
    @Column(name = "CODECLIENT", nullable = false, length = 5)
    private String codeClient;
    @Column(name = "REFERENCEMAGASIN", nullable = true, length = 255)
    private String referenceMagasin;
    @Column(name = "NUMEROFACTURE", nullable = true, length = 255)
    private String numeroFacture;
    @Column(name = "NUMEROOPERATION", nullable = true, length = 255)
    private String numeroOperation;
    @Column(name = "NUMEROCOMANDE", nullable = true, length = 255)
    private String numeroComande;
    @Column(name = "AUTOR", nullable = true, length = 255)
    private String autor;
    @Column(name = "STATUS", nullable = true, length = 255)
    private String status;
    // Unidirectional one-to-many: the non-null foreign key DOSSIER_PID lives in the LIGNELITIGE
    // table, so a line cannot be stored without its Dossier. Cascade ALL carries persist, merge
    // and remove to the lines, orphanRemoval deletes a line once it leaves this list, EAGER loads
    // all lines with the Dossier, and OrderColumn stores each line's list index so the order
    // survives a reload.
    @OneToMany(orphanRemoval = true, fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @JoinColumn(name = "DOSSIER_PID", nullable = false)
    @OrderColumn
    private List<LigneLitige> lignesLitige = new ArrayList<LigneLitige>(10);
    @Column(name = "TYPEDOSSIER", nullable = true, length = 255)
    private String typeDossier;

    public Dossier() {
    }

    // Builds a copy that keeps the source's id and version, so it still refers to the same
    // database row and version.
    public Dossier(final Dossier sourceDossier) {
        this.persistenceId = sourceDossier.getPersistenceId();
        this.persistenceVersion = sourceDossier.getPersistenceVersion();
        this.numero = sourceDossier.getNumero();
        this.codeSite = sourceDossier.getCodeSite();
        this.codeClient = sourceDossier.getCodeClient();
        this.referenceMagasin = sourceDossier.getReferenceMagasin();
        this.numeroFacture = sourceDossier.getNumeroFacture();
        this.numeroOperation = sourceDossier.getNumeroOperation();
        this.numeroComande = sourceDossier.getNumeroComande();
        this.autor = sourceDossier.getAutor();
        this.status = sourceDossier.getStatus();
        // A fresh list is filled with new LigneLitige objects from their copying constructor, so
        // adding or removing lines on the copy leaves the source's list untouched. If the source's
        // list was set to null, the loop throws NullPointerException.
        this.lignesLitige = new ArrayList<LigneLitige>();
        for (final LigneLitige ligneLitige : sourceDossier.getLignesLitige()) {
            this.lignesLitige.add(new LigneLitige(ligneLitige));
        }
        this.typeDossier = sourceDossier.getTypeDossier();
    }


    public void setPersistenceId(final Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    public Long getPersistenceId() {
        return this.persistenceId;
    }

    public void setPersistenceVersion(final Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    public Long getPersistenceVersion() {
        return this.persistenceVersion;
    }

    public void setNumero(final Long numero) {
        this.numero = numero;
    }

    public Long getNumero() {
        return this.numero;
    }

    public void setCodeSite(final String codeSite) {
        this.codeSite = codeSite;
    }

    public String getCodeSite() {
        return this.codeSite;
    }

    public void setCodeClient(final String codeClient) {
        this.codeClient = codeClient;
    }

    public String getCodeClient() {
        return this.codeClient;
    }

    public void setReferenceMagasin(final String referenceMagasin) {
        this.referenceMagasin = referenceMagasin;
    }

    public String getReferenceMagasin() {
        return this.referenceMagasin;
    }

    public void setNumeroFacture(final String numeroFacture) {
        this.numeroFacture = numeroFacture;
    }

    public String getNumeroFacture() {
        return this.numeroFacture;
    }

    public void setNumeroOperation(final String numeroOperation) {
        this.numeroOperation = numeroOperation;
    }

    public String getNumeroOperation() {
        return this.numeroOperation;
    }

    public void setNumeroComande(final String numeroComande) {
        this.numeroComande = numeroComande;
    }

    public String getNumeroComande() {
        return this.numeroComande;
    }

    public void setAutor(final String autor) {
        this.autor = autor;
    }

    public String getAutor() {
        return this.autor;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    // Replaces the list object itself rather than its contents; the caller's list becomes the one
    // the mapping tracks.
    public void setLignesLitige(final List<LigneLitige> lignesLitige) {
        this.lignesLitige = lignesLitige;
    }

    // Returns the live list, not a copy, so changes made through it change this entity and, once
    // flushed, its stored lines.
    public List<LigneLitige> getLignesLitige() {
        return this.lignesLitige;
    }

    public void addToLignesLitige(final LigneLitige ligneLitige) {
        this.lignesLitige.add(ligneLitige);
    }

    // List.remove uses LigneLitige.equals, so it removes the first line whose every field matches,
    // which may be a different instance from the one passed. Nothing happens if no line matches.
    public void removeFromLignesLitige(final LigneLitige ligneLitige) {
        this.lignesLitige.remove(ligneLitige);
    }

    public void setTypeDossier(final String typeDossier) {
        this.typeDossier = typeDossier;
    }

    public String getTypeDossier() {
        return this.typeDossier;
    }

    /**

     * @return true if the given object is equal to this entity, false otherwise.

     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison: an instance of any subclass of Dossier is never equal to a
        // Dossier, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Dossier dossier = ((Dossier) obj);
        // Each field below follows the same pattern: two nulls match, one null does not, and
        // otherwise the field's own equals decides. The first mismatch returns false.
        if (persistenceId == null) {
            if (dossier.persistenceId != null) {
                return false;
            }
        } else {
            if (!persistenceId.equals(dossier.persistenceId)) {
                return false;
            }
        }
        if (persistenceVersion == null) {
            if (dossier.persistenceVersion != null) {
                return false;
            }
        } else {
            if (!persistenceVersion.equals(dossier.persistenceVersion)) {
                return false;
            }
        }
        if (numero == null) {
            if (dossier.numero != null) {
                return false;
            }
        } else {
            if (!numero.equals(dossier.numero)) {
                return false;
            }
        }
        if (codeSite == null) {
            if (dossier.codeSite != null) {
                return false;
            }
        } else {
            if (!codeSite.equals(dossier.codeSite)) {
                return false;
            }
        }
        if (codeClient == null) {
            if (dossier.codeClient != null) {
                return false;
            }
        } else {
            if (!codeClient.equals(dossier.codeClient)) {
                return false;
            }
        }
        if (referenceMagasin == null) {
            if (dossier.referenceMagasin != null) {
                return false;
            }
        } else {
            if (!referenceMagasin.equals(dossier.referenceMagasin)) {
                return false;
            }
        }
        if (numeroFacture == null) {
            if (dossier.numeroFacture != null) {
                return false;
            }
        } else {
            if (!numeroFacture.equals(dossier.numeroFacture)) {
                return false;
            }
        }
        if (numeroOperation == null) {
            if (dossier.numeroOperation != null) {
                return false;
            }
        } else {
            if (!numeroOperation.equals(dossier.numeroOperation)) {
                return false;
            }
        }
        if (numeroComande == null) {
            if (dossier.numeroComande != null) {
                return false;
            }
        } else {
            if (!numeroComande.equals(dossier.numeroComande)) {
                return false;
            }
        }
        if (autor == null) {
            if (dossier.autor != null) {
                return false;
            }
        } else {
            if (!autor.equals(dossier.autor)) {
                return false;
            }
        }
        if (status == null) {
            if (dossier.status != null) {
                return false;
            }
        } else {
            if (!status.equals(dossier.status)) {
                return false;
            }
        }
        if (lignesLitige == null) {
            if (dossier.lignesLitige != null) {
                return false;
            }
        } else {
            // List equality goes element by element in order using LigneLitige.equals, which in
            // turn compares each line's comment list. The same lines in another order make two
            // Dossiers unequal.
            if (!lignesLitige.equals(dossier.lignesLitige)) {
                return false;
            }
        }
        if (typeDossier == null) {
            if (dossier.typeDossier != null) {
                return false;
            }
        } else {
            if (!typeDossier.equals(dossier.typeDossier)) {
                return false;
            }
        }
        return true;
    }

    /**

     * @return the hashcode of this entity.

     */
    @Override
    public int hashCode() {
        // The hash is built from the same fields as equals, so equal instances always hash alike.
        // It changes whenever any field, the version or any child line changes.
        int result = 1;
        final int prime = 31;
        // Each step multiplies the running result by 31 and adds the field's hash, or 0 for null,
        // with int overflow wrapping silently. For persistenceId 5 this step gives 31 * 1 + 5 =
        // 36, and a null version then gives 31 * 36 + 0 = 1116.
        result = ((prime*result) + ((persistenceId == null)? 0 :persistenceId.hashCode()));
        result = ((prime*result) + ((persistenceVersion == null)? 0 :persistenceVersion.hashCode()));
        result = ((prime*result) + ((numero == null)? 0 :numero.hashCode()));
        result = ((prime*result) + ((codeSite == null)? 0 :codeSite.hashCode()));
        result = ((prime*result) + ((codeClient == null)? 0 :codeClient.hashCode()));
        result = ((prime*result) + ((referenceMagasin == null)? 0 :referenceMagasin.hashCode()));
        result = ((prime*result) + ((numeroFacture == null)? 0 :numeroFacture.hashCode()));
        result = ((prime*result) + ((numeroOperation == null)? 0 :numeroOperation.hashCode()));
        result = ((prime*result) + ((numeroComande == null)? 0 :numeroComande.hashCode()));
        result = ((prime*result) + ((autor == null)? 0 :autor.hashCode()));
        result = ((prime*result) + ((status == null)? 0 :status.hashCode()));
        // Delegates to List.hashCode, which combines each LigneLitige's hash in list order.
        result = ((prime*result) + ((lignesLitige == null)? 0 :lignesLitige.hashCode()));
        result = ((prime*result) + ((typeDossier == null)? 0 :typeDossier.hashCode()));
        return result;
    }

}
