/*
 * Holds an optional message and an optional list of Poi.Node values and converts them to and from
 * any kotlinx.serialization format. The nested $serializer, returned by the Companion, decodes
 * elements in whatever order they arrive and tracks which arrived in a bitmask. It hands both to
 * the mask-aware constructor, which stores null for anything absent. When encoding, each field is
 * skipped while null unless the format asks for defaults, so a response with both fields null can
 * encode as an empty structure. Unlike the other types in this package, it has no Parcel support.
 */
package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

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


/**
 * 混同されやすいPOIグループレスポンス
 */
@Serializable
public final class ConfusableGroupResponse {
    public static final Companion Companion = new Companion();
    public final String message;
    public final List<Poi.Node> confusableNodes;

    /**
     * Leaves both fields null, the same state that deserialization produces when neither element
     * is present.
     */
    public ConfusableGroupResponse() {
        message = null;
        confusableNodes = null;
    }

    @Override
    public final String toString() {
        return "ConfusableGroupResponse(message=" + message + ", confusableNodes=" + confusableNodes + ")";
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public ConfusableGroupResponse(int seen1, String message, List confusableNodes) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 marks message and bit 1 marks confusableNodes. For example, seen1 = 2 means only
        // the list arrived, so message is stored as null whatever was passed in.
        if ((seen1 & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen1 & 2) == 0) {
            this.confusableNodes = null;
        } else {
            this.confusableNodes = confusableNodes;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfusableGroupResponse)) {
            return false;
        }
        ConfusableGroupResponse other = (ConfusableGroupResponse) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(confusableNodes, other.confusableNodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Either field may be null, and a null field contributes 0. For example, a null message
        // and an empty list give 0 * 31 + 1 = 1, because an empty java.util.List hashes to 1.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        List<Poi.Node> confusableNodes = this.confusableNodes;
        return result + (confusableNodes != null ? confusableNodes.hashCode() : 0);
    }

    public static final class Companion {
        public final KSerializer<ConfusableGroupResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ConfusableGroupResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse",
                    INSTANCE, 2);
            // Both elements are flagged optional (true), so an absent key is not an error and
            // neither bit is required by the constructor.
            classDescriptor.addElement("message", true);
            classDescriptor.addElement("confusableNodes", true);
            descriptor = classDescriptor;
        }

        @Override
        public ConfusableGroupResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object confusableNodes = null;
            int reading = 1;
            Object message = null;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The list is decoded through a new ArrayListSerializer over Poi.Node's
                        // serializer. The value decoded so far is passed back in as the previous
                        // value, in case the key repeats.
                        confusableNodes = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), confusableNodes);
                        seen |= 2;
                        continue;
                    }
                    message = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The casts hold because each slot was filled only by its matching serializer or left
            // null.
            return new ConfusableGroupResponse(seen, (String) message, (List) confusableNodes);
        }

        @Override
        public void serialize(Encoder encoder, ConfusableGroupResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are written only when set or when defaults must be encoded
            if ((output.shouldEncodeElementDefault(descriptor, 0) || value.message != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.message);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 1) || value.confusableNodes != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), value.confusableNodes);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Declares both children as nullable, matching the nullable decode and encode calls
            // above, so descriptor-based tools see both fields as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Poi.Node.$serializer.INSTANCE))};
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
