/*
 * Holds one visit entry made of an id string, an optional LocalDateTime, an optional memo and a
 * visited flag, and converts it for Android Parcels and kotlinx.serialization. writeToParcel
 * writes the four values in a fixed order, and the nested creator reads them back in that same
 * order. The nested $serializer maps them to the elements "visitId", "visitDate", "memo" and
 * "isVisited" and records each decoded element as a bit in a mask. The mask-checking constructor
 * requires the id and the flag and sets the other two to null when they are absent. In both
 * formats the id is wrapped in SydaTraVisitingId but stored as a plain String.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.threeten.bp.LocalDateTime;

import serializers.LocalDateTimeSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value type: the four fields are final and are set only by the two constructors.
 */
@Serializable
public final class SydaTraVisiting implements Parcelable {

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<SydaTraVisiting> CREATOR = new SydaTraVisitingCreator();

    /**
     * The plain String taken from SydaTraVisitingId.value; hashCode dereferences it, so it must be
     * non-null.
     */
    public final String visitingId;

    /**
     * Nullable; writeToParcel stores it with writeSerializable, which works because the threeten
     * LocalDateTime implements java.io.Serializable.
     */
    public final LocalDateTime visitDate;

    /**
     * Nullable; it is optional in JSON and written with writeString in a Parcel, so null survives
     * both formats.
     */
    public final String memo;

    public final boolean isVisited;

