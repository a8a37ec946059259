/*
 * Holds a timetable caution notice made of three strings (id, title, message) and converts it to
 * and from kotlinx.serialization formats. The nested $serializer reads the three strings in
 * whatever order the decoder reports them and records each one as a bit in a mask. It passes the
 * mask to the constructor, which refuses to build the object unless all three bits are set.
 * Writing emits id, title and message in that index order. equals, hashCode and toString all use
 * all three fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import app.core.ConstantMappers;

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


@Serializable
public final class TimetableCautionInfo {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String message;
    public final String title;

    /**
     * Single shared serializer instance. The element indices fixed by its descriptor (0 id, 1
     * title, 2 message) are the ones deserialize and serialize use, and they differ from the order
     * in which the fields are declared.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableCautionInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 3. The
            // false passed to each addElement marks that element as not optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableCautionInfo", INSTANCE, 3);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public TimetableCautionInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            String id = null;
            boolean decoding = true;
            // Bit 1 means id was read, 2 means title, 4 means message. For example, input carrying
            // only id and message ends at 5; the constructor then throws because 5 & 7 is not 7.
            int seenMask = 0;
            String title = null;
            String message = null;
            while (decoding) {
                // An index of -1 means the decoder has no more elements. If a key repeats, the
                // later value overwrites the earlier one and its bit simply stays set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        // Any index outside 0 to 2 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Strings left null because their element never arrived are caught by the mask check
            // in the constructor.
            return new TimetableCautionInfo(seenMask, id, title, message);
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
        public void serialize(Encoder encoder, TimetableCautionInfo timetableCautionInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableCautionInfo, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // All three elements are required, so every one is always written, in the same index
            // order the descriptor declares.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, timetableCautionInfo.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, timetableCautionInfo.title);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, timetableCautionInfo.message);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Gives callers the single serializer instance, for example to pass to a Json encode or
         * decode call.
         */
        public final KSerializer<TimetableCautionInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableCautionInfo)) {
            return false;
        }
        TimetableCautionInfo timetableCautionInfo = (TimetableCautionInfo) obj;
        // Intrinsics.areEqual compares with equals and also accepts nulls on either side.
        if (!Intrinsics.areEqual(this.id, timetableCautionInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, timetableCautionInfo.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, timetableCautionInfo.message);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, ((id * 31) + title) * 31 + message, so it stays
        // consistent with equals over the same three fields.
        int hashCode = this.id.hashCode() * 31;
        return this.message.hashCode() + (hashCode + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String message = this.message;
        // The message and the closing parenthesis are appended to the builder that
        // ConstantMappers.concatFive returns for the leading pieces.
        StringBuilder builder = ConstantMappers.concatFive("TimetableCautionInfo(id=", id, ", title=", title, ", message=");
        return builder.append(message).append(")").toString();
    }

    // Used by the serializer; all three fields are required.
    public TimetableCautionInfo(int seenMask, String id, String title, String message) {
        // The value 7 has all three element bits set. throwMissingFieldException uses the mask and
        // the descriptor to report which elements are absent, and the throw null after it ends the
        // branch so no field gets assigned.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.message = message;
    }
}
