/*
 * Holds an immutable node of three strings (id, name and ruby) that can travel either as an
 * Android Parcel or through kotlinx.serialization. The public constructor rejects nulls. The
 * bitmask constructor is what the nested $serializer calls after decoding, and it throws unless
 * all three fields were seen. writeToParcel and RubyNodeParcelCreator must keep the same field
 * order. The descriptor, childSerializers, deserialize and serialize must keep the same element
 * indices, 0 to 2. equals and hashCode both use all three fields, so equal nodes hash alike.
 */
package com.sysazo.local.sysazo.domainmodel.node;


import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RubyNode implements BaseNode {
    public final String id;
    public final String name;
    public final String ruby;

    // Used by the generated serializer; seen1 marks which fields were read.
    public RubyNode(int seen1, String id, String name, String ruby) {
        // 7 is bits 1, 2 and 4 together, one bit per field. For example, input holding only id and
        // name gives seen1 = 3, and 3 & 7 = 3 is not 7, so the missing-field exception is thrown.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This unreachable throw ends the path, so
            // Java does not require the final fields to be assigned on it.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.ruby = ruby;
    }

    /**
     * Fails fast on any null argument, so every instance built through this constructor, including
     * those rebuilt from a Parcel, holds three non-null strings.
     */
    public RubyNode(String id, String name, String ruby) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ruby, "ruby");
        this.id = id;
        this.name = name;
        this.ruby = ruby;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no special contents are reported.
        return 0;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order id, name, ruby must match the read order in
        // RubyNodeParcelCreator.createFromParcel. Reordering only one side silently swaps the
        // values.
        out.writeString(id);
        out.writeString(name);
        out.writeString(ruby);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a RubyNode from a Parcel.
     */
    public static final Creator<RubyNode> CREATOR = new RubyNodeParcelCreator();

    public static final class $serializer implements GeneratedSerializer<RubyNode> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name. All three elements are required
            // (false means not optional), and the indices they get here are the ones deserialize
            // and serialize use.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.node.RubyNode", INSTANCE, 3);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            serialDesc.addElement("ruby", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one serializer per element, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public RubyNode deserialize(Decoder decoder) {
            String id, name, ruby;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            // The result is ignored; elements are always read by index.
            dec.decodeSequentially();
            boolean read = true;
            int i = 0;
            id = name = ruby = null;
            while (read) {
                // decodeElementIndex gives the next element index found in the input, or -1 when
                // the structure is finished. Each decoded field sets its own bit in i so the
                // constructor can spot absent fields.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        read = false;
                        break;
                    case 0:
                        id = dec.decodeStringElement(desc, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = dec.decodeStringElement(desc, 1);
                        i |= 2;
                        break;
                    case 2:
                        ruby = dec.decodeStringElement(desc, 2);
                        i |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // Validation happens in the bitmask constructor, not here. A repeated key simply
            // overwrites the earlier value and sets the same bit again.
            return new RubyNode(i, id, name, ruby);
        }

        @Override
        public void serialize(Encoder encoder, RubyNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Every element is written unconditionally and in index order, because none is
            // optional. getId and getName return the same fields that are read directly elsewhere.
            enc.encodeStringElement(desc, 0, value.getId());
            enc.encodeStringElement(desc, 1, value.getName());
            enc.encodeStringElement(desc, 2, value.ruby);
            enc.endStructure(desc);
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

    @Override
    public String toString() {
        return (new StringBuilder("RubyNode(id=").append(id).append(", name=").append(name).append(", ruby=")).append(ruby).append(")").toString();
    }

    public static final class RubyNodeParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads consume id, name and ruby
            // in the order writeToParcel wrote them. A null read makes the constructor throw.
            return new RubyNode(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int n) {
            // Returns an array of n null slots for the Parcelable framework to fill.
            return new RubyNode[n];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RubyNode)) return false;
        RubyNode rubyNode = (RubyNode) o;
        // Intrinsics.areEqual is a null-tolerant equals, so the fields are compared by value.
        if (!Intrinsics.areEqual(id, rubyNode.id)) return false;
        if (!Intrinsics.areEqual(name, rubyNode.name)) return false;
        if (!Intrinsics.areEqual(ruby, rubyNode.ruby)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-based combination. For id "a", name "b" and ruby "c" (hashes 97, 98 and 99)
        // the result is (97*31 + 98)*31 + 99 = 96354.
        int i = id.hashCode() * 31;
        int h = (i + name.hashCode()) * 31;
        return ruby.hashCode() + h;
    }

    /**
     * Companion.serializer() returns the singleton $serializer, which is the entry point for
     * encoding or decoding a RubyNode with a kotlinx format.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<RubyNode> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
