/*
 * Immutable value that holds the inputs of a POI suggestion query: a required word, an optional
 * location and country code, and a bus-priority flag. equals, hashCode and toString use all four
 * fields, so instances with equal values are interchangeable as map keys.
 */
package app.search.poi;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSuggestParameter {
    public final String word;
    public final NTGeoLocation location;
    public final CountryCode countryCode;
    public final boolean prioritizeBus;

    public PoiSuggestParameter(String word, NTGeoLocation location, CountryCode countryCode, boolean prioritizeBus) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.location = location;
        this.countryCode = countryCode;
        this.prioritizeBus = prioritizeBus;
    }

    /**
     * The short form sets the country to CountryCode.JAPAN and prioritizeBus to false; location
     * may still be null.
     */
    public PoiSuggestParameter(String word, NTGeoLocation location) {
        this(word, location, CountryCode.JAPAN, false);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PoiSuggestParameter)) {
            return false;
        }
        PoiSuggestParameter poiSuggestParameter = (PoiSuggestParameter) object;
        // countryCode uses == because enum constants are unique. location may be null on either
        // side, which areEqual handles.
        return Intrinsics.areEqual(this.word, poiSuggestParameter.word) && Intrinsics.areEqual(this.location, poiSuggestParameter.location) && this.countryCode == poiSuggestParameter.countryCode && this.prioritizeBus == poiSuggestParameter.prioritizeBus;
    }

    @Override
    public final int hashCode() {
        int wordHash = this.word.hashCode() * 31;
        NTGeoLocation location = this.location;
        int locationHash = (wordHash + (location == null ? 0 : location.hashCode())) * 31;
        CountryCode countryCode = this.countryCode;
        // Folds the fields with multiplier 31, counting nulls as 0 and the boolean as 1 or 0. For
        // a word hash w, a null location, a null country and true, the result is w*31*31*31 + 1.
        return ((locationHash + (countryCode != null ? countryCode.hashCode() : 0)) * 31) + (this.prioritizeBus ? 1 : 0);
    }

    @Override
    public final String toString() {
        String word = this.word;
        NTGeoLocation location = this.location;
        CountryCode countryCode = this.countryCode;
        boolean prioritizeBus = this.prioritizeBus;
        return "PoiSuggestParameter(word=" + word + ", location=" + location + ", countryCode=" + countryCode + ", prioritizeBus=" + prioritizeBus + ")";
    }

}
