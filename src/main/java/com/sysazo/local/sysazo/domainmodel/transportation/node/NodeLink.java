/*
 * Holds one link at a transport node: its id and name, the node it belongs to, an optional color,
 * a link type and optional names for the up and down directions. All fields are final. A link
 * moves between components in two ways: as an Android Parcel through writeToParcel and
 * NodeLinkCreator, and through kotlinx.serialization through the nested $serializer, which
 * Companion.serializer() hands out. The parcel path must read fields in the same order it writes
 * them, and the serializer tracks elements by index 0 to 7, each index tied to one bit of
 * seenFields. getNameFor picks the up or down name for a direction, and equals and hashCode cover
 * all eight fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.node;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConstantMappers;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.TransportLinkTypeSerializer;
import kotlin.NoWhenBranchMatchedException;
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

/**
 * Equality is by value over every field, so two links rebuilt from the same parcel or the same
 * serialized input compare equal.
 */
@Serializable
public final class NodeLink implements Parcelable {
    /**
     * Static holder through which Java callers reach the serializer with Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static CREATOR field by name to rebuild a NodeLink from a Parcel, so its
     * read order must match writeToParcel.
     */
    public static final Parcelable.Creator<NodeLink> CREATOR = new NodeLinkCreator();

    public final String id;

    public final String name;

    public final String nodeId;

    public final String nodeName;

    /**
     * Null when absent, and in that case the serializer leaves it out unless the output asks for
     * defaults.
     */
    public final String color;

    /**
     * Falls back to TransportLinkType.Unknown.INSTANCE when serialized input lacks it, so the
     * serializer path never leaves it null.
     */
    public final TransportLinkType linkType;

    /**
     * Returned by getNameFor for UP, and null when no name was provided.
     */
    public final String upName;

    /**
     * Returned by getNameFor for DOWN, and null when no name was provided.
     */
    public final String downName;

    /**
     * Used by the serializer: each bit of {@code seenFields} marks an element that was present in the input.
     * The first four elements are required; missing optional ones fall back to their defaults.
     */
    public NodeLink(int seenFields, String id, String name, String nodeId, String nodeName, String color,
            TransportLinkType linkType, String upName, String downName) {
        // 15 is 0b1111, the bits for id, name, nodeId and nodeName. For example, seenFields 0x1B
        // masks to 0xB rather than 15, because bit 0x4 (nodeId) is clear, so decoding fails here.
        if (15 != (seenFields & 0xf)) {
            // Raises the missing-field error, using the expected mask 15 and the descriptor's
            // element names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are stored as decoded, without the null checks the public constructor
        // applies.
        this.id = id;
        this.name = name;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        // Bit 0x10 (element 4) chooses between the decoded color and null. The same test repeats
        // below with 0x20, 0x40 and 0x80 for elements 5 to 7.
        if ((seenFields & 0x10) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seenFields & 0x20) == 0) {
            // A missing linkType becomes Unknown rather than null. serialize skips exactly this
            // value, so a round trip gives back the same link type.
            this.linkType = TransportLinkType.Unknown.INSTANCE;
        } else {
            this.linkType = linkType;
        }
        if ((seenFields & 0x40) == 0) {
            this.upName = null;
        } else {
            this.upName = upName;
        }
        if ((seenFields & 0x80) == 0) {
            this.downName = null;
        } else {
            this.downName = downName;
        }
    }

