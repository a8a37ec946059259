/*
 * Carries a title and an html string for a route section's revision info, and supports
 * kotlinx.serialization only, not Parcel. The nested $serializer writes title and then html as
 * elements 0 and 1. When reading, it records each one in a two-bit mask that the constructor
 * checks, so input that lacks either key raises a missing-field exception. The only constructor
 * takes that mask too, so direct callers must pass 3 to mark both strings present. equals and
 * hashCode both use the two strings.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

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
public final class RouteSectionRevisionInfoLinks {

    public static final Companion Companion = new Companion();

    /**
     * Element 0 in the descriptor; html is element 1.
     */
    public final String title;

    public final String html;

    @Override
    public final String toString() {
        return "RouteSectionRevisionInfoLinks(title=" + this.title + ", html=" + this.html + ")";
    }

    // Used by the serializer; each bit of seen marks a decoded property.
    public RouteSectionRevisionInfoLinks(int seen, String title, String html) {
        // Mask 3 is binary 11, with bit 1 for title and bit 2 for html; for example seen = 1 means
        // html was never decoded, so the check fails and the library names the missing element
        // from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The helper above throws; this statement only ends the branch so the assignments
            // below run only with both bits present.
            throw null;
        }
        this.title = title;
        this.html = html;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSectionRevisionInfoLinks)) {
            return false;
        }
        RouteSectionRevisionInfoLinks links = (RouteSectionRevisionInfoLinks) other;
        // Both strings must match for two instances to be equal.
        return Intrinsics.areEqual(this.title, links.title) && Intrinsics.areEqual(this.html, links.html);
    }

    @Override
    public final int hashCode() {
        // Combines title and html with multiplier 31, for example title hash 2 and html hash 5
        // give 2 * 31 + 5 = 67; the constructor does not null-check, so a null string passed with
        // mask 3 fails here.
        return (this.title.hashCode() * 31) + this.html.hashCode();
    }

    public static final class Companion {
        public final KSerializer<RouteSectionRevisionInfoLinks> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionRevisionInfoLinks> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The element count 2 and the order of addElement calls fix title at index 0 and html
            // at index 1; false marks both elements as required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionRevisionInfoLinks", INSTANCE, 2);
            serialDesc.addElement("title", false);
            serialDesc.addElement("html", false);
            descriptor = serialDesc;
        }

        @Override
        public final RouteSectionRevisionInfoLinks deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder inputDecoder = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            inputDecoder.decodeSequentially();
            // Both strings start as null and stay null unless their index arrives; the mask, not
            // these values, tells the constructor what was read.
            String html = null;
            String title = null;
            int seen = 0;
            boolean reading = true;
            // Stops when decodeElementIndex returns -1; any index other than 0 or 1 raises
            // UnknownFieldException, and a key repeated in the input overwrites the earlier value.
            while (reading) {
                int index = inputDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        title = inputDecoder.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        html = inputDecoder.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            inputDecoder.endStructure(serialDesc);
            // The mask constructor rejects the object here if either bit is missing.
            return new RouteSectionRevisionInfoLinks(seen, title, html);
        }

        @Override
        public final void serialize(Encoder encoder, RouteSectionRevisionInfoLinks value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, so this output decodes with mask 3.
            output.encodeStringElement(serialDesc, 0, value.title);
            output.encodeStringElement(serialDesc, 1, value.html);
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers are listed in element order, one string serializer for each element.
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
