/*
 * Describes a map area that can be moved to: a center coordinate, code, numeric id, display name,
 * optional button coordinate and tag. It comes with a kotlinx.serialization serializer that uses
 * snake_case element names. Serialization writes the six elements in descriptor order and skips
 * the button coordinate when it is null, unless the encoder asks for defaults. Deserialization
 * reads elements by index in any order and sets one mask bit per element. The constructor throws
 * unless all five required bits are present, and stores null for the button coordinate when its
 * bit is absent. equals, hashCode and toString cover all six properties.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.config;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapCoord;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TrafficMapMoveArea {
    public static final Companion Companion = new Companion();
    public final String areaCode;
    public final int areaId;
    public final String areaTag;
    /**
     * Null when the input omitted button_coord or gave it as null; it is the only property allowed
     * to be missing.
     */
    public final TrafficMapCoord buttonCoord;
    public final TrafficMapCoord centerCoord;
    public final String displayName;

    /**
     * Parameters follow descriptor order, with bits 1, 2, 4, 8, 16 and 32 for center, code, id,
     * name, button and tag. For example, input lacking button_coord gives a mask of 47, which
     * passes and leaves buttonCoord null. Input lacking area_tag gives a mask of 31, and 31 & 47 =
     * 15, so the constructor throws.
     */
    public TrafficMapMoveArea(int seen, TrafficMapCoord centerCoord, String areaCode, int areaId, String displayName, TrafficMapCoord buttonCoord, String areaTag) {
        // Every property except buttonCoord (bit 0x10) is required.
        if (47 != (seen & 47)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 47, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.centerCoord = centerCoord;
        this.areaCode = areaCode;
        this.areaId = areaId;
        this.displayName = displayName;
        // The presence bit, not the argument, decides whether the decoded value is kept.
        if ((seen & 16) == 0) {
            this.buttonCoord = null;
        } else {
            this.buttonCoord = buttonCoord;
        }
        this.areaTag = areaTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficMapMoveArea)) {
            return false;
        }
        TrafficMapMoveArea trafficMapMoveArea = (TrafficMapMoveArea) obj;
        if (!Intrinsics.areEqual(this.centerCoord, trafficMapMoveArea.centerCoord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, trafficMapMoveArea.areaCode)) {
            return false;
        }
        if (this.areaId != trafficMapMoveArea.areaId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, trafficMapMoveArea.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonCoord, trafficMapMoveArea.buttonCoord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaTag, trafficMapMoveArea.areaTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the properties with multiplier 31 in the order center, code, id, name, button,
        // tag. A null buttonCoord contributes 0, which matches equals, since equals treats two
        // nulls as equal.
        int hashCode = this.centerCoord.hashCode() * 31;
        String str = this.areaCode;
        int buttonHash = 0;
        int withAreaId = ((hashCode + str.hashCode()) * 31 + Integer.hashCode(this.areaId)) * 31;
        int combineHash = (withAreaId + this.displayName.hashCode()) * 31;
        TrafficMapCoord trafficMapCoord = this.buttonCoord;
        if (trafficMapCoord != null) {
            buttonHash = trafficMapCoord.hashCode();
        }
        return this.areaTag.hashCode() + ((combineHash + buttonHash) * 31);
    }

    @Override
    public final String toString() {
        TrafficMapCoord coordinate = this.centerCoord;
        String areaCode = this.areaCode;
        int areaId = this.areaId;
        String displayName = this.displayName;
        TrafficMapCoord trafficMapCoord = this.buttonCoord;
        String areaTag = this.areaTag;
        return "TrafficMapMoveArea(centerCoord=" + coordinate + ", areaCode=" + areaCode + ", areaId=" + areaId + ", displayName=" + displayName + ", buttonCoord=" + trafficMapCoord + ", areaTag=" + areaTag + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapMoveArea> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Six elements; their indices match the mask bits and the order used by serialize and
            // childSerializers.
            PluginGeneratedSerialDescriptor $cdesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapMoveArea", $serializer, 6);
            $cdesc.addElement("center_coord", false);
            $cdesc.addElement("area_code", false);
            $cdesc.addElement("area_id", false);
            $cdesc.addElement("display_name", false);
            // The true flag marks button_coord as optional, so input without it decodes; it pairs
            // with the default-encoding check in serialize.
            $cdesc.addElement("button_coord", true);
            $cdesc.addElement("area_tag", false);
            descriptor = $cdesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 4 wraps the coordinate serializer as nullable because buttonCoord may be null;
            // the same coordinate serializer also serves index 0.
            return new KSerializer[]{TrafficMapCoord.$serializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(TrafficMapCoord.$serializer.INSTANCE), stringSerializer};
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
        public void serialize(Encoder encoder, TrafficMapMoveArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, TrafficMapCoord.$serializer.INSTANCE, value.centerCoord);
            output.encodeStringElement(serialDescriptor, 1, value.areaCode);
            output.encodeIntElement(serialDescriptor, 2, value.areaId);
            output.encodeStringElement(serialDescriptor, 3, value.displayName);
            // The optional button coordinate is written only when set or when defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.buttonCoord != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, TrafficMapCoord.$serializer.INSTANCE, value.buttonCoord);
            }
            output.encodeStringElement(serialDescriptor, 5, value.areaTag);
            output.endStructure(serialDescriptor);
        }

        @Override
        public TrafficMapMoveArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result is discarded, so elements are always read through the index loop below,
            // in any input order.
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            Object centerCoord = null;
            String areaCode = null;
            int areaId = 0;
            String displayName = null;
            Object buttonCoord = null;
            String areaTag = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed to the decoder as the previous value if
                    // center_coord appears more than once.
                    centerCoord = input.decodeSerializableElement(serialDescriptor, 0, TrafficMapCoord.$serializer.INSTANCE, centerCoord);
                    seen |= 1;
                } else if (index == 1) {
                    areaCode = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    areaId = input.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    displayName = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    // An explicit null still sets bit 16, so an explicit null and a missing
                    // element both end as a null buttonCoord.
                    buttonCoord = input.decodeNullableSerializableElement(serialDescriptor, 4, TrafficMapCoord.$serializer.INSTANCE, buttonCoord);
                    seen |= 16;
                } else if (index == 5) {
                    areaTag = input.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                } else {
                    // Any index other than -1 or 0 to 5 is rejected as an unknown field.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Required fields that were never read are still null or 0 here; the constructor's
            // mask check throws before they are stored.
            return new TrafficMapMoveArea(seen, (TrafficMapCoord) centerCoord, areaCode, areaId, displayName, (TrafficMapCoord) buttonCoord, areaTag);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapMoveArea> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
