package com.sysazo.local.sysazo.domainmodel.transport;

import android.os.Parcel;
import android.os.Parcelable;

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
import serialization.j1_2;
import serialization.x0_2;

/**
 * Encoded with the wire names "id" and "name", both required. The same data is also carried as a
 * Parcel through CREATOR.
 */
@k_2
public final class Company implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Company> CREATOR = new Creator();
    public final String companyId;
    public final String companyName;

    public static final class Companion {
        public final KSerializer<Company> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<Company> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 descriptorBuilder = new x0_2("com.sysazo.local.sysazo.domainmodel.transport.Company", serializer, 2);
            descriptorBuilder.k("id", false);
            descriptorBuilder.k("name", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Company value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // Index 0 carries companyId and index 1 carries companyName, matching the descriptor
            // order.
            output.Y(descriptor2, 0, value.companyId);
            output.Y(descriptor2, 1, value.companyName);
            output.c(descriptor2);
        }

        @Override
        public final Company deserialize(Decoder decoder) {
            String companyId = null;
            String companyName = null;
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 composite = decoder.b_6(descriptor2);
            composite.t();
            boolean isMusen = true;
            int elemCount = 0;
            // The loop ends at index -1 and throws o_2 on an unknown index. Bit 1 marks the id and
            // bit 2 marks the name.
            while (isMusen) {
                int index = composite.s(descriptor2);
                if (index == -1) {
                    isMusen = false;
                } else if (index == 0) {
                    companyId = composite.q(descriptor2, 0);
                    elemCount |= 1;
                } else if (index != 1) {
                    throw new o_2(index);
                } else {
                    companyName = composite.q(descriptor2, 1);
                    elemCount |= 2;
                }
            }
            composite.c(descriptor2);
            return new Company(elemCount, companyId, companyName);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes the id and
            // the second the name. This matches the order in writeToParcel.
            return new Company(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Company[size];
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public Company(int seen, String companyId, String companyName) {
        // Both bits (mask 3) must be set. If either element was absent, the constructor never
        // returns normally.
        if (3 != (seen & 3)) {
            b_2.R(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.companyId = companyId;
        this.companyName = companyName;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Company)) {
            return false;
        }
        Company company = (Company) obj;
        if (!d0_2.z(this.companyId, company.companyId)) {
            return false;
        }
        return d0_2.z(this.companyName, company.companyName);
    }

    public final int hashCode() {
        // Calls hashCode on both fields, so a null in either one throws NullPointerException.
        return this.companyName.hashCode() + (this.companyId.hashCode() * 31);
    }

    public final String toString() {
        return v0_2.v("Company(id=", this.companyId, ", name=", this.companyName, ")");
    }

    /**
     * The write order (id, then name) must stay identical to Creator.createFromParcel. A new field
     * has to be added on both sides together.
     */
    public final void writeToParcel(Parcel out, int flags) {
        d0_2.S(out, "out");
        out.writeString(this.companyId);
        out.writeString(this.companyName);
    }

    public Company(String id, String name) {
        d0_2.S(id, "id");
        d0_2.S(name, "name");
        this.companyId = id;
        this.companyName = name;
    }
}
