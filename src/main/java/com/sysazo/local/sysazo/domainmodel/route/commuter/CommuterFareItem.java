/*
 * Groups commuter fares for one departure-arrival pair: an overall CommuterFareInfo in amountFare
 * plus a list of CommuterFareInfoDetail entries. It has the same Parcel and kotlinx.serialization
 * support as those types. The Parcel layout is the two strings, the nested fare groups, then an
 * int count followed by each detail's full layout, and ParcelCreator reads in that order. All four
 * fields are required in the serial form. Here equals and hashCode cover every field, but the list
 * comparison goes through CommuterFareInfoDetail.equals, so details that differ only in their
 * fares still match.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

import kotlin.jvm.internal.Intrinsics;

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


@Serializable
public final class CommuterFareItem implements Parcelable {
    public final String departure;
    public final String arrival;
    public final CommuterFareInfo amountFare;
    public final List<CommuterFareInfoDetail> commuterFare;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CommuterFareItem> CREATOR = new ParcelCreator();

    /**
     * Same mask scheme with bits 1, 2, 4 and 8 for departure, arrival, amountFare and
     * commuterFare. For example, seen = 11 lacks amountFare and throws.
     */
    public CommuterFareItem(int seen, String departure, String arrival, CommuterFareInfo amountFare, List<CommuterFareInfoDetail> commuterFare) {
        // All four fields are required.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Java cannot see that the call above always throws, so this throw ends the branch
            // before the final fields are assigned.
            throw null;
        }
        this.departure = departure;
        this.arrival = arrival;
        this.amountFare = amountFare;
        this.commuterFare = commuterFare;
    }

    /**
     * Fails through Intrinsics if departure, arrival or amountFare is null; the commuterFare list
     * is stored as given and later iterated by writeToParcel.
     */
    public CommuterFareItem(String departure, String arrival, CommuterFareInfo amountFare, List<CommuterFareInfoDetail> commuterFare) {
        Intrinsics.checkNotNullParameter(departure, "departure");
        Intrinsics.checkNotNullParameter(arrival, "arrival");
        Intrinsics.checkNotNullParameter(amountFare, "amountFare");
        this.departure = departure;
        this.arrival = arrival;
        this.amountFare = amountFare;
        this.commuterFare = commuterFare;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommuterFareItem)) {
            return false;
        }
        CommuterFareItem commuterFareItem = (CommuterFareItem) other;
        // amountFare is compared in full through CommuterFareInfo.equals. The lists are compared
        // through List.equals, which checks size and order and then calls
        // CommuterFareInfoDetail.equals on each pair, so fares inside the details are ignored.
        return Intrinsics.areEqual(this.departure, commuterFareItem.departure) && Intrinsics.areEqual(this.arrival, commuterFareItem.arrival) && Intrinsics.areEqual(this.amountFare, commuterFareItem.amountFare) && Intrinsics.areEqual(this.commuterFare, commuterFareItem.commuterFare);
    }

    @Override
    public int hashCode() {
        // Computes list hash + (amountFare hash + (departure hash * 31 + arrival hash) * 31) * 31.
        // With every amountFare slot null (hash 0) and an empty list (hash 1), this is 1 +
        // (departure hash * 31 + arrival hash) * 961.
        return this.commuterFare.hashCode() + ((this.amountFare.hashCode() + (this.departure.hashCode() * 31 + this.arrival.hashCode()) * 31) * 31);
    }

    @Override
    public String toString() {
        String departure = this.departure;
        String arrival = this.arrival;
        CommuterFareInfo commuterFareInfo = this.amountFare;
        List<CommuterFareInfoDetail> list = this.commuterFare;
        return "CommuterFareItem(departure=" + departure + ", arrival=" + arrival + ", amountFare=" + commuterFareInfo + ", commuterFare=" + list + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.departure);
        parcel.writeString(this.arrival);
        // amountFare's flag-and-float groups come before the count, so the reader has to take the
        // fare first.
        this.amountFare.writeToParcel(parcel, flags);
        // writes the list size, then walks the items
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.commuterFare, parcel);
        // Details are written in list order, each with its own strings, nested fare and links, so
        // every detail's full layout must be consumed before the next one starts.
        while (iterator.hasNext()) {
            ((CommuterFareInfoDetail) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<CommuterFareItem> serializer() {
            return CommuterFareItem.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommuterFareItem> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public CommuterFareItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object amountFare = null;
            boolean reading = true;
            int seen = 0;
            String departure = null;
            String arrival = null;
            Object commuterFare = null;
            while (reading) {
                // Elements may arrive in any order until -1. Each bit is set after its element
                // decodes, and an index above 3 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    departure = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    arrival = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    amountFare = input.decodeSerializableElement(desc, 2, CommuterFareInfo.$serializer.INSTANCE, amountFare);
                    seen |= 4;
                } else if (index == 3) {
                    commuterFare = input.decodeSerializableElement(desc, 3, new ArrayListSerializer(CommuterFareInfoDetail.$serializer.INSTANCE), commuterFare);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Complete input gives seen = 15; any absent element makes the constructor throw.
            return new CommuterFareItem(seen, departure, arrival, (CommuterFareInfo) amountFare, (List) commuterFare);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CommuterFareItem commuterFareItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commuterFareItem, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All four elements are written with no default check, matching the required
            // descriptor elements.
            output.encodeStringElement(desc, 0, commuterFareItem.departure);
            output.encodeStringElement(desc, 1, commuterFareItem.arrival);
            output.encodeSerializableElement(desc, 2, CommuterFareInfo.$serializer.INSTANCE, commuterFareItem.amountFare);
            output.encodeSerializableElement(desc, 3, new ArrayListSerializer(CommuterFareInfoDetail.$serializer.INSTANCE), commuterFareItem.commuterFare);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CommuterFareInfo.$serializer.INSTANCE, new ArrayListSerializer(CommuterFareInfoDetail.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareItem", serializer, 4);
            // Passing false marks each element required, so decoding input that lacks one fails
            // the constructor's mask check.
            pluginGeneratedSerialDescriptor.addElement("departure", false);
            pluginGeneratedSerialDescriptor.addElement("arrival", false);
            pluginGeneratedSerialDescriptor.addElement("amountFare", false);
            pluginGeneratedSerialDescriptor.addElement("commuterFare", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommuterFareItem> {
        @Override // android.os.Parcelable.Creator
        public final CommuterFareItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String departure = parcel.readString();
            String arrival = parcel.readString();
            CommuterFareInfo createFromParcel = CommuterFareInfo.CREATOR.createFromParcel(parcel);
            // The count sets both the capacity and how many details are read. A count of 0 gives
            // an empty list, and a negative one makes the ArrayList constructor throw.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int index = 0;
            // reads one detail per step and returns the next index
            while (index != readInt) {
                arrayList.add(CommuterFareInfoDetail.CREATOR.createFromParcel(parcel)); index++;
            }
            // Going through the checking constructor means a null departure or arrival read from
            // the parcel throws.
            return new CommuterFareItem(departure, arrival, createFromParcel, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final CommuterFareItem[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new CommuterFareItem[size];
        }
    }
}
