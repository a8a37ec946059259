/*
 * Carries the arguments for one screen entry as a Parcelable in three forms: a required
 * RouteUseSection, a nullable SyviNexResultType, or a full set of search parameters. Each form
 * writes its fields to a Parcel, and its nested Creator reads them back in the identical order.
 * Any field that is added, removed or reordered must therefore change on both sides together.
 * SearchParameter, whose fields are all nullable, puts a presence int before its optional list and
 * before its time basis. It also offers a masked constructor that leaves chosen fields null.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDateTime;

@Keep
public interface TotalnaviTopInputArg extends Parcelable {

    final class UseSection implements TotalnaviTopInputArg {

        public static final Parcelable.Creator<UseSection> CREATOR = new Creator();
        /**
         * Never null, because the constructor rejects null; that is why hashCode calls it without
         * a null check.
         */
        public final RouteUseSection useSection;

        public static final class Creator implements Parcelable.Creator<UseSection> {
            @Override
            public final UseSection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null read here would fail the constructor's not-null check; writeToParcel
                // cannot write null, since the field never holds it.
                RouteUseSection useSection = (RouteUseSection) parcel.readParcelable(TotalnaviTopInputArg.UseSection.class.getClassLoader());
                return new UseSection(useSection);
            }

            @Override
            public final UseSection[] newArray(int size) {
                return new UseSection[size];
            }
        }

        public UseSection(RouteUseSection useSection) {
            Intrinsics.checkNotNullParameter(useSection, "useSection");
            this.useSection = useSection;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TotalnaviTopInputArg.UseSection)) {
                return false;
            }
            TotalnaviTopInputArg.UseSection useSection = (TotalnaviTopInputArg.UseSection) other;
            if (!Intrinsics.areEqual(this.useSection, useSection.useSection)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return useSection.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder t = new StringBuilder("UseSection(useSection=");
            t.append(useSection);
            t.append(")");
            return t.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(useSection, flags);
        }
    }

    final class DressResult implements TotalnaviTopInputArg {

        public static final Parcelable.Creator<DressResult> CREATOR = new Creator();
        /**
         * Nullable; hashCode maps null to 0, and equals treats two nulls as equal.
         */
        public final SyviNexResultType dressResult;

        public static final class Creator implements Parcelable.Creator<DressResult> {
            @Override
            public final DressResult createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read back as written; if a null was written, it comes back null and the
                // constructor accepts it.
                final SyviNexResultType dressResult = (SyviNexResultType) parcel.readParcelable(TotalnaviTopInputArg.DressResult.class.getClassLoader());
                return new DressResult(dressResult);
            }

            @Override
            public final DressResult[] newArray(int size) {
                return new DressResult[size];
            }
        }

        public DressResult(SyviNexResultType dressResult) {
            this.dressResult = dressResult;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TotalnaviTopInputArg.DressResult)) {
                return false;
            }
            TotalnaviTopInputArg.DressResult dressResult = (TotalnaviTopInputArg.DressResult) other;
            if (!Intrinsics.areEqual(this.dressResult, dressResult.dressResult)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SyviNexResultType dressResult = this.dressResult;
            return dressResult == null ? 0 : dressResult.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder t = new StringBuilder("DressResult(dressResult=");
            t.append(dressResult);
            t.append(")");
            return t.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(dressResult, flags);
        }
    }

    public static final class SearchParameter implements TotalnaviTopInputArg {
        public static final Parcelable.Creator<SearchParameter> CREATOR = new Creator();

        public final RoutePoiInput arrival;
        public final RouteSearchMode routeSearchMode;

        public final LocalDateTime routeTime;

        public final RouteTimeBasis routeTimeBasis;
        public final RoutePoiInput departure;
        /**
         * Nullable, and a null list is kept apart from an empty one in the parcel. A null list
         * writes flag 0, while an empty list writes flag 1 and size 0, so each one round-trips as
         * itself.
         */
        public final List<StayTimeRoutePoiInput> viaList;

        public static final class Creator implements Parcelable.Creator<SearchParameter> {
            @Override
            public final SearchParameter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads departure and then arrival, the same order writeToParcel uses.
                RoutePoiInput departure = (RoutePoiInput) parcel.readParcelable(SearchParameter.class.getClassLoader());
                RoutePoiInput arrival = (RoutePoiInput) parcel.readParcelable(SearchParameter.class.getClassLoader());
                ArrayList viaList;
                int i = 0;
                // Presence flag: 0 means the list was null, and no size or items follow.
                if (parcel.readInt() == 0) {
                    viaList = null;
                } else {
                    final int itemCount = parcel.readInt();
                    // Sized to the count just read; the items are stored unchecked in a raw list.
                    viaList = new ArrayList(itemCount);
                    // each pass reads one item into the list
                    while (i != itemCount) {
                        viaList.add(parcel.readParcelable(SearchParameter.class.getClassLoader()));
                        i++;
                    }
                }
                // Arguments are evaluated left to right, so the time basis flag and name are read
                // before the serialized time and the search mode, matching the write order. A
                // stored name that is not a RouteTimeBasis constant makes valueOf throw
                // IllegalArgumentException.
                return new SearchParameter(departure, arrival, viaList, parcel.readInt() == 0 ? null : RouteTimeBasis.valueOf(parcel.readString()), (LocalDateTime) parcel.readSerializable(), (RouteSearchMode) parcel.readParcelable(SearchParameter.class.getClassLoader()));
            }

            @Override
            public final SearchParameter[] newArray(int size) {
                return new SearchParameter[size];
            }
        }

        /**
         * Parameters run departure, arrival, via list, time basis, time, mode, which differs from
         * the field declaration order; callers must pass them in this order.
         */
        public SearchParameter(RoutePoiInput routePoiInput, RoutePoiInput routePoiInput2, List<StayTimeRoutePoiInput> list, RouteTimeBasis routeTimeBasis, LocalDateTime localDateTime, RouteSearchMode routeSearchMode) {
            this.departure = routePoiInput;
            this.arrival = routePoiInput2;
            this.viaList = list;
            this.routeTimeBasis = routeTimeBasis;
            this.routeTime = localDateTime;
            this.routeSearchMode = routeSearchMode;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchParameter)) {
                return false;
            }
            SearchParameter searchParameter = (SearchParameter) other;
            if (!Intrinsics.areEqual(departure, searchParameter.departure)) {
                return false;
            }
            if (!Intrinsics.areEqual(arrival, searchParameter.arrival)) {
                return false;
            }
            if (!Intrinsics.areEqual(viaList, searchParameter.viaList)) {
                return false;
            }
            // RouteTimeBasis is an enum, as its name() and valueOf use shows, so comparing by
            // identity is enough.
            if (routeTimeBasis != searchParameter.routeTimeBasis) {
                return false;
            }
            if (!Intrinsics.areEqual(routeTime, searchParameter.routeTime)) {
                return false;
            }
            if (routeSearchMode != searchParameter.routeSearchMode) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            RoutePoiInput routePoiInput = departure;
            // Each step adds the next field's hash, or 0 when the field is null, and then
            // multiplies by 31. The order is departure, arrival, via list, time basis, time, mode.
            // With every field null, the result is 0.
            int hashCode = (routePoiInput == null ? 0 : routePoiInput.hashCode()) * 31;
            RoutePoiInput routePoiInput2 = arrival;
            int hashCode2 = (hashCode + (routePoiInput2 == null ? 0 : routePoiInput2.hashCode())) * 31;
            List<StayTimeRoutePoiInput> list = viaList;
            int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
            RouteTimeBasis routeTimeBasis = this.routeTimeBasis;
            int hashCode4 = (hashCode3 + (routeTimeBasis == null ? 0 : routeTimeBasis.hashCode())) * 31;
            LocalDateTime localDateTime = routeTime;
            int hashCode5 = (hashCode4 + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
            RouteSearchMode routeSearchMode = this.routeSearchMode;
            int modeHash = 0;
            if (routeSearchMode != null) {
                modeHash = routeSearchMode.hashCode();
            }
            return hashCode5 + modeHash;
        }

        /**
         * Bits 1, 2 and 4 of the mask replace departure, arrival and via list with null; time
         * basis, time and mode are always null here. A mask of 5 keeps only arrival.
         */
        public SearchParameter(RoutePoiInput routePoiInput, RoutePoiInput routePoiInput2, List<StayTimeRoutePoiInput> list, int mask) {
            this((mask & 1) != 0 ? null : routePoiInput, (mask & 2) != 0 ? null : routePoiInput2, (mask & 4) != 0 ? null : list, null, null, null);
        }

        public SearchParameter() {
            // 63 sets every bit from 1 to 32, which covers the three bits this constructor checks,
            // so all six fields end up null.
            this(null, null, null, 63);
        }

        @Override
        public final String toString() {
            final RoutePoiInput routePoiInput = departure;
            final RoutePoiInput routePoiInput2 = arrival;
            final List<StayTimeRoutePoiInput> list = viaList;
            RouteTimeBasis routeTimeBasis = this.routeTimeBasis;
            LocalDateTime localDateTime = routeTime;
            RouteSearchMode routeSearchMode = this.routeSearchMode;
            return "SearchParameter(departure=" + routePoiInput + ", arrival=" + routePoiInput2 + ", viaList=" + list + ", routeTimeBasis=" + routeTimeBasis + ", routeTime=" + localDateTime + ", routeSearchMode=" + routeSearchMode + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(departure, flags);
            out.writeParcelable(arrival, flags);
            List<StayTimeRoutePoiInput> list = viaList;
            // A null list writes only the flag 0, which the creator reads back as null.
            if (list == null) {
                out.writeInt(0);
            } else {
                // writes the presence flag and size, then the items
                out.writeInt(1);
                out.writeInt(list.size());
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    out.writeParcelable((Parcelable) iterator.next(), flags);
                }
            }
            // The time basis is stored by its constant name after a presence flag, and the creator
            // reads it back through valueOf.
            if (routeTimeBasis == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(routeTimeBasis.name());
            }
            // The time is written as a Serializable, after the time basis and before the mode,
            // which is where the creator's readSerializable expects it.
            out.writeSerializable(routeTime);
            out.writeParcelable(routeSearchMode, flags);
        }
    }
}