    /**
     * Compares all eight fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so links with no color, upName or downName
     * match on those fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeLink)) {
            return false;
        }
        NodeLink o = (NodeLink) other;
        if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(nodeId, o.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nodeName, o.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, o.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkType, o.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(upName, o.upName)) {
            return false;
        }
        if (!Intrinsics.areEqual(downName, o.downName)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is id, name, nodeId, nodeName, color, linkType, upName, downName,
        // and NodeLinkCreator reads in the same order. Changing one side without the other shifts
        // every later field.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.nodeId);
        out.writeString(this.nodeName);
        out.writeString(this.color);
        // linkType is nested as its own Parcelable with the same flags, and it is read back with
        // NodeLink's class loader.
        out.writeParcelable(this.linkType, flags);
        out.writeString(this.upName);
        out.writeString(this.downName);
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance, so no serializer is created per call.
         */
        public final KSerializer<NodeLink> serializer() {
            return NodeLink.$serializer.INSTANCE;
        }
    }

    /**
     * Rejects a null id, name, nodeId, nodeName or linkType with an exception that names the
     * parameter. color, upName and downName may be null.
     */
    public NodeLink(String id, String name, String nodeId, String nodeName, String color, TransportLinkType linkType, String upName, String downName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(linkType, "linkType");
        this.id = id;
        this.name = name;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.color = color;
        this.linkType = linkType;
        this.upName = upName;
        this.downName = downName;
    }

    /**
     * Maps UP to upName and DOWN to downName, either of which may be null, so callers must handle
     * a missing name. Any other direction value throws NoWhenBranchMatchedException.
     */
    public final String getNameFor(TransportDirectionType direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        switch (direction) {
            case UP:
                return upName;
            case DOWN:
                return downName;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null optional strings
        // adding 0. The last field is added without a final multiply. The fields are the same ones
        // equals compares, so equal links give equal hashes.
        int result = id.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + nodeId.hashCode()) * 31;
        result = (result + nodeName.hashCode()) * 31;
        String color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        // linkType has no null branch because the public constructor rejects null and the
        // serializer constructor falls back to Unknown.
        result = (linkType.hashCode() + result) * 31;
        String upName = this.upName;
        result = (result + (upName == null ? 0 : upName.hashCode())) * 31;
        String downName = this.downName;
        return result + (downName != null ? downName.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String nodeId = this.nodeId;
        String nodeName = this.nodeName;
        String color = this.color;
        TransportLinkType linkType = this.linkType;
        String upName = this.upName;
        String downName = this.downName;
        // Null optional fields are appended to the StringBuilder and appear as the text null.
        StringBuilder builder = ConstantMappers.concatFive("NodeLink(id=", id, ", name=", name, ", nodeId=");
        builder.append(nodeId).append(", nodeName=").append(nodeName).append(", color=");
        builder.append(color);
        builder.append(", linkType=");
        builder.append(linkType);
        builder.append(", upName=");
        return builder.append(upName).append(", downName=").append(downName).append(")").toString();
    }

    /**
     * The only kotlinx.serialization serializer for NodeLink. Element index n in its descriptor
     * matches bit 1 << n in the seenFields constructor, for example index 5 (linkType) with 0x20.
     */
    public static final class $serializer implements GeneratedSerializer<NodeLink> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of the addElement calls below fixes each element's index, which the decode
            // switch, serialize and childSerializers all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink", $serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("nodeId", false);
            pluginGeneratedSerialDescriptor.addElement("nodeName", false);
            // The true flag marks color and the three elements after it as optional, so decoding
            // may end without their bits set.
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("linkType", true);
            pluginGeneratedSerialDescriptor.addElement("upName", true);
            pluginGeneratedSerialDescriptor.addElement("downName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public NodeLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // The result of decodeSequentially is not used, so every element is read through the
            // decodeElementIndex loop, which accepts elements in any order.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean decoding = true;
            int seenFields = 0;
            String id = null;
            String name = null;
            String nodeId = null;
            String nodeName = null;
            Object color = null;
            Object linkType = null;
            Object upName = null;
            Object downName = null;
            // Loops until the decoder returns -1 for the end of the structure. For input holding
            // only id, name, nodeId and nodeName, the loop ends with seenFields 0xF, and the
            // constructor fills in the defaults.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        nodeId = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        nodeName = input.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element goes through the decoder again instead of being ignored.
                        color = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, color);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        linkType = input.decodeSerializableElement(descriptor, 5, TransportLinkTypeSerializer.INSTANCE, linkType);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        upName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, upName);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        downName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, downName);
                        seenFields |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Optional values arrive as Object and are cast here. Defaults for absent elements are
            // applied in the constructor, not in this method.
            return new NodeLink(seenFields, id, name, nodeId, nodeName, (String) color, (TransportLinkType) linkType, (String) upName, (String) downName);
        }

        @Override
        public void serialize(Encoder encoder, NodeLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The four required elements are written unconditionally, in index order.
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.encodeStringElement(serialDesc, 2, value.nodeId);
            output.encodeStringElement(serialDesc, 3, value.nodeName);
            // Optional elements are written only when they differ from their defaults, unless the output asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.color != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.color);
            }
            // linkType is skipped when it equals Unknown, the same value the decoder supplies when
            // the element is absent.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.linkType, TransportLinkType.Unknown.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 5, TransportLinkTypeSerializer.INSTANCE, value.linkType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.upName != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.upName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.downName != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.downName);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order. The nullable wrappers line up with the
            // elements decoded by decodeNullableSerializableElement.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), TransportLinkTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class NodeLinkCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel order. A null required string read from the parcel is
            // rejected by the public constructor's checks.
            return new NodeLink(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (TransportLinkType) parcel.readParcelable(NodeLink.class.getClassLoader()), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Allocates an empty typed array of the requested size, which Parcel uses when it
            // reads arrays of links.
            return new NodeLink[size];
        }
    }

}
