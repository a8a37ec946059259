/*
 * Holds four strings (type, url, displayText, name) and converts them to and from
 * kotlinx.serialization formats; it has no Parcel support. Decoding collects fields in any order
 * into local variables and records each field found as a bit in a mask. It then hands the mask to
 * the mask constructor, which rejects input that lacks type or url and sets displayText and name
 * to null when they were absent. Encoding always writes type and url, and writes the two optional
 * fields only when they are set or when the encoder asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TransportationCorporation {

    public final String type;

    public final String url;

    public final String displayText;

    public final String name;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<TransportationCorporation> serializer() {
            return TransportationCorporation.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen1 flags which fields were decoded.
    public TransportationCorporation(int seen1, String type, String url, String displayText, String name) {
        // Bits 1 and 2 mark type and url, and both are required. Example: a payload with only type
        // and displayText gives seen1 = 5, and 5 & 3 = 1, so the helper throws a missing-field
        // exception naming url.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, TransportationCorporation.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.url = url;
        // Bit 4 marks displayText. When that bit is clear the field falls back to null, its
        // default, whatever argument was passed.
        if ((seen1 & 4) == 0) {
            this.displayText = null;
        } else {
            this.displayText = displayText;
        }
        if ((seen1 & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final String toString() {
        return "TransportationCorporation(type=" + this.type + ", url=" + this.url + ", displayText=" + this.displayText + ", name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with a multiplier of 31. type and url are
        // dereferenced directly because decoding requires both, while null optional fields
        // contribute 0. With both optional fields null, the result is (type.hashCode()*31 +
        // url.hashCode())*31*31.
        int result = this.type.hashCode() * 31;
        int combined = (result + this.url.hashCode()) * 31;
        int withDisplayText = (combined + (this.displayText == null ? 0 : this.displayText.hashCode())) * 31;
        return withDisplayText + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransportationCorporation)) {
            return false;
        }
        TransportationCorporation transportationCorporation = (TransportationCorporation) other;
        // Compares all four fields with null-tolerant equality, so two instances that both have a
        // null displayText can still be equal. This matches hashCode, which uses 0 for null.
        return Intrinsics.areEqual(this.type, transportationCorporation.type) &&
                Intrinsics.areEqual(this.url, transportationCorporation.url) &&
                Intrinsics.areEqual(this.displayText, transportationCorporation.displayText) &&
                Intrinsics.areEqual(this.name, transportationCorporation.name);
    }

    public static final class $serializer implements GeneratedSerializer<TransportationCorporation> {
        public static final TransportationCorporation.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new TransportationCorporation.$serializer();
            // The element indices 0 to 3 defined here are the ones the decode loop switches on and
            // the encoder writes. The true flag marks displayText and name as optional, which lets
            // formats omit them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportationCorporation", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("displayText", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the element indices. The two optional fields use nullable string
            // serializers, so an explicit null in the input decodes instead of failing.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public TransportationCorporation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String type = null;
            String url = null;
            String displayText = null;
            boolean reading = true;
            String name = null;
            int seen = 0;

            while (reading) {
                // A return of -1 means the structure has no more elements; any index above 3
                // throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }

                                // Each field may arrive in any position in the input. Reading a
                                // field sets its mask bit, and a repeated key sets the same bit
                                // again.
                                name = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                                seen |= 8;
                            } else {
                                displayText = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayText);
                                seen |= 4;
                            }
                        } else {
                            url = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        type = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The mask, not the local variables, decides which fields count as present. An
            // explicit null displayText still sets bit 4 and is stored as null.
            return new TransportationCorporation(seen, type, url, displayText, name);
        }

        @Override
        public void serialize(Encoder encoder, TransportationCorporation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.type);
            compositeEncoder.encodeStringElement(descriptor, 1, value.url);
            // optional fields are written only when set or when defaults are encoded
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.displayText != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.displayText);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.name);
            }
            compositeEncoder.endStructure(descriptor);
        }
    }
}
