/*
 * Holds three values: a required id string, an optional LocalDateTime and a required visited flag.
 * All three convert through kotlinx.serialization and Android Parcels. For serialization, the id
 * is wrapped in SydaTraVisitingId so that type's serializer emits it as a bare string, and it is
 * unwrapped again after decoding. The $serializer tracks arrived elements in a bitmask, which the
 * mask-aware constructor checks. For parcels, the id, the date as a Serializable and the flag as
 * an int are written in that order, and ParcelCreator reads them back in the same order,
 * delegating the id to SydaTraVisitingId.CREATOR. withVisited copies an entry with a new flag.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDateTime;

import serializers.LocalDateTimeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The id is held as a plain String but serialized through SydaTraVisitingId. It therefore appears
 * as a bare string under the key "visitId", not "visitingId".
 */
@Serializable
public final class SydaTraVisitingWithoutMemo implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SydaTraVisitingWithoutMemo> CREATOR = new ParcelCreator();
    /**
     * Held as a plain String even though it travels as a SydaTraVisitingId. toString and both
     * conversions wrap it at the boundary.
     */
    public final String visitingId;
    /**
     * May be null. It is the only optional element, and decoding leaves it null when it is absent.
     */
    public final LocalDateTime visitDate;
    public final boolean isVisited;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public SydaTraVisitingWithoutMemo(int seen1, String visitingId, LocalDateTime visitDate, boolean isVisited) {
        // Mask 5 covers bits 0 and 2, visitId and isVisited, the two required elements. For
        // example, seen1 = 6 (date and flag only) gives 6 & 5 = 4, which is not 5, so the
        // missing-field exception is thrown.
        if (5 != (seen1 & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.visitingId = visitingId;
        // Bit 1 is visitDate. With seen1 = 5, the date is stored as null whatever was passed in.
        if ((seen1 & 2) == 0) {
            this.visitDate = null;
        } else {
            this.visitDate = visitDate;
        }
        this.isVisited = isVisited;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SydaTraVisitingWithoutMemo)) {
            return false;
        }
        SydaTraVisitingWithoutMemo other = (SydaTraVisitingWithoutMemo) o;
        if (!Intrinsics.areEqual(visitingId, other.visitingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(visitDate, other.visitDate)) {
            return false;
        }
        return isVisited == other.isVisited;
    }

    @Override
    public final int hashCode() {
        // visitingId is hashed without a null guard, while the nullable date contributes 0 when
        // absent.
        int result = visitingId.hashCode() * 31;
        LocalDateTime visitDate = this.visitDate;
        int result1 = (result + (visitDate == null ? 0 : visitDate.hashCode())) * 31;
        int visited = this.isVisited ? 1 : 0;
        // The flag contributes 1 or 0. For example, id hash h, no date and visited true give (h *
        // 31 + 0) * 31 + 1.
        return result1 + (visited != 0 ? 1 : visited);
    }

    @Override
    public final String toString() {
        // Reuses SydaTraVisitingId's format, so the id prints nested, as in
        // visitingId=SydaTraVisitingId(value=abc).
        String id = SydaTraVisitingId.formatValue(visitingId);
        LocalDateTime visitDate = this.visitDate;
        boolean isVisited = this.isVisited;
        return new StringBuilder().append("SydaTraVisitingWithoutMemo(visitingId=").append(id)
                .append(", visitDate=").append(visitDate).append(", isVisited=").append(isVisited).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(visitingId);
        // The date goes through Java serialization, so ParcelCreator must cast it back to
        // LocalDateTime. A null date is written and read back as null.
        out.writeSerializable(visitDate);
        // The boolean is written as 1 or 0, and on reading any nonzero value means true.
        out.writeInt(isVisited ? 1 : 0);
    }

    /**
     * Stores all three values as given, without any checks.
     */
    public SydaTraVisitingWithoutMemo(String visitingId, LocalDateTime visitDate, boolean isVisited) {
        this.visitingId = visitingId;
        this.visitDate = visitDate;
        this.isVisited = isVisited;
    }

    /**
     * Keeps memo's id and date and replaces only the flag. It returns a new instance because every
     * field is final. The id is checked for null first, so an entry holding a null id cannot be
     * copied this way.
     */
    public static SydaTraVisitingWithoutMemo withVisited(SydaTraVisitingWithoutMemo memo, boolean isVisited) {
        String visitingId = memo.visitingId;
        LocalDateTime visitDate = memo.visitDate;
        Intrinsics.checkNotNullParameter(visitingId, "visitingId");
        return new SydaTraVisitingWithoutMemo(visitingId, visitDate, isVisited);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Companion {
        public final KSerializer<SydaTraVisitingWithoutMemo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SydaTraVisitingWithoutMemo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo",
                    INSTANCE, 3);
            // Element order fixes the seen bits: visitId is bit 0, visitDate is bit 1 and the only
            // optional element, and isVisited is bit 2.
            classDescriptor.addElement("visitId", false);
            classDescriptor.addElement("visitDate", true);
            classDescriptor.addElement("isVisited", false);
            descriptor = classDescriptor;
        }

        @Override
        public SydaTraVisitingWithoutMemo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // defaultId stays null and is used only when no id element was decoded. In that case
            // the constructor's mask check throws.
            String defaultId = null;
            int reading = 1;
            Object visitDate = null;
            Object visitingId = null;
            int seen = 0;
            boolean isVisited = false;
            while (reading != 0) {
                // Elements may arrive in any order. Each index sets its own bit, -1 ends the loop,
                // and any other index throws.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            isVisited = input.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        visitDate = input.decodeNullableSerializableElement(descriptor, 1, LocalDateTimeSerializer.INSTANCE, visitDate);
                        seen |= 2;
                        continue;
                    }
                    // The id element decodes to a SydaTraVisitingId, which is unwrapped to its
                    // string after the loop.
                    visitingId = input.decodeSerializableElement(descriptor, 0, SydaTraVisitingId.$serializer.INSTANCE, visitingId);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            SydaTraVisitingId id;
            return new SydaTraVisitingWithoutMemo(seen, (id = (SydaTraVisitingId) visitingId) != null ? id.value : defaultId,
                    (LocalDateTime) visitDate, isVisited);
        }

        @Override
        public void serialize(Encoder encoder, SydaTraVisitingWithoutMemo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SydaTraVisitingId.$serializer idSerializer = SydaTraVisitingId.$serializer.INSTANCE;
            String visitingId = value.visitingId;
            // The id is wrapped again on every encode so that SydaTraVisitingId's serializer emits
            // it as a bare string.
            output.encodeSerializableElement(descriptor, 0, idSerializer, new SydaTraVisitingId(visitingId));
            // The optional visitDate is written only when set or when defaults must be encoded
            if ((output.shouldEncodeElementDefault(descriptor, 1) || value.visitDate != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 1, LocalDateTimeSerializer.INSTANCE, value.visitDate);
            }
            // isVisited is always written because it is required, so false is encoded too.
            output.encodeBooleanElement(descriptor, 2, value.isVisited);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches descriptor indices 0, 1 and 2, and only the date serializer is
            // nullable.
            return new KSerializer[]{SydaTraVisitingId.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(LocalDateTimeSerializer.INSTANCE), BooleanSerializer.INSTANCE};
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
            // The id is read with SydaTraVisitingId's creator, which consumes the one string that
            // writeToParcel wrote first.
            return new SydaTraVisitingWithoutMemo(SydaTraVisitingId.CREATOR.createFromParcel(parcel).value,
                    (LocalDateTime) parcel.readSerializable(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SydaTraVisitingWithoutMemo[size];
        }
    }
}
