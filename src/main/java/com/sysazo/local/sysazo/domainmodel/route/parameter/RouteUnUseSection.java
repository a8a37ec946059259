/*
 * Holds one route section as six values: a line name, a section name, the required linkId and
 * direction, and the optional departureNodeId and torveRaId. The values travel through two
 * independent channels. The Android Parcelable path writes them as strings in writeToParcel and
 * rebuilds them in RouteUnUseSectionCreator, so both must keep the same field order. The
 * kotlinx.serialization path goes through the nested $serializer, which records the decoded
 * elements in a presence mask and passes them to the mask-taking constructor;
 * Companion.serializer() returns that singleton. Instances are immutable, and equals, hashCode and
 * toString cover all six fields.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteUnUseSection implements Parcelable {

    /**
     * Static holder whose serializer() hands out the $serializer singleton; callers get the
     * serializer through it rather than through the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * The Android framework looks this up when unparceling; it builds instances through
     * RouteUnUseSectionCreator.
     */
    public static final Parcelable.Creator<RouteUnUseSection> CREATOR = new RouteUnUseSectionCreator();

    /**
     * Serialized under the key "name", not "lineName", as set in the descriptor; may be null.
     */
    public final String lineName;

    public final String sectionName;

    /**
     * Required: the public constructor rejects null, and the serial descriptor marks this element
     * as non-optional.
     */
    public final String linkId;

    /**
     * Required like linkId; in a parcel it is stored as its enum constant name.
     */
    public final TransportDirectionType direction;

    /**
     * This and torveRaId are optional: they are null when absent from serialized input, and left
     * out of output when null unless the encoder asks for defaults.
     */
    public final String departureNodeId;

    public final String torveRaId;

    /**
     * Combines the fields in declaration order with the multiply-by-31 scheme, counting null as 0;
     * the int arithmetic wraps on overflow. Example with every nullable field null, linkId hashing
     * to 1 and direction to 2: (0*31+1)*31 = 31, plus 2 is 33, times 31 is 1023, then times 31
     * again is 31713. direction adds its enum hash, which is identity-based, so the result can
     * differ between processes.
     */
    @Override
    public final int hashCode() {
        String line = this.lineName;
        int tail = 0;
        int hash = (line == null ? 0 : line.hashCode()) * 31;
        String section = this.sectionName;
        // Folds sectionName, linkId and direction into the running hash in one expression. linkId
        // and direction are dereferenced without a null check because both are required.
        int hashWithLink = (this.direction.hashCode() + ((hash + (section == null ? 0 : section.hashCode())) * 31 + this.linkId.hashCode()) * 31) * 31;
        String departure = this.departureNodeId;
        int hashWithDeparture = (hashWithLink + (departure == null ? 0 : departure.hashCode())) * 31;
        String arrival = this.torveRaId;
        if (arrival != null) {
            tail = arrival.hashCode();
        }
        return hashWithDeparture + tail;
    }

    @Override
    public final String toString() {
        String line = this.lineName;
        String section = this.sectionName;
        String link = this.linkId;
        TransportDirectionType transportDirectionType = this.direction;
        String departure = this.departureNodeId;
        String arrival = this.torveRaId;
        StringBuilder sb = new StringBuilder("RouteUnUseSection(lineName=").append(line).append(", sectionName=").append(section).append(", linkId=");
        sb.append(link);
        sb.append(", direction=");
        sb.append(transportDirectionType);
        sb.append(", departureNodeId=");
        return sb.append(departure).append(", torveRaId=").append(arrival).append(")").toString();
    }

    public RouteUnUseSection(String lineName, String sectionName, String linkId, TransportDirectionType direction, String departureNodeId, String torveRaId) {
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.lineName = lineName;
        this.sectionName = sectionName;
        this.linkId = linkId;
        this.direction = direction;
        this.departureNodeId = departureNodeId;
        this.torveRaId = torveRaId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares field by field in the same order that hashCode mixes them, so equal objects hash
     * alike. direction is compared by reference, which is enough for enum constants.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteUnUseSection)) {
            return false;
        }
        RouteUnUseSection routeUnUseSection = (RouteUnUseSection) obj;
        if (!Intrinsics.areEqual(this.lineName, routeUnUseSection.lineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionName, routeUnUseSection.sectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkId, routeUnUseSection.linkId)) {
            return false;
        }
        if (this.direction != routeUnUseSection.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureNodeId, routeUnUseSection.departureNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaId, routeUnUseSection.torveRaId)) {
            return false;
        }
        return true;
    }

    /**
     * The write order is lineName, sectionName, linkId, direction, departureNodeId, torveRaId.
     * RouteUnUseSectionCreator reads the values back in exactly this order, so both must change
     * together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.lineName);
        parcel.writeString(this.sectionName);
        parcel.writeString(this.linkId);
        // Stored as the constant name so that TransportDirectionType.valueOf can rebuild it;
        // renaming a constant makes parcels carrying the old name unreadable.
        parcel.writeString(this.direction.name());
        parcel.writeString(this.departureNodeId);
        parcel.writeString(this.torveRaId);
    }

    /**
     * Serializer singleton. The descriptor fixes element indices 0 to 5, and deserialize and
     * serialize both address elements by those indices, so the descriptor, childSerializers and
     * the index branches must stay in step.
     */
    public static final class $serializer implements GeneratedSerializer<RouteUnUseSection> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Six elements. The boolean on each addElement marks the element optional, and only
            // linkId and direction are non-optional, which matches the mask value 12 checked in
            // the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("sectionName", true);
            pluginGeneratedSerialDescriptor.addElement("linkId", false);
            pluginGeneratedSerialDescriptor.addElement("direction", false);
            pluginGeneratedSerialDescriptor.addElement("departureNodeId", true);
            pluginGeneratedSerialDescriptor.addElement("torveRaId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Serializers by element index: nullable strings for the four optional fields, a plain
         * string for linkId and the enum serializer for direction.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, TransportDirectionType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one seen as a
         * bit in mask (index n sets 1 << n). A repeated element overwrites the earlier value,
         * which is passed in as the previous value. The required-field check happens in the mask
         * constructor, not here.
         */
        @Override
        public RouteUnUseSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The return value is not used; the index loop below handles both sequential and keyed
            // input.
            composite.decodeSequentially();
            Object lineName = null;
            boolean reading = true;
            int mask = 0;
            Object sectionName = null;
            Object direction = null;
            Object departureNodeId = null;
            Object torveRaId = null;
            Object linkId = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    lineName = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, lineName);
                    mask |= 1;
                } else if (index == 1) {
                    sectionName = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sectionName);
                    mask |= 2;
                } else if (index == 2) {
                    linkId = composite.decodeStringElement(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    direction = composite.decodeSerializableElement(desc, 3, TransportDirectionType.$serializer.INSTANCE, direction);
                    mask |= 8;
                } else if (index == 4) {
                    departureNodeId = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, departureNodeId);
                    mask |= 16;
                } else if (index == 5) {
                    torveRaId = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, torveRaId);
                    mask |= 32;
                } else {
                    // Any index outside 0 to 5 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Example: input carrying only linkId and direction gives mask 4 | 8 = 12, which
            // passes the constructor's check, and the other four fields become null.
            return new RouteUnUseSection(mask, (String) lineName, (String) sectionName, (String) linkId, (TransportDirectionType) direction, (String) departureNodeId, (String) torveRaId);
        }

        /**
         * linkId and direction are always written. Each nullable field is written only when it is
         * non-null or when shouldEncodeElementDefault says defaults must be written. Because a
         * missing nullable element decodes to null, leaving out a null field round-trips to the
         * same value.
         */
        @Override
        public void serialize(Encoder encoder, RouteUnUseSection routeUnUseSection) {
            boolean writeLineName;
            boolean writeSectionName;
            boolean writeDeparture;
            boolean writeArrival;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeUnUseSection, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            if (composite.shouldEncodeElementDefault(desc, 0) || routeUnUseSection.lineName != null) {
                writeLineName = true;
            } else {
                writeLineName = false;
            }
            if (writeLineName) {
                composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, routeUnUseSection.lineName);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || routeUnUseSection.sectionName != null) {
                writeSectionName = true;
            } else {
                writeSectionName = false;
            }
            if (writeSectionName) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, routeUnUseSection.sectionName);
            }
            composite.encodeStringElement(desc, 2, routeUnUseSection.linkId);
            composite.encodeSerializableElement(desc, 3, TransportDirectionType.$serializer.INSTANCE, routeUnUseSection.direction);
            if (composite.shouldEncodeElementDefault(desc, 4) || routeUnUseSection.departureNodeId != null) {
                writeDeparture = true;
            } else {
                writeDeparture = false;
            }
            if (writeDeparture) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, routeUnUseSection.departureNodeId);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || routeUnUseSection.torveRaId != null) {
                writeArrival = true;
            } else {
                writeArrival = false;
            }
            if (writeArrival) {
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, routeUnUseSection.torveRaId);
            }
            composite.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Parcel reader that pairs with writeToParcel; it reads the six strings back in the order they
     * were written.
     */
    public static final class RouteUnUseSectionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps the reads in write order.
            // valueOf throws if the stored name is null or matches no constant, and the
            // constructor throws if linkId comes back null.
            return new RouteUnUseSection(parcel.readString(), parcel.readString(), parcel.readString(), TransportDirectionType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RouteUnUseSection[size];
        }
    }

    public static final class Companion {
        public final KSerializer<RouteUnUseSection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input.
    public RouteUnUseSection(int mask, String lineName, String sectionName, String linkId, TransportDirectionType direction, String departureNodeId, String torveRaId) {
        // 12 is bit 4 (linkId) plus bit 8 (direction). Mask 13 (bits 1, 4 and 8) passes; mask 5
        // lacks direction, so a missing-field exception is built from the descriptor and thrown.
        if (12 != (mask & 12)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 12, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        // A cleared bit means the element was absent, so the field falls back to null whatever the
        // argument holds.
        if ((mask & 1) == 0) {
            this.lineName = null;
        } else {
            this.lineName = lineName;
        }
        if ((mask & 2) == 0) {
            this.sectionName = null;
        } else {
            this.sectionName = sectionName;
        }
        // Assigned without a null check, because the mask test above already guarantees both
        // elements were decoded.
        this.linkId = linkId;
        this.direction = direction;
        if ((mask & 16) == 0) {
            this.departureNodeId = null;
        } else {
            this.departureNodeId = departureNodeId;
        }
        if ((mask & 32) == 0) {
            this.torveRaId = null;
        } else {
            this.torveRaId = torveRaId;
        }
    }
}
