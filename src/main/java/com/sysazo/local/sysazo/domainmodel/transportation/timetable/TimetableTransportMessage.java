/*
 * Holds a timetable message as three strings, title, message and html, and reads or writes them
 * with kotlinx.serialization. The $serializer decodes the three fields in any order and sets one
 * bit per field seen. The constructor then throws if any of the three is absent. Encoding writes
 * all three in index order, and Companion.serializer() hands out that serializer.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;




import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;






@Serializable
public final class TimetableTransportMessage {

    public static final Companion Companion = new Companion();

    public final String title;

    public final String message;

    /**
     * Serialized as element 2 under the name html; this class treats it as plain text.
     */
    public final String html;

    @Override
    public final boolean equals(Object obj) {
        // Compares title, message and html in that order with null-tolerant equality, stopping at
        // the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableTransportMessage)) {
            return false;
        }
        TimetableTransportMessage timetableTransportMessage = (TimetableTransportMessage) obj;
        if (!Intrinsics.areEqual(this.title, timetableTransportMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, timetableTransportMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, timetableTransportMessage.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (title*31 + message)*31 + html. For example, hashes 1, 2 and 3 give (31+2)*31+3
        // = 1026. All three fields must be non-null.
        return this.html.hashCode() + (this.title.hashCode() * 31 + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String message = this.message;
        String html = this.html;
        // All three values are shown verbatim, including the html text.
        StringBuilder builder = new StringBuilder("TimetableTransportMessage(title=").append(title).append(", message=").append(message).append(", html=");
        return builder.append(html).append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<TimetableTransportMessage> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indices title 0, message 1 and html 2 match mask bits 1, 2 and 4.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableTransportMessage> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // All three elements are added as non-optional (false), so the descriptor offers no
            // default for any of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage", $serializer, 3);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("html", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer is reused for all three positions, in element order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
        public final TimetableTransportMessage deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Acts as a flag: any nonzero value keeps the loop running, and it becomes 0 once the
            // decoder reports the end with -1.
            int reading = 1;
            int seenFields = 0;
            String title = null;
            String message = null;
            String html = null;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // If the same index appears again, the later string replaces the earlier
                        // one.
                        title = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        html = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                    } else {
                        // Any index other than 0, 1 or 2 stops decoding with an error.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Presence checks are left to the constructor.
            return new TimetableTransportMessage(seenFields, title, message, html);
        }

        @Override
        public final void serialize(Encoder encoder, TimetableTransportMessage timetableTransportMessage) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timetableTransportMessage, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // With no optional elements, every field is written unconditionally.
            compositeEncoder.encodeStringElement(descriptor, 0, timetableTransportMessage.title);
            compositeEncoder.encodeStringElement(descriptor, 1, timetableTransportMessage.message);
            compositeEncoder.encodeStringElement(descriptor, 2, timetableTransportMessage.html);
            compositeEncoder.endStructure(descriptor);
        }
    }

    // Bit mask of decoded fields; all three are required.
    public TimetableTransportMessage(int seenFields, String title, String message, String html) {
        // Mask 7 needs bits 1, 2 and 4. For example, input with title and html only gives 1|4 = 5;
        // since 5 & 7 = 5 ≠ 7, decoding fails on the missing message.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the helper throws.
            throw null;
        }
        this.title = title;
        this.message = message;
        this.html = html;
    }
}
