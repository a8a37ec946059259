/*
 * Pairs a history key with a history type and converts the pair to and from kotlinx.serialization
 * form through the nested $serializer that Companion.serializer() returns. As in RouteHistory, the
 * key is stored as a String but serialized as a RouteHistoryKey, so it travels inline as a plain
 * string and is unwrapped again on decode. Both elements are required: the decoder records each
 * one in a two-bit mask, and the mask-checking constructor throws unless both bits are set.
 */
package com.sysazo.local.sysazo.domainmodel.route.history;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteHistoryDeleteParameter {

    public static final Companion Companion = new Companion();

    public final String key;
    public final RouteHistoryType historyType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteHistoryDeleteParameter)) return false;
        RouteHistoryDeleteParameter that = (RouteHistoryDeleteParameter) other;
        // Intrinsics.areEqual compares the key strings by content and treats two nulls as equal;
        // historyType is compared by reference.
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (this.historyType != that.historyType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the key's hash times 31, plus the history type's hash.
        return this.historyType.hashCode() + ((this.key.hashCode() + 0) * 31);
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public RouteHistoryDeleteParameter(int i, String str, RouteHistoryType routeHistoryType) {
        // Bit 1 is key and bit 2 is historyType. i = 3 builds the object, while i = 2 (key absent)
        // throws, with the descriptor used to name the missing field.
        if (3 == (i & 3)) {
            this.key = str;
            this.historyType = routeHistoryType;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
        // throwMissingFieldException always throws, so this statement is never reached; it only
        // ends the constructor so Java sees the final fields as handled.
        throw null;
    }

    public RouteHistoryDeleteParameter(String key, RouteHistoryType historyType) {
        this.key = key;
        this.historyType = historyType;
    }

    @Override
    public final String toString() {
        String str = this.key;
        // toDebugString formats the key the same way RouteHistoryKey.toString does.
        return "RouteHistoryDeleteParameter(key=" + RouteHistoryKey.toDebugString(str) + ", historyType=" + this.historyType + ")";
    }

    public static final class $serializer implements GeneratedSerializer<RouteHistoryDeleteParameter> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 uses the key wrapper's serializer and index 1 uses the history type's,
            // matching the descriptor's element order.
            return new KSerializer[]{RouteHistoryKey.$serializer.INSTANCE, RouteHistoryType.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            RouteHistoryDeleteParameter.$serializer aVar = new RouteHistoryDeleteParameter.$serializer();
            INSTANCE = aVar;
            PluginGeneratedSerialDescriptor dVar = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter", aVar, 2);
            dVar.addElement("key", false);
            dVar.addElement("historyType", false);
            descriptor = dVar;
        }

        @Override
        public void serialize(Encoder encoder, RouteHistoryDeleteParameter routeHistoryDeleteParameter) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeHistoryDeleteParameter, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String str = routeHistoryDeleteParameter.key;
            // The raw String is wrapped so that the key is encoded inline through
            // RouteHistoryKey.$serializer.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, RouteHistoryKey.$serializer.INSTANCE, new RouteHistoryKey(str != null ? str : null));
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, RouteHistoryType.$serializer.INSTANCE, routeHistoryDeleteParameter.historyType);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public RouteHistoryDeleteParameter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object key = null;
            Object historyType = null;
            // The loop runs until decodeElementIndex returns -1, then ends the structure and
            // builds the result. A repeated element overwrites the earlier value, and any index
            // other than 0 or 1 throws UnknownFieldException.
            while (true) {
                if (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        key = beginStructure.decodeSerializableElement(descriptor2, 0, RouteHistoryKey.$serializer.INSTANCE, key);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        historyType = beginStructure.decodeSerializableElement(descriptor2, 1, RouteHistoryType.$serializer.INSTANCE, historyType);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    beginStructure.endStructure(descriptor2);
                    RouteHistoryKey routeHistoryKey = (RouteHistoryKey) key;
                    // A key that was never decoded stays null here, but the constructor rejects
                    // that case because bit 1 is then clear.
                    return new RouteHistoryDeleteParameter(i, routeHistoryKey != null ? routeHistoryKey.value : null, (RouteHistoryType) historyType);
                }
            }
        }
    }

    public static final class Companion {
        public final KSerializer<RouteHistoryDeleteParameter> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
