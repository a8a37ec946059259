/*
 * Describes one POI search as a Parcelable value: a required word and area, an optional category
 * code and SpotTag, and an int interest where 0 means none. The area is one of two nested
 * PoiSearchArea subtypes: Around, a point with an optional country and radius, or Country2, a
 * country with an optional location. Each writeToParcel writes fields in a fixed order and puts a
 * 0 or 1 flag before each optional field that lacks its own null encoding. Each Creator reads the
 * fields back in exactly that order. equals and hashCode cover all fields.
 */
package app.search.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.jvm.internal.Intrinsics;

import app.core.EnumHelpers;


public final class PoiSearchParameter implements Parcelable {

    /**
     * Base for search areas; writeParcelable records the concrete class, so the reader picks the
     * matching CREATOR.
     */
    public abstract static class PoiSearchArea implements Parcelable {
        public static final class Around extends PoiSearchArea {
            public final NTGeoLocation location;
            public final CountryCode countryCode;
            /**
             * Nullable; the presence flag in the parcel keeps a null radius distinct from 0.
             */
            public final Integer radiusMeter;
            /**
             * Parcel needs this static CREATOR field to rebuild an Around through readParcelable.
             */
            public static final Parcelable.Creator<Around> CREATOR = new AroundCreator();

            public Around(NTGeoLocation location, CountryCode countryCode, Integer radiusMeter) {
                super();
                Intrinsics.checkNotNullParameter(location, "location");
                this.location = location;
                this.countryCode = countryCode;
                this.radiusMeter = radiusMeter;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeParcelable(this.location, flags);
                CountryCode countryCode = this.countryCode;
                // Layout after the location is a flag, an optional enum name, a flag and an
                // optional int. For JAPAN and no radius, the parcel holds the location, 1,
                // "JAPAN", 0.
                if (countryCode == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcel.writeString(countryCode.name());
                }
                Integer radiusMeter = this.radiusMeter;
                if (radiusMeter == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(radiusMeter.intValue());
                }
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Around)) {
                    return false;
                }
                Around around = (Around) object;
                // CountryCode is an enum, so == compares constants correctly, including null on
                // both sides.
                return Intrinsics.areEqual(this.location, around.location) && this.countryCode == around.countryCode && Intrinsics.areEqual(this.radiusMeter, around.radiusMeter);
            }

            @Override
            public final int hashCode() {
                int locationHash = this.location.hashCode() * 31;
                CountryCode countryCode = this.countryCode;
                // Standard 31-based fold with null as 0. For a location hash h, a null country and
                // a radius of 500, the result is h*31*31 + 500.
                int countryCodeHash = (locationHash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
                Integer radiusMeter = this.radiusMeter;
                return countryCodeHash + (radiusMeter != null ? radiusMeter.hashCode() : 0);
            }

            public static final class AroundCreator implements Parcelable.Creator<Around> {
                @Override
                public final Around createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so each flag is read before its
                    // value, matching writeToParcel. An unknown country name makes
                    // CountryCode.valueOf throw IllegalArgumentException.
                    return new Around(parcel.readParcelable(Around.class.getClassLoader()), parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
                }

                @Override
                public final Around[] newArray(int size) {
                    return new Around[size];
                }
            }

            @Override
            public final String toString() {
                NTGeoLocation location = this.location;
                CountryCode countryCode = this.countryCode;
                Integer radiusMeter = this.radiusMeter;
                return "Around(location=" + location + ", countryCode=" + countryCode + ", radiusMeter=" + radiusMeter + ")";
            }
        }

        public static final class Country2 extends PoiSearchArea {
            public final CountryCode code;
            /**
             * May be null; writeParcelable stores null directly, so Country2 needs no presence
             * flag.
             */
            public final NTGeoLocation considerDistanceLocation;
            public static final Parcelable.Creator<Country2> CREATOR = new CountryCreator();

