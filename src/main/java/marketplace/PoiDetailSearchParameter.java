/*
 * Bundles the inputs for a POI detail lookup: an optional code, a required BasePoiType, an
 * optional NTGeoLocation and CountryCode, and the optional zenrinPoiName and zenrinPoiAddressName.
 * The four-argument constructor forwards to the six-argument one, so every instance passes the
 * single type check there. equals and hashCode cover all six fields, so parameters built from the
 * same inputs compare and hash alike.
 */
package marketplace;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;

import kotlin.jvm.internal.Intrinsics;


public final class PoiDetailSearchParameter {
    public final String code;
    public final CountryCode country;
    public final NTGeoLocation location;
    public final BasePoiType type;
    public final String zenrinPoiAddressName;
    public final String zenrinPoiName;

    /**
     * Used by callers with no name data; zenrinPoiName and zenrinPoiAddressName both end up null.
     */
    public PoiDetailSearchParameter(String str, BasePoiType basePoiType, NTGeoLocation nTGeoLocation, CountryCode countryCode) {
        this(str, basePoiType, nTGeoLocation, countryCode, (String) null, (String) null);
    }

    public final String toString() {
        String code = this.code;
        BasePoiType basePoiType = this.type;
        NTGeoLocation nTGeoLocation = this.location;
        CountryCode countryCode = this.country;
        String zenrinPoiName = this.zenrinPoiName;
        String zenrinPoiAddressName = this.zenrinPoiAddressName;
        StringBuilder sb = new StringBuilder("PoiDetailSearchParameter(code=");
        sb.append(code);
        sb.append(", type=");
        sb.append(basePoiType);
        sb.append(", location=");
        sb.append(nTGeoLocation);
        sb.append(", country=");
        sb.append(countryCode);
        sb.append(", zenrinPoiName=");
        return sb.append(zenrinPoiName).append(", zenrinPoiAddressName=").append(zenrinPoiAddressName).append(")").toString();
    }

    /**
     * Only type is null-checked. Every other argument may be null, and equals, hashCode and
     * toString all handle that.
     */
    public PoiDetailSearchParameter(String code, BasePoiType basePoiType, NTGeoLocation nTGeoLocation, CountryCode countryCode, String zenrinPoiName, String zenrinPoiAddressName) {
        Intrinsics.checkNotNullParameter(basePoiType, "type");
        this.code = code;
        this.type = basePoiType;
        this.location = nTGeoLocation;
        this.country = countryCode;
        this.zenrinPoiName = zenrinPoiName;
        this.zenrinPoiAddressName = zenrinPoiAddressName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailSearchParameter)) {
            return false;
        }
        PoiDetailSearchParameter poiDetailSearchParameter = (PoiDetailSearchParameter) obj;
        // type and country are compared by reference with != rather than equals. code, location
        // and the two name strings go through areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.code, poiDetailSearchParameter.code) || this.type != poiDetailSearchParameter.type || !Intrinsics.areEqual(this.location, poiDetailSearchParameter.location) || this.country != poiDetailSearchParameter.country || !Intrinsics.areEqual(this.zenrinPoiName, poiDetailSearchParameter.zenrinPoiName) || !Intrinsics.areEqual(this.zenrinPoiAddressName, poiDetailSearchParameter.zenrinPoiAddressName)) {
            return false;
        }
        return true;
    }

    /**
     * type is folded in without a null guard because the constructor guarantees it is non-null.
     * Example: with every other field null the result is type.hashCode()*31^4, that is
     * type.hashCode()*923521, wrapping on int overflow.
     */
    public final int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (this.type.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        NTGeoLocation nTGeoLocation = this.location;
        int locationHash = (hashCode + (nTGeoLocation == null ? 0 : nTGeoLocation.hashCode())) * 31;
        CountryCode countryCode = this.country;
        int countryHash = (locationHash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String zenrinPoiName = this.zenrinPoiName;
        int poiNameHash = (countryHash + (zenrinPoiName == null ? 0 : zenrinPoiName.hashCode())) * 31;
        String zenrinPoiAddressName = this.zenrinPoiAddressName;
        if (zenrinPoiAddressName != null) {
            i = zenrinPoiAddressName.hashCode();
        }
        return poiNameHash + i;
    }
}
