/*
 * Holds a revision's title and HTML text as two required strings and converts them through
 * kotlinx.serialization. The nested $serializer decodes elements by index into a bit mask that the
 * constructor checks, throwing when either is missing. The serial order puts title at index 0 and
 * html at index 1, and serialize writes them in that order, even though the fields are declared
 * html first.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlin.jvm.internal.Intrinsics;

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


@Serializable
public final class TimetableRevisionInfo {

    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<TimetableRevisionInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Declared before title, but the descriptor, constructor, equals, hashCode and toString all
     * treat title as the first element.
     */
    public final String html;
    public final String title;

    /**
     * Parameters follow serial order (title, then html), not field order. Both mask bits must be
     * set: seen = 1 means html is missing, and seen = 2 means title is missing.
     */
    public TimetableRevisionInfo(int seen, String title, String html) {
        if (3 == (seen & 3)) {
            this.title = title;
            this.html = html;
            return;
        }
        // MissingFieldException is raised by the helper using the descriptor's element names, so
        // execution never reaches the throw below.
        PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Equal only when title and html both match under the null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableRevisionInfo)) {
            return false;
        }
        TimetableRevisionInfo timetableRevisionInfo = (TimetableRevisionInfo) obj;
        if (!Intrinsics.areEqual(this.title, timetableRevisionInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, timetableRevisionInfo.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes title * 31 + html with int overflow wrapping, so swapping the two fields' roles
        // would change every hash.
        return this.html.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        return "TimetableRevisionInfo(title=" + str + ", html=" + this.html + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TimetableRevisionInfo> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two required elements: title at index 0 and html at index 1, in addElement order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("html", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetableRevisionInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean decoding = true;
            int seen = 0;
            String title = null;
            String html = null;
            // Loops until decodeElementIndex returns -1; index 0 fills title, index 1 fills html,
            // and anything else throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            html = input.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        title = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            input.endStructure(descriptor2);
            // Passes values in constructor parameter order (title, html), together with the mask.
            return new TimetableRevisionInfo(seen, title, html);
        }

        @Override
        public final void serialize(Encoder encoder, TimetableRevisionInfo timetableRevisionInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableRevisionInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Writes title, then html, unconditionally, matching their required flags.
            output.encodeStringElement(descriptor2, 0, timetableRevisionInfo.title);
            output.encodeStringElement(descriptor2, 1, timetableRevisionInfo.html);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One string serializer per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
