package com.sysazo.local.sysazo.domainmodel.auth;

import app.core.CodeMappings;
import app.core.ConstantMappers;

import androidx.activity.e_2;
import androidx.fragment.app.v0_2;

import support.CoroutineLauncher;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.AppUtils;

import n30.k_2;
import n30.o_2;

import p30.a_2;
import p30.b_2;

import serialization.a0;
import serialization.h_2;
import serialization.j1_2;
import serialization.x0_2;

import common.EmptySerializers;

@k_2
public final class AccountStatusResponse {
    /**
     * Five fields map to descriptor indexes 0 to 4 and mask bits 1, 2, 4, 8 and 16. The first four
     * are required and proMapInfo is optional.
     */
    public static final Companion Companion = new Companion();
    public final String courseType;
    public final boolean hasLoginMailAddress;
    public final ProMapInfo proMapInfo;
    public final String productId;
    public final String paymentType;

    public final int hashCode() {
        // Combines the same five fields that equals compares, so the two must change together.
        // courseType is dereferenced directly, so it must be non-null. A null proMapInfo adds 0.
        return (this.proMapInfo == null ? 0 : this.proMapInfo.hashCode()) + ((CodeMappings.combineHash(this.productId, CodeMappings.combineHash(this.paymentType, this.courseType.hashCode() * 31, 31), 31) + (this.hasLoginMailAddress ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder m = ConstantMappers.concatFive("AccountStatusResponse(courseType=", this.courseType, ", paymentType=", this.paymentType, ", productId=");
        e_2.v(m, this.productId, ", hasLoginMailAddress=", this.hasLoginMailAddress, ", proMapInfo=");
        m.append(this.proMapInfo);
        m.append(")");
        return m.toString();
    }

    public AccountStatusResponse(int i, String str, String str2, String str3, boolean z, ProMapInfo proMapInfo) {
        // Bits 1|2|4|8 = 15 mark the four required fields. For example, i = 31 or 15 passes, while
        // i = 7 (no hasLoginMailAddress) fails.
        if (15 != (i & 15)) {
            AppUtils.throwMissingFields(i, 15, $serializer.INSTANCE.getDescriptor());
            // Ends this path abruptly so the final fields are never left unassigned.
            throw null;
        }
        this.courseType = str;
        this.paymentType = str2;
        this.productId = str3;
        this.hasLoginMailAddress = z;
        // Bit 16 clear means proMapInfo was absent, so it becomes null whatever argument was
        // passed.
        if ((i & 16) == 0) {
            this.proMapInfo = null;
        } else {
            this.proMapInfo = proMapInfo;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStatusResponse)) {
            return false;
        }
        AccountStatusResponse accountStatusResponse = (AccountStatusResponse) obj;
        // Uses the same field set as hashCode.
        if (!d0_2.z(this.courseType, accountStatusResponse.courseType) || !d0_2.z(this.paymentType, accountStatusResponse.paymentType) || !d0_2.z(this.productId, accountStatusResponse.productId) || this.hasLoginMailAddress != accountStatusResponse.hasLoginMailAddress || !d0_2.z(this.proMapInfo, accountStatusResponse.proMapInfo)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements a0<AccountStatusResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of k calls fixes each element index, and deserialize, serialize and
            // childSerializers depend on it. Only proMapInfo is marked optional.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse", serializer, 5);
            pluginGeneratedSerialDescriptor.k("courseType", false);
            pluginGeneratedSerialDescriptor.k("paymentType", false);
            pluginGeneratedSerialDescriptor.k("productId", false);
            pluginGeneratedSerialDescriptor.k("hasLoginMailAddress", false);
            pluginGeneratedSerialDescriptor.k("proMapInfo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?> kSerializer = ProMapInfo.$serializer.INSTANCE;
            // Entries follow element order 0 to 4. Only proMapInfo accepts null.
            return new KSerializer[]{j1_2.a, j1_2.a, j1_2.a, h_2.a, CoroutineLauncher.nullable(kSerializer)};
        }

        @Override
        public final AccountStatusResponse deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = decoder.beginStructure(descriptor2);
            input.t();
            Object obj2 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            boolean z = false;
            // Collects one bit per decoded index, so the constructor can tell which fields
            // arrived.
            int i2 = 0;
            boolean z2 = true;
            while (z2) {
                // -1 ends the structure. Any index outside 0 to 4 throws o_2.
                int s = input.s(descriptor2);
                if (s != -1) {
                    if (s == 0) {
                        str4 = input.q(descriptor2, 0);
                        i2 |= 1;
                    } else if (s == 1) {
                        str5 = input.q(descriptor2, 1);
                        i2 |= 2;
                    } else if (s == 2) {
                        str6 = input.q(descriptor2, 2);
                        i2 |= 4;
                    } else if (s == 3) {
                        z = input.b0(descriptor2, 3);
                        i2 |= 8;
                    } else if (s == 4) {
                        obj2 = input.j(descriptor2, 4, ProMapInfo.$serializer.INSTANCE, obj2);
                        i2 |= 16;
                    } else {
                        throw new o_2(s);
                    }
                } else {
                    z2 = false;
                }
            }
            input.c(descriptor2);
            // The mask, not the null locals, decides whether required fields are missing.
            return new AccountStatusResponse(i2, str4, str5, str6, z, (ProMapInfo) obj2);
        }

        @Override
        public final void serialize(Encoder encoder, AccountStatusResponse value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            output.Y(descriptor2, 0, value.courseType);
            output.Y(descriptor2, 1, value.paymentType);
            output.Y(descriptor2, 2, value.productId);
            output.X(descriptor2, 3, value.hasLoginMailAddress);
            // A null proMapInfo is left out of the output unless B reports otherwise. The four
            // required fields are always written.
            if (output.B(descriptor2) || value.proMapInfo != null) {
                output.K(descriptor2, 4, ProMapInfo.$serializer.INSTANCE, value.proMapInfo);
            }
            output.c(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer<AccountStatusResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
