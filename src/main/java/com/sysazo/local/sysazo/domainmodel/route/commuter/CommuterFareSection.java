/*
 * Holds one section of a commuter fare and carries it through kotlinx.serialization and Android
 * Parcels. Its fields are a section number, a departure node id and name, a torveRa id and name,
 * an optional link id and name, and an optional direction. The nested $serializer reads elements
 * in any order into locals, marks each as a bit in a mask, and passes the mask to the
 * nine-argument constructor. That constructor rejects input lacking any of the first five fields
 * and stores null for any absent optional one. writeToParcel and ParcelCreator share a fixed
 * layout: seven strings, then a presence flag and, when set, the direction's constant name. equals
 * and hashCode cover all eight fields, handling the optional ones with null checks.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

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
public final class CommuterFareSection implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CommuterFareSection> CREATOR = new ParcelCreator();
    /**
     * The first five fields are required on both paths: the serializer rejects input without them,
     * and the direct constructor throws on null.
     */
    public final String sectionNumber;
    public final String departureNodeId;
    public final String departureNodeName;
    public final String torveRaId;
    public final String torveRaName;
    /**
     * linkId, linkName and direction may be null. serialize leaves each out when null unless the
     * format encodes defaults.
     */
    public final String linkId;
    public final String linkName;
    public final TransportDirectionType direction;

    /**
     * Used by deserialize, with seen bits 0 to 7 matching descriptor indices 0 to 7. Any optional
     * field whose bit is clear is set to null, whatever its argument holds.
     */
    public CommuterFareSection(int seen, String sectionNumber, String departureNodeId, String departureNodeName,
            String torveRaId, String torveRaName, String linkId, String linkName,
            TransportDirectionType direction) {
        // bits 0 to 4 mark the five required fields as present
        if (31 != (seen & 0x1f)) {
            // Example: if only torveRaName was never read, seen is at most 0xef. Masked with
            // 0x1f that gives 15, not 31, so this call is reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sectionNumber = sectionNumber;
        this.departureNodeId = departureNodeId;
        this.departureNodeName = departureNodeName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        if ((seen & 0x20) == 0) {
            this.linkId = null;
        } else {
            this.linkId = linkId;
        }
        if ((seen & 0x40) == 0) {
            this.linkName = null;
        } else {
            this.linkName = linkName;
        }
        if ((seen & 0x80) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
    }

    /**
     * Folds every field in as h = (h + field) * 31, using 0 for a null optional, and lets int
     * overflow wrap. equals compares the same eight fields, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = sectionNumber.hashCode() * 31;
        hash = (hash + departureNodeId.hashCode()) * 31;
        hash = (hash + departureNodeName.hashCode()) * 31;
        hash = (hash + torveRaId.hashCode()) * 31;
        hash = (hash + torveRaName.hashCode()) * 31;
        String linkId = this.linkId;
        hash = (hash + (linkId == null ? 0 : linkId.hashCode())) * 31;
        String linkName = this.linkName;
        hash = (hash + (linkName == null ? 0 : linkName.hashCode())) * 31;
        TransportDirectionType direction = this.direction;
        // direction contributes its enum hashCode, which is the identity hash, so this value is
        // stable only within one process run and should not be stored.
        return hash + (direction != null ? direction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommuterFareSection(sectionNumber=").append(sectionNumber).append(", departureNodeId=").append(departureNodeId).append(", departureNodeName=");
        builder.append(departureNodeName).append(", torveRaId=").append(torveRaId).append(", torveRaName=");
        builder.append(torveRaName).append(", linkId=").append(linkId).append(", linkName=");
        return builder.append(linkName).append(", direction=").append(direction).append(")").toString();
    }

    /**
     * Direct constructor, used by ParcelCreator. Each of the first five arguments must be non-null
     * or checkNotNullParameter throws before any field is set.
     */
    public CommuterFareSection(String sectionNumber, String departureNodeId, String departureNodeName,
            String torveRaId, String torveRaName, String linkId, String linkName,
            TransportDirectionType direction) {
        Intrinsics.checkNotNullParameter(sectionNumber, "sectionNumber");
        Intrinsics.checkNotNullParameter(departureNodeId, "departureNodeId");
        Intrinsics.checkNotNullParameter(departureNodeName, "departureNodeName");
        Intrinsics.checkNotNullParameter(torveRaId, "torveRaId");
        Intrinsics.checkNotNullParameter(torveRaName, "torveRaName");
        this.sectionNumber = sectionNumber;
        this.departureNodeId = departureNodeId;
        this.departureNodeName = departureNodeName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        this.linkId = linkId;
        this.linkName = linkName;
        this.direction = direction;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommuterFareSection)) {
            return false;
        }
        CommuterFareSection section = (CommuterFareSection) o;
        if (!Intrinsics.areEqual(sectionNumber, section.sectionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(departureNodeId, section.departureNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(departureNodeName, section.departureNodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(torveRaId, section.torveRaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(torveRaName, section.torveRaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkId, section.linkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkName, section.linkName)) {
            return false;
        }
        return direction == section.direction;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(sectionNumber);
        out.writeString(departureNodeId);
        out.writeString(departureNodeName);
        out.writeString(torveRaId);
        out.writeString(torveRaName);
        out.writeString(linkId);
        out.writeString(linkName);
        TransportDirectionType direction = this.direction;
        if (direction == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(direction.name());
        }
    }

    public static final class Companion {
        public final KSerializer<CommuterFareSection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommuterFareSection> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order here fixes indices 0 to 7 and the seen bits. false marks the five required
            // elements, and true marks the three that may be absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection", INSTANCE, 8);
            serialDescriptor.addElement("sectionNumber", false);
            serialDescriptor.addElement("departureNodeId", false);
            serialDescriptor.addElement("departureNodeName", false);
            serialDescriptor.addElement("torveRaId", false);
            serialDescriptor.addElement("torveRaName", false);
            serialDescriptor.addElement("linkId", true);
            serialDescriptor.addElement("linkName", true);
            serialDescriptor.addElement("direction", true);
            descriptor = serialDescriptor;
        }

        @Override
        public CommuterFareSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object direction = null;
            boolean reading = true;
            int seen = 0;
            Object linkId = null;
            Object linkName = null;
            String sectionNumber = null;
            String departureNodeId = null;
            String departureNodeName = null;
            String torveRaId = null;
            String torveRaName = null;
            while (reading) {
                // Elements can arrive in any order, and -1 ends the loop. Each known index decodes
                // into its local and sets its bit; for example, index 5 sets 0x20.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        sectionNumber = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        departureNodeId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        departureNodeName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        torveRaId = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        torveRaName = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // This is a nullable decode, so an explicit null in the input still sets
                        // the bit and yields a null linkId.
                        linkId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,
                                linkId);
                        seen |= 0x20;
                        continue;
                    case 6:
                        linkName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE,
                                linkName);
                        seen |= 0x40;
                        continue;
                    case 7:
                        // Decoded through TransportDirectionType's serializer and held as Object
                        // until the constructor call casts it.
                        direction = input.decodeNullableSerializableElement(descriptor, 7,
                                TransportDirectionType.$serializer.INSTANCE, direction);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index past 7 means the input does not fit this descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The casts undo the Object typing of the nullable decodes; the constructor then
            // checks the required bits.
            return new CommuterFareSection(seen, sectionNumber, departureNodeId, departureNodeName, torveRaId,
                    torveRaName, (String) linkId, (String) linkName, (TransportDirectionType) direction);
        }

        @Override
        public void serialize(Encoder encoder, CommuterFareSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.sectionNumber);
            output.encodeStringElement(descriptor, 1, value.departureNodeId);
            output.encodeStringElement(descriptor, 2, value.departureNodeName);
            output.encodeStringElement(descriptor, 3, value.torveRaId);
            output.encodeStringElement(descriptor, 4, value.torveRaName);
            // Each optional element is written only when non-null or when the format asks for
            // default values. By default, a null link id, link name or direction is therefore
            // missing from the output and reads back as null through its clear bit.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.linkId != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.linkId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.linkName != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.linkName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 7, TransportDirectionType.$serializer.INSTANCE,
                        value.direction);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in descriptor order; the last three are wrapped as nullable to match
            // fields that may be null.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            serializers[3] = string;
            serializers[4] = string;
            serializers[5] = BuiltinSerializersKt.getNullable(string);
            serializers[6] = BuiltinSerializersKt.getNullable(string);
            serializers[7] = BuiltinSerializersKt.getNullable(TransportDirectionType.$serializer.INSTANCE);
            return serializers;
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

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CommuterFareSection section;
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // seven strings, the flag, then the direction name only when the flag is nonzero.
            // valueOf throws if the name matches no constant.
            section = new CommuterFareSection(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : TransportDirectionType.valueOf(parcel.readString()));
            return section;
        }

        @Override
        public final Object[] newArray(int size) {
            return new CommuterFareSection[size];
        }
    }
}
