/*
 * Groups a list of HighwayArea values under a name and moves the group through
 * kotlinx.serialization and Android Parcels. Serialization passes each list element to the
 * HighwayArea serializer through an ArrayListSerializer, and decoding requires both name and
 * areas. The Parcel form is the name, then a count, then each area written inline by
 * HighwayArea.writeToParcel. Creator reads the same sequence and rebuilds the list with
 * HighwayArea.CREATOR, so the two sides must agree on that layout.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class HighwayAreas implements Parcelable {

    public final String name;

    public final List<HighwayArea> areas;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<HighwayAreas> CREATOR = new Creator();

    /**
     * Only name is null-checked. areas is stored as given, without a copy, so later changes to the
     * caller's list show through this object.
     */
    public HighwayAreas(String name, List<HighwayArea> areas) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.areas = areas;
    }

    // Used by the serializer; seen1 flags which fields were decoded.
    public HighwayAreas(int seen1, String name, List areas) {
        // Both fields are required: bit 1 marks name and bit 2 marks areas. Example: a payload
        // with only name gives seen1 = 1, and 1 & 3 = 1, so the helper throws a missing-field
        // exception naming areas.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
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
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        // Creator reads an int right after the name and uses it as the element count. So the list
        // size must sit in that slot before the areas are written, and the returned iterator must
        // walk the same list.
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.areas, parcel);

        // Each area is written inline without a class name, which is why Creator reads it back
        // directly with HighwayArea.CREATOR.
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
        // List.hashCode depends on element order. Two groups holding the same areas in a different
        // order are therefore unequal and usually hash differently.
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
        return Intrinsics.areEqual(this.name, highwayAreas.name) &&
                Intrinsics.areEqual(this.areas, highwayAreas.areas);
    }

    public static final class $serializer implements GeneratedSerializer<HighwayAreas> {
        public static final HighwayAreas.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new HighwayAreas.$serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayAreas", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("areas", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list serializer wraps the HighwayArea serializer, so each element follows the
            // required-field rules of HighwayArea. A missing areaCode in any element fails the
            // whole decode.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(HighwayArea.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public HighwayAreas deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String name = null;
            List areas = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        // The list is built by ArrayListSerializer, so the decoded value is an
                        // ArrayList. Bit 2 is set once this element has been read.
                        areas = compositeDecoder.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(HighwayArea.$serializer.INSTANCE), areas);
                        seen |= 2;
                    } else {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(descriptor);
            return new HighwayAreas(seen, name, areas);
        }

        @Override
        public void serialize(Encoder encoder, HighwayAreas value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.name);
            compositeEncoder.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(HighwayArea.$serializer.INSTANCE), value.areas);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // A count of 0 gives an empty list. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException before any area is read.
            int size = parcel.readInt();
            ArrayList<HighwayArea> areas = new ArrayList<>(size);
            // each step reads one area from the parcel into the list
            for (int index = 0; index != size; areas.add(HighwayArea.CREATOR.createFromParcel(parcel)), index++) {
            }

            // Goes through the public constructor, so a null name read from the Parcel throws
            // here.
            return new HighwayAreas(name, areas);
        }

        @Override
        public final Object[] newArray(int size) {
            return new HighwayAreas[size];
        }
    }
}
