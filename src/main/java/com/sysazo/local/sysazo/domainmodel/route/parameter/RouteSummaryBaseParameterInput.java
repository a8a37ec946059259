/*
 * Defines the Parcelable base parameter for a route summary search in three shapes. NormalInput
 * and HistoryInput each wrap one RouteSearchBaseParameter subtype and parcel it by handing the
 * work to that parameter. WithoutConditionInput carries departure, arrival, via points, time,
 * mode, sections and other options directly and writes them field by field. No type tag is
 * written, so each shape must be read back through its own CREATOR. All three hold only final
 * fields, compare field by field in equals and hashCode, and the @Keep annotation keeps the
 * interface from being removed or renamed by code shrinking.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

@Keep
public interface RouteSummaryBaseParameterInput extends Parcelable {

    /**
     * Wraps a Normal parameter. The constructor's null check means parameter is never null, and
     * hashCode and writeToParcel call it without checking.
     */
    public static final class NormalInput implements RouteSummaryBaseParameterInput {
        /**
         * The creator reads the wrapped Normal straight from the parcel, because writeToParcel
         * adds nothing around it.
         */
        public static final Parcelable.Creator<RouteSummaryBaseParameterInput.NormalInput> CREATOR = new NormalInputCreator();
        public final RouteSearchBaseParameter.Normal parameter;

        public NormalInput(final RouteSearchBaseParameter.Normal normal) {
            Intrinsics.checkNotNullParameter(normal, "parameter");
            this.parameter = normal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof NormalInput) {
                // Matches only another NormalInput with an equal wrapped parameter, so a
                // HistoryInput never equals a NormalInput.
                return Intrinsics.areEqual(this.parameter, ((NormalInput)o).parameter);
            }
            else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the wrapped parameter's hash alone, which stays consistent with equals
            // comparing only that parameter.
            return this.parameter.hashCode();
        }

        @Override
        public String toString() {
            final RouteSearchBaseParameter.Normal parameter = this.parameter;
            return "Normal(parameter=" + parameter + ")";
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes only the wrapped parameter's fields, with no class name or flag, so the
            // reader must already know this is a NormalInput and use NormalInputCreator.
            this.parameter.writeToParcel(parcel, n);
        }

        public static final class NormalInputCreator implements Parcelable.Creator<RouteSummaryBaseParameterInput.NormalInput> {
            @Override
            public RouteSummaryBaseParameterInput.NormalInput createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Builds the Normal with its own CREATOR and wraps it, which mirrors writeToParcel
                // exactly.
                return new RouteSummaryBaseParameterInput.NormalInput(RouteSearchBaseParameter.Normal.CREATOR.createFromParcel(parcel));
            }

            @Override
            public RouteSummaryBaseParameterInput.NormalInput[] newArray(final int n) {
                return new RouteSummaryBaseParameterInput.NormalInput[n];
            }
        }
    }

    /**
     * Has the same shape as NormalInput but wraps a History parameter; the two wrappers are never
     * equal to each other.
     */
    public static final class HistoryInput implements RouteSummaryBaseParameterInput {
        public static final Parcelable.Creator<RouteSummaryBaseParameterInput.HistoryInput> CREATOR = new HistoryInputCreator();
        public final RouteSearchBaseParameter.History parameter;

        public HistoryInput(final RouteSearchBaseParameter.History history) {
            Intrinsics.checkNotNullParameter(history, "parameter");
            this.parameter = history;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof HistoryInput) {
                // Equal only when the other object is also a HistoryInput and the wrapped History
                // parameters are equal.
                return Intrinsics.areEqual(this.parameter, ((HistoryInput)o).parameter);
            }
            else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.parameter.hashCode();
        }

        @Override
        public String toString() {
            final RouteSearchBaseParameter.History parameter = this.parameter;
            return "History(parameter=" + parameter + ")";
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Passes the work to the History parameter, so the parcel holds exactly what History
            // writes and HistoryInputCreator must be used to read it.
            this.parameter.writeToParcel(parcel, n);
        }

        public static final class HistoryInputCreator implements Parcelable.Creator<RouteSummaryBaseParameterInput.HistoryInput> {
            @Override
            public RouteSummaryBaseParameterInput.HistoryInput createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the History through its own CREATOR before wrapping it, matching the bare
                // layout writeToParcel produced.
                return new RouteSummaryBaseParameterInput.HistoryInput(RouteSearchBaseParameter.History.CREATOR.createFromParcel(parcel));
            }

            @Override
            public RouteSummaryBaseParameterInput.HistoryInput[] newArray(final int n) {
                return new RouteSummaryBaseParameterInput.HistoryInput[n];
            }
        }
    }

    /**
     * Flat set of route search inputs carried without a wrapped parameter object. Six fields are
     * required and checked in the constructor: departure, arrival, routeTimeBasis, routeTime,
     * routeSearchMode and viaOrder. via, useSection, unUseSection, beforeAfterParameter,
     * mochaQuery and routeIndex may be null. The parcel layout in writeToParcel and the reads in
     * WithoutConditionInputCreator must stay in the same order.
     */
    public static final class WithoutConditionInput implements RouteSummaryBaseParameterInput {
        public static final Parcelable.Creator<RouteSummaryBaseParameterInput.WithoutConditionInput> CREATOR = new WithoutConditionInputCreator();
        public final RouteSearchPoiParameter arrival;
        public final BeforeAfterParameter beforeAfterParameter;
        public final RouteSearchPoiParameter departure;
        public final String mochaQuery;
        public final Integer routeIndex;
        public final RouteSearchMode routeSearchMode;
        public final LocalDateTime routeTime;
        public final RouteTimeBasis routeTimeBasis;
        public final RouteUseSection useSection;
        public final List<RouteSearchPoiParameter> via;
        public final ViaOrder viaOrder;
        public final List<RouteUnUseSection> unUseSection;

        public WithoutConditionInput(final RouteSearchPoiParameter routeSearchPoiParameter, final RouteSearchPoiParameter routeSearchPoiParameter2, final List<? extends RouteSearchPoiParameter> list, final RouteTimeBasis routeTimeBasis, final LocalDateTime routeTime, final RouteSearchMode routeSearchMode, final RouteUseSection useSection, final List<RouteUnUseSection> unUseSection, final BeforeAfterParameter beforeAfterParameter, final ViaOrder viaOrder, final String mochaQuery, final Integer routeIndex) {
            // Each check throws at once, naming the parameter, if a required argument is null.
            // hashCode and writeToParcel call methods on these six fields without their own null
            // checks.
            Intrinsics.checkNotNullParameter(routeSearchPoiParameter, "departure");
            Intrinsics.checkNotNullParameter(routeSearchPoiParameter2, "arrival");
            Intrinsics.checkNotNullParameter(routeTimeBasis, "routeTimeBasis");
            Intrinsics.checkNotNullParameter(routeTime, "routeTime");
            Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
            Intrinsics.checkNotNullParameter(viaOrder, "viaOrder");
            this.departure = routeSearchPoiParameter;
            this.arrival = routeSearchPoiParameter2;
            // The via list is stored by reference, not copied, so later changes to the caller's
            // list show through this object.
            this.via = (List<RouteSearchPoiParameter>) list;
            this.routeTimeBasis = routeTimeBasis;
            this.routeTime = routeTime;
            this.routeSearchMode = routeSearchMode;
            this.useSection = useSection;
            this.unUseSection = unUseSection;
            this.beforeAfterParameter = beforeAfterParameter;
            this.viaOrder = viaOrder;
            this.mochaQuery = mochaQuery;
            this.routeIndex = routeIndex;
        }

        // Bit 0x200 selects ViaOrder.KEEP; bits 0x400 and 0x800 replace mochaQuery and routeIndex with null
        public WithoutConditionInput(final RouteSearchPoiParameter routeSearchPoiParameter, final RouteSearchPoiParameter routeSearchPoiParameter2, final List list, final RouteTimeBasis routeTimeBasis, final LocalDateTime routeTime, final RouteSearchMode routeSearchMode, final String mochaQuery, final Integer routeIndex, final int mask) {
            // useSection, unUseSection and beforeAfterParameter are always passed as null here.
            // For example, mask 0x600 gives viaOrder KEEP, a null mochaQuery and the routeIndex
            // that was passed in.
            this(routeSearchPoiParameter, routeSearchPoiParameter2, list, routeTimeBasis, routeTime, routeSearchMode, null, null, null,
                    (mask & 0x200) != 0 ? ViaOrder.KEEP : null, (mask & 0x400) != 0 ? null : mochaQuery,
                    (mask & 0x800) != 0 ? null : routeIndex);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof WithoutConditionInput) {
                final WithoutConditionInput withoutConditionInput = (WithoutConditionInput)o;
                // Fields are checked in the same order hashCode combines them. Nullable ones go
                // through the null-safe Intrinsics.areEqual, while routeTimeBasis, routeSearchMode
                // and viaOrder are compared by reference at their checks below.
                if (!Intrinsics.areEqual(this.departure, withoutConditionInput.departure)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.arrival, withoutConditionInput.arrival)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.via, withoutConditionInput.via)) {
                    return false;
                }
                if (this.routeTimeBasis != withoutConditionInput.routeTimeBasis) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.routeTime, withoutConditionInput.routeTime)) {
                    return false;
                }
                if (this.routeSearchMode != withoutConditionInput.routeSearchMode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.useSection, withoutConditionInput.useSection)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.unUseSection, withoutConditionInput.unUseSection)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.beforeAfterParameter, withoutConditionInput.beforeAfterParameter)) {
                    return false;
                }
                if (this.viaOrder != withoutConditionInput.viaOrder) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mochaQuery, withoutConditionInput.mochaQuery)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.routeIndex, withoutConditionInput.routeIndex)) {
                    return false;
                }
            }
            else {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Required fields are hashed directly and nullable ones count as 0, folded with
            // multiplier 31 and wrapping on int overflow. For example, departure hashing to 2,
            // arrival to 3 and a null via give n3 = ((2*31+3)*31+0)*31 = 62465 before
            // routeTimeBasis is added.
            final int n = this.departure.hashCode() * 31;
            final int n2 = (this.arrival.hashCode() + n) * 31;
            final List<RouteSearchPoiParameter> via = this.via;
            final int n3 = (n2 + (via == null ? 0 : via.hashCode())) * 31;
            final int n4 = (this.routeTimeBasis.hashCode() + n3) * 31;
            final int n5 = (n4 + this.routeTime.hashCode()) * 31;
            final int n6 = (this.routeSearchMode.hashCode() + n5) * 31;
            final RouteUseSection useSection = this.useSection;
            final int n7 = (n6 + (useSection == null ? 0 : useSection.hashCode())) * 31;
            final List<RouteUnUseSection> unUseSection = this.unUseSection;
            final int n8 = (n7 + (unUseSection == null ? 0 : unUseSection.hashCode())) * 31;
            final BeforeAfterParameter beforeAfterParameter = this.beforeAfterParameter;
            final int n9 = (n8 + (beforeAfterParameter == null ? 0 : beforeAfterParameter.hashCode())) * 31;
            final int n10 = (this.viaOrder.hashCode() + n9) * 31;
            final String mochaQuery = this.mochaQuery;
            final int n11 = (n10 + (mochaQuery == null ? 0 : mochaQuery.hashCode())) * 31;
            final Integer routeIndex = this.routeIndex;
            return n11 + (routeIndex != null ? routeIndex.hashCode() : 0);
        }

        @Override
        public String toString() {
            final RouteSearchPoiParameter departure = this.departure;
            final RouteSearchPoiParameter arrival = this.arrival;
            // Prints every field with nulls shown as "null"; the prefix is WithoutCondition, not
            // the class name.
            return "WithoutCondition(departure=" + departure + ", arrival=" + arrival + ", via=" + this.via + ", routeTimeBasis=" + this.routeTimeBasis + ", routeTime=" + this.routeTime + ", routeSearchMode=" + this.routeSearchMode + ", useSection=" + this.useSection + ", unUseSection=" + this.unUseSection + ", beforeAfterParameter=" + this.beforeAfterParameter + ", viaOrder=" + this.viaOrder + ", mochaQuery=" + this.mochaQuery + ", routeIndex=" + this.routeIndex + ")";
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Layout, read in the same order by the creator: departure and arrival as parcelables,
            // the via list, routeTimeBasis by enum name, routeTime as a Serializable,
            // routeSearchMode, then flag-prefixed useSection, unUseSection and
            // beforeAfterParameter, then viaOrder by name, mochaQuery, and a flag-prefixed
            // routeIndex.
            parcel.writeParcelable((Parcelable)this.departure, n);
            parcel.writeParcelable((Parcelable)this.arrival, n);
            // A 0/1 flag separates a null via list from an empty one. A present list writes its
            // size and then each element with writeParcelable, which records the element's class
            // so the reader can rebuild each concrete RouteSearchPoiParameter.
            if (this.via == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                parcel.writeInt(this.via.size());
                final Iterator iterator = this.via.iterator();
                while (iterator.hasNext()) {
                    parcel.writeParcelable((Parcelable)iterator.next(), n);
                }
            }
            // Stored by constant name, which the reader turns back into the enum with valueOf.
            parcel.writeString(this.routeTimeBasis.name());
            // Written through Java serialization and cast back to LocalDateTime on read.
            parcel.writeSerializable(this.routeTime);
            // routeSearchMode is required, so it is written inline with no presence flag.
            this.routeSearchMode.writeToParcel(parcel, n);
            if (this.useSection == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                this.useSection.writeToParcel(parcel, n);
            }
            // Follows the same flag, size and elements pattern as the via list, but each element
            // writes its own fields inline without a class name, so the reader uses
            // RouteUnUseSection.CREATOR.
            if (this.unUseSection == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                parcel.writeInt(this.unUseSection.size());
                final Iterator iterator2 = this.unUseSection.iterator();
                while (iterator2.hasNext()) {
                    ((RouteUnUseSection)iterator2.next()).writeToParcel(parcel, n);
                }
            }
            if (this.beforeAfterParameter == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                this.beforeAfterParameter.writeToParcel(parcel, n);
            }
            // viaOrder is required, so only its constant name is written, with no flag.
            parcel.writeString(this.viaOrder.name());
            // writeString accepts null, so mochaQuery needs no separate flag, and readString gives
            // the null back.
            parcel.writeString(this.mochaQuery);
            final Integer routeIndex = this.routeIndex;
            // A present index is written as flag 1 and then the unboxed int; a null index is
            // written as flag 0 alone.
            if (routeIndex == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                parcel.writeInt(routeIndex);
            }
        }

        public static final class WithoutConditionInputCreator implements Parcelable.Creator<RouteSummaryBaseParameterInput.WithoutConditionInput> {
            @Override
            public RouteSummaryBaseParameterInput.WithoutConditionInput createFromParcel(final Parcel parcel) {
                // Reads in writeToParcel's order. This class's loader lets readParcelable find the
                // concrete point classes.
                final RouteSearchPoiParameter routeSearchPoiParameter = (RouteSearchPoiParameter)parcel.readParcelable(RouteSummaryBaseParameterInput.WithoutConditionInput.class.getClassLoader());
                final RouteSearchPoiParameter routeSearchPoiParameter2 = (RouteSearchPoiParameter)parcel.readParcelable(RouteSummaryBaseParameterInput.WithoutConditionInput.class.getClassLoader());
                final int hasVia = parcel.readInt();
                // Counter for the unUseSection loop further down, declared here and used only
                // there.
                int n = 0;
                ArrayList viaList;
                if (hasVia == 0) {
                    viaList = null;
                }
                else {
                    final int viaSize = parcel.readInt();
                    viaList = new ArrayList<>(viaSize);
                    // Reads exactly viaSize parcelables, and the list keeps them in the order they
                    // were written.
                    for (int n2 = 0; n2 != viaSize; viaList.add(parcel.readParcelable(RouteSummaryBaseParameterInput.WithoutConditionInput.class.getClassLoader())), n2++) {}
                }
                // valueOf throws IllegalArgumentException if the stored name is not a
                // RouteTimeBasis constant.
                final RouteTimeBasis routeTimeBasis = RouteTimeBasis.valueOf(parcel.readString());
                final LocalDateTime routeTime = (LocalDateTime)parcel.readSerializable();
                // routeSearchMode has no presence flag, matching its unconditional write.
                final RouteSearchMode routeSearchMode = RouteSearchMode.CREATOR.createFromParcel(parcel);
                RouteUseSection useSection;
                if (parcel.readInt() == 0) {
                    useSection = null;
                }
                else {
                    useSection = RouteUseSection.CREATOR.createFromParcel(parcel);
                }
                ArrayList<RouteUnUseSection> unUseSectionList;
                if (parcel.readInt() == 0) {
                    unUseSectionList = null;
                }
                else {
                    final int unUseSize = parcel.readInt();
                    unUseSectionList = new ArrayList<>(unUseSize);
                    // Uses the n declared above as its counter and reads each section inline
                    // through RouteUnUseSection.CREATOR.
                    for (; n != unUseSize; unUseSectionList.add(RouteUnUseSection.CREATOR.createFromParcel(parcel)), n++) {}
                }
                BeforeAfterParameter beforeAfterParameter;
                if (parcel.readInt() == 0) {
                    beforeAfterParameter = null;
                }
                else {
                    beforeAfterParameter = BeforeAfterParameter.CREATOR.createFromParcel(parcel);
                }
                // The name is turned back into a ViaOrder with valueOf, which throws for a name
                // that is not a constant.
                final ViaOrder viaOrder = ViaOrder.valueOf(parcel.readString());
                final String mochaQuery = parcel.readString();
                Integer routeIndex;
                if (parcel.readInt() == 0) {
                    routeIndex = null;
                }
                else {
                    // Boxes the stored int; flag 0 leaves routeIndex null.
                    routeIndex = Integer.valueOf(parcel.readInt());
                }
                // The arguments follow the parcel order, and going through the full constructor
                // runs its required-field checks again on the values read.
                return new RouteSummaryBaseParameterInput.WithoutConditionInput(routeSearchPoiParameter, routeSearchPoiParameter2, viaList, routeTimeBasis, routeTime, routeSearchMode, useSection, unUseSectionList, beforeAfterParameter, viaOrder, mochaQuery, routeIndex);
            }

            @Override
            public RouteSummaryBaseParameterInput.WithoutConditionInput[] newArray(final int n) {
                // Array factory required by Parcelable.Creator.
                return new RouteSummaryBaseParameterInput.WithoutConditionInput[n];
            }
        }
    }
}
