/*
 * Maps one row of the LITIGE table to a JPA entity with two Integer ids, a Long id and a
 * timestamp, all nullable, plus a generated persistence id and an optimistic-lock version. No
 * column is unique, so each of the five named queries can match many rows and sorts by
 * persistenceId to keep paged results in a stable order. equals and hashCode cover every field,
 * including the generated id and version. Their results therefore change whenever a setter runs or
 * the entity is first persisted.
 */
package com.telnevio.mb;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

@Entity(name = "litige")
@Table(name = "LITIGE")
@NamedQueries({ @NamedQuery(name = "litige.findByIdEnseigne", query = "SELECT l\nFROM litige l\nWHERE l.idEnseigne= :idEnseigne\nORDER BY l.persistenceId"),
        @NamedQuery(name = "litige.findByIdMag", query = "SELECT l\nFROM litige l\nWHERE l.idMag= :idMag\nORDER BY l.persistenceId"),
        @NamedQuery(name = "litige.findByIdInitiator", query = "SELECT l\nFROM litige l\nWHERE l.idInitiator= :idInitiator\nORDER BY l.persistenceId"),
        @NamedQuery(name = "litige.findByDateDemande", query = "SELECT l\nFROM litige l\nWHERE l.dateDemande= :dateDemande\nORDER BY l.persistenceId"),
        @NamedQuery(name = "litige.find", query = "SELECT l\nFROM litige l\nORDER BY l.persistenceId") })
public class litige implements com.telnevio.engine.bdm.Entity {

    // Assigned by the JPA provider on persist and null before that.
    @Id
    @GeneratedValue
    private Long persistenceId;
    // Raised by JPA on each update; writing through a stale copy whose version is older than the
    // stored row's fails.
    @Version
    private Long persistenceVersion;
    @Column(name = "IDENSEIGNE", nullable = true)
    private Integer idEnseigne;
    @Column(name = "IDMAG", nullable = true)
    private Integer idMag;
    @Column(name = "IDINITIATOR", nullable = true)
    private Long idInitiator;
    // TIMESTAMP keeps both the date and the time of day; TemporalType.DATE would drop the time.
    @Column(name = "DATEDEMANDE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateDemande;

    public litige() {
    }

    // Copies all fields, id and version included, but shares the same Date object. Calling setTime
    // on the copy's dateDemande therefore also changes the source's, while replacing it through
    // setDateDemande does not. A null argument throws NullPointerException.
    public litige(final litige litige) {
        persistenceId = litige.getPersistenceId();
        persistenceVersion = litige.getPersistenceVersion();
        idEnseigne = litige.getIdEnseigne();
        idMag = litige.getIdMag();
        idInitiator = litige.getIdInitiator();
        dateDemande = litige.getDateDemande();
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

    public void setIdEnseigne(final Integer idEnseigne) {
        this.idEnseigne = idEnseigne;
    }

    public Integer getIdEnseigne() {
        return idEnseigne;
    }

    public void setIdMag(final Integer idMag) {
        this.idMag = idMag;
    }

    public Integer getIdMag() {
        return idMag;
    }

    public void setIdInitiator(final Long idInitiator) {
        this.idInitiator = idInitiator;
    }

    public Long getIdInitiator() {
        return idInitiator;
    }

    public void setDateDemande(final Date dateDemande) {
        this.dateDemande = dateDemande;
    }

    public Date getDateDemande() {
        return dateDemande;
    }

    // Exact-class check, then field-by-field comparison with null matching only null. Date.equals
    // compares the millisecond instant, so two Date objects for the same moment count as equal.
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final litige other = (litige) obj;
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
        if (idEnseigne == null) {
            if (other.idEnseigne != null) {
                return false;
            }
        } else if (!idEnseigne.equals(other.idEnseigne)) {
            return false;
        }
        if (idMag == null) {
            if (other.idMag != null) {
                return false;
            }
        } else if (!idMag.equals(other.idMag)) {
            return false;
        }
        if (idInitiator == null) {
            if (other.idInitiator != null) {
                return false;
            }
        } else if (!idInitiator.equals(other.idInitiator)) {
            return false;
        }
        if (dateDemande == null) {
            if (other.dateDemande != null) {
                return false;
            }
        } else if (!dateDemande.equals(other.dateDemande)) {
            return false;
        }
        return true;
    }

    // Worked example: with every field null the result is 1 multiplied by 31 six times, 887503681,
    // which still fits in an int. Equal objects hash alike because the same six fields are folded
    // in the order equals compares them.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((persistenceId == null) ? 0 : persistenceId.hashCode());
        result = prime * result + ((persistenceVersion == null) ? 0 : persistenceVersion.hashCode());
        result = prime * result + ((idEnseigne == null) ? 0 : idEnseigne.hashCode());
        result = prime * result + ((idMag == null) ? 0 : idMag.hashCode());
        result = prime * result + ((idInitiator == null) ? 0 : idInitiator.hashCode());
        result = prime * result + ((dateDemande == null) ? 0 : dateDemande.hashCode());
        return result;
    }

}
