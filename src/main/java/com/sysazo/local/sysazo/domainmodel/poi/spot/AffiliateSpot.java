package com.sysazo.local.sysazo.domainmodel.poi.spot;

import android.support.v4.media.a_2;

import androidx.activity.e_2;
import androidx.activity.l_2;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import common.SerializerArrays;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import poiserial.PoiCodec;

import runtime.Checks;

import serial.SerialModel;
import serial.UnknownElementException;

import serialcodec.StructureDecoder;
import serialcodec.StructureEncoder;

import serialsupport.ClassDescriptor;
import serialsupport.ListCodec;
import serialsupport.ModelSerializer;
import serialsupport.StringCodec;

/**
 * Serializable model in which poi is required. The other four fields are null when absent from the
 * input, and are left out of the output when null unless the format encodes defaults.
 */
@SerialModel
public final class AffiliateSpot {
    public static final Companion Companion = new Companion();

    public final Poi poi;
    public final List<String> infoLabels;
    public final String couponUrl;
    public final String openingHourText;
    public final String prText;


    public static final class Companion {

        public final KSerializer<AffiliateSpot> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ModelSerializer<AffiliateSpot> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element order here fixes indices 0–4. childSerializers, deserialize, serialize
            // and the constructor's mask bits all rely on these indices, so adding or reordering
            // elements means changing all four. A true flag marks an element optional, so only poi
            // must appear.
            ClassDescriptor serialDesc = new ClassDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.AffiliateSpot", INSTANCE, 5);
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
            // Entries must follow descriptor index order: poi, infoLabels, couponUrl,
            // openingHourText, prText.
            return new KSerializer[]{
                    PoiCodec.INSTANCE,
                    l_2.m0(new ListCodec(StringCodec.INSTANCE, 0)),
                    l_2.m0(StringCodec.INSTANCE),
                    l_2.m0(StringCodec.INSTANCE),
                    l_2.m0(StringCodec.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public AffiliateSpot deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            StructureDecoder input = decoder.beginStructure(desc);
            // The result of decodeSequentially is discarded, so elements are always read through
            // the index loop below.
            input.decodeSequentially();
            boolean decoding = true;
            // one bit per element that was present in the input
            int seenMask = 0;
            Object infoLabels = null;
            Object prText = null;
            Object couponUrl = null;
            Object openingHourText = null;
            Object poi = null;
            // The loop ends when decodeElementIndex returns -1, and any index outside 0–4 throws
            // UnknownElementException. Each branch passes in the value already read, so a repeated
            // element is decoded again with that value supplied.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    poi = input.decodeElement(desc, 0, PoiCodec.INSTANCE, poi);
                    // Each bit is 1 shifted by the element index: poi 1, infoLabels 2, couponUrl
                    // 4, openingHourText 8, prText 16. For example, input with only poi and prText
                    // gives a mask of 17.
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                prText = input.decodeNullableElement(desc, 4, StringCodec.INSTANCE, prText);
                                seenMask |= 16;
                            } else {
                                throw new UnknownElementException(index);
                            }
                        } else {
                            openingHourText = input.decodeNullableElement(desc, 3, StringCodec.INSTANCE, openingHourText);
                            seenMask |= 8;
                        }
                    } else {
                        couponUrl = input.decodeNullableElement(desc, 2, StringCodec.INSTANCE, couponUrl);
                        seenMask |= 4;
                    }
                } else {
                    infoLabels = input.decodeNullableElement(desc, 1, new ListCodec(StringCodec.INSTANCE, 0), infoLabels);
                    seenMask |= 2;
                }
            }
            input.endStructure(desc);
            // A missing poi is not checked here; the constructor rejects it through the mask.
            return new AffiliateSpot(seenMask, (Poi) poi, (List) infoLabels, (String) couponUrl, (String) openingHourText, (String) prText);
        }

        @Override
        public void serialize(Encoder encoder, AffiliateSpot affiliateSpot) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(affiliateSpot, "value");
            SerialDescriptor desc = getDescriptor();
            StructureEncoder output = androidx.appcompat.widget.l_2.m(encoder, desc, "output", desc, "serialDesc");
            output.encodeElement(desc, 0, PoiCodec.INSTANCE, affiliateSpot.poi);
            // A null optional field is written only when defaults are encoded. When it is omitted,
            // its mask bit stays clear on decoding and the constructor restores null, so the value
            // survives a round trip.
            if (output.shouldEncodeDefaults(desc) || affiliateSpot.infoLabels != null) {
                output.encodeNullableElement(desc, 1, new ListCodec(StringCodec.INSTANCE, 0), affiliateSpot.infoLabels);
            }
            if (output.shouldEncodeDefaults(desc) || affiliateSpot.couponUrl != null) {
                output.encodeNullableElement(desc, 2, StringCodec.INSTANCE, affiliateSpot.couponUrl);
            }
            if (output.shouldEncodeDefaults(desc) || affiliateSpot.openingHourText != null) {
                output.encodeNullableElement(desc, 3, StringCodec.INSTANCE, affiliateSpot.openingHourText);
            }
            if (output.shouldEncodeDefaults(desc) || affiliateSpot.prText != null) {
                output.encodeNullableElement(desc, 4, StringCodec.INSTANCE, affiliateSpot.prText);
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
        if (!Checks.areEqual(this.poi, affiliateSpot.poi)) {
            return false;
        }
        if (!Checks.areEqual(this.infoLabels, affiliateSpot.infoLabels)) {
            return false;
        }
        if (!Checks.areEqual(this.couponUrl, affiliateSpot.couponUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.openingHourText, affiliateSpot.openingHourText)) {
            return false;
        }
        if (!Checks.areEqual(this.prText, affiliateSpot.prText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the five fields in declaration order, with null counting
        // as 0. It must cover the same fields that equals compares.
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
        a_2.q(builder, couponUrl, ", openingHourText=", openingHourText, ", prText=");
        return e_2.h(builder, prText, ")");
    }

    /**
     * Called by deserialize, where seenMask records which arguments came from the input. An
     * argument whose bit is clear is ignored and its field is set to null, so callers must set the
     * bit for every value they want kept.
     */
    public AffiliateSpot(int seenMask, Poi poi, List infoLabels, String couponUrl, String openingHourText, String prText) {
        // "poi" is the only required element
        if (1 != (seenMask & 1)) {
            // If the preceding call ever returns, throw null raises a NullPointerException, so an
            // instance is never built without poi.
            l_2.l1(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.poi = poi;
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
