/*
 * Holds an id, a name, a ruby string and a list of link ids in final fields, and moves them
 * through two wire forms: an Android Parcel and kotlinx.serialization. The Parcel path writes the
 * four values in field order in writeToParcel and reads them back in the same order in
 * DirectTorveRaCreator, reached through CREATOR. The serialization path goes through the singleton
 * $serializer, whose descriptor fixes element indices 0 to 3; serialize, deserialize and
 * childSerializers all rely on those indices. Decoding accepts the elements in any order and
 * records each one in a bit mask. It passes the mask to the second constructor, which rejects the
 * object unless all four were read.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


/**
 * Equality and hashing cover all four fields, so two instances with the same values and equal list
 * contents match as map keys.
 */
@Serializable
public final class DirectTorveRa implements BaseNode {

    public final String id;

    public final String name;

    public final String ruby;

    /**
     * The constructor stores the caller's list reference without copying it, so later changes to
     * that list show through this object and its hash.
     */
    public final List<String> linkIdList;

    /**
     * Each argument is checked for null before any field is set. The Parcel creator calls this
     * constructor, so a null string read from a parcel fails here.
     */
    public DirectTorveRa(String id, String name, String ruby, List<String> linkIdList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ruby, "ruby");
        Intrinsics.checkNotNullParameter(linkIdList, "linkIdList");
        this.id = id;
        this.name = name;
        this.ruby = ruby;
        this.linkIdList = linkIdList;
    }

    // Used by the generated serializer; fails when a required field was not read.
    public DirectTorveRa(int seenMask, String id, String name, String ruby, List linkIdList) {
        // Bits 1, 2, 4 and 8 stand for id, name, ruby and linkIdList, and 15 means all four were
        // read. For example, a payload without ruby leaves 1|2|8 = 11; that differs from 15, so
        // the missing-field exception is raised with this descriptor.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.ruby = ruby;
        this.linkIdList = linkIdList;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: ((id*31 + name)*31 + ruby)*31 + linkIdList. It uses
        // the same four fields as equals, so equal objects hash alike.
        return this.linkIdList.hashCode() + ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.ruby.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("DirectTorveRa(id=").append(this.id).append(", name=").append(this.name).append(", ruby=").append(this.ruby)
                .append(", linkIdList=").append(this.linkIdList).append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class DirectTorveRaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel writes. createStringArrayList is the
            // counterpart of writeStringList.
            return new DirectTorveRa(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final DirectTorveRa[] newArray(int size) {
            return new DirectTorveRa[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the fields in declaration order and stops at the first difference; the lists
        // are equal when their elements match in order.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DirectTorveRa)) {
            return false;
        } else {
            DirectTorveRa directTorveRa = (DirectTorveRa) obj;
            if (!Intrinsics.areEqual(this.id, directTorveRa.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, directTorveRa.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ruby, directTorveRa.ruby)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkIdList, directTorveRa.linkIdList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance instead of building a new one.
         */
        public final KSerializer<DirectTorveRa> serializer() {
            return DirectTorveRa.$serializer.INSTANCE;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel order is id, name, ruby, linkIdList and must stay identical to the reads in
        // DirectTorveRaCreator. A new field has to be added to both sides at the same
        // position.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.ruby);
        parcel.writeStringList(this.linkIdList);
    }

    public static final Parcelable.Creator<DirectTorveRa> CREATOR = new DirectTorveRaCreator();

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<DirectTorveRa> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares four elements, none optional, so a decoded payload must contain every key.
            // The position of each addElement call is the index used in serialize, deserialize and
            // the mask bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("ruby", false);
            pluginGeneratedSerialDescriptor.addElement("linkIdList", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order matches the descriptor: three string serializers, then a string-list
            // serializer for linkIdList.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = new ArrayListSerializer(stringSerializer);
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

        @Override
        public void serialize(Encoder encoder, DirectTorveRa value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            output.encodeStringElement(serialDescriptor, 2, value.ruby);
            output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), value.linkIdList);
            output.endStructure(serialDescriptor);
        }

        @Override
        public DirectTorveRa deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object linkIdList = null;
            boolean reading = true;
            String id = null;
            String name = null;
            String ruby = null;
            int seenMask = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted, which ends the
                // loop. Any index above 3 is not in the descriptor and raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    ruby = input.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    // The list read so far, null the first time, is passed back as the previous
                    // value for this element.
                    linkIdList = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), linkIdList);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The required-field check runs inside the constructor, so a missing field is reported
            // only after endStructure has completed.
            return new DirectTorveRa(seenMask, id, name, ruby, (List) linkIdList);
        }
    }
}
