/*
 * Holds one optional date string from a holiday response and converts it to and from
 * kotlinx.serialization formats. The nested serializer describes one element, "date". deserialize
 * reads elements by index, records each one it decodes in a bit mask, and passes that mask to the
 * two-argument constructor, which keeps the decoded value only when its bit is set. serialize
 * writes the date only when it is non-null or the format asks for default values, so a null date
 * can be missing from the output. Companion.serializer() returns the single serializer instance.
 */
package com.sysazo.local.sysazo.domainmodel.holiday;


import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HolidayResponse {
    /**
     * May be null. Both the no-argument constructor and a decode that has no "date" element leave
     * it null.
     */
    public final String date;

    public HolidayResponse() {
        this(null);
    }

    public HolidayResponse(final String date) {
        this.date = date;
    }

    @Override
    public final String toString() {
        return "HolidayResponse(date=" + date + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolidayResponse)) {
            return false;
        }
        final HolidayResponse response = (HolidayResponse) other;
        // Intrinsics.areEqual compares without failing on null, so two instances whose dates are
        // both null are equal.
        return Intrinsics.areEqual(date, response.date);
    }

    @Override
    public final int hashCode() {
        // A null date hashes to 0, which matches equals treating two null dates as equal.
        return date == null ? 0 : date.hashCode();
    }

    /**
     * {@link HolidayResponse}のSerializer.
     */
    public static final class $serializer implements GeneratedSerializer<HolidayResponse> {
        /**
         * Set once in the static block below, before the descriptor that refers to it is built.
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse", INSTANCE, 1);
            // The true flag marks "date" as optional. This is why serialize may skip it and why
            // deserialize accepts input that lacks it.
            serialDescriptor.addElement("date", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper matches the field, which may hold null.
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public HolidayResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            String date = null;
            boolean loopContinue = true;
            int elementIndex = 0;
            while (loopContinue) {
                // A result of -1 means the structure has no more elements and ends the loop.
                final int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    loopContinue = false;
                    continue;
                }
                if (index == 0) {
                    // The value decoded so far is passed in as the previous value for the element.
                    date = compositeDecoder.decodeNullableSerializableElement(
                            serialDesc, 0, StringSerializer.INSTANCE, date);
                    // Bit 0 of the mask records that "date" was read. For example, {"date":"x"}
                    // ends with mask 1 and an empty object ends with mask 0.
                    elementIndex |= 1;
                    continue;
                }
                // Any index other than 0 or -1 is rejected as an unknown field.
                throw new UnknownFieldException(index);
            }
            compositeDecoder.endStructure(serialDesc);
            // The mask goes to the two-argument constructor, which decides whether the decoded
            // date is kept.
            return new HolidayResponse(elementIndex, date);
        }

        @Override
        public void serialize(final Encoder encoder, final HolidayResponse holidayResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(holidayResponse, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // For example, a null date with a format that does not encode defaults skips the
            // element entirely, so the output has no "date" key.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || holidayResponse.date != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, holidayResponse.date);
            }
            compositeEncoder.endStructure(serialDesc);
        }
    }

    /**
     * Used by the serializer; {@code seen} is the bit mask of the fields that were decoded.
     */
    public HolidayResponse(final int seen, final String date) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Tracing the mask: with mask 0 the date becomes null whatever argument was passed, and
        // with mask 1 the argument is stored.
        if ((seen & 1) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
    }

    /**
     * Kotlin-style access point for the serializer, used as
     * HolidayResponse.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<HolidayResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
