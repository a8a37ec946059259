/*
 * Two share-cycle providers, each carrying a code string fixed in its constructor. In
 * kotlinx.serialization the descriptor uses those same code strings as serial names, so a provider
 * is written as its code. The serializer maps the constant's ordinal to that name on write and
 * maps the decoded index back into values() on read.
 */
package com.sysazo.local.sysazo.domainmodel.route.constant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public enum ShareCycleProvider {

    BIKE_SHARE_SERVICE("01315"),
    HELLO_CYCLING("01325");

    public static final Companion Companion = new Companion();

    /**
     * The code given to each constant at declaration. The same string is the serial name added at
     * that constant's index in the descriptor below.
     */
    public final String code;

    ShareCycleProvider(String code) {
        this.code = code;
    }

    public static final class $serializer implements GeneratedSerializer<ShareCycleProvider> {

        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ShareCycleProvider deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // A decoded index i returns values()[i], so "01325" at index 1 comes back as the
            // second constant.
            return ShareCycleProvider.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShareCycleProvider value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is passed and the code field is not read here. The written name
            // matches the code only because the descriptor lists the codes in constant order.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The element count 2 matches the two constants.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider", 2);
            pluginDescriptor.addElement("01315", false);
            pluginDescriptor.addElement("01325", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<ShareCycleProvider> serializer() {
            return ShareCycleProvider.$serializer.INSTANCE;
        }
    }
}
