package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import androidx.fragment.app.v0_2;

import app.core.CodeMappings;

import constants.EmptySerializers;

import coroutines.Intrinsics;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import launcher.CoroutineLauncher;

import serial.Serializable;
import serial.UnknownFieldException;

import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;

/**
 * Only type and url are required. displayText and name default to null when they are absent from
 * the input.
 */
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
        // Bits 1 and 2 stand for type and url, so both must be set. For example, seen1 = 13 (type,
        // displayText, name) gives 13 & 3 = 1 and fails.
        if ((seen1 & 3) != 3) {
            app.util3.AppUtils.throwMissingFields(seen1, 3, TransportationCorporation.$serializer.INSTANCE.getDescriptor());
            // This is reached only if the call above returns, and throwing null then still aborts
            // construction with a NullPointerException.
            throw null;
        }
        this.type = type;
        this.url = url;
        // An unset bit means the field was absent, so null is stored even if an argument was
        // passed.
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
        // This must cover the same four fields as equals so that equal objects hash alike. A null
        // displayText or name contributes 0.
        int result = this.type.hashCode() * 31;
        int combined = CodeMappings.combineHash(this.url, result, 31);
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
        return Intrinsics.z(this.type, transportationCorporation.type) &&
                Intrinsics.z(this.url, transportationCorporation.url) &&
                Intrinsics.z(this.displayText, transportationCorporation.displayText) &&
                Intrinsics.z(this.name, transportationCorporation.name);
    }

    public static final class $serializer implements GeneratedSerializer<TransportationCorporation> {
        public static final TransportationCorporation.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new TransportationCorporation.$serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportationCorporation", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.k("type", false);
            pluginGeneratedSerialDescriptor.k("url", false);
            // The optional flag is true exactly for the two fields that the seen1 constructor lets
            // default to null.
            pluginGeneratedSerialDescriptor.k("displayText", true);
            pluginGeneratedSerialDescriptor.k("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows the descriptor elements. The two optional fields get nullable
            // string serializers because they may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public TransportationCorporation deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.b_6(descriptor);
            compositeDecoder.t();
            String type = null;
            String url = null;
            String displayText = null;
            boolean reading = true;
            String name = null;
            int seen = 0;

            while (reading) {
                // An index of -1 ends the loop. Index i sets bit 1 << i in seen, matching the
                // masks the constructor checks.
                int index = compositeDecoder.s(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0..3 is rejected rather than skipped, so
                                    // the descriptor and this loop must list the same fields.
                                    throw new UnknownFieldException(index);
                                }

                                name = compositeDecoder.j(descriptor, 3, StringSerializer.INSTANCE, name);
                                seen |= 8;
                            } else {
                                displayText = compositeDecoder.j(descriptor, 2, StringSerializer.INSTANCE, displayText);
                                seen |= 4;
                            }
                        } else {
                            url = compositeDecoder.q(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        type = compositeDecoder.q(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.c(descriptor);
            // Missing required fields are detected here from the seen bits, not inside the loop.
            return new TransportationCorporation(seen, type, url, displayText, name);
        }

        @Override
        public void serialize(Encoder encoder, TransportationCorporation value) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // Element indices must match the descriptor order: 0 type, 1 url, 2 displayText, 3
            // name.
            compositeEncoder.Y(descriptor, 0, value.type);
            compositeEncoder.Y(descriptor, 1, value.url);
            // optional fields are written only when set or when defaults are encoded
            if (compositeEncoder.B(descriptor) || value.displayText != null) {
                compositeEncoder.K(descriptor, 2, StringSerializer.INSTANCE, value.displayText);
            }
            if (compositeEncoder.B(descriptor) || value.name != null) {
                compositeEncoder.K(descriptor, 3, StringSerializer.INSTANCE, value.name);
            }
            compositeEncoder.c(descriptor);
        }
    }
}
