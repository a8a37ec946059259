/*
 * Holds one place's congestion as a level and a comment text, and reads and writes it through
 * kotlinx.serialization as a structure with two required elements, "level" and "text". The nested
 * $serializer owns one static descriptor, built once in its static block. serialize writes level
 * at index 0 and then text at index 1. deserialize loops over element indexes until the decoder
 * reports the end, recording each element it reads as a bit in a mask. The constructor receives
 * that mask and refuses to build an object unless both bits are set, so a missing element fails at
 * construction instead of leaving a field null.
 */
package com.sysazo.local.sysazo.domainmodel.route.congestion;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


/**
 * 地点の混雑情報をあらわすモデル
 */
@Serializable
public final class NodeCongestion {

    public static final Companion Companion = new Companion();

    /**
     * 混雑度
     */
    public final NodeCongestionLevel level;

    /**
     * 混雑度に対するコメント
     */
    public final String text;

    /**
     * Two values are equal when they hold the same enum constant and texts that
     * Intrinsics.areEqual treats as equal; that comparison also accepts two null texts.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeCongestion)) return false;
        NodeCongestion that = (NodeCongestion) o;
        if (level != that.level) return false;
        return Intrinsics.areEqual(text, that.text);
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity based, so the result agrees with equals within one process but
        // can differ between runs. Both level and text must be non-null here, or the call throws
        // NullPointerException.
        int result = level.hashCode();
        return 31 * result + text.hashCode();
    }

    @Override
    public final String toString() {
        return "NodeCongestion(level=" + level + ", text=" + text + ')';
    }

    public static final class $serializer implements GeneratedSerializer<NodeCongestion> {

        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor's element indexes: index 0 is level and index 1 is
            // text.
            return new KSerializer[]{NodeCongestionLevel.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public NodeCongestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            Object level = null;
            boolean reading = true;
            int seen = 0;
            Object text = null;
            // 読み込んだ要素を seen のビットで記録する
            while (reading) {
                // An index of -1 means no elements remain. Indexes 0 and 1 are the two known
                // elements, and any other index throws UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // If the input repeats an element, the later value overwrites the earlier
                        // one and the same bit is set again.
                        text = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        level = compositeDecoder.decodeSerializableElement(descriptor, 0, NodeCongestionLevel.$serializer.INSTANCE, level);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure runs after the loop, so the decoder closes the structure before the
            // object is built.
            compositeDecoder.endStructure(descriptor);
            // For example, input holding only level leaves seen at 1, so the constructor's check
            // fails and reports text as missing.
            return new NodeCongestion(seen, (NodeCongestionLevel) level, (String) text);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NodeCongestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are written every time, in index order, because the descriptor marks
            // neither one as optional.
            output.encodeSerializableElement(serialDesc, 0, NodeCongestionLevel.$serializer.INSTANCE, value.level);
            output.encodeStringElement(serialDesc, 1, value.text);
            output.endStructure(serialDesc);
        }

        static {
            // The serial name is the fully qualified class name and the element count is 2. The
            // false flag on each addElement call makes that element required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.congestion.NodeCongestion", INSTANCE, 2);
            pluginDescriptor.addElement("level", false);
            pluginDescriptor.addElement("text", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Returns the single shared serializer, so every caller uses the same descriptor.
         */
        public final KSerializer<NodeCongestion> serializer() {
            return NodeCongestion.$serializer.INSTANCE;
        }
    }

    // seen は読み込まれた要素のビットマスク。必須要素が欠けていれば例外となる
    public NodeCongestion(int seen, NodeCongestionLevel level, String text) {
        // Mask 3 covers bit 1 (level) and bit 2 (text). For example, seen = 2 gives 2 & 3 = 2,
        // which is not 3, so level is reported missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NodeCongestion.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
        this.text = text;
    }
}
