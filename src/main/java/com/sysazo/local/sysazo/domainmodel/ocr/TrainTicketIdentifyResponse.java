/*
 * Models an identification response with a required result_status and four optional parts: a train
 * result, a ticket result, a retryable flag and a list of TrainTicketIdentifyError entries. The
 * nested $serializer reads elements by index and sets one bit per element read. The constructor
 * requires the result_status bit and forces each optional field to null when its bit is unset, so
 * an absent key and an explicit null end the same way. Serialization writes result_status first
 * and then each optional part, subject to the format's default-encoding choice.
 */
package com.sysazo.local.sysazo.domainmodel.ocr;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 鉄道券種判定結果
 */
@Serializable
public final class TrainTicketIdentifyResponse {

    /**
     * 結果ステータス
     */
    public final String resultStatus;

    /**
     * 判定結果
     */
    public final TrainIdentifyResult train;

    /**
     * チケット情報
     */
    public final TicketIdentifyResult ticket;

    /**
     * リトライ可能
     */
    public final Boolean retryable;

    /**
     * エラー
     */
    public final List<TrainTicketIdentifyError> errors;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<TrainTicketIdentifyResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TrainTicketIdentifyResponse> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 4, which deserialize, serialize, childSerializers
            // and the constructor's bit tests all share. The field resultStatus appears on the
            // wire as "result_status", and the other elements keep their field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse", INSTANCE, 5);
            // Only result_status is marked required (false); the other four are optional (true),
            // so input may leave their keys out.
            serialDescriptor.addElement("result_status", false);
            serialDescriptor.addElement("train", true);
            serialDescriptor.addElement("ticket", true);
            serialDescriptor.addElement("retryable", true);
            serialDescriptor.addElement("errors", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The optional elements are wrapped with getNullable, so an explicit null in the input
            // is accepted as well as a missing key. Each errors entry goes through
            // TrainTicketIdentifyError's serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TrainIdentifyResult.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TicketIdentifyResult.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(TrainTicketIdentifyError.$serializer.INSTANCE))};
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
        public TrainTicketIdentifyResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Bits 1, 2, 4, 8 and 16 record which of elements 0 to 4 were read, and the
            // constructor tests them to tell absent from present.
            int seenFields = 0;
            boolean reading = true;
            Object retryable = null;
            String resultStatus = null;
            Object train = null;
            Object ticket = null;
            Object errors = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    resultStatus = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // A key that is present with a null value still sets bit 2, leaving train null
                    // just as a missing key would.
                    train = input.decodeNullableSerializableElement(descriptor, 1, TrainIdentifyResult.$serializer.INSTANCE, train);
                    seenFields |= 2;
                } else if (index == 2) {
                    ticket = input.decodeNullableSerializableElement(descriptor, 2, TicketIdentifyResult.$serializer.INSTANCE, ticket);
                    seenFields |= 4;
                } else if (index == 3) {
                    retryable = input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, retryable);
                    seenFields |= 8;
                } else if (index == 4) {
                    // Each entry of the list is decoded as a TrainTicketIdentifyError, so every
                    // entry needs both code and message or the whole decode fails.
                    errors = input.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(TrainTicketIdentifyError.$serializer.INSTANCE), errors);
                    seenFields |= 16;
                } else {
                    // An index outside 0 to 4 aborts the decode.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input with only result_status and errors gives seenFields 1 | 16 = 17, so
            // train, ticket and retryable stay null. The Object locals are cast back to their
            // field types here.
            return new TrainTicketIdentifyResponse(seenFields, resultStatus, (TrainIdentifyResult) train, (TicketIdentifyResult) ticket, (Boolean) retryable, (List) errors);
        }

        @Override
        public void serialize(Encoder encoder, TrainTicketIdentifyResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // result_status is always written. Each optional field that is null is written only
            // when output.shouldEncodeElementDefault(descriptor, 0) is true; otherwise it is left out of the output.
            output.encodeStringElement(descriptor, 0, value.resultStatus);
            // When the element is encoded, a null value goes through the nullable serializer and
            // is written as an explicit null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.train != null) {
                output.encodeNullableSerializableElement(descriptor, 1, TrainIdentifyResult.$serializer.INSTANCE, value.train);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.ticket != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TicketIdentifyResult.$serializer.INSTANCE, value.ticket);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.retryable != null) {
                output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.retryable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.errors != null) {
                output.encodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(TrainTicketIdentifyError.$serializer.INSTANCE), value.errors);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainTicketIdentifyResponse)) {
            return false;
        }
        TrainTicketIdentifyResponse trainTicketIdentifyResponse = (TrainTicketIdentifyResponse) other;
        if (!Intrinsics.areEqual((Object) this.resultStatus, (Object) trainTicketIdentifyResponse.resultStatus)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so responses that lack the same optional
        // parts can still compare equal.
        if (!Intrinsics.areEqual((Object) this.train, (Object) trainTicketIdentifyResponse.train)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ticket, (Object) trainTicketIdentifyResponse.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.retryable, (Object) trainTicketIdentifyResponse.retryable)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.errors, (Object) trainTicketIdentifyResponse.errors);
    }

    @Override
    public final int hashCode() {
        // Folds the five fields as h = h * 31 + fieldHash in declaration order, with a null field
        // adding 0. With every optional field null, the result is resultStatus.hashCode() * 31^4,
        // wrapping on overflow.
        int statusHash = this.resultStatus.hashCode() * 31;
        TrainIdentifyResult trainIdentifyResult = this.train;
        // Starts at 0 and stays 0 when errors is null.
        int errorsHash = 0;
        int withTrain = (statusHash + (trainIdentifyResult == null ? 0 : trainIdentifyResult.hashCode())) * 31;
        TicketIdentifyResult ticketIdentifyResult = this.ticket;
        int withTicket = (withTrain + (ticketIdentifyResult == null ? 0 : ticketIdentifyResult.hashCode())) * 31;
        Boolean bool = this.retryable;
        int withRetryable = (withTicket + (bool == null ? 0 : bool.hashCode())) * 31;
        List<TrainTicketIdentifyError> list = this.errors;
        if (list != null) {
            errorsHash = list.hashCode();
        }
        return withRetryable + errorsHash;
    }

    @Override
    public final String toString() {
        // StringBuilder prints a null optional field as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("TrainTicketIdentifyResponse(resultStatus=");
        builder.append(this.resultStatus);
        builder.append(", train=");
        builder.append(this.train);
        builder.append(", ticket=");
        builder.append(this.ticket);
        builder.append(", retryable=");
        builder.append(this.retryable);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(")");
        return builder.toString();
    }

    public TrainTicketIdentifyResponse(int seenFields, String resultStatus, TrainIdentifyResult train, TicketIdentifyResult ticket, Boolean retryable, List errors) {
        // Only bit 1 is required, so a missing result_status throws while the other keys may be
        // absent.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.resultStatus = resultStatus;
        // An unset bit forces the field to null even when a value is passed. With mask 1 and a
        // non-null train, the result still has train == null, so a direct caller must set bits 2
        // to 16 for every optional value it supplies.
        if ((seenFields & 2) == 0) {
            this.train = null;
        } else {
            this.train = train;
        }
        if ((seenFields & 4) == 0) {
            this.ticket = null;
        } else {
            this.ticket = ticket;
        }
        if ((seenFields & 8) == 0) {
            this.retryable = null;
        } else {
            this.retryable = retryable;
        }
        if ((seenFields & 16) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
    }
}
