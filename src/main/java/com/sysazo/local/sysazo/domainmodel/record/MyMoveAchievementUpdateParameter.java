/*
 * Carries one update to a movement achievement record: two required strings plus an optional
 * direction, date, start and end node ids, and a list of passing node ids. It crosses boundaries
 * in two ways: as an Android Parcelable through CREATOR and writeToParcel, and as a kotlinx
 * serializable type through the nested $serializer that Companion.serializer() returns. When
 * decoding, $serializer records which keys it saw in a bitmask and hands that mask to the bitmask
 * constructor. That constructor rejects input that lacks either required field and nulls each
 * optional field whose bit is clear. equals, hashCode and toString cover all seven fields.
 */
package com.sysazo.local.sysazo.domainmodel.record;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

@Serializable
public final class MyMoveAchievementUpdateParameter implements Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * Rebuilds instances from a Parcel; ParcelCreator reads the fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<MyMoveAchievementUpdateParameter> CREATOR = new ParcelCreator();

    /**
     * Required; the public constructor rejects null here, and hashCode dereferences it without a
     * null check.
     */
    public final String modificationType;
    /**
     * Required under the same rules as modificationType.
     */
    public final String linkId;
    /**
     * Optional; it is null when the serialized input had no direction key or the parcel carried a
     * null string.
     */
    public final String direction;
    public final String date;
    public final String startNodeId;
    public final String endNodeId;
    /**
     * Optional; it is deserialized as an ArrayList of strings and compared by list equality in
     * equals.
     */
    public final List<String> passingNodeIds;

    /**
     * Used by deserialize: bit i of seen is set when element i of the descriptor was read. Bits 0
     * and 1 are the required fields, and 0x4 through 0x40 are direction through passingNodeIds.
     * For seen = 0x13, 0x13 & 3 is 3, so the check passes. direction and date become null because
     * bits 0x4 and 0x8 are clear, and startNodeId is kept because 0x10 is set.
     */
    public MyMoveAchievementUpdateParameter(int seen, String modificationType, String linkId, String direction, String date, String startNodeId, String endNodeId, List<String> passingNodeIds) {
        // modificationType and linkId are required; absent optional fields stay null.
        if (3 != (seen & 3)) {
            // throwMissingFieldException always throws, naming the absent required fields from the
            // descriptor; the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.modificationType = modificationType;
        this.linkId = linkId;
        // An absent key leaves the field null even if a value was passed in, so the mask, not the
        // argument, decides whether the field is present.
        if ((seen & 4) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
        if ((seen & 8) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seen & 0x10) == 0) {
            this.startNodeId = null;
        } else {
            this.startNodeId = startNodeId;
        }
        if ((seen & 0x20) == 0) {
            this.endNodeId = null;
        } else {
            this.endNodeId = endNodeId;
        }
        if ((seen & 0x40) == 0) {
            this.passingNodeIds = null;
        } else {
            this.passingNodeIds = passingNodeIds;
        }
    }

    /**
     * Constructor for direct callers; Intrinsics throws if modificationType or linkId is null,
     * while every optional field may be null.
     */
    public MyMoveAchievementUpdateParameter(String modificationType, String linkId, String direction, String date, String startNodeId, String endNodeId, List<String> passingNodeIds) {
        Intrinsics.checkNotNullParameter(modificationType, "modificationType");
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        this.modificationType = modificationType;
        this.linkId = linkId;
        this.direction = direction;
        this.date = date;
        this.startNodeId = startNodeId;
        this.endNodeId = endNodeId;
        this.passingNodeIds = passingNodeIds;
    }

    /**
     * Compares every field with the null-safe Intrinsics.areEqual, so instances with nulls in the
     * same optional fields can still be equal; it uses the same fields as hashCode, keeping the
     * two consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyMoveAchievementUpdateParameter)) {
            return false;
        }
        MyMoveAchievementUpdateParameter that = (MyMoveAchievementUpdateParameter) other;
        if (!Intrinsics.areEqual(modificationType, that.modificationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkId, that.linkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(direction, that.direction)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(startNodeId, that.startNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(endNodeId, that.endNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(passingNodeIds, that.passingNodeIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the fields in declaration order. A null
        // optional field contributes 0, and the two required fields are hashed without a null
        // check.
        int result = modificationType.hashCode();
        result = 31 * result + linkId.hashCode();
        result = 31 * result + (direction == null ? 0 : direction.hashCode());
        result = 31 * result + (date == null ? 0 : date.hashCode());
        result = 31 * result + (startNodeId == null ? 0 : startNodeId.hashCode());
        result = 31 * result + (endNodeId == null ? 0 : endNodeId.hashCode());
        result = 31 * result + (passingNodeIds == null ? 0 : passingNodeIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MyMoveAchievementUpdateParameter(modificationType=" + modificationType + ", linkId=" + linkId + ", direction=" + direction + ", date=" + date + ", startNodeId=" + startNodeId + ", endNodeId=" + endNodeId + ", passingNodeIds=" + passingNodeIds + ")";
    }

    /**
     * Returns 0 because the parcel carries only strings and a string list, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the parcel layout: createFromParcel reads six strings and then a
        // string list in the same order, so reordering either side shifts every later field. A
        // null string or a null list is written as null and read back as null.
        out.writeString(modificationType);
        out.writeString(linkId);
        out.writeString(direction);
        out.writeString(date);
        out.writeString(startNodeId);
        out.writeString(endNodeId);
        out.writeStringList(passingNodeIds);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MyMoveAchievementUpdateParameter> {
        @Override
        public MyMoveAchievementUpdateParameter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so each readString consumes the next
            // field in write order; the first two then pass through the public constructor's null
            // checks.
            return new MyMoveAchievementUpdateParameter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public MyMoveAchievementUpdateParameter[] newArray(int size) {
            return new MyMoveAchievementUpdateParameter[size];
        }
    }

    /**
     * Resolves the serializer for this type by returning the single $serializer instance.
     */
    public static final class Companion {
        public KSerializer<MyMoveAchievementUpdateParameter> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Maps the seven fields to and from kotlinx structured formats. The element index, descriptor
     * position, childSerializers position and mask bit all follow the same field order.
     */
    public static final class $serializer implements GeneratedSerializer<MyMoveAchievementUpdateParameter> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices come from the order of the addElement calls, from 0 for
            // modificationType to 6 for passingNodeIds, and the count 7 must match. The second
            // argument marks whether the key may be absent from the input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter", serializer, 7);
            desc.addElement("modificationType", false);
            desc.addElement("linkId", false);
            desc.addElement("direction", true);
            desc.addElement("date", true);
            desc.addElement("startNodeId", true);
            desc.addElement("endNodeId", true);
            desc.addElement("passingNodeIds", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the optional elements are wrapped as
            // nullable so an explicit null in the input decodes to null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE))};
        }

        @Override
        public MyMoveAchievementUpdateParameter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is not used; the loop below always asks
            // decodeElementIndex for the next key, which works whether or not the keys arrive in
            // order.
            input.decodeSequentially();
            boolean done = false;
            // Bit i is set when element i is decoded, giving the seen mask that the bitmask
            // constructor checks; for example, input with only modificationType, linkId and date
            // gives 0b1011.
            int flag = 0;
            String modificationType = null;
            String linkId = null;
            // Held as Object because decodeNullableSerializableElement returns an untyped value;
            // each is cast back when the object is built.
            Object direction = null;
            Object date = null;
            Object startNodeId = null;
            Object endNodeId = null;
            Object passingNodeIds = null;
            while (!done) {
                int indexOrDone = input.decodeElementIndex(descriptor);
                switch (indexOrDone) {
                    case 0:
                        modificationType = input.decodeStringElement(descriptor, 0);
                        flag |= 0b00000001;
                        break;
                    case 1:
                        linkId = input.decodeStringElement(descriptor, 1);
                        flag |= 0b00000010;
                        break;
                    case 2:
                        // The current value is passed in as the previous value, so a repeated key
                        // is decoded with whatever was already read for it.
                        direction = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, direction);
                        flag |= 0b00000100;
                        break;
                    case 3:
                        date = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, date);
                        flag |= 0b00001000;
                        break;
                    case 4:
                        startNodeId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, startNodeId);
                        flag |= 0b00010000;
                        break;
                    case 5:
                        endNodeId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, endNodeId);
                        flag |= 0b00100000;
                        break;
                    case 6:
                        passingNodeIds = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), passingNodeIds);
                        flag |= 0b01000000;
                        break;
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        done = true;
                        break;
                    // An index outside 0 to 6 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(indexOrDone);
                }
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, checks that both required keys were present and
            // raises the missing-field error if not.
            return new MyMoveAchievementUpdateParameter(flag, modificationType, linkId, (String) direction, (String) date, (String) startNodeId, (String) endNodeId, (List<String>) passingNodeIds);
        }

        @Override
        public void serialize(Encoder encoder, MyMoveAchievementUpdateParameter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Required fields are always written.
            output.encodeStringElement(descriptor, 0, value.modificationType);
            output.encodeStringElement(descriptor, 1, value.linkId);
            // An optional field is skipped when it is null unless the format asks to encode
            // defaults, so default output omits null keys. Decoding that output leaves the bit
            // clear, and the constructor restores the null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.direction);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.date != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.date);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.startNodeId != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.startNodeId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.endNodeId != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.endNodeId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.passingNodeIds != null) {
                output.encodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), value.passingNodeIds);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
