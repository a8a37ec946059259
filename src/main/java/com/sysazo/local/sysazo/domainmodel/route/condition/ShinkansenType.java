/*
 * Holds a named group of trains as an immutable value that can be passed between Android
 * components in a Parcel and encoded or decoded by kotlinx.serialization under the keys "name" and
 * "trains". The parcel path writes the name and then the train list, and ShinkansenTypeCreator
 * reads them back in that same fixed order, handing each train to ShinkansenTypeTrain's own parcel
 * code. The serialization path runs through the $serializer singleton, whose descriptor fixes name
 * as element 0 and trains as element 1. Its deserialize accepts the elements in any order, records
 * which ones arrived in a bitmask, and passes that mask to the bitmask constructor, which rejects
 * input lacking either key.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ShinkansenType implements Parcelable {

    /**
     * Label of the group; it is written first to the parcel and encoded as element 0.
     */
    public final String name;
    /**
     * Trains in this group, stored as passed in; their order survives both the parcel and
     * serialized forms, and List.equals in equals makes order and length matter.
     */
    public final List<ShinkansenTypeTrain> trains;

    /**
     * Builds an instance directly; a null name makes checkNotNullParameter throw before any field
     * is set.
     */
    public ShinkansenType(String name, List<ShinkansenTypeTrain> trains) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.trains = trains;
    }

    public static final class ShinkansenTypeCreator implements Parcelable.Creator<ShinkansenType> {
        @Override
        public final ShinkansenType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String name = in.readString();
            // The count is read before any train, mirroring writeToParcel, and also presizes the
            // list; with a count of 0 the loop below never runs and the list stays empty.
            int length = in.readInt();
            List trains = new ArrayList(length);
            // each call reads one train into the list and returns the next index
            for (int i = 0; i != length; trains.add(ShinkansenTypeTrain.CREATOR.createFromParcel(in)), i++) {
            }
            return new ShinkansenType(name, trains);
        }

        @Override
        public final ShinkansenType[] newArray(int i) {
            return new ShinkansenType[i];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written into the parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        // createFromParcel reads an int count and then that many trains, so whatever
        // writeSizeAndIterate puts on the parcel has to come before the trains and match that
        // count; each train then writes its own two strings.
        Iterator it = EnumHelpers.writeSizeAndIterate(this.trains, parcel);
        while (it.hasNext()) {
            ((ShinkansenTypeTrain) it.next()).writeToParcel(parcel, i);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShinkansenType)) {
            return false;
        }
        ShinkansenType shinkansenType = (ShinkansenType) obj;
        // Names are compared first, and the lists are compared only when the names match.
        if (!Intrinsics.areEqual(this.name, shinkansenType.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.trains, shinkansenType.trains);
    }

    public final int hashCode() {
        // Uses the same two fields as equals, as 31 * name hash + list hash; for example name "a"
        // (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008.
        return this.trains.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "ShinkansenType(name=" + this.name + ", trains=" + this.trains + ")";
    }

    public static final class $serializer implements GeneratedSerializer<ShinkansenType> {

        /**
         * Single shared serializer instance, also handed out by Companion.serializer().
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name; the order of the addElement calls
            // fixes the element indices, and false marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenType", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("trains", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order: a string serializer for name and a list
            // serializer over the train serializer for trains.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(ShinkansenTypeTrain.$serializer.INSTANCE)};
        }

        public final ShinkansenType deserialize(Decoder decoder) {
            String name;
            Object trains;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            String name2 = null;
            boolean decoding = true;
            trains = null;

            // Bit 0 (value 1) is set when name arrives and bit 1 (value 2) when trains arrives, so
            // a complete payload ends with 3.
            int seen2 = 0;

            while (true) {
                if (!decoding) {
                    name = name2;
                    break;
                }
                // -1 is the decoder's signal that no elements remain; 0 and 1 follow the
                // descriptor, and any other index throws UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    name2 = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen2 |= 1;
                } else if (decodeElementIndex == 1) {
                    // The list decoded so far is passed in as the previous value when trains
                    // appears more than once.
                    trains = compositeDecoder.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(ShinkansenTypeTrain.$serializer.INSTANCE), trains);
                    seen2 |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Presence is checked in the bitmask constructor: a payload holding only name leaves
            // seen at 1, and construction fails there.
            return new ShinkansenType(seen2, name, (List<ShinkansenTypeTrain>) trains);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ShinkansenType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writes in index order with the same list serializer that deserialize uses, so the
            // encoded form reads back as an equal object.
            beginStructure.encodeStringElement(descriptor2, 0, value.name);
            beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer(ShinkansenTypeTrain.$serializer.INSTANCE), value.trains);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ShinkansenType> CREATOR = new ShinkansenTypeCreator();

    public static final class Companion {
        public final KSerializer<ShinkansenType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with its bitmask; the check runs before either field is assigned.
     */
    public ShinkansenType(int seen, String name, List<ShinkansenTypeTrain> trains) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above throws; this statement ends the branch for Java's flow analysis, so
            // the final fields are assigned only on the valid path.
            throw null;
        }
        this.name = name;
        this.trains = trains;
    }
}
