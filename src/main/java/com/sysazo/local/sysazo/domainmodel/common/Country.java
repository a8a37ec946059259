package com.sysazo.local.sysazo.domainmodel.common;

import support.StringResolver;

import helpers.EmptySerializers;

import coroutines.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialization.Serializable2;

import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;

import runtime.NoWhenBranchMatchedException;

/**
 * Serialized by the two-letter names in the descriptor, not by constant names. Declaration order
 * must stay aligned with those names.
 */
@Serializable2
public enum Country {
    JAPAN,
    TAIWAN,
    HAWAII,
    GUAM,
    SINGAPORE,
    THAILAND;

    public static final Companion Companion = new Companion();

    /**
     * Maps by ordinal, so reordering the constants changes the result. HAWAII maps to USA because
     * it has no code of its own.
     */
    public final CountryCode toCountryCode() {
        int ordinal = ordinal();
        CountryCode countryCode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                countryCode = CountryCode.THAILAND;
                            } else {
                                // Unreachable with six constants. A seventh constant added without
                                // a branch throws here.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            countryCode = CountryCode.SINGAPORE;
                        }
                    } else {
                        countryCode = CountryCode.GUAM;
                    }
                } else {
                    countryCode = CountryCode.USA;
                }
            } else {
                countryCode = CountryCode.TAIWAN;
            }
        } else {
            countryCode = CountryCode.JAPAN;
        }
        return countryCode;
    }

    public final boolean isJapan() {
        return this == JAPAN;
    }

    public static final class Companion {
        public final KSerializer<Country> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Country> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Names follow declaration order: JP, TW, US, GU, SG, TH. HAWAII is written as "US",
            // which is also how CountryCode.USA appears.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = StringResolver.newEnumDescriptor("com.sysazo.local.sysazo.domainmodel.common.Country", 6, "JP", false);
            pluginGeneratedSerialDescriptor.addElement("TW", false);
            pluginGeneratedSerialDescriptor.addElement("US", false);
            pluginGeneratedSerialDescriptor.addElement("GU", false);
            pluginGeneratedSerialDescriptor.addElement("SG", false);
            pluginGeneratedSerialDescriptor.addElement("TH", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Country deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            // The decoded index is used directly in values(), so an index outside 0 to 5 throws
            // ArrayIndexOutOfBoundsException.
            return Country.values()[decoder.g(getDescriptor())];
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Country country) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(country, "value");
            // Encodes the ordinal, which the descriptor turns into the matching two-letter name.
            encoder.u(getDescriptor(), country.ordinal());
        }

        private $serializer() {
        }
    }

}