    public static final class SydaTraVisitingCreator implements Parcelable.Creator<SydaTraVisiting> {
        @Override
        public final SydaTraVisiting createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments from left to right, so the four reads below run
            // in the order they are written, which the Parcel layout depends on.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order must match writeToParcel: id, visitDate, memo, isVisited. The id is
            // written with writeString, so this relies on SydaTraVisitingId.CREATOR reading
            // exactly that one string.
            return new SydaTraVisiting(SydaTraVisitingId.CREATOR.createFromParcel(parcel).value, (LocalDateTime) parcel.readSerializable(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final SydaTraVisiting[] newArray(int size) {
            return new SydaTraVisiting[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<SydaTraVisiting> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The id is named "visitId" in the serialized form; "visitDate" and "memo" are marked
            // optional, while "visitId" and "isVisited" are required, which gives the mask 9.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisiting", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("visitId", false);
            pluginGeneratedSerialDescriptor.addElement("visitDate", true);
            pluginGeneratedSerialDescriptor.addElement("memo", true);
            pluginGeneratedSerialDescriptor.addElement("isVisited", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must follow the element order; the nullable wrappers on indexes 1 and 2 match the
            // nullable decode calls and the optional flags above.
            return new KSerializer[]{SydaTraVisitingId.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(LocalDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SydaTraVisiting deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Each local starts at a default, and a missing required element is caught later by
            // the mask check rather than kept as that default.
            Object visitingId = null;
            Object visitDate = null;
            Object memo = null;
            boolean isVisited = false;
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 signals the end of the structure; any other value is an element index from
                // the descriptor.
                int decodeIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeIndex == -1) {
                    decoding = false;
                } else if (decodeIndex == 0) {
                    visitingId = beginStructure.decodeSerializableElement(serialDescriptor, 0, SydaTraVisitingId.$serializer.INSTANCE, visitingId);
                    seenMask |= 1;
                } else if (decodeIndex == 1) {
                    visitDate = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LocalDateTimeSerializer.INSTANCE, visitDate);
                    seenMask |= 2;
                } else if (decodeIndex == 2) {
                    memo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, memo);
                    seenMask |= 4;
                } else if (decodeIndex == 3) {
                    isVisited = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    // An index outside 0–3 means the decoder reported an element this descriptor
                    // does not define.
                    throw new UnknownFieldException(decodeIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            SydaTraVisitingId id = (SydaTraVisitingId) visitingId;
            // The id is unwrapped only if it was decoded. Example: input with only "visitId" and
            // "isVisited" gives seenMask 9, which passes, and visitDate and memo end up null.
            return new SydaTraVisiting(seenMask, id != null ? id.value : null, (LocalDateTime) visitDate, (String) memo, isVisited);
        }

        @Override
        public void serialize(Encoder encoder, SydaTraVisiting value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginEncodeStructure = encoder.beginStructure(serialDescriptor);
            // Wraps the stored String in a new SydaTraVisitingId so that its serializer writes the
            // id.
            beginEncodeStructure.encodeSerializableElement(serialDescriptor, 0, SydaTraVisitingId.$serializer.INSTANCE, new SydaTraVisitingId(value.visitingId));
            // A null visitDate is left out unless the format asks for defaults to be encoded, and
            // decoding brings it back as null.
            if (beginEncodeStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.visitDate != null) {
                beginEncodeStructure.encodeNullableSerializableElement(serialDescriptor, 1, LocalDateTimeSerializer.INSTANCE, value.visitDate);
            }
            // The same rule applies to memo: a null memo normally produces no "memo" element.
            if (beginEncodeStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.memo != null) {
                beginEncodeStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.memo);
            }
            beginEncodeStructure.encodeBooleanElement(serialDescriptor, 3, value.isVisited);
            beginEncodeStructure.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Used by the Parcel creator; it stores its arguments as they are, with no null checks.
     */
    public SydaTraVisiting(String visitingId, LocalDateTime visitDate, String memo, boolean isVisited) {
        this.visitingId = visitingId;
        this.visitDate = visitDate;
        this.memo = memo;
        this.isVisited = isVisited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisiting)) {
            return false;
        }
        SydaTraVisiting sydaTraVisiting = (SydaTraVisiting) obj;
        // All four fields take part in equality, and the nullable ones match when both sides are
        // null.
        if (!Intrinsics.areEqual(this.visitingId, sydaTraVisiting.visitingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitDate, sydaTraVisiting.visitDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, sydaTraVisiting.memo)) {
            return false;
        }
        if (this.isVisited != sydaTraVisiting.isVisited) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order; a null visitDate or memo
        // contributes 0.
        int hashCode = this.visitingId.hashCode() * 31;
        LocalDateTime localDateTime = this.visitDate;
        hashCode = (hashCode + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
        String memo = this.memo;
        hashCode = (hashCode + (memo != null ? memo.hashCode() : 0)) * 31;
        // isVisited adds 1 or 0 at the end, with no final multiplication.
        return hashCode + (this.isVisited ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The id is shown through SydaTraVisitingId's display form, not the raw string.
        String displayString = SydaTraVisitingId.formatValue(this.visitingId);
        LocalDateTime localDateTime = this.visitDate;
        String memo = this.memo;
        boolean isVisited = this.isVisited;
        return "SydaTraVisiting(visitingId=" + displayString + ", visitDate=" + localDateTime + ", memo=" + memo + ", isVisited=" + isVisited + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The checked name "out" appears only in the exception message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The id goes first as a plain string, because the creator reads it first through
        // SydaTraVisitingId.CREATOR.
        parcel.writeString(this.visitingId);
        parcel.writeSerializable(this.visitDate);
        parcel.writeString(this.memo);
        // The boolean is written as an int, 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(this.isVisited ? 1 : 0);
    }

    /**
     * Static entry point that returns the singleton serializer.
     */
    public static final class Companion {
        public final KSerializer<SydaTraVisiting> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seenMask marks a decoded property, 9 covers the required ones.
    public SydaTraVisiting(int seenMask, String visitingId, LocalDateTime visitDate, String memo, boolean isVisited) {
        // Example: seenMask 13 (id, memo and flag) gives 13 & 9 = 9, so construction succeeds and
        // visitDate falls back to null; seenMask 1 gives 1 & 9 = 1, so it throws.
        if (9 == (seenMask & 9)) {
            this.visitingId = visitingId;
            if ((seenMask & 2) == 0) {
                this.visitDate = null;
            } else {
                this.visitDate = visitDate;
            }
            if ((seenMask & 4) == 0) {
                this.memo = null;
            } else {
                this.memo = memo;
            }
            this.isVisited = isVisited;
            return;
        }
        // throwMissingFieldException always throws, so the throw null after it is never reached;
        // it only lets Java accept that the final fields are not assigned on this path.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 9, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
