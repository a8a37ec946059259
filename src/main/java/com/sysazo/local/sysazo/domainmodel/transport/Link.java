/*
 * Describes a transport link by id, name, direction, three BaseNodeImpl endpoints (destination,
 * from, to) and an optional way string. It is serialized by the nested $serializer, which writes
 * the six required elements in index order and writes "way" only when it has a value or defaults
 * are being encoded. Decoding records each key in a bit mask and the mask-taking constructor
 * throws unless the six required keys appeared, setting way to null when its key was absent. It is
 * also Parcelable: writeToParcel and Creator share a fixed field order, with the direction stored
 * by constant name and each node written by its own writeToParcel.
 */
package com.sysazo.local.sysazo.domainmodel.transport;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class Link implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Link> CREATOR = new Creator();
    public final TransportDirectionType direction;
    public final BaseNodeImpl destinationNode;
    public final BaseNodeImpl fromNode;
    public final String linkId;
    public final String linkName;
    public final BaseNodeImpl toNode;
    /**
     * Optional element: null when the "way" key was absent during decoding or when null was passed
     * to the public constructor.
     */
    public final String way;

    public static final class Companion {
        public final KSerializer<Link> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Link> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements: id, name, direction, destination, from and to (indices 0–5) are
            // required, and way (index 6) is optional because of its true flag. Field-to-index
            // mapping here must match serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transport.Link", serializer, 7);
            descriptorBuilder.addElement("id", false);
            descriptorBuilder.addElement("name", false);
            descriptorBuilder.addElement("direction", false);
            descriptorBuilder.addElement("destination", false);
            descriptorBuilder.addElement("from", false);
            descriptorBuilder.addElement("to", false);
            descriptorBuilder.addElement("way", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Link value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.linkId);
            output.encodeStringElement(descriptor2, 1, value.linkName);
            // Delegates the direction to the enum's own serializer, which writes the serial name
            // "up" or "down" chosen by the constant's ordinal.
            output.encodeSerializableElement(descriptor2, 2, TransportDirectionType.$serializer.INSTANCE, value.direction);
            // The same node serializer is reused for destination, from and to, which are written
            // as indices 3, 4 and 5.
            KSerializer<BaseNodeImpl> nodeSerializer = BaseNodeImpl.Companion.serializer();
            output.encodeSerializableElement(descriptor2, 3, nodeSerializer, value.destinationNode);
            output.encodeSerializableElement(descriptor2, 4, nodeSerializer, value.fromNode);
            output.encodeSerializableElement(descriptor2, 5, nodeSerializer, value.toNode);
            // The optional "way" element is written only when set or when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.way != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.way);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final Link deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            composite.decodeSequentially();
            boolean isMusen = true;
            // Held as Object because decodeSerializableElement returns an untyped value; the casts
            // happen once, when the Link is built.
            Object direction = null;
            Object to = null;
            Object from = null;
            Object destination = null;
            Object way = null;
            int elemCount = 0;
            String linkId = null;
            String linkName = null;
            // Reads until index -1; indices 0–6 set bits 1, 2, 4, 8, 16, 32 and 64 respectively,
            // and any other index throws UnknownFieldException. A payload with all six required
            // keys and no way ends at 63.
            while (isMusen) {
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        isMusen = false;
                        break;
                    case 0:
                        linkId = composite.decodeStringElement(descriptor2, 0);
                        elemCount |= 1;
                        break;
                    case 1:
                        linkName = composite.decodeStringElement(descriptor2, 1);
                        elemCount |= 2;
                        break;
                    case 2:
                        // The value decoded so far, null on first sight, is passed back in, so a
                        // key met twice hands its earlier value to the serializer.
                        direction = composite.decodeSerializableElement(descriptor2, 2, TransportDirectionType.$serializer.INSTANCE, direction);
                        elemCount |= 4;
                        break;
                    case 3:
                        destination = composite.decodeSerializableElement(descriptor2, 3, BaseNodeImpl.Companion.serializer(), destination);
                        elemCount |= 8;
                        break;
                    case 4:
                        from = composite.decodeSerializableElement(descriptor2, 4, BaseNodeImpl.Companion.serializer(), from);
                        elemCount |= 16;
                        break;
                    case 5:
                        to = composite.decodeSerializableElement(descriptor2, 5, BaseNodeImpl.Companion.serializer(), to);
                        elemCount |= 32;
                        break;
                    case 6:
                        // An explicit null for way still sets bit 64; the field then ends up null
                        // the same as if the key were absent.
                        way = composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, way);
                        elemCount |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // Hands the collected mask to the constructor, which decides whether required keys are
            // missing and whether way is used.
            return new Link(elemCount, linkId, linkName, (TransportDirectionType) direction, (BaseNodeImpl) destination, (BaseNodeImpl) from, (BaseNodeImpl) to, (String) way);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<BaseNodeImpl> nodeSerializer = BaseNodeImpl.Companion.serializer();
            // Serializers in index order; way's StringSerializer is wrapped as nullable to match
            // encodeNullableSerializableElement.
            return new KSerializer[]{stringSerializer, stringSerializer, TransportDirectionType.$serializer.INSTANCE, nodeSerializer, nodeSerializer, nodeSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            // The direction arrives as its constant name; valueOf throws IllegalArgumentException
            // for an unknown name and NullPointerException for a null one.
            TransportDirectionType direction = TransportDirectionType.valueOf(parcel.readString());
            Parcelable.Creator<BaseNodeImpl> creator = BaseNodeImpl.CREATOR;
            // Arguments are evaluated left to right, so the three createFromParcel calls consume
            // destination, from and to in the order writeToParcel wrote them, and the final
            // readString takes way.
            return new Link(id, name, direction, creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Link[size];
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public Link(int seen, String linkId, String linkName, TransportDirectionType direction, BaseNodeImpl destinationNode, BaseNodeImpl fromNode, BaseNodeImpl toNode, String way) {
        // 63 covers bits 1 through 32, the six required keys. seen=127 or seen=63 passes, while
        // seen=59 lacks bit 4 and reports the direction key as missing.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.linkId = linkId;
        this.linkName = linkName;
        this.direction = direction;
        this.destinationNode = destinationNode;
        this.fromNode = fromNode;
        this.toNode = toNode;
        // Bit 64 marks the optional way key; when it is clear, way becomes null whatever value was
        // passed.
        if ((seen & 64) == 0) {
            this.way = null;
        } else {
            this.way = way;
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        Link link = (Link) obj;
        // Compares the fields in declaration order and stops at the first difference; direction
        // uses != because each enum constant is a single instance.
        if (!Intrinsics.areEqual(this.linkId, link.linkId) || !Intrinsics.areEqual(this.linkName, link.linkName) || this.direction != link.direction || !Intrinsics.areEqual(this.destinationNode, link.destinationNode) || !Intrinsics.areEqual(this.fromNode, link.fromNode) || !Intrinsics.areEqual(this.toNode, link.toNode)) {
            return false;
        }
        return Intrinsics.areEqual(this.way, link.way);
    }

    public final int hashCode() {
        // Folds id, name, direction, destination, from and to with the usual multiply-by-31
        // scheme, then adds way's hash only when way is non-null, so a null way contributes 0.
        // direction adds its enum identity hash, so the value can differ from one process to the
        // next.
        int hashCode = (this.toNode.hashCode() + ((this.fromNode.hashCode() + ((this.destinationNode.hashCode() + ((this.direction.hashCode() + (this.linkId.hashCode() * 31 + this.linkName.hashCode()) * 31) * 31)) * 31)) * 31)) * 31;
        String way = this.way;
        if (way == null) {
            return hashCode;
        }
        return hashCode + way.hashCode();
    }

    public final String toString() {
        String id = this.linkId;
        String name = this.linkName;
        TransportDirectionType direction = this.direction;
        BaseNodeImpl destination = this.destinationNode;
        BaseNodeImpl from = this.fromNode;
        BaseNodeImpl to = this.toNode;
        String way = this.way;
        StringBuilder sb = new StringBuilder("Link(id=").append(id).append(", name=").append(name).append(", direction=");
        sb.append(direction);
        sb.append(", destination=");
        sb.append(destination);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", way=");
        return sb.append(way).append(")").toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.linkId);
        out.writeString(this.linkName);
        // Stores the direction by name rather than ordinal, which Creator reverses with valueOf.
        out.writeString(this.direction.name());
        this.destinationNode.writeToParcel(out, flags);
        this.fromNode.writeToParcel(out, flags);
        this.toNode.writeToParcel(out, flags);
        // writeString accepts null, and the matching readString in Creator yields null again, so a
        // missing way survives the round trip.
        out.writeString(this.way);
    }

    /**
     * Rejects a null id, name, direction or node with a NullPointerException; way is the one
     * argument allowed to be null.
     */
    public Link(String id, String name, TransportDirectionType direction, BaseNodeImpl destination, BaseNodeImpl from, BaseNodeImpl to, String way) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.linkId = id;
        this.linkName = name;
        this.direction = direction;
        this.destinationNode = destination;
        this.fromNode = from;
        this.toNode = to;
        this.way = way;
    }
}
