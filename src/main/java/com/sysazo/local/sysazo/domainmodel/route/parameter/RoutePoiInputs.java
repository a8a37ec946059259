/*
 * Holds the departure, arrival, via points and use section chosen for a route search as an
 * immutable value with four nullable fields. It can travel two ways: through an Android Parcel,
 * using writeToParcel and the creator, and through kotlinx.serialization, using the nested
 * $serializer. Both paths carry the fields in the fixed order departure, arrival, via list, use
 * section. The serializer, the mask constructors and copy all give each field the same bit: 1, 2,
 * 4 and 8. A field that is absent or null on input comes back as null, and none of the four is
 * required.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import android.os.Parcel;
import android.os.Parcelable;






import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;




// ルート探索時に必要となる出発地、目的地、経由地の検索パラメータ
@Serializable
public final class RoutePoiInputs implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel, so the
     * creator must read fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<RoutePoiInputs> CREATOR = new RoutePoiInputsCreator();

    // 出発地
    public final RoutePoiInput departure;

    // 目的地
    public final RoutePoiInput arrival;

    // 経由地
    public final List<StayTimeRoutePoiInput> viaList;

    // 利用区間指定
    public final RouteUseSection useSection;

    // Used by the serializer; bit n of mask tells whether field n was present
    public RoutePoiInputs(int mask, RoutePoiInput departure, RoutePoiInput arrival, List viaList,
            RouteUseSection useSection) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit means the decoder never saw that element, and the field becomes null
        // whatever the argument holds. For example, mask 3 keeps departure and arrival and sets
        // the via list and use section to null.
        if ((mask & 1) == 0) {
            this.departure = null;
        } else {
            this.departure = departure;
        }
        if ((mask & 2) == 0) {
            this.arrival = null;
        } else {
            this.arrival = arrival;
        }
        if ((mask & 4) == 0) {
            this.viaList = null;
        } else {
            this.viaList = viaList;
        }
        if ((mask & 8) == 0) {
            this.useSection = null;
        } else {
            this.useSection = useSection;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws at once, naming the parameter, if the parcel is null.
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable also records the concrete class and handles null, so readParcelable on
        // the other side can rebuild either point, including a null one.
        out.writeParcelable(departure, flags);
        out.writeParcelable(arrival, flags);
        List<StayTimeRoutePoiInput> viaList = this.viaList;
        // A leading int flag, 0 for null and 1 for present, keeps a null list apart from an empty
        // one. A present list is followed by its size and then each element's own fields with no
        // class name, so the reader must use StayTimeRoutePoiInput.CREATOR.
        if (viaList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(viaList.size());
            Iterator iterator = viaList.iterator();
            while (iterator.hasNext()) {
                ((StayTimeRoutePoiInput) iterator.next()).writeToParcel(out, flags);
            }
        }
        RouteUseSection useSection = this.useSection;
        // Uses the same 0/1 flag scheme as the via list, with the use section written inline by
        // its own writeToParcel.
        if (useSection == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            useSection.writeToParcel(out, flags);
        }
    }

    /**
     * Stores the arguments as given, and any of them may be null. The list is kept by reference
     * rather than copied, so later changes to the caller's list show through this object.
     */
    public RoutePoiInputs(RoutePoiInput departure, RoutePoiInput arrival, List<StayTimeRoutePoiInput> viaList,
            RouteUseSection useSection) {
        this.departure = departure;
        this.arrival = arrival;
        this.viaList = viaList;
        this.useSection = useSection;
    }

    // Bits set in mask replace the matching argument with null
    public RoutePoiInputs(RoutePoiInput departure, RoutePoiInput arrival, List viaList, RouteUseSection useSection,
            int mask) {
        // For example, mask 5 (1 | 4) drops departure and the via list, and keeps arrival and the
        // use section from the arguments.
        this((mask & 1) != 0 ? null : departure, (mask & 2) != 0 ? null : arrival, (mask & 4) != 0 ? null : viaList,
                (mask & 8) != 0 ? null : useSection);
    }

    public RoutePoiInputs() {
        // Mask 15 is 1 | 2 | 4 | 8, so every field ends up null.
        this(null, null, null, null, 15);
    }

    // Bits set in mask keep the value of inputs; the via list is kept only when bit 4 is set
    public static RoutePoiInputs copy(RoutePoiInputs inputs, RoutePoiInput departure, RoutePoiInput arrival,
            RouteUseSection useSection, int mask) {
        // For example, mask 9 (1 | 8) keeps departure and the use section from inputs, takes
        // arrival from the argument and leaves the via list null.
        RoutePoiInput newDeparture = (mask & 1) != 0 ? inputs.departure : departure;
        RoutePoiInput newArrival = (mask & 2) != 0 ? inputs.arrival : arrival;
        List list = (mask & 4) != 0 ? inputs.viaList : null;
        RouteUseSection newUseSection = (mask & 8) != 0 ? inputs.useSection : useSection;
        return new RoutePoiInputs(newDeparture, newArrival, list, newUseSection);
    }

    @Override
    public final int describeContents() {
        // 0 tells Android that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal when all four fields match by the null-safe Intrinsics.areEqual,
        // where null equals only null; the fields are checked in the same order hashCode combines
        // them.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoutePoiInputs)) {
            return false;
        }
        RoutePoiInputs inputs = (RoutePoiInputs) o;
        if (!Intrinsics.areEqual(departure, inputs.departure)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrival, inputs.arrival)) {
            return false;
        }
        if (!Intrinsics.areEqual(viaList, inputs.viaList)) {
            return false;
        }
        if (!Intrinsics.areEqual(useSection, inputs.useSection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RoutePoiInput departure = this.departure;
        // Folds the four field hashes in field order with multiplier 31, counting null as 0. For
        // example, departure hashing to 1 with the rest null gives ((1*31+0)*31+0)*31+0 = 29791.
        int hash = (departure == null ? 0 : departure.hashCode()) * 31;
        RoutePoiInput arrival = this.arrival;
        int hash1 = (hash + (arrival == null ? 0 : arrival.hashCode())) * 31;
        List<StayTimeRoutePoiInput> viaList = this.viaList;
        int hash2 = (hash1 + (viaList == null ? 0 : viaList.hashCode())) * 31;
        RouteUseSection useSection = this.useSection;
        return hash2 + (useSection != null ? useSection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        RoutePoiInput departure = this.departure;
        RoutePoiInput arrival = this.arrival;
        List viaList = this.viaList;
        RouteUseSection useSection = this.useSection;
        // Prints the class name and then each field as name=value; string concatenation prints a
        // null field as "null".
        return "RoutePoiInputs(departure=" + departure + ", arrival=" + arrival + ", viaList=" + viaList
                + ", useSection=" + useSection + ")";
    }

    public static final class Companion {
        public final KSerializer<RoutePoiInputs> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Drives kotlinx.serialization for this class. The descriptor names four optional elements
     * with indices 0 to 3, and childSerializers gives their nullable serializers in that order.
     * deserialize collects the elements it meets into a presence mask, and serialize writes only
     * the non-null ones unless the format asks for defaults.
     */
    public static final class $serializer implements GeneratedSerializer<RoutePoiInputs> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and 4 is the element count, which
            // must match the addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs", INSTANCE, 4);
            // The true flag marks each element optional, so input may leave any of them out
            // without a missing-field error.
            serialDescriptor.addElement("departure", true);
            serialDescriptor.addElement("arrival", true);
            serialDescriptor.addElement("viaList", true);
            serialDescriptor.addElement("useSection", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // This order must match element indices 0 to 3. Each serializer is wrapped as nullable
            // so an encoded null decodes to Java null, and the via list goes through an ArrayList
            // serializer of StayTimeRoutePoiInput.
            return new KSerializer[] { BuiltinSerializersKt.getNullable(RoutePoiInput.Companion.serializer()), BuiltinSerializersKt.getNullable(RoutePoiInput.Companion.serializer()), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StayTimeRoutePoiInput.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(RouteUseSection.Companion.serializer()) };
        }

        @Override
        public RoutePoiInputs deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int reading = 1;
            Object viaList = null;
            Object departure = null;
            Object arrival = null;
            Object useSection = null;
            int mask = 0;
            // Reads elements in whatever order the input gives them until decodeElementIndex
            // returns -1, the end marker. Each index decodes its element, passing the value read
            // so far, and sets that element's bit in mask.
            while (reading != 0) {
                final int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = 0;
                }
                else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index past 3 cannot belong to this four-element descriptor,
                                // so decoding stops with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            useSection = input.decodeNullableSerializableElement(descriptor, 3, RouteUseSection.Companion.serializer(), useSection);
                            mask |= 0x8;
                        }
                        else {
                            viaList = input.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(StayTimeRoutePoiInput.$serializer.INSTANCE), viaList);
                            mask |= 0x4;
                        }
                    }
                    else {
                        arrival = input.decodeNullableSerializableElement(descriptor, 1, RoutePoiInput.Companion.serializer(), arrival);
                        mask |= 0x2;
                    }
                }
                else {
                    departure = input.decodeNullableSerializableElement(descriptor, 0, RoutePoiInput.Companion.serializer(), departure);
                    mask |= 0x1;
                }
            }
            input.endStructure(descriptor);
            // The mask constructor sets to null every field whose bit is clear. For input holding
            // only arrival and useSection, mask is 0x2 | 0x8 = 10, and departure and viaList come
            // out null.
            return new RoutePoiInputs(mask, (RoutePoiInput)departure, (RoutePoiInput)arrival, (List)viaList, (RouteUseSection)useSection);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final RoutePoiInputs routePoiInputs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routePoiInputs, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each element is written when it is non-null or when the format asks for defaults.
            // Otherwise it is left out, and deserialize restores it as null, so a null field
            // survives a round trip either way.
            if (output.shouldEncodeElementDefault(descriptor, 0) || routePoiInputs.departure != null) {
                output.encodeNullableSerializableElement(descriptor, 0, RoutePoiInput.Companion.serializer(), routePoiInputs.departure);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || routePoiInputs.arrival != null) {
                output.encodeNullableSerializableElement(descriptor, 1, RoutePoiInput.Companion.serializer(), routePoiInputs.arrival);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || routePoiInputs.viaList != null) {
                output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(StayTimeRoutePoiInput.$serializer.INSTANCE), routePoiInputs.viaList);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || routePoiInputs.useSection != null) {
                output.encodeNullableSerializableElement(descriptor, 3, RouteUseSection.Companion.serializer(), routePoiInputs.useSection);
            }
            output.endStructure(descriptor);
        }

    }

    public static final class RoutePoiInputsCreator implements Parcelable.Creator<RoutePoiInputs> {
        @Override
        public RoutePoiInputs createFromParcel(final Parcel parcel) {
            // Reads in exactly the order writeToParcel wrote: two parcelables, then the via list
            // flag, size and elements, then the use section flag and body. This class's loader
            // lets readParcelable find the concrete point classes.
            RoutePoiInput departure = (RoutePoiInput) parcel.readParcelable(RoutePoiInputs.class.getClassLoader());
            RoutePoiInput arrival = (RoutePoiInput) parcel.readParcelable(RoutePoiInputs.class.getClassLoader());
            int hasList = parcel.readInt();
            ArrayList<StayTimeRoutePoiInput> list;
            if (hasList == 0) {
                list = null;
            } else {
                int size = parcel.readInt();
                // The list is presized to the count read from the parcel, and each element is read
                // inline by StayTimeRoutePoiInput.CREATOR, matching how writeToParcel wrote them
                // without class names.
                list = new ArrayList<>(size);
                for (int index = 0; index != size; list.add(StayTimeRoutePoiInput.CREATOR.createFromParcel(parcel)), index++) {}
            }
            RouteUseSection section = (parcel.readInt() != 0
                    ? RouteUseSection.CREATOR.createFromParcel(parcel) : null);
            return new RoutePoiInputs(departure, arrival, list, section);
        }

        @Override
        public RoutePoiInputs[] newArray(final int n) {
            // Array factory required by Parcelable.Creator.
            return new RoutePoiInputs[n];
        }
    }
}
