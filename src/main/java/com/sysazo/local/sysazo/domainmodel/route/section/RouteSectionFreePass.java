/*
 * Records whether free passes cover a whole route section, along with the list of FreePass
 * details, and converts both through kotlinx.serialization. The list is encoded under the key
 * "details", while the Java field is named rawDetails. Deserialization collects the boolean and
 * the list in any order, marks each in a two-bit mask and passes the mask to the constructor,
 * which throws unless both were read. Each method that handles the list builds a new
 * ArrayListSerializer around FreePass's serializer.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteSectionFreePass {
    public static final Companion Companion = new Companion();
    public final boolean entireSection;
    public final List<FreePass> rawDetails;

    /**
     * Mask bits follow descriptor order: 1 for entireSection and 2 for details. For example, a
     * payload with only details gives 2, and 2 & 3 is not 3, so construction throws.
     */
    public RouteSectionFreePass(int seenFields, boolean entireSection, List rawDetails) {
        // both "entireSection" and "details" are required
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entireSection = entireSection;
        // The list reference is stored as given, so the object and the caller hold the same list.
        this.rawDetails = rawDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteSectionFreePass)) {
            return false;
        }
        RouteSectionFreePass pass = (RouteSectionFreePass) o;
        if (entireSection != pass.entireSection) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so the lists are compared element by element
        // through List.equals.
        if (!Intrinsics.areEqual(rawDetails, pass.rawDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, true gives 31 + rawDetails.hashCode(), while false gives only
        // rawDetails.hashCode().
        int flag = this.entireSection ? 1 : 0;
        int i = (flag != 0 ? 1 : flag) * 31;
        return rawDetails.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "RouteSectionFreePass(entireSection=" + entireSection + ", rawDetails=" + rawDetails + ")";
    }

    public static final class Companion {
        public final KSerializer<RouteSectionFreePass> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionFreePass> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. Index 0 is entireSection and index 1 is details in every
         * method below.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionFreePass", INSTANCE, 2);
            desc.addElement("entireSection", false);
            // This serial name differs from the rawDetails field, so encoded data and decoding
            // both use "details".
            desc.addElement("details", false);
            descriptor = desc;
        }

        @Override
        public RouteSectionFreePass deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            Object details = null;
            int reading = 1;
            int seenFields = 0;
            // The false default never reaches a built object, because the constructor throws when
            // bit 1 was never set.
            boolean entireSection = false;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Decodes a list of FreePass through ArrayListSerializer, with the list
                        // read so far passed in as the previous value.
                        details = composite.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(FreePass.$serializer.INSTANCE), details);
                        seenFields |= 2;
                    } else {
                        entireSection = composite.decodeBooleanElement(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            composite.endStructure(descriptor);
            // The cast is unchecked; whether the list was present is decided by the constructor
            // from seenFields.
            return new RouteSectionFreePass(seenFields, entireSection, (List) details);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionFreePass value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeBooleanElement(descriptor, 0, value.entireSection);
            // Writes the list under index 1, so it appears under the key "details".
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(FreePass.$serializer.INSTANCE), value.rawDetails);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions must match the descriptor indices: boolean at 0 and the FreePass
            // list at 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, new ArrayListSerializer(FreePass.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
