/*
 * Describes one dot on the map, with an id, integer center coordinates, a fill color, a list of
 * type strings and an optional list of SA/PA info items. The nested serializer decodes the six
 * elements into locals in any order, recording one mask bit per element. The constructor requires
 * the first five bits and keeps the info list only when its bit is present, leaving null
 * otherwise. When encoding, the info list is left out while it is null unless the format asks for
 * defaults. Elements are matched purely by index, so the descriptor, the child serializer array
 * and both switch paths share one order.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * ドットの表示用属性
 */
@Serializable
public final class TrafficMapCircleItem {

    /**
     * Element "id", index 0, mask bit 1.
     */
    public final int circleId;
    /**
     * Elements "cx" and "cy" at indexes 1 and 2 use mask bits 2 and 4.
     */
    public final int centerX;
    public final int centerY;
    /**
     * Element "fill", index 3, mask bit 8, stored as received text.
     */
    public final String fillColor;
    /**
     * Element "type", index 4, mask bit 16, decoded as a list of strings; the field is required
     * even though the list itself may be empty.
     */
    public final List<String> types;

    /**
     * Element "sapa_info", index 5, mask bit 32; the only optional element, so null both when it
     * is absent and when it is read as an explicit null.
     */
    public final List<TrafficMapSapaInfoItem> sapaInfo;

    @Override
    public final int hashCode() {
        // Folds the five required fields in declaration order with the usual 31 multiplier, then
        // multiplies by 31 once more to make room for the list hash.
        int hash = ((((Integer.hashCode(this.circleId) * 31 + Integer.hashCode(this.centerX)) * 31 + Integer.hashCode(this.centerY)) * 31 + this.fillColor.hashCode()) * 31 + this.types.hashCode()) * 31;
        List<TrafficMapSapaInfoItem> list = this.sapaInfo;
        // A null list contributes 0, so an item without info hashes as if the last term were zero.
        int sapaInfoHash = 0;
        if (list != null) {
            sapaInfoHash = list.hashCode();
        }
        return hash + sapaInfoHash;
    }

