/*
 * Holds a point of interest with optional affiliate text fields and converts it to and from
 * kotlinx.serialization formats. Companion.serializer returns the single $serializer instance,
 * whose descriptor fixes five element indexes: poi 0, infoLabels 1, couponUrl 2, openingHourText 3
 * and prText 4. deserialize accepts elements in any order and records each one it sees as a bit in
 * a mask. It passes that mask to the constructor, which rejects input without poi and sets absent
 * optional fields to null. serialize always writes poi and writes each optional field only when it
 * is non-null or the encoder asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import serializers.PoiSerializer;

@Serializable
public final class AffiliateSpot {
    public static final Companion Companion = new Companion();

    /**
     * The only required element; hashCode calls poi.hashCode() without a null check.
     */
    public final Poi poi;
    /**
     * These four are optional elements and stay null when the decoded input leaves them out.
     */
    public final List<String> infoLabels;
    public final String couponUrl;
    public final String openingHourText;
    public final String prText;


    public static final class Companion {

        /**
         * Returns the shared $serializer singleton, so every caller gets the same descriptor
         * instance.
         */
        public final KSerializer<AffiliateSpot> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AffiliateSpot> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order here sets the indexes that childSerializers, deserialize, serialize
            // and the constructor's mask bits all depend on, so reordering one means reordering
            // all of them. The boolean marks an element as optional, which leaves poi as the only
            // required one.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.AffiliateSpot", INSTANCE, 5);
            serialDesc.addElement("poi", false);
            serialDesc.addElement("infoLabels", true);
            serialDesc.addElement("couponUrl", true);
            serialDesc.addElement("openingHourText", true);
            serialDesc.addElement("prText", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order; the four optional ones are wrapped
            // nullable so that an explicit null can be read and written.
            return new KSerializer[]{
                    PoiSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // AffiliateSpot has no type parameters, so this is always the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public AffiliateSpot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean decoding = true;
            // one bit per element that was present in the input
            int seenMask = 0;
            // Each slot starts null and is passed back as the previous value, which covers an
            // element that appears more than once in the input.
            Object infoLabels = null;
            Object prText = null;
            Object couponUrl = null;
            Object openingHourText = null;
            Object poi = null;
            // The loop takes indexes in whatever order decodeElementIndex returns them and stops
            // at -1, the decoder's done marker.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    poi = input.decodeSerializableElement(desc, 0, PoiSerializer.INSTANCE, poi);
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                prText = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, prText);
                                seenMask |= 16;
                            } else {
                                // Any index outside 0 to 4 ends decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            openingHourText = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, openingHourText);
                            seenMask |= 8;
                        }
                    } else {
                        couponUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, couponUrl);
                        seenMask |= 4;
                    }
                } else {
                    infoLabels = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), infoLabels);
                    seenMask |= 2;
                }
            }
            input.endStructure(desc);
            // For example, input with only poi and prText sets bits 1 and 16, so seenMask is 17
            // and the constructor leaves infoLabels, couponUrl and openingHourText null.
            return new AffiliateSpot(seenMask, (Poi) poi, (List) infoLabels, (String) couponUrl, (String) openingHourText, (String) prText);
        }

        @Override
        public void serialize(Encoder encoder, AffiliateSpot affiliateSpot) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(affiliateSpot, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // poi is written unconditionally because the descriptor marks it required.
            output.encodeSerializableElement(desc, 0, PoiSerializer.INSTANCE, affiliateSpot.poi);
            // A null optional field is skipped unless shouldEncodeElementDefault returns true for
            // that index; in that case null is written explicitly. A non-null field is always
            // written.
            if (output.shouldEncodeElementDefault(desc, 1) || affiliateSpot.infoLabels != null) {
                output.encodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), affiliateSpot.infoLabels);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || affiliateSpot.couponUrl != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, affiliateSpot.couponUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || affiliateSpot.openingHourText != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, affiliateSpot.openingHourText);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || affiliateSpot.prText != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, affiliateSpot.prText);
            }
            output.endStructure(desc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffiliateSpot)) {
            return false;
        }
        AffiliateSpot affiliateSpot = (AffiliateSpot) obj;
        if (!Intrinsics.areEqual(this.poi, affiliateSpot.poi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoLabels, affiliateSpot.infoLabels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponUrl, affiliateSpot.couponUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingHourText, affiliateSpot.openingHourText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prText, affiliateSpot.prText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Applies the multiply-by-31 chain across the five fields in declaration order, counting a
        // null field as 0, which keeps the result consistent with equals. With all four optional
        // fields null, the result is poi.hashCode() * 923521, which is 31 to the fourth power.
        int poiPart = this.poi.hashCode() * 31;
        List<String> labels = this.infoLabels;
        int prHash = 0;
        int labelsPart = (poiPart + (labels == null ? 0 : labels.hashCode())) * 31;
        String coupon = this.couponUrl;
        int couponPart = (labelsPart + (coupon == null ? 0 : coupon.hashCode())) * 31;
        String hours = this.openingHourText;
        int hoursPart = (couponPart + (hours == null ? 0 : hours.hashCode())) * 31;
        String pr = this.prText;
        if (pr != null) {
            prHash = pr.hashCode();
        }
        return hoursPart + prHash;
    }

    @Override
    public final String toString() {
        Poi poi = this.poi;
        List<String> infoLabels = this.infoLabels;
        String couponUrl = this.couponUrl;
        String openingHourText = this.openingHourText;
        String prText = this.prText;
        StringBuilder builder = new StringBuilder();
        builder.append("AffiliateSpot(poi=");
        builder.append(poi);
        builder.append(", infoLabels=");
        builder.append(infoLabels);
        builder.append(", couponUrl=");
        builder.append(couponUrl).append(", openingHourText=").append(openingHourText).append(", prText=");
        return builder.append(prText).append(")").toString();
    }

    /**
     * Called by deserialize with seenMask, where bit 1 is poi, 2 infoLabels, 4 couponUrl, 8
     * openingHourText and 16 prText.
     */
    public AffiliateSpot(int seenMask, Poi poi, List infoLabels, String couponUrl, String openingHourText, String prText) {
        // "poi" is the only required element
        if (1 != (seenMask & 1)) {
            // throwMissingFieldException always throws, naming the required elements missing from
            // seenMask; the throw null after it only tells the compiler that this path ends.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.poi = poi;
        // A clear bit means the element was absent, so the field is set to null whatever value was
        // passed in.
        if ((seenMask & 2) == 0) {
            this.infoLabels = null;
        } else {
            this.infoLabels = infoLabels;
        }
        if ((seenMask & 4) == 0) {
            this.couponUrl = null;
        } else {
            this.couponUrl = couponUrl;
        }
        if ((seenMask & 8) == 0) {
            this.openingHourText = null;
        } else {
            this.openingHourText = openingHourText;
        }
        if ((seenMask & 16) == 0) {
            this.prText = null;
        } else {
            this.prText = prText;
        }
    }
}
