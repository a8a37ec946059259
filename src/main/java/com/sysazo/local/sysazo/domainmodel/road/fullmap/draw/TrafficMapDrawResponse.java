/*
 * Carries one complete map drawing: shared attribute objects for dots, lines and polylines, the
 * three item lists they apply to, and width and height as text. Decoding delegates each nested
 * element to that type's own serializer, records eight mask bits, and lets the constructor reject
 * the response unless every element was present. Encoding writes all eight elements in index order
 * with no omissions. Because every element is required, a format that drops any one of them, even
 * an empty list, cannot be read back.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Every element of this type is required, so the constructor demands the full 8-bit mask.
 */
@Serializable
public final class TrafficMapDrawResponse {

    /**
     * Index 0 "circle_attr", bit 1, decoded by the dot attribute serializer; it is shared by all
     * entries in circles.
     */
    public final TrafficMapCircleAttr circleAttr;
    /**
     * Index 1 "circle", bit 2; an empty list is valid, but the element itself must appear.
     */
    public final List<TrafficMapCircleItem> circles;
    /**
     * Indexes 2 and 3, "line_attr" and "line", use bits 4 and 8.
     */
    public final TrafficMapLineAttr lineAttr;
    public final List<TrafficMapLineItem> lines;
    /**
     * Indexes 4 and 5, "polyline_attr" and "polyline", use bits 16 and 32.
     */
    public final TrafficMapPolylineAttr polylineAttr;
    public final List<TrafficMapPolylineItem> polylines;
    /**
     * Indexes 6 and 7, "width" and "height", use bits 64 and 128 and are kept as unparsed text.
     */
    public final String width;
    public final String height;

    @Override
    public final int hashCode() {
        // Despite the nesting this equals folding hash = hash*31 + next over the eight fields in
        // declaration order, starting from circleAttr. Every field is dereferenced, so all must be
        // non-null, as a full-mask decode leaves them.
        return this.height.hashCode() + (((this.polylineAttr.hashCode() + ((this.lineAttr.hashCode() + (this.circleAttr.hashCode() * 31 + this.circles.hashCode()) * 31) * 31 + this.lines.hashCode()) * 31) * 31 + this.polylines.hashCode()) * 31 + this.width.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        TrafficMapCircleAttr circleAttr = this.circleAttr;
        List<TrafficMapCircleItem> circles = this.circles;
        TrafficMapLineAttr lineAttr = this.lineAttr;
        List<TrafficMapLineItem> lines = this.lines;
        TrafficMapPolylineAttr polylineAttr = this.polylineAttr;
        List<TrafficMapPolylineItem> polylines = this.polylines;
        String width = this.width;
        String height = this.height;
        StringBuilder sb = new StringBuilder();
        sb.append("TrafficMapDrawResponse(circleAttr=");
        sb.append(circleAttr);
        sb.append(", circle=");
        sb.append(circles);
        sb.append(", lineAttr=");
        sb.append(lineAttr);
        sb.append(", line=");
        sb.append(lines);
        sb.append(", polylineAttr=");
        sb.append(polylineAttr);
        sb.append(", polyline=");
        sb.append(polylines);
        sb.append(", width=");
        // Labels for the lists use the singular serialized names "circle", "line" and "polyline".
        return sb.append(width).append(", height=").append(height).append(")").toString();
    }

    /**
     * The seen mask must equal 255, bits 1 to 128 for the eight elements in index order; e.g. a
     * decode without height gives 127 and fails.
     */
    public TrafficMapDrawResponse(int seen, TrafficMapCircleAttr circleAttr, List<TrafficMapCircleItem> circles, TrafficMapLineAttr lineAttr, List<TrafficMapLineItem> lines, TrafficMapPolylineAttr polylineAttr, List<TrafficMapPolylineItem> polylines, String width, String height) {
        // 必須項目がすべて揃っていなければ例外を投げる
        if ((seen & 255) != 255) {
            // Reports each absent element by its serialized name rather than its field name.
            PluginExceptionsKt.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circleAttr = circleAttr;
        this.circles = circles;
        this.lineAttr = lineAttr;
        this.lines = lines;
        this.polylineAttr = polylineAttr;
        this.polylines = polylines;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficMapDrawResponse)) return false;
        TrafficMapDrawResponse that = (TrafficMapDrawResponse) obj;
        // Nested attributes and lists are compared through their own equals, so two responses
        // match only if every dot, line and polyline item matches in order.
        if (!Intrinsics.areEqual(this.circleAttr, that.circleAttr)) return false;
        if (!Intrinsics.areEqual(this.circles, that.circles)) return false;
        if (!Intrinsics.areEqual(this.lineAttr, that.lineAttr)) return false;
        if (!Intrinsics.areEqual(this.lines, that.lines)) return false;
        if (!Intrinsics.areEqual(this.polylineAttr, that.polylineAttr)) return false;
        if (!Intrinsics.areEqual(this.polylines, that.polylines)) return false;
        if (!Intrinsics.areEqual(this.width, that.width)) return false;
        if (!Intrinsics.areEqual(this.height, that.height)) return false;
        return true;
    }

