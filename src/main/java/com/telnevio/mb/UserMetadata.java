/*
 * Maps one row of the USERMETADATA table to a JPA entity with a generated id, an optimistic-lock
 * version and six string columns. The table's unique constraints on USERNAME and CODMAGASIN let at
 * most one row match either value, so those two named queries have no ORDER BY. The others may
 * match many rows and sort by persistenceId to keep paging repeatable. Fields are read and written
 * only through plain getters and setters. equals and hashCode cover every field, id and version
 * included, so both change whenever a setter runs.
 */
package com.telnevio.mb;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

@Entity(name = "UserMetadata")
@Table(name = "USERMETADATA", uniqueConstraints = { @UniqueConstraint(name = "UNIQUE_CONSTRAINT_3", columnNames = { "USERNAME" }),
        @UniqueConstraint(name = "UNIQUE_CONSTRAINT_2", columnNames = { "CODMAGASIN" }) })
@NamedQueries({
        // Each query name is the entity name plus a finder name that matches a method of
        // UserMetadataDAO, and binds one named parameter called after the field it filters on.
        @NamedQuery(name = "UserMetadata.findByUsername", query = "SELECT u\nFROM UserMetadata u\nWHERE u.username= :username\n"),
        @NamedQuery(name = "UserMetadata.findByCodMagasin", query = "SELECT u\nFROM UserMetadata u\nWHERE u.codMagasin= :codMagasin\n"),
        @NamedQuery(name = "UserMetadata.findByNomMagasin", query = "SELECT u\nFROM UserMetadata u\nWHERE u.nomMagasin= :nomMagasin\nORDER BY u.persistenceId"),
        @NamedQuery(name = "UserMetadata.findByCodSite", query = "SELECT u\nFROM UserMetadata u\nWHERE u.codSite= :codSite\nORDER BY u.persistenceId"),
        @NamedQuery(name = "UserMetadata.findByEnsigne", query = "SELECT u\nFROM UserMetadata u\nWHERE u.ensigne= :ensigne\nORDER BY u.persistenceId"),
        @NamedQuery(name = "UserMetadata.findByVille", query = "SELECT u\nFROM UserMetadata u\nWHERE u.ville= :ville\nORDER BY u.persistenceId"),
        @NamedQuery(name = "UserMetadata.find", query = "SELECT u\nFROM UserMetadata u\nORDER BY u.persistenceId") })
public class UserMetadata implements com.telnevio.engine.bdm.Entity {

    // Null on a new object until the JPA provider assigns it at persist, so equality and hash of a
    // new instance change at that moment.
    @Id
    @GeneratedValue
    private Long persistenceId;
    // Optimistic-lock counter managed by JPA: it is raised on each update, and an update carrying
    // an older value than the stored row's is rejected.
    @Version
    private Long persistenceVersion;
    // Required and unique across the table, which is why findByUsername returns a single object
    // rather than a list.
    @Column(name = "USERNAME", nullable = false, length = 255)
    private String username;
    // Required, limited to 5 characters in the column, and unique like username.
    @Column(name = "CODMAGASIN", nullable = false, length = 5)
    private String codMagasin;
    @Column(name = "NOMMAGASIN", nullable = true, length = 255)
    private String nomMagasin;
    // Optional and limited to 3 characters in the column.
    @Column(name = "CODSITE", nullable = true, length = 3)
    private String codSite;
    // Required, unlike nomMagasin, codSite and ville, which may be null.
    @Column(name = "ENSIGNE", nullable = false, length = 255)
    private String ensigne;
    @Column(name = "VILLE", nullable = true, length = 255)
    private String ville;

    public UserMetadata() {
    }