    @Override
    public final String toString() {
        int circleId = this.circleId;
        int centerX = this.centerX;
        int centerY = this.centerY;
        String fillColor = this.fillColor;
        List<String> types = this.types;
        List<TrafficMapSapaInfoItem> sapaInfo = this.sapaInfo;
        StringBuilder sb = new StringBuilder();
        sb.append("TrafficMapCircleItem(id=");
        sb.append(circleId);
        sb.append(", cx=");
        sb.append(centerX);
        sb.append(", cy=");
        sb.append(centerY);
        sb.append(", fill=");
        sb.append(fillColor);
        sb.append(", type=");
        sb.append(types);
        sb.append(", sapaInfo=");
        sb.append(sapaInfo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Pass 31 to build an item without info (the list argument is then ignored) or 63 to keep the
     * given list; any mask missing one of the low five bits fails.
     */
    public TrafficMapCircleItem(int seen, int circleId, int centerX, int centerY, String fillColor, List<String> types, List<TrafficMapSapaInfoItem> sapaInfo) {
        // 必須項目がすべて揃っていなければ例外を投げる
        if ((seen & 31) != 31) {
            // Names each required element whose bit is absent, e.g. seen = 23 lacks bit 8 and
            // reports "fill".
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circleId = circleId;
        this.centerX = centerX;
        this.centerY = centerY;
        this.fillColor = fillColor;
        this.types = types;
        // Checking bit 32 instead of the argument means a missing element yields null even if a
        // stale list were passed in.
        if ((seen & 32) == 0) {
            this.sapaInfo = null;
        } else {
            this.sapaInfo = sapaInfo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficMapCircleItem)) return false;
        TrafficMapCircleItem that = (TrafficMapCircleItem) obj;
        if (this.circleId != that.circleId) return false;
        if (this.centerX != that.centerX) return false;
        if (this.centerY != that.centerY) return false;
        if (!Intrinsics.areEqual(this.fillColor, that.fillColor)) return false;
        if (!Intrinsics.areEqual(this.types, that.types)) return false;
        // List equality is element-wise, and two null lists compare equal through areEqual.
        if (!Intrinsics.areEqual(this.sapaInfo, that.sapaInfo)) return false;
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapCircleItem> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapCircleItem", INSTANCE, 6);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("cx", false);
            serialDescriptor.addElement("cy", false);
            serialDescriptor.addElement("fill", false);
            serialDescriptor.addElement("type", false);
            // The true flag marks this element optional, which lets input omit it and matches the
            // constructor's null default.
            serialDescriptor.addElement("sapa_info", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The last serializer is wrapped as nullable so the element can hold an explicit null
            // as well as a list.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(TrafficMapSapaInfoItem.$serializer.INSTANCE))};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrafficMapCircleItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(this.getDescriptor());
            beginStructure.decodeSequentially();
            // Held as Object because the decode calls return a generic value; the casts happen
            // once, at construction.
            Object types = null;
            Object sapaInfo = null;
            String fillColor = null;
            int circleId = 0;
            int centerX = 0;
            int centerY = 0;
            boolean running = true;
            int seen = 0;
            while (running) {
                int elementIndex = beginStructure.decodeElementIndex(this.getDescriptor());
                switch (elementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The three integer coordinates are decoded as plain ints with no bounds
                        // applied.
                        circleId = beginStructure.decodeIntElement(this.getDescriptor(), 0);
                        seen |= 1;
                        break;
                    case 1:
                        centerX = beginStructure.decodeIntElement(this.getDescriptor(), 1);
                        seen |= 2;
                        break;
                    case 2:
                        centerY = beginStructure.decodeIntElement(this.getDescriptor(), 2);
                        seen |= 4;
                        break;
                    case 3:
                        fillColor = beginStructure.decodeStringElement(this.getDescriptor(), 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The value already decoded for this element, or null on first sight, is
                        // passed back to the decode call for the same element.
                        types = beginStructure.decodeSerializableElement(this.getDescriptor(), 4, new ArrayListSerializer(StringSerializer.INSTANCE), types);
                        seen |= 16;
                        break;
                    case 5:
                        // The nullable decode accepts an explicit null in the input; bit 32 is
                        // still set, and the field ends up null either way.
                        sapaInfo = beginStructure.decodeNullableSerializableElement(this.getDescriptor(), 5, new ArrayListSerializer(TrafficMapSapaInfoItem.$serializer.INSTANCE), sapaInfo);
                        seen |= 32;
                        break;
                    default:
                        // Indexes beyond 5 are unknown to this descriptor and abort decoding.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(this.getDescriptor());
            // The raw List casts are unchecked; the element types come from the serializers used
            // for indexes 4 and 5.
            return new TrafficMapCircleItem(seen, circleId, centerX, centerY, fillColor, (List) types, (List) sapaInfo);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapCircleItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder beginStructure = encoder.beginStructure(this.getDescriptor());
            // Required elements are written in index order without any default check.
            beginStructure.encodeIntElement(this.getDescriptor(), 0, value.circleId);
            beginStructure.encodeIntElement(this.getDescriptor(), 1, value.centerX);
            beginStructure.encodeIntElement(this.getDescriptor(), 2, value.centerY);
            beginStructure.encodeStringElement(this.getDescriptor(), 3, value.fillColor);
            beginStructure.encodeSerializableElement(this.getDescriptor(), 4,
                    new ArrayListSerializer(StringSerializer.INSTANCE), value.types);
            // sapa_info は既定値 (null) のときは出力しない
            if (beginStructure.shouldEncodeElementDefault(this.getDescriptor(), 5) || value.sapaInfo != null) {
                // Reached either because the list is non-null or because the format asked for
                // defaults, in which case a null list is written as an explicit null.
                beginStructure.encodeNullableSerializableElement(this.getDescriptor(), 5, new ArrayListSerializer(TrafficMapSapaInfoItem.$serializer.INSTANCE), value.sapaInfo);
            }
            beginStructure.endStructure(this.getDescriptor());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared singleton, which the response type also uses directly for its list of
         * circles.
         */
        public final KSerializer<TrafficMapCircleItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
