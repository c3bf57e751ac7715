/*
 * Maps a comment row of the COMMENTAIRE table as a JPA entity with text, a public flag, an author
 * and a timestamp, plus a generated id and a version for optimistic locking. Five named JPQL
 * queries return either all rows or the rows matching one field by equality, and each orders by
 * the generated id so paged reads keep a stable order. The copy constructor copies every field,
 * and equals and hashCode use all six fields, so two instances match only when id, version and
 * every value agree.
 */
package com.telnevio.mb;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/**
 * The JPQL queries use the entity name Commentaire, and the table is COMMENTAIRE; each filter uses
 * =, so a null parameter matches no row, because a SQL comparison with NULL is never true.
 */
@Entity(name = "Commentaire")
@Table(name = "COMMENTAIRE")
@NamedQueries({@NamedQuery(name = "Commentaire.findByCommentaire", query = """
SELECT c
FROM Commentaire c
WHERE c.commentaire= :commentaire
ORDER BY c.persistenceId"""
), @NamedQuery(name = "Commentaire.findByPublicCommentaire", query = """
SELECT c
FROM Commentaire c
WHERE c.publicCommentaire= :publicCommentaire
ORDER BY c.persistenceId"""
), @NamedQuery(name = "Commentaire.findByAuthor", query = """
SELECT c
FROM Commentaire c
WHERE c.author= :author
ORDER BY c.persistenceId"""
), @NamedQuery(name = "Commentaire.findByDateCmt", query = """
SELECT c
FROM Commentaire c
WHERE c.dateCmt= :dateCmt
ORDER BY c.persistenceId"""
), @NamedQuery(name = "Commentaire.find", query = """
SELECT c
FROM Commentaire c
ORDER BY c.persistenceId"""
)})
public class Commentaire implements com.telnevio.engine.bdm.Entity {

    // The persistence provider assigns this id, so it stays null on a new instance until then.
    @Id
    @GeneratedValue
    private Long persistenceId;

    // The provider sets and increments this optimistic-lock counter on each update, so an update
    // from a stale copy fails instead of overwriting newer data.
    @Version
    private Long persistenceVersion;

    // The text is stored as a large object, so unlike author it has no declared length.
    @Column(name = "COMMENTAIRE", nullable = true)
    @Lob
    private String commentaire;

    // The Boolean wrapper lets the column hold null as a third state besides true and false.
    @Column(name = "PUBLICCOMMENTAIRE", nullable = true)
    private Boolean publicCommentaire;

    @Column(name = "AUTHOR", nullable = true, length = 255)
    private String author;

    @Column(name = "DATECMT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateCmt;

    /** 
     * Default constructor
     */
    public Commentaire() {
        // The provider creates instances through this no-argument constructor and then fills the
        // fields from a row.
        super();
    }

    // Every field is copied, including id and version, so the copy equals its source; the Date is
    // the same object, so changing one date changes the other. A null argument throws
    // NullPointerException at the first getter call.
    public Commentaire(final Commentaire commentaire) {
        super();
        this.persistenceId = commentaire.getPersistenceId();
        this.persistenceVersion = commentaire.getPersistenceVersion();
        this.commentaire = commentaire.getCommentaire();
        this.publicCommentaire = commentaire.isPublicCommentaire();
        this.author = commentaire.getAuthor();
        this.dateCmt = commentaire.getDateCmt();
    }

    /** 
     * @param persistenceId the persistenceId to set
     */
    public void setPersistenceId(final Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    /** 
     * @return the persistenceId
     */
    public Long getPersistenceId() {
        return this.persistenceId;
    }

    /** 
     * @param persistenceVersion the persistenceVersion to set
     */
    public void setPersistenceVersion(final Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    /** 
     * @return the persistenceVersion
     */
    public Long getPersistenceVersion() {
        return this.persistenceVersion;
    }

    /** 
     * @param commentaire the commentaire to set
     */
    public void setCommentaire(final String commentaire) {
        this.commentaire = commentaire;
    }

    /** 
     * @return the commentaire
     */
    public String getCommentaire() {
        return this.commentaire;
    }

    /** 
     * @param publicCommentaire the publicCommentaire to set
     */
    public void setPublicCommentaire(final Boolean publicCommentaire) {
        this.publicCommentaire = publicCommentaire;
    }

    /** 
     * @return the publicCommentaire
     */
    public Boolean isPublicCommentaire() {
        // This may return null, and unboxing null in a test such as if (c.isPublicCommentaire())
        // throws NullPointerException.
        return this.publicCommentaire;
    }

    /** 
     * @param author the author to set
     */
    public void setAuthor(final String author) {
        this.author = author;
    }

    /** 
     * @return the author
     */
    public String getAuthor() {
        return this.author;
    }

    /** 
     * @param dateCmt the dateCmt to set
     */
    public void setDateCmt(final Date dateCmt) {
        this.dateCmt = dateCmt;
    }

    /** 
     * @return the dateCmt
     */
    public Date getDateCmt() {
        return this.dateCmt;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing classes means a subclass instance never equals an instance of this class,
        // which keeps equality symmetric.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final Commentaire other = ((Commentaire) obj);
        // Every field follows the same pattern: two nulls count as equal, a null and a non-null do
        // not, otherwise the value's own equals decides, and the first mismatch returns false.
        if (this.persistenceId == null) {
            if (other.persistenceId != null) {
                return false;
            }
        } else {
            if (!this.persistenceId.equals(other.persistenceId)) {
                return false;
            }
        }
        // Because the version is part of equality, the same row read before and after an update
        // compares unequal.
        if (this.persistenceVersion == null) {
            if (other.persistenceVersion != null) {
                return false;
            }
        } else {
            if (!this.persistenceVersion.equals(other.persistenceVersion)) {
                return false;
            }
        }
        if (this.commentaire == null) {
            if (other.commentaire != null) {
                return false;
            }
        } else {
            if (!this.commentaire.equals(other.commentaire)) {
                return false;
            }
        }
        if (this.publicCommentaire == null) {
            if (other.publicCommentaire != null) {
                return false;
            }
        } else {
            if (!this.publicCommentaire.equals(other.publicCommentaire)) {
                return false;
            }
        }
        if (this.author == null) {
            if (other.author != null) {
                return false;
            }
        } else {
            if (!this.author.equals(other.author)) {
                return false;
            }
        }
        if (this.dateCmt == null) {
            if (other.dateCmt != null) {
                return false;
            }
        } else {
            if (!this.dateCmt.equals(other.dateCmt)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order as in equals, with 0 for each null; with only
        // publicCommentaire set to TRUE (hash 1231) the steps give 31, 961, 29791, 924752,
        // 28667312 and 888686672, so any field change, including one by the provider, changes the
        // hash.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + (this.persistenceId == null ? 0 : this.persistenceId.hashCode());
        result = (prime * result) + (this.persistenceVersion == null ? 0 : this.persistenceVersion.hashCode());
        result = (prime * result) + (this.commentaire == null ? 0 : this.commentaire.hashCode());
        result = (prime * result) + (this.publicCommentaire == null ? 0 : this.publicCommentaire.hashCode());
        result = (prime * result) + (this.author == null ? 0 : this.author.hashCode());
        result = (prime * result) + (this.dateCmt == null ? 0 : this.dateCmt.hashCode());
        return result;
    }

}
