package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import enums.b_2;

import app.core.a_2;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.j1_2;
import serialization.x0_2;

/**
 * The whole draw response: an attribute object plus an item list for each of circles, lines and
 * polylines, followed by width and height. All eight elements are required.
 */
@k_2
public final class TrafficMapDrawResponse {

    public final TrafficMapCircleAttr circleAttr;
    public final List<TrafficMapCircleItem> circles;
    public final TrafficMapLineAttr lineAttr;
    public final List<TrafficMapLineItem> lines;
    public final TrafficMapPolylineAttr polylineAttr;
    public final List<TrafficMapPolylineItem> polylines;
    /**
     * width and height are kept as strings, exactly as received.
     */
    public final String width;
    public final String height;

    @Override
    public final int hashCode() {
        // Every field is dereferenced without a null check. This relies on all eight fields
        // holding values.
        return this.height.hashCode() + a_2.l(this.width,
                v0_2.s(this.polylines,
                        (this.polylineAttr.hashCode() + v0_2.s(this.lines,
                                (this.lineAttr.hashCode() + v0_2.s(this.circles,
                                        this.circleAttr.hashCode() * 31,
                                        31)) * 31,
                                31)) * 31,
                        31),
                31);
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
        // The list labels use the serial names ("circle", "line", "polyline"), not the plural
        // field names.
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
        return b_2.n(sb, width, ", height=", height, ")");
    }

