/*
 * Lists six places and converts each one to a CountryCode. HAWAII maps to CountryCode.USA, and
 * each other constant maps to the CountryCode of the same name. Its kotlinx.serialization form is
 * the six two-letter names in the descriptor, matched to constants by position. On the wire HAWAII
 * is therefore written as US and GUAM as GU, the same names CountryCode uses, so one encoded name
 * can be read as either type.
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

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum Country {
    JAPAN,
    TAIWAN,
    HAWAII,
    GUAM,
    SINGAPORE,
    THAILAND;

    public static final Companion Companion = new Companion();

    public final CountryCode toCountryCode() {
        // Chooses by ordinal, so the branches follow declaration order, and reordering or
        // inserting constants changes the mapping. Ordinal 2 (HAWAII) yields USA. The final else
        // is reached only if a constant is added without a matching branch.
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
            // Element i names constant i: serialize writes the ordinal, and deserialize indexes
            // values() with the decoded position, so these names have to stay in declaration
            // order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.common.Country", 6);
            pluginGeneratedSerialDescriptor.addElement("JP", false);
            pluginGeneratedSerialDescriptor.addElement("TW", false);
            pluginGeneratedSerialDescriptor.addElement("US", false);
            pluginGeneratedSerialDescriptor.addElement("GU", false);
            pluginGeneratedSerialDescriptor.addElement("SG", false);
            pluginGeneratedSerialDescriptor.addElement("TH", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Country deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum turns the encoded name into its position in this descriptor, and that
            // position indexes values() directly.
            return Country.values()[decoder.decodeEnum(getDescriptor())];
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
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(country, "value");
            encoder.encodeEnum(getDescriptor(), country.ordinal());
        }

        private $serializer() {
        }
    }

}
