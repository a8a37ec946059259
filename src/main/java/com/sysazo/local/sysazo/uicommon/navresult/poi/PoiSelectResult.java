/*
 * Defines the results that a POI selection flow can hand back, as immutable Parcelable value
 * objects that can travel inside a Parcel. Four kinds carry a RoutePoiType naming the route slot
 * they fill: a chosen POI, a named coordinate, the current position, or a whole via list. Two
 * others carry a via point to add or a home/office POI. Each kind writes its fields in a fixed
 * order and its nested Creator reads them back in that same order, passing them to the
 * constructor, which rejects null for every field except the via list. getKey groups results: the
 * four route kinds report one key and the other two report another.
 */
package com.sysazo.local.sysazo.uicommon.navresult.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import app.core.EnumHelpers;
import app.navigation.model.RouteKeyProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@Keep
public abstract class PoiSelectResult implements RouteKeyProvider, Parcelable {

    /**
     * AddViaResult and HomeOrOfficeResult do not override this, so both return "PoiSelectResult".
     */
    @Override
    public String getKey() {
        return key;
    }

    /**
     * Computed through Kotlin reflection on PoiSelectResult.class itself, not on the runtime
     * class, so the value is "PoiSelectResult" for every instance whatever its subclass.
     */
    private final String key = ((ClassReference) Reflection.getOrCreateKotlinClass(PoiSelectResult.class)).getSimpleName();

    private PoiSelectResult() {}

    /**
     * Every subclass calls this with null. The marker argument is ignored and construction
     * continues in the private no-argument constructor.
     */
    public PoiSelectResult(DefaultConstructorMarker marker) {
        this();
    }

    @Keep
    public abstract static class RoutePoiSelectResult extends PoiSelectResult {

        /**
         * Overrides the parent key with its own field, so PoiResult, LocationResult,
         * CurrentLocationResult and ViaListResult all report "RoutePoiSelectResult".
         */
        @Override
        public String getKey() {
            return key;
        }

        /**
         * Private and separate from the parent's field of the same name; each instance holds both
         * strings.
         */
        private final String key = ((ClassReference) Reflection.getOrCreateKotlinClass(RoutePoiSelectResult.class)).getSimpleName();

        private RoutePoiSelectResult() {
            super(null);
        }

        public RoutePoiSelectResult(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tells the receiver which route slot the selection fills; each concrete route kind
         * returns the type passed to its constructor.
         */
        public abstract RoutePoiType getType();

        public static final class PoiResult extends RoutePoiSelectResult {

            /**
             * Android looks up this public static field named CREATOR when it rebuilds a PoiResult
             * from a Parcel.
             */
            public static final Parcelable.Creator<PoiResult> CREATOR = new PoiResultCreator();

            public final BasePoi poi;

            public final RoutePoiType type;

            @Override
            public final RoutePoiType getType() {
                return type;
            }

            public PoiResult(BasePoi poi, RoutePoiType type) {
                super(null);
                // checkNotNullParameter throws with the parameter name when a caller passes null,
                // so a PoiResult never holds a null poi or type.
                Intrinsics.checkNotNullParameter(poi, "poi");
                Intrinsics.checkNotNullParameter(type, "type");
                this.poi = poi;
                this.type = type;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PoiResult)) return false;
                PoiResult other = (PoiResult) o;
                // Two results are equal only when both poi and type are equal; areEqual is
                // null-tolerant, although the constructor keeps both non-null.
                if (!Intrinsics.areEqual(this.poi, other.poi)) return false;
                if (!Intrinsics.areEqual(this.type, other.type)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Same 31-multiplier scheme as equals uses fields: poi hash 2 and type hash 5 give
                // 2*31+5 = 67. Overflow simply wraps in int arithmetic.
                int i = poi.hashCode() * 31;
                return type.hashCode() + i;
            }

            @Override
            public final String toString() {
                BasePoi basePoi = poi;
                RoutePoiType routePoiType = type;
                // The label "SelectPoi" differs from the class name, so logs show this text rather
                // than PoiResult.
                StringBuilder sb = new StringBuilder("SelectPoi(poi=");
                sb.append(basePoi);
                sb.append(", type=");
                sb.append(routePoiType);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The write order, poi then type, must match the read order in PoiResultCreator.
                // Swapping either side makes the casts there fail.
                out.writeParcelable(this.poi, i);
                out.writeParcelable(this.type, i);
            }

            @Override
            public final int describeContents() {
                // Zero means the parcel holds no file descriptors.
                return 0;
            }

            public static final class PoiResultCreator implements Parcelable.Creator {

                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so poi is read before type, matching
                    // writeToParcel. The class loader lets the Parcel find the concrete classes'
                    // creators. A null read back trips the constructor's null check.
                    return new PoiResult((BasePoi) parcel.readParcelable(PoiResult.class.getClassLoader()),
                            (RoutePoiType) parcel.readParcelable(PoiResult.class.getClassLoader()));
                }

                @Override
                public final Object[] newArray(int paramInt) {
                    // Returns an array of the requested size whose slots are all null.
                    return new PoiResult[paramInt];
                }
            }
        }