    public TrafficMapDrawResponse(int seen, TrafficMapCircleAttr circleAttr, List<TrafficMapCircleItem> circles, TrafficMapLineAttr lineAttr, List<TrafficMapLineItem> lines, TrafficMapPolylineAttr polylineAttr, List<TrafficMapPolylineItem> polylines, String width, String height) {
        // 必須項目がすべて揃っていなければ例外を投げる
        if ((seen & 255) != 255) {
            me.b_2.R(seen, 255, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so construction
            // stops here.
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
        if (!d0_2.z(this.circleAttr, that.circleAttr)) return false;
        if (!d0_2.z(this.circles, that.circles)) return false;
        if (!d0_2.z(this.lineAttr, that.lineAttr)) return false;
        if (!d0_2.z(this.lines, that.lines)) return false;
        if (!d0_2.z(this.polylineAttr, that.polylineAttr)) return false;
        if (!d0_2.z(this.polylines, that.polylines)) return false;
        if (!d0_2.z(this.width, that.width)) return false;
        if (!d0_2.z(this.height, that.height)) return false;
        return true;
    }

    public static final class $serializer implements a0<TrafficMapDrawResponse> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
            // Eight elements, none optional. The order of the k calls fixes indices 0 to 7, and
            // the seen bits, childSerializers, deserialize and serialize must all follow it.
            x0_2 serialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapDrawResponse", INSTANCE, 8);
            serialDescriptor.k("circle_attr", false);
            serialDescriptor.k("circle", false);
            serialDescriptor.k("line_attr", false);
            serialDescriptor.k("line", false);
            serialDescriptor.k("polyline_attr", false);
            serialDescriptor.k("polyline", false);
            serialDescriptor.k("width", false);
            serialDescriptor.k("height", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The entries are in descriptor index order. Each attribute uses its own class's
            // serializer, and each item list wraps the item serializer.
            return new KSerializer[]{TrafficMapCircleAttr.$serializer.INSTANCE, new e_2(TrafficMapCircleItem.$serializer.INSTANCE, 0), TrafficMapLineAttr.$serializer.INSTANCE, new e_2(TrafficMapLineItem.$serializer.INSTANCE, 0), TrafficMapPolylineAttr.$serializer.INSTANCE, new e_2(TrafficMapPolylineItem.$serializer.INSTANCE, 0), j1_2.a, j1_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }

        @Override
        public final TrafficMapDrawResponse deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            p30.a_2 beginStructure = decoder.b_6(this.getDescriptor());
            beginStructure.t();
            // The nested objects and lists are held as Object so the earlier result can be passed
            // back into the read if a key repeats.
            Object lineAttr = null;
            boolean running = true;
            Object circles = null;
            Object circleAttr = null;
            Object lines = null;
            Object polylineAttr = null;
            Object polylines = null;
            String width = null;
            String height = null;
            int seen = 0;
            while (running) {
                int elementIndex = beginStructure.s(this.getDescriptor());
                // Elements may arrive in any order. Each case decodes one index and sets its bit.
                switch (elementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        circleAttr = beginStructure.y(this.getDescriptor(), 0, TrafficMapCircleAttr.$serializer.INSTANCE, circleAttr);
                        seen |= 1;
                        break;
                    case 1:
                        circles = beginStructure.y(this.getDescriptor(), 1, new e_2(TrafficMapCircleItem.$serializer.INSTANCE, 0), circles);
                        seen |= 2;
                        break;
                    case 2:
                        lineAttr = beginStructure.y(this.getDescriptor(), 2, TrafficMapLineAttr.$serializer.INSTANCE, lineAttr);
                        seen |= 4;
                        break;
                    case 3:
                        lines = beginStructure.y(this.getDescriptor(), 3, new e_2(TrafficMapLineItem.$serializer.INSTANCE, 0), lines);
                        seen |= 8;
                        break;
                    case 4:
                        polylineAttr = beginStructure.y(this.getDescriptor(), 4, TrafficMapPolylineAttr.$serializer.INSTANCE, polylineAttr);
                        seen |= 16;
                        break;
                    case 5:
                        polylines = beginStructure.y(this.getDescriptor(), 5, new e_2(TrafficMapPolylineItem.$serializer.INSTANCE, 0), polylines);
                        seen |= 32;
                        break;
                    case 6:
                        // width and height are read as plain strings. A repeated key keeps only
                        // the last value.
                        width = beginStructure.q(this.getDescriptor(), 6);
                        seen |= 64;
                        break;
                    case 7:
                        height = beginStructure.q(this.getDescriptor(), 7);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7, other than -1, throws o_2.
                        throw new o_2(elementIndex);
                }
            }
            beginStructure.c(this.getDescriptor());
            // The casts rely on each index having been decoded with the serializer listed for it
            // in childSerializers.
            return new TrafficMapDrawResponse(seen, (TrafficMapCircleAttr) circleAttr, (List) circles, (TrafficMapLineAttr) lineAttr, (List) lines, (TrafficMapPolylineAttr) polylineAttr, (List) polylines, width, height);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapDrawResponse value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            p30.b_2 beginStructure = v0_2.w(encoder, this.getDescriptor(), "output", this.getDescriptor(), "serialDesc");
            // All eight elements are always written, in index order. Nothing is optional, so
            // unlike sapa_info no element is skipped.
            beginStructure.P(this.getDescriptor(), 0, TrafficMapCircleAttr.$serializer.INSTANCE, value.circleAttr);
            beginStructure.P(this.getDescriptor(), 1,
                    new e_2(TrafficMapCircleItem.$serializer.INSTANCE, 0), value.circles);
            beginStructure.P(this.getDescriptor(), 2, TrafficMapLineAttr.$serializer.INSTANCE, value.lineAttr);
            beginStructure.P(this.getDescriptor(), 3,
                    new e_2(TrafficMapLineItem.$serializer.INSTANCE, 0), value.lines);
            beginStructure.P(this.getDescriptor(), 4, TrafficMapPolylineAttr.$serializer.INSTANCE, value.polylineAttr);
            beginStructure.P(this.getDescriptor(), 5, new e_2(TrafficMapPolylineItem.$serializer.INSTANCE, 0), value.polylines);
            beginStructure.Y(this.getDescriptor(), 6, value.width);
            beginStructure.Y(this.getDescriptor(), 7, value.height);
            beginStructure.c(this.getDescriptor());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrafficMapDrawResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
