/*
 * Six constants, each holding a two-letter code string. Companion.fromCode looks up a constant by
 * that string. The $serializer singleton encodes a constant through kotlinx.serialization as its
 * ordinal, against a descriptor whose names match the codes in declaration order. The code fields
 * and the descriptor names are listed separately, so both must change together for lookups and the
 * wire format to agree.
 */
package com.sysazo.local.sysazo.domainmodel.common;


import kotlinx.serialization.internal.EnumDescriptor;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum CountryCode {
    JAPAN("JP"),
    TAIWAN("TW"),
    USA("US"),
    GUAM("GU"),
    SINGAPORE("SG"),
    THAILAND("TH");
    
    public static final Companion Companion = new Companion();
    public final String code;

    private CountryCode(String str) {
        this.code = str;
    }

    public static final class Companion {
        public final KSerializer<CountryCode> serializer() {
            return $serializer.INSTANCE;
        }

        // Returns null when no constant has the given code.
        public final CountryCode fromCode(final String code) {
            // Linear scan in declaration order with an exact, case-sensitive, null-safe
            // comparison: fromCode("SG") gives SINGAPORE, while "sg" or a null argument gives
            // null.
            final CountryCode[] codes = CountryCode.values();
            final int length = codes.length;
            for (int i = 0; i < length; i++) {
                final CountryCode countryCode = codes[i];
                if (Intrinsics.areEqual(countryCode.code, code)) {
                    return countryCode;
                }
            }
            return null;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CountryCode> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Position i names constant i, because encoding writes the ordinal and decoding
            // indexes values() by the decoded position; these names stay aligned with the constant
            // order and with each constant's code.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.common.CountryCode", 6);
            pluginGeneratedSerialDescriptor.addElement("JP", false);
            pluginGeneratedSerialDescriptor.addElement("TW", false);
            pluginGeneratedSerialDescriptor.addElement("US", false);
            pluginGeneratedSerialDescriptor.addElement("GU", false);
            pluginGeneratedSerialDescriptor.addElement("SG", false);
            pluginGeneratedSerialDescriptor.addElement("TH", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CountryCode deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            return CountryCode.values()[decoder.decodeEnum(this.getDescriptor())];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return (KSerializer<?>[])new KSerializer[] { (KSerializer)StringSerializer.INSTANCE };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final CountryCode countryCode) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(countryCode, "value");
            // Writes the ordinal rather than the code field, so the name on the wire comes from
            // the descriptor.
            encoder.encodeEnum(this.getDescriptor(), countryCode.ordinal());
        }

        private $serializer() {
        }
    }
}
