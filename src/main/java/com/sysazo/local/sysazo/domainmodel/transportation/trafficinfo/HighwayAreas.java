package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v0_2;
import androidx.fragment.app.x_2;

import constants.EmptySerializers;

import coroutines.Intrinsics;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serial.Serializable;
import serial.UnknownFieldException;

import serialization.GeneratedSerializer;
import serialization.ListSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;

/**
 * This is a named group of HighwayArea entries. Both fields are required by the serializer.
 */
@Serializable
public final class HighwayAreas implements Parcelable {

    public final String name;

    public final List<HighwayArea> areas;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<HighwayAreas> CREATOR = new Creator();

    public HighwayAreas(String name, List<HighwayArea> areas) {
        Intrinsics.S(name, "name");
        this.name = name;
        // The list is stored as given, so later changes the caller makes to it show through this
        // object.
        this.areas = areas;
    }

    // Used by the serializer; seen1 flags which fields were decoded.
    public HighwayAreas(int seen1, String name, List areas) {
        // The mask 3 covers name (bit 1) and areas (bit 2), so both must have been decoded.
        if ((seen1 & 3) != 3) {
            app.util3.AppUtils.throwMissingFields(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.areas = areas;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.S(parcel, "out");
        parcel.writeString(this.name);
        // Creator expects the name, then an int count, then that many areas. The areas are written
        // here in list order, each with HighwayArea's own parcel layout.
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.areas, parcel);

        while (iterator.hasNext()) {
            ((HighwayArea) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<HighwayAreas> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "HighwayAreas(name=" + this.name + ", areas=" + this.areas + ")";
    }

    @Override
    public final int hashCode() {
        // This uses the same two fields as equals. List hashing depends on element order, so the
        // same areas in another order usually hash differently.
        return this.name.hashCode() * 31 + this.areas.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighwayAreas)) {
            return false;
        }
        HighwayAreas highwayAreas = (HighwayAreas) other;
        return Intrinsics.z(this.name, highwayAreas.name) &&
                Intrinsics.z(this.areas, highwayAreas.areas);
    }

    public static final class $serializer implements GeneratedSerializer<HighwayAreas> {
        public static final HighwayAreas.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new HighwayAreas.$serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayAreas", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.k("name", false);
            pluginGeneratedSerialDescriptor.k("areas", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 1 is a list of HighwayArea, so each element goes through HighwayArea's
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, new ListSerializer(HighwayArea.$serializer.INSTANCE, 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public HighwayAreas deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.b_6(descriptor);
            compositeDecoder.t();
            String name = null;
            List areas = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = compositeDecoder.s(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        areas = (List) compositeDecoder.y(descriptor, 1, new ListSerializer(HighwayArea.$serializer.INSTANCE, 0), areas);
                        // This bit marks the required list as present even when the decoded list
                        // is empty.
                        seen |= 2;
                    } else {
                        name = compositeDecoder.q(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.c(descriptor);
            return new HighwayAreas(seen, name, areas);
        }

        @Override
        public void serialize(Encoder encoder, HighwayAreas value) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            compositeEncoder.Y(descriptor, 0, value.name);
            compositeEncoder.P(descriptor, 1, new ListSerializer(HighwayArea.$serializer.INSTANCE, 0), value.areas);
            compositeEncoder.c(descriptor);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.S(parcel, "parcel");
            String name = parcel.readString();
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException. A
            // count of 0 reads no areas and yields an empty list.
            ArrayList<HighwayArea> areas = new ArrayList<>(size);
            // each step reads one area from the parcel into the list
            for (int index = 0; index != size; index = x_2.f(HighwayArea.CREATOR, parcel, areas, index, 1)) {
            }

            return new HighwayAreas(name, areas);
        }

        @Override
        public final Object[] newArray(int size) {
            return new HighwayAreas[size];
        }
    }
}
