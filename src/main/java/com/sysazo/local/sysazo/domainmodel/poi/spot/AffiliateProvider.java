/*
 * Models an affiliate provider with an id, a name and an optional icon link, giving value-based
 * equals, hashCode and toString and a kotlinx.serialization serializer. $serializer.deserialize
 * reads elements in the order the decoder reports them, records each in a bit mask and passes it
 * to the mask-taking constructor, which throws unless both id and name were read. serialize always
 * writes id and name, and writes iconUrl only under the rule noted there. Affiliate's serializer
 * uses this class's $serializer.INSTANCE for its provider element, so changing the element layout
 * here also changes the nested provider shape in Affiliate's serialized form.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import app.core.ConstantMappers;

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
public final class AffiliateProvider {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String iconUrl;

    @Override
    public final String toString() {
        // ConstantMappers.concatFive returns a builder holding the first five pieces. iconUrl and
        // the closing parenthesis are appended to it, and a null iconUrl prints as "null".
        return ConstantMappers.concatFive("AffiliateProvider(id=", this.id, ", name=", this.name, ", iconUrl=").append(this.iconUrl).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Combines id, name and iconUrl with the 31-multiplier chain. A null iconUrl adds 0, in
        // line with equals treating two null icons as equal.
        int hash = this.id.hashCode() * 31;
        hash = (hash + this.name.hashCode()) * 31;
        return hash + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffiliateProvider)) {
            return false;
        }
        AffiliateProvider affiliateProvider = (AffiliateProvider) obj;
        if (!Intrinsics.areEqual(this.id, affiliateProvider.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, affiliateProvider.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.iconUrl, affiliateProvider.iconUrl);
    }

    // Bits 0-1 of seen mark the required fields, bit 2 the optional iconUrl.
    public AffiliateProvider(int seen, String id, String name, String iconUrl) {
        // The required mask is 3 (bits 0-1). Example: seen = 6 has name and iconUrl but not id, so
        // 6 & 3 = 2 and the missing-field exception is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Without bit 2, iconUrl is null regardless of the argument.
        if ((seen & 4) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
    }

    public static final class Companion {
        public final KSerializer<AffiliateProvider> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AffiliateProvider> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order is id, name, iconUrl; only the last is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AffiliateProvider deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The return value is unused; reading always proceeds through the index loop.
            input.decodeSequentially();
            boolean reading = true;
            Object iconUrl = null;
            int seen = 0;
            String id = null;
            String name = null;
            while (reading) {
                // A result of -1 ends the loop, and indices outside 0-2 raise
                // UnknownFieldException. A repeated element overwrites the earlier value and sets
                // its bit again.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // This is a nullable decode, so an explicit null in the input still sets
                        // bit 2 and yields a null iconUrl, the same result as omitting it.
                        iconUrl = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, iconUrl);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor validates the mask, so a missing id or name surfaces here as an
            // exception rather than as a null field.
            return new AffiliateProvider(seen, id, name, (String) iconUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, AffiliateProvider affiliateProvider) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(affiliateProvider, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, affiliateProvider.id);
            output.encodeStringElement(serialDescriptor, 1, affiliateProvider.name);
            // The optional iconUrl is written only when non-null or when defaults are encoded.
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 2);
            String iconUrl = affiliateProvider.iconUrl;
            if (encodeDefaults || iconUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, iconUrl);
            }
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // Declares three elements, and only iconUrl is flagged optional. This matches the
            // constructor's required mask of 3 and the conditional write in serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.AffiliateProvider", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("iconUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