    /**
     * Singleton serializer that delegates the attribute objects and item lists to the serializers
     * of their own types.
     */
    public static final class $serializer implements GeneratedSerializer<TrafficMapDrawResponse> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is set before the descriptor because the descriptor is given it; the other
            // order would pass null.
            INSTANCE = new $serializer();
            // The element count of 8 must match the addElement calls below and the width of the
            // constructor mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapDrawResponse", INSTANCE, 8);
            serialDescriptor.addElement("circle_attr", false);
            serialDescriptor.addElement("circle", false);
            serialDescriptor.addElement("line_attr", false);
            serialDescriptor.addElement("line", false);
            serialDescriptor.addElement("polyline_attr", false);
            serialDescriptor.addElement("polyline", false);
            serialDescriptor.addElement("width", false);
            serialDescriptor.addElement("height", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Listed in the same index order as the descriptor; the attribute entries reuse the
            // nested types' singletons, and each list wraps its item serializer.
            return new KSerializer[]{TrafficMapCircleAttr.$serializer.INSTANCE, new ArrayListSerializer(TrafficMapCircleItem.$serializer.INSTANCE), TrafficMapLineAttr.$serializer.INSTANCE, new ArrayListSerializer(TrafficMapLineItem.$serializer.INSTANCE), TrafficMapPolylineAttr.$serializer.INSTANCE, new ArrayListSerializer(TrafficMapPolylineItem.$serializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public final TrafficMapDrawResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(this.getDescriptor());
            beginStructure.decodeSequentially();
            Object lineAttr = null;
            boolean running = true;
            Object circles = null;
            Object circleAttr = null;
            Object lines = null;
            Object polylineAttr = null;
            Object polylines = null;
            String width = null;
            String height = null;
            // Bit i marks element index i as seen, so 255 means all eight were read.
            int seen = 0;
            while (running) {
                // Elements may come in any order; -1 ends the loop once the structure is
                // exhausted.
                int elementIndex = beginStructure.decodeElementIndex(this.getDescriptor());
                switch (elementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Nested objects are decoded by their own serializers, which apply their
                        // own required-field checks before returning.
                        circleAttr = beginStructure.decodeSerializableElement(this.getDescriptor(), 0, TrafficMapCircleAttr.$serializer.INSTANCE, circleAttr);
                        seen |= 1;
                        break;
                    case 1:
                        circles = beginStructure.decodeSerializableElement(this.getDescriptor(), 1, new ArrayListSerializer(TrafficMapCircleItem.$serializer.INSTANCE), circles);
                        seen |= 2;
                        break;
                    case 2:
                        lineAttr = beginStructure.decodeSerializableElement(this.getDescriptor(), 2, TrafficMapLineAttr.$serializer.INSTANCE, lineAttr);
                        seen |= 4;
                        break;
                    case 3:
                        lines = beginStructure.decodeSerializableElement(this.getDescriptor(), 3, new ArrayListSerializer(TrafficMapLineItem.$serializer.INSTANCE), lines);
                        seen |= 8;
                        break;
                    case 4:
                        polylineAttr = beginStructure.decodeSerializableElement(this.getDescriptor(), 4, TrafficMapPolylineAttr.$serializer.INSTANCE, polylineAttr);
                        seen |= 16;
                        break;
                    case 5:
                        polylines = beginStructure.decodeSerializableElement(this.getDescriptor(), 5, new ArrayListSerializer(TrafficMapPolylineItem.$serializer.INSTANCE), polylines);
                        seen |= 32;
                        break;
                    case 6:
                        width = beginStructure.decodeStringElement(this.getDescriptor(), 6);
                        // Width and height are read as plain strings and not converted to numbers
                        // here.
                        seen |= 64;
                        break;
                    case 7:
                        height = beginStructure.decodeStringElement(this.getDescriptor(), 7);
                        seen |= 128;
                        break;
                    default:
                        // Any index beyond 7 is unknown to this descriptor and aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(this.getDescriptor());
            // The casts assume each local holds what its index's serializer produced; a local
            // never assigned stays null, but the mask check rejects that case first.
            return new TrafficMapDrawResponse(seen, (TrafficMapCircleAttr) circleAttr, (List) circles, (TrafficMapLineAttr) lineAttr, (List) lines, (TrafficMapPolylineAttr) polylineAttr, (List) polylines, width, height);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapDrawResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder beginStructure = encoder.beginStructure(this.getDescriptor());
            // All eight elements are written unconditionally in index order, so the output always
            // carries every element decoding requires.
            beginStructure.encodeSerializableElement(this.getDescriptor(), 0, TrafficMapCircleAttr.$serializer.INSTANCE, value.circleAttr);
            beginStructure.encodeSerializableElement(this.getDescriptor(), 1,
                    new ArrayListSerializer(TrafficMapCircleItem.$serializer.INSTANCE), value.circles);
            beginStructure.encodeSerializableElement(this.getDescriptor(), 2, TrafficMapLineAttr.$serializer.INSTANCE, value.lineAttr);
            beginStructure.encodeSerializableElement(this.getDescriptor(), 3,
                    new ArrayListSerializer(TrafficMapLineItem.$serializer.INSTANCE), value.lines);
            beginStructure.encodeSerializableElement(this.getDescriptor(), 4, TrafficMapPolylineAttr.$serializer.INSTANCE, value.polylineAttr);
            beginStructure.encodeSerializableElement(this.getDescriptor(), 5, new ArrayListSerializer(TrafficMapPolylineItem.$serializer.INSTANCE), value.polylines);
            // Width and height go out as strings, exactly as stored.
            beginStructure.encodeStringElement(this.getDescriptor(), 6, value.width);
            beginStructure.encodeStringElement(this.getDescriptor(), 7, value.height);
            beginStructure.endStructure(this.getDescriptor());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrafficMapDrawResponse> serializer() {
            // Returns the shared singleton used to read or write the whole drawing.
            return $serializer.INSTANCE;
        }
    }
}
