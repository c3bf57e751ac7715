/*
 * Maps a row of LIGNELITIGE to a JPA entity that belongs to a Dossier through the DOSSIER_PID
 * column that Dossier's mapping keeps in this table. Each line owns an ordered list of Commentaire
 * entries. Its named queries back LigneLitigeDAO: each filters on one column and sorts by
 * persistenceId, and one variant lists every line. The copying constructor, equals and hashCode
 * follow the same rules as in Dossier, covering every field including the id, the version and the
 * comment list.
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
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * No unique constraint or index is declared, so several lines may share any value and every query
 * returns a list. findByQuantiteLitige binds an Integer parameter; the others bind a String.
 */
@Entity(name = "LigneLitige")
@Table(name = "LIGNELITIGE")
@NamedQueries(value = {
    @NamedQuery(name = "LigneLitige.findByCodeAmpf", query = "SELECT l\nFROM LigneLitige l\nWHERE l.codeAmpf= :codeAmpf\nORDER BY l.persistenceId"), 
    @NamedQuery(name = "LigneLitige.findByLibelle", query = "SELECT l\nFROM LigneLitige l\nWHERE l.libelle= :libelle\nORDER BY l.persistenceId"), 
    @NamedQuery(name = "LigneLitige.findByQuantiteLitige", query = "SELECT l\nFROM LigneLitige l\nWHERE l.quantiteLitige= :quantiteLitige\nORDER BY l.persistenceId"), 
    @NamedQuery(name = "LigneLitige.findByTypeLitige", query = "SELECT l\nFROM LigneLitige l\nWHERE l.typeLitige= :typeLitige\nORDER BY l.persistenceId"), 
    @NamedQuery(name = "LigneLitige.findByStatus", query = "SELECT l\nFROM LigneLitige l\nWHERE l.status= :status\nORDER BY l.persistenceId"), 
    @NamedQuery(name = "LigneLitige.find", query = "SELECT l\nFROM LigneLitige l\nORDER BY l.persistenceId")
})
public class LigneLitige
    implements com.telnevio.engine.bdm.Entity
{

    @Id
    @GeneratedValue
    private Long persistenceId;
    // Optimistic-lock counter of this line, incremented by JPA on each update of the line; a stale
    // copy fails with an OptimisticLockException.
    @Version
    private Long persistenceVersion;
    // Required: a null codeAmpf fails at flush on insert or update, since this class does not
    // check it.
    @Column(name = "CODEAMPF", nullable = false, length = 255)
    private String codeAmpf;
    @Column(name = "LIBELLE", nullable = true, length = 255)
    private String libelle;
    // Nullable Integer, so an unset quantity is null rather than 0, and findByQuantiteLitige with
    // 0 does not match it.
    @Column(name = "QUANTITELITIGE", nullable = true)
    private Integer quantiteLitige;
    @Column(name = "TYPELITIGE", nullable = true, length = 255)
    private String typeLitige;
    @Column(name = "STATUS", nullable = true, length = 255)
    private String status;
    // Owns its comments the way Dossier owns its lines: LIGNELITIGE_PID is the non-null foreign
    // key in the comment table, removal from this list deletes the comment, and the list index is
    // stored so the order survives a reload. Because both levels are EAGER, loading a Dossier also
    // loads every comment of every line.
    @OneToMany(orphanRemoval = true, fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @JoinColumn(name = "LIGNELITIGE_PID", nullable = false)
    @OrderColumn
    private List<Commentaire> listCommentaire = new ArrayList<Commentaire>(10);

    public LigneLitige() {
    }

    // Keeps the source's id and version, as Dossier's copy does. The comment list is rebuilt with
    // new Commentaire objects made by Commentaire's own copying constructor, so list changes on
    // the copy do not reach the source. A null source list makes the loop throw
    // NullPointerException.
    public LigneLitige(final LigneLitige sourceLigneLitige) {
        this.persistenceId = sourceLigneLitige.getPersistenceId();
        this.persistenceVersion = sourceLigneLitige.getPersistenceVersion();
        this.codeAmpf = sourceLigneLitige.getCodeAmpf();
        this.libelle = sourceLigneLitige.getLibelle();
        this.quantiteLitige = sourceLigneLitige.getQuantiteLitige();
        this.typeLitige = sourceLigneLitige.getTypeLitige();
        this.status = sourceLigneLitige.getStatus();
        this.listCommentaire = new ArrayList<Commentaire>();
        for (final Commentaire commentaire : sourceLigneLitige.getListCommentaire()) {
            this.listCommentaire.add(new Commentaire(commentaire));
        }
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

    public void setCodeAmpf(final String codeAmpf) {
        this.codeAmpf = codeAmpf;
    }

    public String getCodeAmpf() {
        return this.codeAmpf;
    }

    public void setLibelle(final String libelle) {
        this.libelle = libelle;
    }

    public String getLibelle() {
        return this.libelle;
    }

    public void setQuantiteLitige(final Integer quantiteLitige) {
        this.quantiteLitige = quantiteLitige;
    }

    public Integer getQuantiteLitige() {
        return this.quantiteLitige;
    }

    public void setTypeLitige(final String typeLitige) {
        this.typeLitige = typeLitige;
    }

    public String getTypeLitige() {
        return this.typeLitige;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setListCommentaire(final List<Commentaire> listCommentaire) {
        this.listCommentaire = listCommentaire;
    }

    // Returns the live list, so additions through it are persisted with this line by the cascade.
    public List<Commentaire> getListCommentaire() {
        return this.listCommentaire;
    }

    public void addToListCommentaire(final Commentaire commentaire) {
        this.listCommentaire.add(commentaire);
    }

    // List.remove relies on Commentaire.equals and removes only the first matching entry; once
    // flushed, orphanRemoval deletes that comment's row.
    public void removeFromListCommentaire(final Commentaire commentaire) {
        this.listCommentaire.remove(commentaire);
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
        // Exact class comparison, as in Dossier, so an instance of any subclass never equals a
        // LigneLitige.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LigneLitige ligneLitige = ((LigneLitige) obj);
        if (persistenceId == null) {
            if (ligneLitige.persistenceId != null) {
                return false;
            }
        } else {
            if (!persistenceId.equals(ligneLitige.persistenceId)) {
                return false;
            }
        }
        if (persistenceVersion == null) {
            if (ligneLitige.persistenceVersion != null) {
                return false;
            }
        } else {
            if (!persistenceVersion.equals(ligneLitige.persistenceVersion)) {
                return false;
            }
        }
        if (codeAmpf == null) {
            if (ligneLitige.codeAmpf != null) {
                return false;
            }
        } else {
            if (!codeAmpf.equals(ligneLitige.codeAmpf)) {
                return false;
            }
        }
        if (libelle == null) {
            if (ligneLitige.libelle != null) {
                return false;
            }
        } else {
            if (!libelle.equals(ligneLitige.libelle)) {
                return false;
            }
        }
        if (quantiteLitige == null) {
            if (ligneLitige.quantiteLitige != null) {
                return false;
            }
        } else {
            if (!quantiteLitige.equals(ligneLitige.quantiteLitige)) {
                return false;
            }
        }
        if (typeLitige == null) {
            if (ligneLitige.typeLitige != null) {
                return false;
            }
        } else {
            if (!typeLitige.equals(ligneLitige.typeLitige)) {
                return false;
            }
        }
        if (status == null) {
            if (ligneLitige.status != null) {
                return false;
            }
        } else {
            if (!status.equals(ligneLitige.status)) {
                return false;
            }
        }
        if (listCommentaire == null) {
            if (ligneLitige.listCommentaire != null) {
                return false;
            }
        } else {
            // Compares element by element in order with Commentaire.equals; reordering the
            // comments makes two lines unequal.
            if (!listCommentaire.equals(ligneLitige.listCommentaire)) {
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
        // Combines the same eight fields as equals with Dossier's 31-multiplier scheme. Because
        // the comment list is included, adding a comment changes this line's hash and so the hash
        // of any Dossier holding it.
        int result = 1;
        final int prime = 31;
        result = ((prime*result) + ((persistenceId == null)? 0 :persistenceId.hashCode()));
        result = ((prime*result) + ((persistenceVersion == null)? 0 :persistenceVersion.hashCode()));
        result = ((prime*result) + ((codeAmpf == null)? 0 :codeAmpf.hashCode()));
        result = ((prime*result) + ((libelle == null)? 0 :libelle.hashCode()));
        result = ((prime*result) + ((quantiteLitige == null)? 0 :quantiteLitige.hashCode()));
        result = ((prime*result) + ((typeLitige == null)? 0 :typeLitige.hashCode()));
        result = ((prime*result) + ((status == null)? 0 :status.hashCode()));
        result = ((prime*result) + ((listCommentaire == null)? 0 :listCommentaire.hashCode()));
        return result;
    }

}