            public Country2(CountryCode countryCode, NTGeoLocation considerDistanceLocation) {
                super();
                Intrinsics.checkNotNullParameter(countryCode, "code");
                this.code = countryCode;
                this.considerDistanceLocation = considerDistanceLocation;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // Stored by enum name, so renaming a CountryCode constant makes parcels that hold
                // the old name unreadable.
                parcel.writeString(this.code.name());
                parcel.writeParcelable(this.considerDistanceLocation, flags);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Country2)) {
                    return false;
                }
                Country2 country2 = (Country2) object;
                return this.code == country2.code && Intrinsics.areEqual(this.considerDistanceLocation, country2.considerDistanceLocation);
            }

            @Override
            public final int hashCode() {
                int codeHash = this.code.hashCode() * 31;
                NTGeoLocation considerDistanceLocation = this.considerDistanceLocation;
                return codeHash + (considerDistanceLocation == null ? 0 : considerDistanceLocation.hashCode());
            }

            @Override
            public final String toString() {
                CountryCode countryCode = this.code;
                NTGeoLocation considerDistanceLocation = this.considerDistanceLocation;
                // The printed prefix is Country, not Country2.
                return "Country(code=" + countryCode + ", considerDistanceLocation=" + considerDistanceLocation + ")";
            }

            public static final class CountryCreator implements Parcelable.Creator<Country2> {
                @Override
                public final Country2 createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the name, then the location, in the order writeToParcel uses;
                    // readParcelable gives null when null was written.
                    return new Country2(CountryCode.valueOf(parcel.readString()), parcel.readParcelable(Country2.class.getClassLoader()));
                }

                @Override
                public final Country2[] newArray(int size) {
                    return new Country2[size];
                }
            }
        }

    }

    public static final Parcelable.Creator<PoiSearchParameter> CREATOR = new PoiSearchParameterCreator();
    public final String word;
    public final PoiSearchArea area;
    public final String categoryCode;
    public final SpotTag tag;
    /**
     * 0 means no interest. Any other value is mapped through EnumHelpers, to a name when parceled
     * and to a constant in toString.
     */
    public final int interest;

    /**
     * The int argument named category is stored as interest.
     */
    public PoiSearchParameter(String word, PoiSearchArea poiSearchArea, String categoryCode, SpotTag spotTag, int category) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(poiSearchArea, "area");
        this.word = word;
        this.area = poiSearchArea;
        this.categoryCode = categoryCode;
        this.tag = spotTag;
        this.interest = category;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.word);
        parcel.writeParcelable(this.area, flags);
        // categoryCode may be null; Parcel.writeString and readString carry null through.
        parcel.writeString(this.categoryCode);
        SpotTag spotTag = this.tag;
        // The tag is written inline by its own writeToParcel, not with writeParcelable. No class
        // name is stored, so after the flag the reader must call SpotTag.CREATOR directly.
        if (spotTag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            spotTag.writeToParcel(parcel, flags);
        }
        int category = this.interest;
        // An interest of 0 is written as a single 0. Any other value is written as 1 plus the name
        // from categoryName. The reader turns that name back with parseCategoryType, so those two
        // must stay inverses.
        if (category == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(EnumHelpers.categoryName(category));
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PoiSearchParameter)) {
            return false;
        }
        PoiSearchParameter poiSearchParameter = (PoiSearchParameter) object;
        // Area equality goes to the Around or Country2 equals, so areas of different subtypes
        // never match.
        return Intrinsics.areEqual(this.word, poiSearchParameter.word) && Intrinsics.areEqual(this.area, poiSearchParameter.area) && Intrinsics.areEqual(this.categoryCode, poiSearchParameter.categoryCode) && Intrinsics.areEqual(this.tag, poiSearchParameter.tag) && this.interest == poiSearchParameter.interest;
    }

    @Override
    public final int hashCode() {
        int wordHash = this.word.hashCode() * 31;
        PoiSearchArea poiSearchArea = this.area;
        // The constructor check makes area non-null, so its hash needs no null test.
        int areaHash = (wordHash + poiSearchArea.hashCode()) * 31;
        String categoryCode = this.categoryCode;
        int categoryCodeHash = (areaHash + (categoryCode == null ? 0 : categoryCode.hashCode())) * 31;
        SpotTag spotTag = this.tag;
        int tagHash = (categoryCodeHash + (spotTag == null ? 0 : spotTag.hashCode())) * 31;
        int category = this.interest;
        // interest is hashed by its index, and 0 adds 0 just as a null field does.
        return tagHash + (category != 0 ? Integer.hashCode(category) : 0);
    }

    @Override
    public final String toString() {
        String word = this.word;
        PoiSearchArea poiSearchArea = this.area;
        String categoryCode = this.categoryCode;
        SpotTag spotTag = this.tag;
        int category = this.interest;
        // interest is printed through categoryConstant rather than as the raw int.
        return "PoiSearchParameter(word=" + word + ", area=" + poiSearchArea + ", categoryCode=" + categoryCode + ", tag=" + spotTag + ", interest=" + EnumHelpers.categoryConstant(category) + ")";
    }

    public static final class PoiSearchParameterCreator implements Parcelable.Creator<PoiSearchParameter> {
        @Override
        public final PoiSearchParameter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order mirrors writeToParcel: word, area, categoryCode, tag flag and tag,
            // then interest flag and name. A flag of 0 yields a null tag or an interest of 0. The
            // area is loaded with this class's class loader and cast to PoiSearchArea.
            return new PoiSearchParameter(parcel.readString(), (PoiSearchArea) parcel.readParcelable(PoiSearchParameter.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : SpotTag.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? 0 : EnumHelpers.parseCategoryType(parcel.readString()));
        }

        @Override
        public final PoiSearchParameter[] newArray(int size) {
            return new PoiSearchParameter[size];
        }
    }

}
