package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import androidx.activity.e_2;
import androidx.databinding.f;
import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import p30.a_2;

import serialization.a0;
import serialization.h0_2;
import serialization.j1_2;
import serialization.x0_2;

/**
 * ドット表示用の条件
 */
@k_2
public final class TrafficMapCircleAttr {

    /**
     * All three elements are required: radius is serialized as "r", opacity as "opacity" and
     * strokeColor as "stroke".
     */
    public final String radius;
    public final int opacity;
    public final String strokeColor;

    @Override
    public final int hashCode() {
        return strokeColor.hashCode() + f.p(opacity, radius.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The labels are the serial names ("r", "stroke"), not the Java field names.
        return e_2.r(new StringBuilder("TrafficMapCircleAttr(r=").append(radius).append(", opacity=").append(opacity).append(", stroke="), strokeColor, ")");
    }

    /**
     * seen has one bit per decoded element: 1 for r, 2 for opacity and 4 for stroke. A value of 7
     * means all three were read. For example, seen 5 means opacity was missing and is rejected.
     */
    public TrafficMapCircleAttr(int seen, String radius, int opacity, String strokeColor) {
        // 必須項目がすべて揃っていなければ例外を投げる
        if ((seen & 7) != 7) {
            b_2.R(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so an instance
            // is never built with a missing element.
            throw null;
        }
        this.radius = radius;
        this.opacity = opacity;
        this.strokeColor = strokeColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficMapCircleAttr)) return false;
        TrafficMapCircleAttr that = (TrafficMapCircleAttr) obj;
        if (!d0_2.z(this.radius, that.radius)) return false;
        if (this.opacity != that.opacity) return false;
        if (!d0_2.z(this.strokeColor, that.strokeColor)) return false;
        return true;
    }

    public static final class $serializer implements a0<TrafficMapCircleAttr> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
            // The order of the k calls fixes the element indices: 0 r, 1 opacity, 2 stroke. The
            // count 3, the seen bits, childSerializers, deserialize and serialize all depend on
            // this order.
            x0_2 serialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapCircleAttr", INSTANCE, 3);
            serialDescriptor.k("r", false);
            serialDescriptor.k("opacity", false);
            serialDescriptor.k("stroke", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The entries are in descriptor index order: radius, opacity, strokeColor.
            return new KSerializer[]{j1_2.a, h0_2.a, j1_2.a};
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
        public final TrafficMapCircleAttr deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            a_2 beginStructure = decoder.b_6(this.getDescriptor());
            beginStructure.t();
            String radius = null;
            String strokeColor = null;
            int opacity = 0;
            boolean running = true;
            int seen = 0;
            // Elements may arrive in any order. A repeated key overwrites the earlier value and
            // sets the same bit again.
            while (running) {
                int elementIndex = beginStructure.s(this.getDescriptor());
                if (elementIndex == -1) {
                    running = false;
                } else if (elementIndex == 0) {
                    radius = beginStructure.q(this.getDescriptor(), 0);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    opacity = beginStructure.m(this.getDescriptor(), 1);
                    seen |= 2;
                } else if (elementIndex != 2) {
                    throw new o_2(elementIndex);
                } else {
                    strokeColor = beginStructure.q(this.getDescriptor(), 2);
                    seen |= 4;
                }
            }
            beginStructure.c(this.getDescriptor());
            return new TrafficMapCircleAttr(seen, radius, opacity, strokeColor);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapCircleAttr value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            p30.b_2 beginStructure = v0_2.w(encoder, this.getDescriptor(), "output", this.getDescriptor(), "serialDesc");
            // All three elements are always written, in index order, because none is optional.
            beginStructure.Y(this.getDescriptor(), 0, value.radius);
            beginStructure.T(this.getDescriptor(), 1, value.opacity);
            beginStructure.Y(this.getDescriptor(), 2, value.strokeColor);
            beginStructure.c(this.getDescriptor());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrafficMapCircleAttr> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
