/*
 * Lists the two ways a link can be opened and maps each one to a lower-case serial name for
 * kotlinx.serialization. The serializer turns a constant into its ordinal when encoding, and turns
 * a decoded index back into a constant through values(). This works only because the descriptor
 * lists the names in the same order as the constants.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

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


@Serializable
public enum ExternalLinkType {
    WEB_VIEW,
    BROWSER;
    
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ExternalLinkType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Both directions rely on descriptor element i matching values()[i]: WEB_VIEW is "webview" and
     * BROWSER is "browser".
     */
    public static final class $serializer implements GeneratedSerializer<ExternalLinkType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // An enum descriptor with 2 entries. Adding a constant requires adding its name here,
            // at the same position.
            EnumDescriptor createDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.ExternalLinkType", 2);
            createDescriptor.addElement("webview", false);
            createDescriptor.addElement("browser", false);
            descriptor = createDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no nested elements, so it has no child serializers.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ExternalLinkType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum resolves the input name against the descriptor and returns its index. For
            // example, "browser" gives 1, and values()[1] is BROWSER.
            return ExternalLinkType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, ExternalLinkType externalLinkType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(externalLinkType, "value");
            // The ordinal picks the descriptor entry, so WEB_VIEW (ordinal 0) is written as
            // "webview".
            encoder.encodeEnum(getDescriptor(), externalLinkType.ordinal());
        }
    }
}
