/*
 * Holds a named group of LocalArea entries and moves it through two channels: Android Parcel for
 * passing between components, and kotlinx.serialization through the nested $serializer, which
 * Companion.serializer() returns. Parcel writing puts the name, then the list size, then each
 * LocalArea, and ParcelCreator reads them back in that same order. Deserialization records each
 * decoded field in a bit mask and hands it to the mask-checking constructor, which throws unless
 * both fields arrived. The descriptor built in the static block fixes element index 0 for name and
 * 1 for areas, and serialize and deserialize both rely on those indexes.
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
public final class LocalAreas implements Parcelable {

    public final String name;

    public final List<LocalArea> areas;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * areas.
     */
    public LocalAreas(
        String name,
        List<LocalArea> areas
    ) {
        this.name = name;
        this.areas = areas;
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public LocalAreas(int seen, String name, List areas) {
        // Bit 1 marks name and bit 2 marks areas, so both must be set: a seen of 1 (only name
        // decoded) gives 1 & 3 = 1, and the missing-field exception is thrown, with the descriptor
        // supplying the missing element's name.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.areas = areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        // createFromParcel reads the name, then an int count, then that many LocalArea records, so
        // this method must write the same sequence in the same order.
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.areas, out);
        while (iterator.hasNext()) {
            ((LocalArea) iterator.next()).writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<LocalAreas> CREATOR = new ParcelCreator();

    public static final LocalAreas.Companion Companion = new LocalAreas.Companion();

    @Override
    public String toString() {
        return "LocalAreas(name=" + this.name
            + ", areas=" + this.areas
            + ")";
    }

    @Override
    public int hashCode() {
        // Combines as 31 * name hash + areas hash; for hashes 1 and 2 that gives 33. It uses the
        // same two fields that equals compares, so equal objects hash alike.
        int result = name.hashCode() * 31;
        int hash = areas.hashCode() + result;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalAreas)) return false;
        LocalAreas localAreas = (LocalAreas) obj;
        if (!Intrinsics.areEqual(name, localAreas.name)) return false;
        if (!Intrinsics.areEqual(areas, localAreas.areas)) return false;
        return true;
    }

    public static final class Companion {

        public final KSerializer<LocalAreas> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<LocalAreas> {

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor indexes: the string serializer for element 0 and a list
            // serializer over LocalArea for element 1.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                new ArrayListSerializer(LocalArea.$serializer.INSTANCE)
            };
        }

        @Override
        public LocalAreas deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object areas = null;
            int more = 1;
            String name = null;
            int seen = 0;
            // Reads elements in whatever order the decoder yields them until decodeElementIndex
            // returns -1, which ends the structure; an index other than 0 or 1 throws
            // UnknownFieldException.
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    more = 0;
                } else {
                    if (index == 0) {
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes the list decoded so far as the previous value, so a repeated
                        // areas element is handed what came before it.
                        areas = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(LocalArea.$serializer.INSTANCE), areas);
                        seen |= 2;
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor checks seen, so a missing name or areas surfaces here as a
            // missing-field exception rather than as a half-filled object.
            return new LocalAreas(seen, name, (List) areas);
        }

        @Override
        public void serialize(Encoder encoder, LocalAreas value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes elements at the same indexes deserialize switches on; changing an index here
            // without changing the descriptor and deserialize breaks round trips.
            output.encodeStringElement(descriptor, 0, value.name);
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(LocalArea.$serializer.INSTANCE), value.areas);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public static final LocalAreas.$serializer INSTANCE = new LocalAreas.$serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalAreas",
                INSTANCE,
                2
            );
            // The element names are the keys a named format reads and writes, and false marks each
            // one as required, matching the both-bits check in the seen constructor.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("areas", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<LocalAreas> {

        @Override
        public LocalAreas createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            int size = parcel.readInt();
            // Presized to the count that writeToParcel put before the entries; each LocalArea is
            // then read with its own CREATOR in the order it was written.
            ArrayList<LocalArea> list = new ArrayList<>(size);
            for (int i = 0; i != size; list.add(LocalArea.CREATOR.createFromParcel(parcel)), i++) {
            }
            return new LocalAreas(name, list);
        }

        @Override
        public LocalAreas[] newArray(int i) {
            return new LocalAreas[i];
        }
    }
}
