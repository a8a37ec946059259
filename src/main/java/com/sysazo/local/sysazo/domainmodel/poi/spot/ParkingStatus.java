/*
 * Holds a parking status as an optional ParkingStatusType code plus optional text and update-time
 * strings, all nullable, with value equality. It travels two ways: over Android Parcel, where
 * writeToParcel and ParkingStatusCreator must agree on field order, and over
 * kotlinx.serialization, where $serializer reads elements by index into a bit mask and hands that
 * mask to the four-argument constructor. Every element is optional, so a missing key decodes to
 * null. A null field is skipped on encode unless the format asks for defaults, which means null
 * fields round-trip on both routes.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import android.os.Parcel;
import android.os.Parcelable;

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
public final class ParkingStatus implements Parcelable {

    /**
     * Nullable. equals compares it by reference, which is enough because each enum constant is a
     * single instance.
     */
    public final ParkingStatusType code;

    public final String text;

    /**
     * Kept as a raw string, with no parsing or format check here.
     */
    public final String updateTime;

    /**
     * Produces an all-null status, equal to one decoded from an empty object.
     */
    public ParkingStatus() {
        this.code = null;
        this.text = null;
        this.updateTime = null;
    }

    public ParkingStatus(ParkingStatusType code, String text, String updateTime) {
        this.code = code;
        this.text = text;
        this.updateTime = updateTime;
    }

    // Used by the serializer; seen1 holds one bit per decoded field, all fields are optional.
    public ParkingStatus(int seen1, ParkingStatusType code, String text, String updateTime) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit value 1 is set only when deserialize actually read code; when it is clear the
        // argument is ignored and code falls back to null. Example: seen1 = 6 (binary 110) keeps
        // text and updateTime but sets code to null.
        if ((seen1 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen1 & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen1 & 4) == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = updateTime;
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParkingStatus> CREATOR = new ParkingStatusCreator();

    @Override
    public final String toString() {
        return "ParkingStatus(code=" + this.code + ", text=" + this.text + ", updateTime=" + this.updateTime + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier and uses 0 for a null field: with
        // hashes a, b and c it yields (a*31 + b)*31 + c, so an all-null status hashes to 0. The
        // enum part uses the constant's identity hash, so the result is stable only within one
        // process.
        return ((this.code == null ? 0 : this.code.hashCode()) * 31 + (this.text == null ? 0 : this.text.hashCode())) * 31 + (this.updateTime != null ? this.updateTime.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (!(other instanceof ParkingStatus)) {
            return false;
        } else {
            ParkingStatus status = (ParkingStatus)other;
            if (this.code != status.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, status.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updateTime, status.updateTime);
            }
        }
    }

    @Override
    public final int describeContents() {
        // Nothing here writes file descriptors, so there are no content flags.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A presence int comes before code: 0 means null, and 1 means the enum's own parcel data
        // follows. createFromParcel reads this int first, so the order here must match it exactly.
        if (this.code == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.code.writeToParcel(out, flags);
        }

        // writeString accepts null and readString gives it back, so text and updateTime need no
        // presence flag.
        out.writeString(this.text);
        out.writeString(this.updateTime);
    }

    public static final class ParkingStatusCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so this reads the flag, the optional code,
            // then text, then updateTime, in the same order writeToParcel wrote them.
            return new ParkingStatus(parcel.readInt() == 0 ? null : ParkingStatusType.CREATOR.createFromParcel(parcel),parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; every entry starts as null.
            return new ParkingStatus[size];
        }
    }

    public static final ParkingStatus.Companion Companion = new ParkingStatus.Companion();
    public static final class Companion {
        public Companion() {
        }
        public final KSerializer<ParkingStatus> serializer() {
            // Returns the single shared serializer instance; nothing is built per call.
            return ParkingStatus.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ParkingStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indices 0, 1 and 2 are the ones used by deserialize, serialize and
            // childSerializers. Passing true marks each element optional, so none is ever reported
            // missing.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus", INSTANCE, 3);
            generatedDescriptor.addElement("code", true);
            generatedDescriptor.addElement("text", true);
            generatedDescriptor.addElement("updateTime", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public ParkingStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object text = null;
            int reading = 1;
            Object code = null;
            Object updateTime = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker. Each known
            // index decodes its element and ORs in its bit, and any other index throws
            // UnknownFieldException. Example: input holding only text ends with seen = 2.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // The current value is passed back as the previous value. If a key
                            // repeats, ORing the same bit again changes nothing.
                            updateTime = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, updateTime);
                            seen |= 4;
                            continue;
                        }
                        text = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
                        seen |= 2;
                        continue;
                    }
                    code = input.decodeNullableSerializableElement(descriptor, 0, ParkingStatusType.$serializer.INSTANCE, code);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask and the values go to the seen1 constructor, which nulls any field whose bit
            // stayed clear.
            return new ParkingStatus(seen, (ParkingStatusType) code, (String) text, (String) updateTime);
        }

        @Override
        public void serialize(Encoder encoder, ParkingStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is written only when the format requests defaults; otherwise it is left
            // out and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
                output.encodeNullableSerializableElement(descriptor, 0, ParkingStatusType.$serializer.INSTANCE, value.code);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.text != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.text);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.updateTime != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.updateTime);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // One nullable serializer per element, in descriptor index order.
            serializers[0] = BuiltinSerializersKt.getNullable(ParkingStatusType.$serializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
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
}
