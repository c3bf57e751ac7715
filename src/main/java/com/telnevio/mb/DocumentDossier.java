/*
 * Maps a document record of the DOCUMENTDOSSIER table as a JPA entity with a required title, file
 * metadata, a content storage key, an author, a numeric document reference and an optional link to
 * a Dossier. Eight named JPQL queries read documents by one field, read all documents, or read
 * them by the numero of their linked Dossier, and each orders by the generated id so paged reads
 * stay stable. The copy constructor copies every field, and equals and hashCode use all nine
 * fields, including the linked Dossier.
 */
package com.telnevio.mb;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * The single-field queries compare with =, so a null parameter matches no row. findByDossier
 * inner-joins the dossier and fetches it in the same statement, so documents without a Dossier
 * never appear in its results; the \s escape keeps a space after SELECT d in the text block.
 */
@Entity(name = "DocumentDossier")
@Table(name = "DOCUMENTDOSSIER")
@NamedQueries({@NamedQuery(name = "DocumentDossier.findByTitle", query = """
SELECT d
FROM DocumentDossier d
WHERE d.title= :title
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.findByFileName", query = """
SELECT d
FROM DocumentDossier d
WHERE d.fileName= :fileName
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.findByMimeType", query = """
SELECT d
FROM DocumentDossier d
WHERE d.mimeType= :mimeType
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.findByContentStorageId", query = """
SELECT d
FROM DocumentDossier d
WHERE d.contentStorageId= :contentStorageId
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.findByAuthor", query = """
SELECT d
FROM DocumentDossier d
WHERE d.author= :author
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.findByIdDocumento", query = """
SELECT d
FROM DocumentDossier d
WHERE d.idDocumento= :idDocumento
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.find", query = """
SELECT d
FROM DocumentDossier d
ORDER BY d.persistenceId"""
), @NamedQuery(name = "DocumentDossier.findByDossier", query = """
SELECT d\s
FROM DocumentDossier d join fetch d.dossier g
WHERE g.numero= :numeroDossier
ORDER BY d.persistenceId ASC""")})
public class DocumentDossier implements com.telnevio.engine.bdm.Entity {

    // The provider assigns this id, so it stays null on a new instance until then.
    @Id
    @GeneratedValue
    private Long persistenceId;

    // The provider increments this optimistic-lock counter on each update, so saving a stale copy
    // fails rather than overwriting newer data.
    @Version
    private Long persistenceVersion;

    // The column is declared NOT NULL, so a document must have a title before it is saved; the
    // other columns here allow null.
    @Column(name = "TITLE", nullable = false, length = 255)
    private String title;

    @Column(name = "FILENAME", nullable = true, length = 255)
    private String fileName;

    // The column length is declared as 100, shorter than the 255 of the other string columns.
    @Column(name = "MIMETYPE", nullable = true, length = 100)
    private String mimeType;

    @Column(name = "CONTENTSTORAGEID", nullable = true, length = 255)
    private String contentStorageId;

    @Column(name = "AUTHOR", nullable = true, length = 255)
    private String author;

    // This is a plain numeric column and not a relation, so nothing here ties it to another
    // entity.
    @Column(name = "IDDOCUMENTO", nullable = true)
    private Long idDocumento;

    // The foreign key lives in DOSSIER_PID and may be null. EAGER loads the Dossier with each
    // document, and only merge cascades, so persisting or removing a document does not persist or
    // remove its Dossier.
    @JoinColumn(name = "DOSSIER_PID")
    @ManyToOne(optional = true, fetch = FetchType.EAGER, cascade = CascadeType.MERGE)
    private Dossier dossier;

    /** 
     * Default constructor
     */
    public DocumentDossier() {
        // The provider creates instances through this no-argument constructor before filling the
        // fields from a row.
        super();
    }

    // Every field is copied, including id and version, so the copy equals its source. The copy
    // refers to the same Dossier instance, not a duplicate, and a null argument throws
    // NullPointerException at the first getter call.
    public DocumentDossier(final DocumentDossier documentDossier) {
        super();
        this.persistenceId = documentDossier.getPersistenceId();
        this.persistenceVersion = documentDossier.getPersistenceVersion();
        this.title = documentDossier.getTitle();
        this.fileName = documentDossier.getFileName();
        this.mimeType = documentDossier.getMimeType();
        this.contentStorageId = documentDossier.getContentStorageId();
        this.author = documentDossier.getAuthor();
        this.idDocumento = documentDossier.getIdDocumento();
        this.dossier = documentDossier.getDossier();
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
     * @param title the title to set
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /** 
     * @return the title
     */
    public String getTitle() {
        return this.title;
    }

    /** 
     * @param fileName the fileName to set
     */
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /** 
     * @return the fileName
     */
    public String getFileName() {
        return this.fileName;
    }

    /** 
     * @param mimeType the mimeType to set
     */
    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    /** 
     * @return the mimeType
     */
    public String getMimeType() {
        return this.mimeType;
    }

    /** 
     * @param contentStorageId the contentStorageId to set
     */
    public void setContentStorageId(final String contentStorageId) {
        this.contentStorageId = contentStorageId;
    }

    /** 
     * @return the contentStorageId
     */
    public String getContentStorageId() {
        return this.contentStorageId;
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
     * @param idDocumento the idDocumento to set
     */
    public void setIdDocumento(final Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    /** 
     * @return the idDocumento
     */
    public Long getIdDocumento() {
        return this.idDocumento;
    }

    /** 
     * @param dossier the dossier to set
     */
    public void setDossier(final Dossier dossier) {
        this.dossier = dossier;
    }

    /** 
     * @return the dossier
     */
    public Dossier getDossier() {
        // This returns null when the document has no linked Dossier, since the relation is
        // optional.
        return this.dossier;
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
        final DocumentDossier other = ((DocumentDossier) obj);
        // Every field follows the same pattern: two nulls are equal, a null and a non-null are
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
        // Because the version takes part, the same row read before and after an update compares
        // unequal.
        if (this.persistenceVersion == null) {
            if (other.persistenceVersion != null) {
                return false;
            }
        } else {
            if (!this.persistenceVersion.equals(other.persistenceVersion)) {
                return false;
            }
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else {
            if (!this.title.equals(other.title)) {
                return false;
            }
        }
        if (this.fileName == null) {
            if (other.fileName != null) {
                return false;
            }
        } else {
            if (!this.fileName.equals(other.fileName)) {
                return false;
            }
        }
        if (this.mimeType == null) {
            if (other.mimeType != null) {
                return false;
            }
        } else {
            if (!this.mimeType.equals(other.mimeType)) {
                return false;
            }
        }
        if (this.contentStorageId == null) {
            if (other.contentStorageId != null) {
                return false;
            }
        } else {
            if (!this.contentStorageId.equals(other.contentStorageId)) {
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
        if (this.idDocumento == null) {
            if (other.idDocumento != null) {
                return false;
            }
        } else {
            if (!this.idDocumento.equals(other.idDocumento)) {
                return false;
            }
        }
        // This check calls Dossier.equals, so document equality also depends on whatever that
        // method compares.
        if (this.dossier == null) {
            if (other.dossier != null) {
                return false;
            }
        } else {
            if (!this.dossier.equals(other.dossier)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order as in equals, with 0 for each null, and the
        // linked Dossier's own hashCode is included. From the seventh step onward, 31 to the
        // seventh power already exceeds the int range and the product wraps, as Java defines,
        // which still gives equal hashes for equal objects; since the provider sets id and
        // version, the hash changes once they are assigned or updated.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + (this.persistenceId == null ? 0 : this.persistenceId.hashCode());
        result = (prime * result) + (this.persistenceVersion == null ? 0 : this.persistenceVersion.hashCode());
        result = (prime * result) + (this.title == null ? 0 : this.title.hashCode());
        result = (prime * result) + (this.fileName == null ? 0 : this.fileName.hashCode());
        result = (prime * result) + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        result = (prime * result) + (this.contentStorageId == null ? 0 : this.contentStorageId.hashCode());
        result = (prime * result) + (this.author == null ? 0 : this.author.hashCode());
        result = (prime * result) + (this.idDocumento == null ? 0 : this.idDocumento.hashCode());
        result = (prime * result) + (this.dossier == null ? 0 : this.dossier.hashCode());
        return result;
    }

}