        public static final class LocationResult extends RoutePoiSelectResult {

            public static final Parcelable.Creator<LocationResult> CREATOR = new LocationResultCreator();

            public final String name;

            public final NTGeoLocation location;

            public final RoutePoiType type;

            @Override
            public final RoutePoiType getType() {
                return type;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof LocationResult)) return false;
                LocationResult other = (LocationResult) o;
                if (!Intrinsics.areEqual(this.name, other.name)) return false;
                if (!Intrinsics.areEqual(this.location, other.location)) return false;
                if (!Intrinsics.areEqual(this.type, other.type)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Folds three fields: name hash 1, location hash 2 and type hash 3 give
                // (1*31+2)*31+3 = 1026.
                int i = name.hashCode() * 31;
                int nameAndLocationHash = (this.location.hashCode() + i) * 31;
                return type.hashCode() + nameAndLocationHash;
            }

            @Override
            public final String toString() {
                String str = this.name;
                NTGeoLocation nTGeoLocation = this.location;
                RoutePoiType routePoiType = this.type;
                // Printed as "Location(...)", not LocationResult.
                StringBuilder sb = new StringBuilder("Location(name=");
                sb.append(str);
                sb.append(", location=");
                sb.append(nTGeoLocation);
                sb.append(", type=");
                sb.append(routePoiType);
                sb.append(")");
                return sb.toString();
            }

            public LocationResult(String name, NTGeoLocation location, RoutePoiType type) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(location, "location");
                Intrinsics.checkNotNullParameter(type, "type");
                this.name = name;
                this.location = location;
                this.type = type;
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // name goes first as a plain string, then location and type as parcelables;
                // LocationResultCreator reads them in this order.
                out.writeString(this.name);
                out.writeParcelable(this.location, i);
                out.writeParcelable(this.type, i);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class LocationResultCreator implements Parcelable.Creator {

                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Arguments are evaluated left to right, so the string is read before the two
                    // parcelables, mirroring writeToParcel. A null string or parcelable read back
                    // is rejected by the constructor.
                    return new LocationResult(parcel.readString(),
                            (NTGeoLocation) parcel.readParcelable(LocationResult.class.getClassLoader()),
                            (RoutePoiType) parcel.readParcelable(LocationResult.class.getClassLoader()));
                }

