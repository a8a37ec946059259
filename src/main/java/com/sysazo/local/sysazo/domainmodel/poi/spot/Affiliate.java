/*
 * Models an affiliate offer made of a provider, a name, a link and an optional price text, with
 * value-based equals, hashCode and toString and a kotlinx.serialization serializer. Decoding runs
 * through $serializer.deserialize. It takes elements in whatever order the decoder reports them,
 * sets one bit per element in a mask and hands that mask to the mask-taking constructor, which
 * throws if provider, name or url is absent. Encoding writes the three required elements in index
 * order and adds priceText only under the rule noted in serialize. The static descriptor fixes
 * element indices 0-3, so deserialize, serialize and childSerializers must keep the same
 * numbering.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;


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
public final class Affiliate {
    /**
     * Static entry point, so callers get the serializer through Affiliate.Companion.serializer()
     * without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final AffiliateProvider provider;
    public final String name;
    public final String url;
    public final String priceText;

    @Override
    public final String toString() {
        AffiliateProvider affiliateProvider = this.provider;
        String name = this.name;
        String url = this.url;
        String priceText = this.priceText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Affiliate(provider=").append(affiliateProvider).append(", name=").append(name);
        stringBuilder.append(", url=");
        return stringBuilder.append(url).append(", priceText=").append(priceText).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination in field order. A null priceText contributes
        // 0, so an offer with no price hashes from the three required fields alone, which is
        // consistent with equals.
        int hash = this.provider.hashCode() * 31;
        hash = (hash + this.name.hashCode()) * 31;
        hash = (hash + this.url.hashCode()) * 31;
        return hash + (this.priceText == null ? 0 : this.priceText.hashCode());
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, so a null priceText matches only another null priceText.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Affiliate)) {
            return false;
        }
        Affiliate affiliate = (Affiliate) obj;
        if (!Intrinsics.areEqual(this.provider, affiliate.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, affiliate.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, affiliate.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.priceText, affiliate.priceText);
    }

    // Bits 0-2 of seen mark the required fields, bit 3 the optional priceText.
    public Affiliate(int seen, AffiliateProvider provider, String name, String url, String priceText) {
        // The required mask is 7 (bits 0-2). Example: seen = 13 (binary 1101) has provider, url
        // and priceText but lacks name's bit 1 (value 2), so 13 & 7 = 5 and the missing-field
        // exception is raised, using the descriptor to name the absent element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this statement is never reached; it only lets Java see that
            // the path ends before the final fields are assigned.
            throw null;
        }
        this.provider = provider;
        this.name = name;
        this.url = url;
        // Without bit 3, priceText is forced to null whatever was passed. For example, seen = 7
        // with priceText "x" still yields null.
        if ((seen & 8) == 0) {
            this.priceText = null;
        } else {
            this.priceText = priceText;
        }
    }

    public static final class Companion {
        public final KSerializer<Affiliate> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Affiliate> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // There is one serializer per descriptor index. The nullable wrapper at index 3 lets
            // priceText be null, while the plain string serializers at indices 1 and 2 take
            // non-null values.
            return new KSerializer[]{AffiliateProvider.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Affiliate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The returned flag is ignored, so elements are always read through the index loop
            // below rather than in a fixed-order pass.
            input.decodeSequentially();
            boolean reading = true;
            // Locals start as null and the mask as 0, so an element the input never supplies
            // reaches the constructor as null, and its bit decides whether that is an error.
            Object provider = null;
            Object priceText = null;
            int seen = 0;
            String name = null;
            String url = null;
            while (reading) {
                // Returns -1 once the structure has no more elements, which ends the loop. Indices
                // 0-3 map to the descriptor elements, and anything else raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The value decoded so far is passed as the previous value; a repeated
                        // element just sets the same bit again.
                        provider = input.decodeSerializableElement(serialDescriptor, 0, AffiliateProvider.$serializer.INSTANCE, provider);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        url = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        priceText = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, priceText);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before construction, so a failing required-field check
            // happens only after the whole input has been consumed.
            input.endStructure(serialDescriptor);
            return new Affiliate(seen, (AffiliateProvider) provider, name, url, (String) priceText);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Affiliate affiliate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(affiliate, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Required elements are written unconditionally in index order 0-2, matching the
            // descriptor.
            output.encodeSerializableElement(serialDescriptor, 0, AffiliateProvider.$serializer.INSTANCE, affiliate.provider);
            output.encodeStringElement(serialDescriptor, 1, affiliate.name);
            output.encodeStringElement(serialDescriptor, 2, affiliate.url);
            // The optional priceText is written only when non-null or when defaults are encoded.
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 3);
            String priceText = affiliate.priceText;
            if (encodeDefaults || priceText != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, priceText);
            }
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // Declares four elements in index order, with the flag marking optional ones. Only
            // priceText is optional, which is why the constructor requires mask 7 and treats bit 3
            // separately.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.Affiliate", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("provider", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("priceText", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
