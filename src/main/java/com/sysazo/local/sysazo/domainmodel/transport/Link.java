package com.sysazo.local.sysazo.domainmodel.transport;

import app.core.c_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.e_2;
import androidx.fragment.app.v0_2;

import bb.n_2;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import p30.a_2;

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

/**
 * Seven elements: six required (id, name, direction, destination, from, to) and "way", which is
 * optional and nullable. The wire names "destination", "from" and "to" differ from the field
 * names.
 */
@k_2
public final class Link implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Link> CREATOR = new Creator();
    public final TransportDirectionType direction;
    public final BaseNodeImpl destinationNode;
    public final BaseNodeImpl fromNode;
    public final String linkId;
    public final String linkName;
    public final BaseNodeImpl toNode;
    public final String way;

    public static final class Companion {
        public final KSerializer<Link> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<Link> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices 0 to 6 follow this order. serialize, deserialize, childSerializers and the
            // bit masks in the seen constructor all rely on it.
            x0_2 descriptorBuilder = new x0_2("com.sysazo.local.sysazo.domainmodel.transport.Link", serializer, 7);
            descriptorBuilder.k("id", false);
            descriptorBuilder.k("name", false);
            descriptorBuilder.k("direction", false);
            descriptorBuilder.k("destination", false);
            descriptorBuilder.k("from", false);
            descriptorBuilder.k("to", false);
            descriptorBuilder.k("way", true);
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
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            output.Y(descriptor2, 0, value.linkId);
            output.Y(descriptor2, 1, value.linkName);
            output.P(descriptor2, 2, TransportDirectionType.$serializer.INSTANCE, value.direction);
            // One node serializer instance is shared by elements 3, 4 and 5.
            BaseNodeImpl.$serializer nodeSerializer = BaseNodeImpl.$serializer.INSTANCE;
            output.P(descriptor2, 3, nodeSerializer, value.destinationNode);
            output.P(descriptor2, 4, nodeSerializer, value.fromNode);
            output.P(descriptor2, 5, nodeSerializer, value.toNode);
            // The optional "way" element is written only when set or when defaults are encoded.
            if (output.B(descriptor2) || value.way != null) {
                output.K(descriptor2, 6, j1_2.a, value.way);
            }
            output.c(descriptor2);
        }

        @Override
        public final Link deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 composite = decoder.b_6(descriptor2);
            composite.t();
            boolean isMusen = true;
            Object direction = null;
            Object to = null;
            Object from = null;
            Object destination = null;
            Object way = null;
            int elemCount = 0;
            String linkId = null;
            String linkName = null;
            // Each element sets its own bit: 1 id, 2 name, 4 direction, 8 destination, 16 from, 32
            // to, 64 way. An unknown index throws o_2.
            while (isMusen) {
                int index = composite.s(descriptor2);
                switch (index) {
                    case -1:
                        isMusen = false;
                        break;
                    case 0:
                        linkId = composite.q(descriptor2, 0);
                        elemCount |= 1;
                        break;
                    case 1:
                        linkName = composite.q(descriptor2, 1);
                        elemCount |= 2;
                        break;
                    case 2:
                        direction = composite.y(descriptor2, 2, TransportDirectionType.$serializer.INSTANCE, direction);
                        elemCount |= 4;
                        break;
                    case 3:
                        destination = composite.y(descriptor2, 3, BaseNodeImpl.$serializer.INSTANCE, destination);
                        elemCount |= 8;
                        break;
                    case 4:
                        from = composite.y(descriptor2, 4, BaseNodeImpl.$serializer.INSTANCE, from);
                        elemCount |= 16;
                        break;
                    case 5:
                        to = composite.y(descriptor2, 5, BaseNodeImpl.$serializer.INSTANCE, to);
                        elemCount |= 32;
                        break;
                    case 6:
                        way = composite.j(descriptor2, 6, j1_2.a, way);
                        elemCount |= 64;
                        break;
                    default:
                        throw new o_2(index);
                }
            }
            composite.c(descriptor2);
            return new Link(elemCount, linkId, linkName, (TransportDirectionType) direction, (BaseNodeImpl) destination, (BaseNodeImpl) from, (BaseNodeImpl) to, (String) way);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            BaseNodeImpl.$serializer nodeSerializer = BaseNodeImpl.$serializer.INSTANCE;
            // Entries must stay in descriptor index order: two strings, the direction, three
            // nodes, then way.
            return new KSerializer[]{stringSerializer, stringSerializer, TransportDirectionType.$serializer.INSTANCE, nodeSerializer, nodeSerializer, nodeSerializer, n_2.Y(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            // Direction is parcelled by name(), so renaming a TransportDirectionType constant
            // breaks reading. valueOf throws IllegalArgumentException on an unknown name.
            TransportDirectionType direction = TransportDirectionType.valueOf(parcel.readString());
            Parcelable.Creator<BaseNodeImpl> creator = BaseNodeImpl.CREATOR;
            // The three createFromParcel calls run left to right as destination, from, to, which
            // is the same order writeToParcel uses. way is read last and may be null.
            return new Link(id, name, direction, creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Link[size];
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public Link(int seen, String linkId, String linkName, TransportDirectionType direction, BaseNodeImpl destinationNode, BaseNodeImpl fromNode, BaseNodeImpl toNode, String way) {
        // Mask 63 covers the six required elements. If any of them is missing, the constructor
        // never returns normally. For example, seen 62 (no id) fails.
        if (63 != (seen & 63)) {
            b_2.R(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.linkId = linkId;
        this.linkName = linkName;
        this.direction = direction;
        this.destinationNode = destinationNode;
        this.fromNode = fromNode;
        this.toNode = toNode;
        // Bit 64 marks "way". With seen 63 way becomes null, and with seen 127 it takes the
        // decoded value.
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
        if (!d0_2.z(this.linkId, link.linkId) || !d0_2.z(this.linkName, link.linkName) || this.direction != link.direction || !d0_2.z(this.destinationNode, link.destinationNode) || !d0_2.z(this.fromNode, link.fromNode) || !d0_2.z(this.toNode, link.toNode)) {
            return false;
        }
        return d0_2.z(this.way, link.way);
    }

    public final int hashCode() {
        // Each step multiplies by 31 in field order: id, name, direction, destination, from, to.
        // way is added at the end.
        int hashCode = (this.toNode.hashCode() + ((this.fromNode.hashCode() + ((this.destinationNode.hashCode() + ((this.direction.hashCode() + an.a_2.l(this.linkName, this.linkId.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31;
        String way = this.way;
        if (way == null) {
            // A null way adds nothing to the hash.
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
        StringBuilder sb = c_2.g("Link(id=", id, ", name=", name, ", direction=");
        sb.append(direction);
        sb.append(", destination=");
        sb.append(destination);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", way=");
        return e_2.r(sb, way, ")");
    }

    /**
     * The order here must match Creator.createFromParcel exactly. direction goes in as its
     * constant name, and way may be written as null.
     */
    public final void writeToParcel(Parcel out, int flags) {
        d0_2.S(out, "out");
        out.writeString(this.linkId);
        out.writeString(this.linkName);
        out.writeString(this.direction.name());
        this.destinationNode.writeToParcel(out, flags);
        this.fromNode.writeToParcel(out, flags);
        this.toNode.writeToParcel(out, flags);
        out.writeString(this.way);
    }

    public Link(String id, String name, TransportDirectionType direction, BaseNodeImpl destination, BaseNodeImpl from, BaseNodeImpl to, String way) {
        d0_2.S(id, "id");
        d0_2.S(name, "name");
        d0_2.S(direction, "direction");
        d0_2.S(destination, "destination");
        d0_2.S(from, "from");
        d0_2.S(to, "to");
        this.linkId = id;
        this.linkName = name;
        this.direction = direction;
        this.destinationNode = destination;
        this.fromNode = from;
        this.toNode = to;
        this.way = way;
    }
}