                @Override
                public final Object[] newArray(int paramInt) {
                    return new LocationResult[paramInt];
                }
            }
        }

        public static final class CurrentLocationResult extends RoutePoiSelectResult {

            public static final Parcelable.Creator<CurrentLocationResult> CREATOR = new CurrentLocationResultCreator();

            public final RoutePoiType type;

            @Override
            public final RoutePoiType getType() {
                return type;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CurrentLocationResult)) return false;
                CurrentLocationResult other = (CurrentLocationResult) o;
                if (!Intrinsics.areEqual(this.type, other.type)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Only the type is hashed, so two CurrentLocationResult objects with the same type
                // are equal and hash alike.
                return type.hashCode();
            }

            @Override
            public final String toString() {
                RoutePoiType routePoiType = type;
                StringBuilder sb = new StringBuilder("CurrentLocation(type=");
                sb.append(routePoiType);
                sb.append(")");
                return sb.toString();
            }

            public CurrentLocationResult(RoutePoiType type) {
                super(null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The type is the only state, so it is the whole parcel payload.
                out.writeParcelable(this.type, i);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class CurrentLocationResultCreator implements Parcelable.Creator {

                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the single type written by writeToParcel; a null result fails the
                    // constructor's check.
                    return new CurrentLocationResult((RoutePoiType) parcel.readParcelable(CurrentLocationResult.class.getClassLoader()));
                }

                @Override
                public final Object[] newArray(int paramInt) {
                    return new CurrentLocationResult[paramInt];
                }
            }
        }

        public static final class ViaListResult extends RoutePoiSelectResult {

            public static final Parcelable.Creator<ViaListResult> CREATOR = new ViaListResultCreator();

            /**
             * Stored by reference and not copied, so later changes to the caller's list also
             * change this result's equality, hash and parcel output. Entries are not checked for
             * null.
             */
            public final List<Poi> viaPoiList;

            public final RoutePoiType type;

            @Override
            public final RoutePoiType getType() {
                return type;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ViaListResult)) return false;
                ViaListResult other = (ViaListResult) o;
                if (!Intrinsics.areEqual(this.viaPoiList, other.viaPoiList)) return false;
                if (!Intrinsics.areEqual(this.type, other.type)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int i = viaPoiList.hashCode() * 31;
                return type.hashCode() + i;
            }

            @Override
            public final String toString() {
                List<Poi> list = viaPoiList;
                RoutePoiType routePoiType = type;
                // Printed as "ReplaceViaList(...)".
                StringBuilder sb = new StringBuilder("ReplaceViaList(viaPoiList=");
                sb.append(list);
                sb.append(", type=");
                sb.append(routePoiType);
                sb.append(")");
                return sb.toString();
            }

            public ViaListResult(List<? extends Poi> viaPoiList, RoutePoiType type) {
                super(null);
                Intrinsics.checkNotNullParameter(type, "type");
                // The cast only changes the static type; the same list object is kept. No null
                // check is made on the list.
                this.viaPoiList = (List<Poi>) viaPoiList;
                this.type = type;
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // ViaListResultCreator reads an int count before the entries, so this helper must
                // write the list size first and then return an iterator over the entries written
                // below.
                Iterator it = EnumHelpers.writeSizeAndIterate(viaPoiList, out);
                while (it.hasNext()) {
                    // Each entry is written with the same flags as the outer call, in list order.
                    out.writeParcelable((Parcelable) it.next(), i);
                }
                // The type follows all entries, so the creator can read it only after consuming
                // exactly the written count.
                out.writeParcelable(this.type, i);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class ViaListResultCreator implements Parcelable.Creator {

                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The count written ahead of the entries. Zero gives an empty list. A negative
                    // count makes the ArrayList constructor throw before any entry is read.
                    int readInt = parcel.readInt();
                    ArrayList list = new ArrayList(readInt);
                    int i = 0;
                    // each pass reads one entry into the list
                    while (i != readInt) {
                        list.add(parcel.readParcelable(ViaListResult.class.getClassLoader()));
                        i++;
                    }
                    // Null entries read back stay in the list; only the type is null-checked by
                    // the constructor.
                    return new ViaListResult(list, (RoutePoiType) parcel.readParcelable(ViaListResult.class.getClassLoader()));
                }

                @Override
                public final Object[] newArray(int paramInt) {
                    return new ViaListResult[paramInt];
                }
            }
        }
    }

    /**
     * Not a route kind: it has no RoutePoiType, and its key is inherited from PoiSelectResult.
     */
    public static final class AddViaResult extends PoiSelectResult {

        public static final Parcelable.Creator<AddViaResult> CREATOR = new AddViaResultCreator();

        public final Poi viaPoi;

        public AddViaResult(Poi viaPoi) {
            super(null);
            Intrinsics.checkNotNullParameter(viaPoi, "viaPoi");
            this.viaPoi = viaPoi;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The via POI is the only field written, and AddViaResultCreator reads only it.
            out.writeParcelable(this.viaPoi, i);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddViaResult)) return false;
            AddViaResult other = (AddViaResult) o;
            if (!Intrinsics.areEqual(this.viaPoi, other.viaPoi)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Equality and hash depend on viaPoi alone.
            return this.viaPoi.hashCode();
        }

        @Override
        public final String toString() {
            Poi poi = viaPoi;
            // Printed as "AddViaAndRouteReSearch(...)".
            StringBuilder sb = new StringBuilder("AddViaAndRouteReSearch(viaPoi=");
            sb.append(poi);
            sb.append(")");
            return sb.toString();
        }

        public static final class AddViaResultCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single via POI; null is rejected by the constructor.
                return new AddViaResult((Poi) parcel.readParcelable(AddViaResult.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int paramInt) {
                return new AddViaResult[paramInt];
            }
        }
    }

    /**
     * Carries one BasePoi and, like AddViaResult, reports the key "PoiSelectResult" because it
     * does not override getKey.
     */
    public static final class HomeOrOfficeResult extends PoiSelectResult {

        public static final Parcelable.Creator<HomeOrOfficeResult> CREATOR = new HomeOrOfficeResultCreator();

        public final BasePoi poi;

        public HomeOrOfficeResult(BasePoi poi) {
            super(null);
            Intrinsics.checkNotNullParameter(poi, "poi");
            this.poi = poi;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The single write here must stay in step with the single read in
            // HomeOrOfficeResultCreator.
            out.writeParcelable(this.poi, i);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HomeOrOfficeResult)) return false;
            HomeOrOfficeResult other = (HomeOrOfficeResult) o;
            if (!Intrinsics.areEqual(this.poi, other.poi)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash comes from the POI alone, matching equals.
            return this.poi.hashCode();
        }

        @Override
        public final String toString() {
            BasePoi basePoi = poi;
            // Printed as "HomeOrOffice(...)".
            StringBuilder sb = new StringBuilder("HomeOrOffice(poi=");
            sb.append(basePoi);
            sb.append(")");
            return sb.toString();
        }

        public static final class HomeOrOfficeResultCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the POI with this class's loader and passes it to the constructor, which
                // rejects null.
                return new HomeOrOfficeResult((BasePoi) parcel.readParcelable(HomeOrOfficeResult.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int paramInt) {
                return new HomeOrOfficeResult[paramInt];
            }
        }
    }
}
