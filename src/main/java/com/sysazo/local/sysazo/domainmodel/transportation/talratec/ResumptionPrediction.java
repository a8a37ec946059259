/*
 * Holds a nullable prediction-hour string, a required boolean flag and a nullable list of
 * ActualDuration, and moves the value two ways: through an Android Parcel via CREATOR and
 * writeToParcel, and through kotlinx.serialization via the nested $serializer that
 * Companion.serializer() returns. The parcel path writes predictionHour, then isSysazo as an int,
 * then a presence int followed by a size and each element, and CREATOR reads back in exactly that
 * order, so the two sides must change together. The serializer path decodes fields in any order
 * into locals and records which arrived in a bit mask. It then passes that mask to the
 * four-argument constructor, which rejects input that lacks isSysazo.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Parcelable and serializable value holding a prediction hour, a flag and an optional list of
 * durations. Only isSysazo has to be present when decoding.
 */
@Serializable
public final class ResumptionPrediction implements Parcelable {
    /**
     * Single shared handle whose serializer() method returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Nullable, and writeString/readString carry a null through the parcel round trip.
     */
    public final String predictionHour;
    public final boolean isSysazo;
    /**
     * Nullable list; in the parcel a separate presence int is written before the size, so a null
     * list and an empty list come back distinct.
     */
    public final List<ActualDuration> actualDuration;

