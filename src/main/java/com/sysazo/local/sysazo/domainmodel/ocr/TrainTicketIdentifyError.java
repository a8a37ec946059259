/*
 * Holds one error entry, a required code and message pair, and converts it to and from
 * kotlinx.serialization formats under the keys "code" and "message". The nested $serializer,
 * reached through Companion.serializer(), reads the fields in whatever order the decoder yields
 * them and records each one in a bit mask. It passes that mask to the constructor, which rejects
 * the object unless both bits are set. Equality, hashing and toString all use both fields.
 */
package com.sysazo.local.sysazo.domainmodel.ocr;


import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 鉄道券種判定エラー
 */
@Serializable
public final class TrainTicketIdentifyError {

    /**
     * エラーコード
     */
    public final String code;

    /**
     * メッセージ
     */
    public final String message;

    public static final Companion Companion = new Companion();

    /**
     * Callers pass serializer() to a format's encode or decode call to convert this type.
     */
    public static final class Companion {

        public final KSerializer<TrainTicketIdentifyError> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TrainTicketIdentifyError> {

        public static final $serializer INSTANCE = new $serializer();

        /**
         * The element indices fixed here (code 0, message 1) are the ones deserialize, serialize
         * and childSerializers all rely on, so the three must change together.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyError", INSTANCE, 2);
            // false marks the element as having no default value, so the key is required on input.
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("message", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order: both elements are plain
            // strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public TrainTicketIdentifyError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String code = null;
            String message = null;
            boolean reading = true;
            // Bit 1 marks code as read and bit 2 marks message; the constructor checks the total
            // against 3.
            int seenFields = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // If a key repeats, the later value replaces the earlier one and the same bit
                    // is simply set again.
                    code = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 fails the decode instead of being skipped.
                    throw new UnknownFieldException(index);
                } else {
                    message = input.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                }
            }
            input.endStructure(descriptor);
            // Missing keys are caught in the constructor, not here: input with only "code" gives
            // seenFields 1, and 1 & 3 is not 3, so it throws.
            return new TrainTicketIdentifyError(seenFields, code, message);
        }

        @Override
        public void serialize(Encoder encoder, TrainTicketIdentifyError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.message);
            output.endStructure(descriptor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainTicketIdentifyError)) {
            return false;
        }
        TrainTicketIdentifyError trainTicketIdentifyError = (TrainTicketIdentifyError) other;
        if (!Intrinsics.areEqual((Object) this.code, (Object) trainTicketIdentifyError.code)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.message, (Object) trainTicketIdentifyError.message);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * code.hashCode() + message.hashCode(), built from the same two fields that
        // equals compares; int overflow wraps.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrainTicketIdentifyError(code=" + this.code + ", message=" + this.message + ")";
    }

    public TrainTicketIdentifyError(int seenFields, String code, String message) {
        // The mask lets a failed decode report which required keys were absent through the
        // descriptor's element names; a direct caller must pass 3 to construct normally.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
    }
}
