/*
 * Pairs a typhoon summary with its detail and moves the pair both through kotlinx.serialization
 * and through Android parcels. The serializer requires both elements: deserialize records each
 * decoded index in a bit mask, and the mask constructor throws a missing-field exception unless
 * both bits are set. serialize always writes summary and then detail. For parcels, writeToParcel
 * writes summary and then detail, and the creator reads them in that same order. Changing the
 * order in one place without the other misaligns the parcel. Both fields are non-null when built
 * through the public constructor.
 */
package com.sysazo.local.sysazo.domainmodel.map.typhoon;


import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;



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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 台風情報
 * @param summary 台風要約情報
 * @param detail 台風詳細情報
 */
@Serializable
public final class Typhoon implements Parcelable {

    /**
     * Required. The public constructor rejects null, and deserialization fails if this element is
     * missing.
     */
    public final TyphoonSummary summary;
    public final TyphoonDetail detail;

    /**
     * Throws NullPointerException if either argument is null, so the other members can use both
     * fields without checks.
     */
    public Typhoon(final TyphoonSummary summary, final TyphoonDetail detail) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.summary = summary;
        this.detail = detail;
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    /**
     * {@link Typhoon}のSerializer
     */
    public static final class $serializer implements GeneratedSerializer<Typhoon> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon", INSTANCE, 2);
            // The false flag marks the element as required, so input without "summary" or "detail"
            // is rejected in the mask constructor.
            serialDescriptor.addElement("summary", false);
            serialDescriptor.addElement("detail", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices: 0 is the summary serializer and 1 is the
            // detail serializer.
            return new KSerializer<?>[]{TyphoonSummary.$serializer.INSTANCE, TyphoonDetail.$serializer.INSTANCE};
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
        public Typhoon deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            TyphoonDetail detail = null;
            boolean loopContinue = true;
            TyphoonSummary summary = null;
            int elementIndex = 0;
            while (loopContinue) {
                // A result of -1 means no more elements and ends the loop. The indices 0 and 1 are
                // handled below.
                final int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    loopContinue = false;
                    continue;
                }
                if (index == 0) {
                    summary = compositeDecoder
                            .decodeSerializableElement(serialDesc, 0, TyphoonSummary.$serializer.INSTANCE, summary);
                    // Bit 0 marks the summary as decoded.
                    elementIndex |= 1;
                    continue;
                }
                if (index == 1) {
                    detail = compositeDecoder
                            .decodeSerializableElement(serialDesc, 1, TyphoonDetail.$serializer.INSTANCE, detail);
                    // Bit 1 marks the detail as decoded. After both are read the mask is 3.
                    elementIndex |= 2;
                    continue;
                }
                // Any other index is reported as an unknown field.
                throw new UnknownFieldException(index);
            }
            compositeDecoder.endStructure(serialDesc);
            // The mask tells the constructor which of the two elements actually arrived.
            return new Typhoon(elementIndex, summary, detail);
        }

        @Override
        public void serialize(final Encoder encoder, final Typhoon typhoon) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(typhoon, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            compositeEncoder.encodeSerializableElement(serialDesc, 0, TyphoonSummary.$serializer.INSTANCE, typhoon.summary);
            compositeEncoder.encodeSerializableElement(serialDesc, 1, TyphoonDetail.$serializer.INSTANCE, typhoon.detail);
            compositeEncoder.endStructure(serialDesc);
        }

        private $serializer() {
        }
    }

    /**
     * Used by the serializer; {@code seen} is the bit mask of the fields that were decoded.
     */
    public Typhoon(final int seen, final TyphoonSummary summary, final TyphoonDetail detail) {
        // Both bits must be set. For example, input with only a summary gives mask 1, and 1 & 3 =
        // 1, which is not 3, so a missing-field exception is thrown for detail.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only with mask 3, so both values came from decoded elements.
        this.summary = summary;
        this.detail = detail;
    }

    /**
     * TyphoonのParcelable CREATOR
     */
    public static final class TyphoonCreator implements Creator<Typhoon> {

        @Override
        public final Typhoon createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the summary is read before the detail,
            // matching writeToParcel.
            return new Typhoon(TyphoonSummary.CREATOR.createFromParcel(parcel),
                    TyphoonDetail.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Typhoon[] newArray(final int size) {
            return new Typhoon[size];
        }
    }

    public static final Parcelable.Creator<Typhoon> CREATOR = new TyphoonCreator();


    public static final Companion Companion = new Companion();

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        // The parcel is written in the order summary then detail, which the creator reads back in
        // the same sequence.
        Intrinsics.checkNotNullParameter(parcel, "out");
        summary.writeToParcel(parcel, i);
        detail.writeToParcel(parcel, i);
    }

    public static final class Companion {

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<Typhoon> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "Typhoon(summary=" + summary + ", detail=" + detail + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × summary hash + detail hash. For example, hashes 2 and 5
        // give 67.
        int i = summary.hashCode() * 31;
        return detail.hashCode() + i;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Typhoon)) {
            return false;
        } else {
            final Typhoon typhoon = (Typhoon) obj;
            // Both the summary and the detail must be equal for two typhoons to be equal.
            return Intrinsics.areEqual(summary, typhoon.summary) && Intrinsics.areEqual(detail, typhoon.detail);
        }
    }
}