    /**
     * Reads fields in the same order that writeToParcel writes them; reordering either side shifts
     * every later read.
     */
    public static final Parcelable.Creator<ResumptionPrediction> CREATOR = new Parcelable.Creator<ResumptionPrediction>() {
        @Override
        public ResumptionPrediction createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String predictionHour = parcel.readString();
            // Any nonzero int is read as true, which matches the 1 or 0 that writeToParcel writes.
            boolean isSysazo = parcel.readInt() != 0;
            ArrayList<ActualDuration> list;
            // A presence marker of 0 means the list was null and no size follows. For example, a
            // null list takes one int (0), while an empty list takes two ints (1 then 0).
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // The size is read first so the ArrayList can be allocated with that capacity; the
                // loop then reads exactly that many elements through ActualDuration.CREATOR.
                int size = parcel.readInt();
                list = new ArrayList<>(size);
                // x_2.f adds the next parcelled element to the list and returns the advanced index
                for (int i = 0; i != size; list.add(ActualDuration.CREATOR.createFromParcel(parcel)), i++) {}
            }
            return new ResumptionPrediction(predictionHour, isSysazo, list);
        }

        @Override
        public ResumptionPrediction[] newArray(int size) {
            return new ResumptionPrediction[size];
        }
    };

    // Used by the generated serializer; the bits of seenFields mark which fields were decoded.
    public ResumptionPrediction(int seenFields, String predictionHour, boolean isSysazo, List actualDuration) {
        // Bit 2 (isSysazo) is the one required field; bits 1 (predictionHour) and 4
        // (actualDuration) may be absent. Construction never gets past this branch, because throw
        // null still aborts if the helper returns.
        if (2 != (seenFields & 2)) {
            // Passes the seen mask and the required mask 2 so the library can name the missing
            // descriptor elements in the exception.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // If bit 1 is unset, predictionHour was absent from the input and is stored as null
        // whatever argument was passed. Example: seenFields 6 (binary 110) leaves predictionHour
        // null and keeps isSysazo and actualDuration.
        if ((seenFields & 1) == 0) {
            this.predictionHour = null;
        } else {
            this.predictionHour = predictionHour;
        }
        this.isSysazo = isSysazo;
        // If bit 4 is unset, actualDuration is stored as null. For example, seenFields 3 keeps
        // predictionHour and isSysazo and drops the list.
        if ((seenFields & 4) == 0) {
            this.actualDuration = null;
        } else {
            this.actualDuration = actualDuration;
        }
    }

    /**
     * Direct constructor used by CREATOR; it does no checks, so null string or list values pass
     * through unchanged.
     */
    public ResumptionPrediction(String predictionHour, boolean isSysazo, List<ActualDuration> actualDuration) {
        this.predictionHour = predictionHour;
        this.isSysazo = isSysazo;
        this.actualDuration = actualDuration;
    }

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors or other special objects, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResumptionPrediction))
            return false;
        ResumptionPrediction prediction = (ResumptionPrediction) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null predictionHour
        // and null lists match when isSysazo agrees.
        if (!Intrinsics.areEqual(this.predictionHour, prediction.predictionHour))
            return false;
        if (this.isSysazo != prediction.isSysazo)
            return false;
        return Intrinsics.areEqual(this.actualDuration, prediction.actualDuration);
    }

    @Override
    public final int hashCode() {
        String str = this.predictionHour;
        // Each null field contributes 0, and the 31-multiplier chain covers the same three fields
        // as equals, so equal objects hash equally. Example: predictionHour null, isSysazo true
        // and actualDuration null give (0 + 1) * 31 + 0 = 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        boolean sysazo = this.isSysazo;
        int i = 0;
        if (sysazo) {
            i = 1;
        }
        int combined = (hashCode + i) * 31;
        List<ActualDuration> list = this.actualDuration;
        return combined + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.predictionHour;
        boolean sysazo = this.isSysazo;
        List<ActualDuration> list = this.actualDuration;
        // StringBuilder.append prints null fields as the text null.
        return new StringBuilder().append("ResumptionPrediction(predictionHour=").append(str)
                .append(", isSysazo=").append(sysazo).append(", actualDuration=").append(list).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.predictionHour);
        // The flag is stored as int 1 or 0; CREATOR treats any nonzero value as true.
        out.writeInt(this.isSysazo ? 1 : 0);
        List<ActualDuration> list = this.actualDuration;
        // A null list writes only the 0 marker and returns, so nothing more of this object follows
        // in the parcel.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        // The size goes before the elements so that CREATOR knows how many ActualDuration entries
        // to read; each element then writes itself with the same flags.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ActualDuration) it.next()).writeToParcel(out, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<ResumptionPrediction> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; descriptor and INSTANCE are static, so every lookup shares one
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<ResumptionPrediction> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Element indices 0, 1 and 2 correspond to bits 1, 2 and 4 in deserialize and in the
            // constructor mask; the true flags mark predictionHour and actualDuration as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.ResumptionPrediction", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("predictionHour", true);
            pluginGeneratedSerialDescriptor.addElement("isSysazo", false);
            pluginGeneratedSerialDescriptor.addElement("actualDuration", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices; the nullable wrappers accept null for
            // the string and for the list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(ActualDuration.$serializer.INSTANCE))};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ResumptionPrediction deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Its boolean result is ignored, so decoding always goes through the index loop below.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            Object actualDurations = null;
            Object predictionHour = null;
            boolean isSysazo = false;
            int seenFields = 0;
            // Runs until the decoder returns -1 for the end of the structure. Fields may arrive in
            // any order; a repeated index replaces the earlier value and its bit stays set.
            while (reading != 0) {
                final int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The previous value is passed in so the decoder can combine or replace it
                    // when the element repeats.
                    predictionHour = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, predictionHour);
                    seenFields |= 1;
                } else if (index == 1) {
                    isSysazo = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    actualDurations = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(ActualDuration.$serializer.INSTANCE), actualDurations);
                    seenFields |= 4;
                } else {
                    // Any index outside 0 to 2 makes decoding fail instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The required-field check happens in the constructor. For example, input holding only
            // predictionHour gives seenFields 1 and fails there.
            return new ResumptionPrediction(seenFields, (String) predictionHour, isSysazo, (List) actualDurations);
        }

        @Override
        public final void serialize(Encoder encoder, ResumptionPrediction value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // An optional field is written only when it is non-null or when the encoder asks for
            // defaults to be emitted; isSysazo is written every time.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || value.predictionHour != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.predictionHour);
            }
            compositeEncoder.encodeBooleanElement(serialDesc, 1, value.isSysazo);
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.actualDuration != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(ActualDuration.$serializer.INSTANCE), value.actualDuration);
            }
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
