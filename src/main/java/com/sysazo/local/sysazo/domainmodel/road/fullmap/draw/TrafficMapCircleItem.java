package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import app.core.a_2;

import androidx.databinding.f;
import androidx.fragment.app.v0_2;

import bb.n_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.h0_2;
import serialization.j1_2;
import serialization.x0_2;

/**
 * ドットの表示用属性
 */
@k_2
public final class TrafficMapCircleItem {

    public final int circleId;
    public final int centerX;
    public final int centerY;
    public final String fillColor;
    public final List<String> types;

    /**
     * sapaInfo is the only optional element ("sapa_info"). It is null when absent, and equals and
     * hashCode accept null here.
     */
    public final List<TrafficMapSapaInfoItem> sapaInfo;

    @Override
    public final int hashCode() {
        int hash = v0_2.s(this.types, a_2.l(this.fillColor,
                f.p(this.centerY,
                        f.p(this.centerX,
                                Integer.hashCode(this.circleId) * 31,
                                31),
                        31),
                31),
                31);
        // A null list adds 0. An empty list adds 1, because List.hashCode of no elements is 1. So
        // an absent list and an empty list hash differently.
        List<TrafficMapSapaInfoItem> list = this.sapaInfo;
        int sapaInfoHash = 0;
        if (list != null) {
            sapaInfoHash = list.hashCode();
        }
        return hash + sapaInfoHash;
    }

    @Override
    public final String toString() {
        // The labels are the serial names ("id", "cx", "cy", "fill", "type"), not the field names.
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
     * The mask 31 covers bits 1, 2, 4, 8 and 16: id, cx, cy, fill and type, which must all be
     * present. Bit 32 is sapa_info and is not checked. So seen 31 and 63 pass, while 47 (type
     * missing) is rejected.
     */
    public TrafficMapCircleItem(int seen, int circleId, int centerX, int centerY, String fillColor, List<String> types, List<TrafficMapSapaInfoItem> sapaInfo) {
        // 必須項目がすべて揃っていなければ例外を投げる
        if ((seen & 31) != 31) {
            b_2.R(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circleId = circleId;
        this.centerX = centerX;
        this.centerY = centerY;
        this.fillColor = fillColor;
        this.types = types;
        // When bit 32 is unset, the sapaInfo argument is ignored and the field takes its default,
        // null.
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
        if (!d0_2.z(this.fillColor, that.fillColor)) return false;
        if (!d0_2.z(this.types, that.types)) return false;
        if (!d0_2.z(this.sapaInfo, that.sapaInfo)) return false;
        return true;
    }

    public static final class $serializer implements a0<TrafficMapCircleItem> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
            // Six elements, indexed in the order of the k calls. Only sapa_info is marked optional
            // (true), which is why the constructor's mask leaves out bit 32.
            x0_2 serialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapCircleItem", INSTANCE, 6);
            serialDescriptor.k("id", false);
            serialDescriptor.k("cx", false);
            serialDescriptor.k("cy", false);
            serialDescriptor.k("fill", false);
            serialDescriptor.k("type", false);
            serialDescriptor.k("sapa_info", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The entries follow descriptor index order. The last one belongs to the optional
            // sapa_info list.
            return new KSerializer[]{h0_2.a, h0_2.a, h0_2.a, j1_2.a, new e_2(j1_2.a, 0), n_2.Y(new e_2(TrafficMapSapaInfoItem.$serializer.INSTANCE, 0))};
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
        public final TrafficMapCircleItem deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            p30.a_2 beginStructure = decoder.b_6(this.getDescriptor());
            beginStructure.t();
            // types and sapaInfo are held as Object so the previous value can be passed back into
            // the read when a key repeats.
            Object types = null;
            Object sapaInfo = null;
            String fillColor = null;
            int circleId = 0;
            int centerX = 0;
            int centerY = 0;
            boolean running = true;
            int seen = 0;
            while (running) {
                int elementIndex = beginStructure.s(this.getDescriptor());
                switch (elementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        circleId = beginStructure.m(this.getDescriptor(), 0);
                        seen |= 1;
                        break;
                    case 1:
                        centerX = beginStructure.m(this.getDescriptor(), 1);
                        seen |= 2;
                        break;
                    case 2:
                        centerY = beginStructure.m(this.getDescriptor(), 2);
                        seen |= 4;
                        break;
                    case 3:
                        fillColor = beginStructure.q(this.getDescriptor(), 3);
                        seen |= 8;
                        break;
                    case 4:
                        types = beginStructure.y(this.getDescriptor(), 4, new e_2(j1_2.a, 0), types);
                        seen |= 16;
                        break;
                    case 5:
                        // Reading this element sets bit 32, so the constructor keeps the decoded
                        // sapaInfo instead of the null default.
                        sapaInfo = beginStructure.j(this.getDescriptor(), 5, new e_2(TrafficMapSapaInfoItem.$serializer.INSTANCE, 0), sapaInfo);
                        seen |= 32;
                        break;
                    default:
                        throw new o_2(elementIndex);
                }
            }
            beginStructure.c(this.getDescriptor());
            // The unchecked casts rely on the list serializers given for indices 4 and 5.
            return new TrafficMapCircleItem(seen, circleId, centerX, centerY, fillColor, (List) types, (List) sapaInfo);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapCircleItem value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            p30.b_2 beginStructure = v0_2.w(encoder, this.getDescriptor(), "output", this.getDescriptor(), "serialDesc");
            beginStructure.T(this.getDescriptor(), 0, value.circleId);
            beginStructure.T(this.getDescriptor(), 1, value.centerX);
            beginStructure.T(this.getDescriptor(), 2, value.centerY);
            beginStructure.Y(this.getDescriptor(), 3, value.fillColor);
            // types is required, so it is always written. Only index 5 is conditional.
            beginStructure.P(this.getDescriptor(), 4,
                    new e_2(j1_2.a, 0), value.types);
            // sapa_info は既定値 (null) のときは出力しない
            if (beginStructure.B(this.getDescriptor()) || value.sapaInfo != null) {
                beginStructure.K(this.getDescriptor(), 5, new e_2(TrafficMapSapaInfoItem.$serializer.INSTANCE, 0), value.sapaInfo);
            }
            beginStructure.c(this.getDescriptor());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrafficMapCircleItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
