package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import enums.PageEnumUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v0_2;

import bb.n_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import org.threeten.bp.LocalDateTime;

import serialization.a0;
import serialization.x0_2;

import serializers.LocalDateTimeSerializer;

/**
 * The id is held as a plain String but serialized through SydaTraVisitingId. It therefore appears
 * as a bare string under the key "visitId", not "visitingId".
 */
@k_2
public final class SydaTraVisitingWithoutMemo implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SydaTraVisitingWithoutMemo> CREATOR = new ParcelCreator();
    public final String visitingId;
    public final LocalDateTime visitDate;
    public final boolean isVisited;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public SydaTraVisitingWithoutMemo(int seen1, String visitingId, LocalDateTime visitDate, boolean isVisited) {
        // Mask 5 is bit 1 (visitId) plus bit 4 (isVisited), so both must be present while
        // visitDate may be absent. For example, seen1 = 5 passes with a null visitDate, but seen1
        // = 3 fails because isVisited is missing.
        if (5 != (seen1 & 5)) {
            b_2.R(seen1, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.visitingId = visitingId;
        // Bit 2 marks visitDate as decoded. Without that bit the field is null, whatever argument
        // was passed.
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
        if (!d0_2.z(visitingId, other.visitingId)) {
            return false;
        }
        if (!d0_2.z(visitDate, other.visitDate)) {
            return false;
        }
        return isVisited == other.isVisited;
    }

    @Override
    public final int hashCode() {
        // Worked example: with an id hash of h, a null visitDate and isVisited true, the result is
        // (h*31 + 0)*31 + 1 = 961h + 1.
        int result = visitingId.hashCode() * 31;
        LocalDateTime visitDate = this.visitDate;
        int result1 = (result + (visitDate == null ? 0 : visitDate.hashCode())) * 31;
        int visited = this.isVisited ? 1 : 0;
        return result1 + (visited != 0 ? 1 : visited);
    }

    @Override
    public final String toString() {
        String id = SydaTraVisitingId.formatValue(visitingId);
        LocalDateTime visitDate = this.visitDate;
        boolean isVisited = this.isVisited;
        return PageEnumUtils.appendAndBuild(new StringBuilder().append("SydaTraVisitingWithoutMemo(visitingId=").append(id)
                .append(", visitDate=").append(visitDate).append(", isVisited="), isVisited, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        d0_2.S(out, "out");
        // The write order is id, then date, then flag. ParcelCreator reads in the same order, so
        // these three writes must not be reordered.
        out.writeString(visitingId);
        // The date is written as a Serializable, so a null visitDate comes back as null.
        out.writeSerializable(visitDate);
        out.writeInt(isVisited ? 1 : 0);
    }

    public SydaTraVisitingWithoutMemo(String visitingId, LocalDateTime visitDate, boolean isVisited) {
        this.visitingId = visitingId;
        this.visitDate = visitDate;
        this.isVisited = isVisited;
    }

    /**
     * This copies the id and date and replaces only the visited flag; the given instance is left
     * unchanged.
     */
    public static SydaTraVisitingWithoutMemo withVisited(SydaTraVisitingWithoutMemo memo, boolean isVisited) {
        String visitingId = memo.visitingId;
        LocalDateTime visitDate = memo.visitDate;
        d0_2.S(visitingId, "visitingId");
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

    public static final class $serializer implements a0<SydaTraVisitingWithoutMemo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            x0_2 classDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo",
                    INSTANCE, 3);
            classDescriptor.k("visitId", false);
            classDescriptor.k("visitDate", true);
            classDescriptor.k("isVisited", false);
            descriptor = classDescriptor;
        }

        @Override
        public SydaTraVisitingWithoutMemo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            p30.a_2 input = decoder.b_6(descriptor);
            input.t();
            String defaultId = null;
            // Indices 0, 1 and 2 set seen bits 1, 2 and 4. Index -1 ends the loop and any other
            // index throws.
            int reading = 1;
            Object visitDate = null;
            Object visitingId = null;
            int seen = 0;
            boolean isVisited = false;
            while (reading != 0) {
                int index = input.s(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new o_2(index);
                            }
                            isVisited = input.b0(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        visitDate = input.j(descriptor, 1, LocalDateTimeSerializer.INSTANCE, visitDate);
                        seen |= 2;
                        continue;
                    }
                    visitingId = input.y(descriptor, 0, SydaTraVisitingId.$serializer.INSTANCE, visitingId);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.c(descriptor);
            SydaTraVisitingId id;
            // If the payload has no id, null reaches the constructor, which then throws because
            // bit 1 of the mask is unset.
            return new SydaTraVisitingWithoutMemo(seen, (id = (SydaTraVisitingId) visitingId) != null ? id.value : defaultId,
                    (LocalDateTime) visitDate, isVisited);
        }

        @Override
        public void serialize(Encoder encoder, SydaTraVisitingWithoutMemo value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            SydaTraVisitingId.$serializer idSerializer = SydaTraVisitingId.$serializer.INSTANCE;
            String visitingId = value.visitingId;
            output.P(descriptor, 0, idSerializer, new SydaTraVisitingId(visitingId));
            // The optional visitDate is written only when set or when defaults must be encoded
            if ((output.B(descriptor) || value.visitDate != null ? 1 : 0) != 0) {
                output.K(descriptor, 1, LocalDateTimeSerializer.INSTANCE, value.visitDate);
            }
            output.X(descriptor, 2, value.isVisited);
            output.c(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{SydaTraVisitingId.$serializer.INSTANCE, n_2.Y(LocalDateTimeSerializer.INSTANCE), q30.h_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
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