    // Copies every field, id and version included, so the copy stands for the same stored row.
    // Strings are immutable, so later setter calls on either object do not affect the other. A
    // null argument throws NullPointerException at the first getter.
    public UserMetadata(final UserMetadata userMetadata) {
        persistenceId = userMetadata.getPersistenceId();
        persistenceVersion = userMetadata.getPersistenceVersion();
        username = userMetadata.getUsername();
        codMagasin = userMetadata.getCodMagasin();
        nomMagasin = userMetadata.getNomMagasin();
        codSite = userMetadata.getCodSite();
        ensigne = userMetadata.getEnsigne();
        ville = userMetadata.getVille();
    }

    public void setPersistenceId(final Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    public Long getPersistenceId() {
        return persistenceId;
    }

    public void setPersistenceVersion(final Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    public Long getPersistenceVersion() {
        return persistenceVersion;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setCodMagasin(final String codMagasin) {
        this.codMagasin = codMagasin;
    }

    public String getCodMagasin() {
        return codMagasin;
    }

    public void setNomMagasin(final String nomMagasin) {
        this.nomMagasin = nomMagasin;
    }

    public String getNomMagasin() {
        return nomMagasin;
    }

    public void setCodSite(final String codSite) {
        this.codSite = codSite;
    }

    public String getCodSite() {
        return codSite;
    }

    public void setEnsigne(final String ensigne) {
        this.ensigne = ensigne;
    }

    public String getEnsigne() {
        return ensigne;
    }

    public void setVille(final String ville) {
        this.ville = ville;
    }

    public String getVille() {
        return ville;
    }

    // Two instances are equal only when they are of exactly the same class and every field
    // matches, with a null field matching only another null.
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain
        // UserMetadata, even with identical fields.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final UserMetadata other = (UserMetadata) obj;
        if (persistenceId == null) {
            if (other.persistenceId != null) {
                return false;
            }
        } else if (!persistenceId.equals(other.persistenceId)) {
            return false;
        }
        if (persistenceVersion == null) {
            if (other.persistenceVersion != null) {
                return false;
            }
        } else if (!persistenceVersion.equals(other.persistenceVersion)) {
            return false;
        }
        if (username == null) {
            if (other.username != null) {
                return false;
            }
        } else if (!username.equals(other.username)) {
            return false;
        }
        if (codMagasin == null) {
            if (other.codMagasin != null) {
                return false;
            }
        } else if (!codMagasin.equals(other.codMagasin)) {
            return false;
        }
        if (nomMagasin == null) {
            if (other.nomMagasin != null) {
                return false;
            }
        } else if (!nomMagasin.equals(other.nomMagasin)) {
            return false;
        }
        if (codSite == null) {
            if (other.codSite != null) {
                return false;
            }
        } else if (!codSite.equals(other.codSite)) {
            return false;
        }
        if (ensigne == null) {
            if (other.ensigne != null) {
                return false;
            }
        } else if (!ensigne.equals(other.ensigne)) {
            return false;
        }
        if (ville == null) {
            if (other.ville != null) {
                return false;
            }
        } else if (!ville.equals(other.ville)) {
            return false;
        }
        return true;
    }

    // Folds the same eight fields that equals compares, in the same order, so equal objects always
    // hash alike.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: starting from 1 with persistenceId 5, this step gives 31 * 1 + 5 = 36. A null
        // field adds 0, and with int wraparound an object whose fields are all null hashes to
        // -1807454463.
        result = prime * result + ((persistenceId == null) ? 0 : persistenceId.hashCode());
        result = prime * result + ((persistenceVersion == null) ? 0 : persistenceVersion.hashCode());
        result = prime * result + ((username == null) ? 0 : username.hashCode());
        result = prime * result + ((codMagasin == null) ? 0 : codMagasin.hashCode());
        result = prime * result + ((nomMagasin == null) ? 0 : nomMagasin.hashCode());
        result = prime * result + ((codSite == null) ? 0 : codSite.hashCode());
        result = prime * result + ((ensigne == null) ? 0 : ensigne.hashCode());
        result = prime * result + ((ville == null) ? 0 : ville.hashCode());
        return result;
    }

}
