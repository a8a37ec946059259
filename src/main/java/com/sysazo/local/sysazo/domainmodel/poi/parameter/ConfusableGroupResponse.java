package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import enums.PageEnumUtils;

import androidx.fragment.app.v0_2;

import bb.n_2;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import p30.a_2;

import serialization.a0;
import serialization.e_2;
import serialization.j1_2;
import serialization.x0_2;

/**
 * 混同されやすいPOIグループレスポンス
 */
@k_2
public final class ConfusableGroupResponse {
    /**
     * This is a response body only: unlike the other parameter types it is not Parcelable, and
     * both fields may be absent.
     */
    public static final Companion Companion = new Companion();
    public final String message;
    public final List<Poi.Node> confusableNodes;

    /**
     * Both fields start as null, matching what deserialization yields for an empty object.
     */
    public ConfusableGroupResponse() {
        message = null;
        confusableNodes = null;
    }

    @Override
    public final String toString() {
        return PageEnumUtils.concat("ConfusableGroupResponse(message=", message, ", confusableNodes=", confusableNodes, ")");
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public ConfusableGroupResponse(int seen1, String message, List confusableNodes) {
        // No field is required, so any mask is accepted. An empty payload gives seen1 = 0 and
        // leaves both fields null.
        if ((seen1 & 0) != 0) {
            b_2.R(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is message and bit 2 is confusableNodes. An unset bit leaves its field null even
        // when an argument is passed.
        if ((seen1 & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen1 & 2) == 0) {
            this.confusableNodes = null;
        } else {
            this.confusableNodes = confusableNodes;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfusableGroupResponse)) {
            return false;
        }
        ConfusableGroupResponse other = (ConfusableGroupResponse) o;
        if (!d0_2.z(message, other.message)) {
            return false;
        }
        if (!d0_2.z(confusableNodes, other.confusableNodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Null fields hash as 0, so an instance with both fields null hashes to 0. With only
        // message "a" set, the result is 97*31 = 3007.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        List<Poi.Node> confusableNodes = this.confusableNodes;
        return result + (confusableNodes != null ? confusableNodes.hashCode() : 0);
    }

    public static final class Companion {
        public final KSerializer<ConfusableGroupResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<ConfusableGroupResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            x0_2 classDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse",
                    INSTANCE, 2);
            classDescriptor.k("message", true);
            classDescriptor.k("confusableNodes", true);
            descriptor = classDescriptor;
        }

        @Override
        public ConfusableGroupResponse deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            a_2 input = decoder.b_6(descriptor);
            input.t();
            Object confusableNodes = null;
            int reading = 1;
            Object message = null;
            int seen = 0;
            // Index 0 is message and index 1 is confusableNodes, setting bits 1 and 2. Index -1
            // ends the loop and any other index throws.
            while (reading != 0) {
                int index = input.s(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new o_2(index);
                        }
                        // The same node serializer setup is built again in serialize and in
                        // childSerializers, so all three must change together.
                        confusableNodes = input.j(descriptor, 1, new e_2(Poi.Node.$serializer.INSTANCE, 0), confusableNodes);
                        seen |= 2;
                        continue;
                    }
                    message = input.j(descriptor, 0, j1_2.a, message);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.c(descriptor);
            return new ConfusableGroupResponse(seen, (String) message, (List) confusableNodes);
        }

        @Override
        public void serialize(Encoder encoder, ConfusableGroupResponse value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // Optional fields are written only when set or when defaults must be encoded
            if ((output.B(descriptor) || value.message != null ? 1 : 0) != 0) {
                output.K(descriptor, 0, j1_2.a, value.message);
            }
            if ((output.B(descriptor) || value.confusableNodes != null ? 1 : 0) != 0) {
                output.K(descriptor, 1, new e_2(Poi.Node.$serializer.INSTANCE, 0), value.confusableNodes);
            }
            output.c(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{n_2.Y(j1_2.a), n_2.Y(new e_2(Poi.Node.$serializer.INSTANCE, 0))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }
}
