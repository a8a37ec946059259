/*
 * Identifies a creative by three ints: campaign id, campaign version and creative id. Equality and
 * hashing use all three, so two instances with the same numbers act as the same key in hash-based
 * collections. toKey gives a compact string form that joins the three numbers with hyphens.
 */
package ad.data;

public final class CcId {
    /**
     * The campaign ID.
     */
    public final int campaignId;
    /**
     * The campaign version number.
     */
    public final int campaignVersion;
    /**
     * The creative ID contained in this campaign.
     */
    public final int creativeId;

    public CcId(int campaignId, int campaignVersion, int creativeId) {
        this.campaignId = campaignId;
        this.campaignVersion = campaignVersion;
        this.creativeId = creativeId;
    }

    /**
     * Campaign 12, version 3, creative 45 gives "12-3-45".
     */
    public final String toKey() {
        return "" + this.campaignId + "-" + this.campaignVersion + "-" + this.creativeId;
    }

    @Override
    public final String toString() {
        return "CcId{campaignId=" + this.campaignId + ", campaignVersion=" + campaignVersion + ", creativeId=" + creativeId + '}';
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CcId.class != obj.getClass()) {
            return false;
        }
        CcId ccId = (CcId) obj;
        if (this.campaignId != ccId.campaignId) {
            return false;
        }
        if (this.campaignVersion != ccId.campaignVersion) {
            return false;
        }
        return this.creativeId == ccId.creativeId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: (1, 2, 3) gives (1*31+2)*31+3 = 1026. Large ids
        // overflow int and wrap around, which changes only how hashes spread, not equality.
        return (((this.campaignId * 31) + this.campaignVersion) * 31) + this.creativeId;
    }
}
