package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import app.core.ConstantMappers;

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

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

/**
 * A group is identified by groupId alone: equality, hashing, the parcel and the JSON key "groupId"
 * all use only that field.
 */
@k_2
public final class ConfusableGroup implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ConfusableGroup> CREATOR = new ParcelCreator();
    public final String groupId;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public ConfusableGroup(int seen1, String groupId) {
        // Bit 1 marks groupId as decoded. A payload without it throws here instead of producing an
        // instance with a null id.
        if (1 != (seen1 & 1)) {
            b_2.R(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupId = groupId;
    }

    @Override
    public final String toString() {
        return ConstantMappers.concat("ConfusableGroup(groupId=", groupId, ")");
    }

    public ConfusableGroup(String groupId) {
        d0_2.S(groupId, "groupId");
        this.groupId = groupId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfusableGroup)) {
            return false;
        }
        ConfusableGroup other = (ConfusableGroup) o;
        if (!d0_2.z(groupId, other.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        d0_2.S(out, "out");
        out.writeString(groupId);
    }

    public static final class Companion {
        public final KSerializer<ConfusableGroup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<ConfusableGroup> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            x0_2 classDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup", INSTANCE, 1);
            classDescriptor.k("groupId", false);
            descriptor = classDescriptor;
        }

        @Override
        public ConfusableGroup deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            p30.a_2 input = decoder.b_6(descriptor);
            input.t();
            int reading = 1;
            String groupId = null;
            int seen = 0;
            // Only index 0 is a known field. Index -1 ends the loop and any other index throws.
            while (reading != 0) {
                int index = input.s(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new o_2(index);
                    }
                    groupId = input.q(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.c(descriptor);
            return new ConfusableGroup(seen, groupId);
        }

        @Override
        public void serialize(Encoder encoder, ConfusableGroup value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // The single required field is always written, unlike the optional fields in other
            // types, which may be left out.
            output.Y(descriptor, 0, value.groupId);
            output.c(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j1_2.a};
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

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            // This reads back the one string written by writeToParcel and goes through the public
            // constructor, not the mask-checked one.
            return new ConfusableGroup(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConfusableGroup[size];
        }
    }
}
