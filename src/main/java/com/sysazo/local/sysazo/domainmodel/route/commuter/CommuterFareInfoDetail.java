/*
 * Describes one commuter fare between a departure and an arrival: its CommuterFareInfo fares plus
 * a list of CommuterFareLink entries, convertible to and from an Android Parcel and
 * kotlinx.serialization formats. All four fields are required in the serial form. The $serializer
 * writes each field unconditionally, and decoding throws a missing-field error when one is absent.
 * The Parcel layout is departure, arrival, the nested CommuterFareInfo layout, then an int count
 * and that many links, and ParcelCreator reads them back in that order. Equality and hashing use
 * only the endpoints and link ids, and that rule also decides how CommuterFareItem compares its
 * lists of details.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

import kotlin.jvm.internal.Intrinsics;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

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
public final class CommuterFareInfoDetail implements Parcelable {
    public final String departure;
    public final String arrival;
    public final CommuterFareInfo fare;
    public final List<CommuterFareLink> links;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CommuterFareInfoDetail> CREATOR = new ParcelCreator();

    /**
     * Used by the $serializer. Bit 1 of seen stands for departure, 2 for arrival, 4 for fare and 8
     * for links, and any clear bit makes throwMissingFieldException report that field. For
     * example, seen = 7 means links is missing, so construction throws.
     */
    public CommuterFareInfoDetail(int seen, String departure, String arrival, CommuterFareInfo fare, List<CommuterFareLink> links) {
        // All four fields are required.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Java cannot see that throwMissingFieldException always throws, so this throw ends
            // the branch and lets the final fields stay unassigned on that path.
            throw null;
        }
        this.departure = departure;
        this.arrival = arrival;
        this.fare = fare;
        this.links = links;
    }

    /**
     * Fails through Intrinsics if departure, arrival or fare is null; links is stored as given.
     */
    public CommuterFareInfoDetail(String departure, String arrival, CommuterFareInfo fare, List<CommuterFareLink> links) {
        Intrinsics.checkNotNullParameter(departure, "departure");
        Intrinsics.checkNotNullParameter(arrival, "arrival");
        Intrinsics.checkNotNullParameter(fare, "fare");
        this.departure = departure;
        this.arrival = arrival;
        this.fare = fare;
        this.links = links;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Equality looks only at departure, arrival and the id of each link, in order. Fare and all
     * other link fields are not compared, so two details with different fares can be equal. There
     * is no identity shortcut.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommuterFareInfoDetail) {
            CommuterFareInfoDetail commuterFareInfoDetail = (CommuterFareInfoDetail) obj;
            if (Intrinsics.areEqual(commuterFareInfoDetail.departure, this.departure) && Intrinsics.areEqual(commuterFareInfoDetail.arrival, this.arrival)) {
                Iterable<CommuterFareLink> iterable = commuterFareInfoDetail.links;
                // collectionSizeOrDefault sets the initial capacity to the collection's size, or
                // 10 for a plain iterable. Only each link's fareLinkId is collected.
                ArrayList otherLinkIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CommuterFareLink commuterFareLink : iterable) {
                    otherLinkIds.add(commuterFareLink.fareLinkId);
                }
                List<CommuterFareLink> links = this.links;
                ArrayList linkIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                for (CommuterFareLink link : links) {
                    linkIds.add(link.fareLinkId);
                }
                // List equality goes element by element, so ids [a, b] and [b, a] differ, and a
                // duplicated id counts each time it appears.
                return Intrinsics.areEqual(otherLinkIds, linkIds);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes departure, arrival and the id of each link, matching equals.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.links, 10));
        for (CommuterFareLink commuterFareLink : this.links) {
            arrayList.add(commuterFareLink.fareLinkId);
        }
        // Computes idList.hashCode() + (departure.hashCode() * 31 + arrival.hashCode()) * 31. With
        // no links the empty id list hashes to 1, giving 1 + (departure hash * 31 + arrival hash)
        // * 31.
        return arrayList.hashCode() + ((this.departure.hashCode() * 31 + this.arrival.hashCode()) * 31);
    }

    @Override
    public String toString() {
        String departure = this.departure;
        String arrival = this.arrival;
        CommuterFareInfo commuterFareInfo = this.fare;
        List<CommuterFareLink> list = this.links;
        return "CommuterFareInfoDetail(departure=" + departure + ", arrival=" + arrival + ", fare=" + commuterFareInfo + ", links=" + list + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.departure);
        parcel.writeString(this.arrival);
        // The nested CommuterFareInfo writes its flag-and-float groups inline, so the link count
        // comes after them, and ParcelCreator must read the fare before the count.
        this.fare.writeToParcel(parcel, flags);
        // writes the list size, then walks the items
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.links, parcel);
        // Each link writes itself inline in list order, and ParcelCreator rebuilds the links
        // through CommuterFareLink.CREATOR in that same order.
        while (iterator.hasNext()) {
            ((CommuterFareLink) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<CommuterFareInfoDetail> serializer() {
            return CommuterFareInfoDetail.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommuterFareInfoDetail> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public CommuterFareInfoDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object fare = null;
            boolean reading = true;
            int seen = 0;
            String departure = null;
            String arrival = null;
            Object links = null;
            while (reading) {
                // Elements may arrive in any order until -1 ends the structure. Each element's bit
                // is set after it decodes, and an index above 3 throws UnknownFieldException.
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
                    fare = input.decodeSerializableElement(desc, 2, CommuterFareInfo.$serializer.INSTANCE, fare);
                    seen |= 4;
                } else if (index == 3) {
                    links = input.decodeSerializableElement(desc, 3, new ArrayListSerializer(CommuterFareLink.$serializer.INSTANCE), links);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Complete input gives seen = 15. Otherwise the missing bit makes the constructor
            // throw.
            return new CommuterFareInfoDetail(seen, departure, arrival, (CommuterFareInfo) fare, (List) links);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CommuterFareInfoDetail commuterFareInfoDetail) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commuterFareInfoDetail, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // No null or default check is made here, which matches the required flags in the
            // descriptor.
            output.encodeStringElement(desc, 0, commuterFareInfoDetail.departure);
            output.encodeStringElement(desc, 1, commuterFareInfoDetail.arrival);
            output.encodeSerializableElement(desc, 2, CommuterFareInfo.$serializer.INSTANCE, commuterFareInfoDetail.fare);
            // A new ArrayListSerializer wrapping the link serializer is built on each call, and
            // the links are encoded in list order.
            output.encodeSerializableElement(desc, 3, new ArrayListSerializer(CommuterFareLink.$serializer.INSTANCE), commuterFareInfoDetail.links);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CommuterFareInfo.$serializer.INSTANCE, new ArrayListSerializer(CommuterFareLink.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfoDetail", serializer, 4);
            // Passing false marks each element required, so input lacking any of them is rejected
            // by the constructor's mask check.
            pluginGeneratedSerialDescriptor.addElement("departure", false);
            pluginGeneratedSerialDescriptor.addElement("arrival", false);
            pluginGeneratedSerialDescriptor.addElement("fare", false);
            pluginGeneratedSerialDescriptor.addElement("links", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommuterFareInfoDetail> {
        @Override // android.os.Parcelable.Creator
        public final CommuterFareInfoDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String departure = parcel.readString();
            String arrival = parcel.readString();
            CommuterFareInfo createFromParcel = CommuterFareInfo.CREATOR.createFromParcel(parcel);
            // The count written before the links sets both the initial capacity and how many
            // CommuterFareLink records are read. A count of 0 reads none and gives an empty list,
            // and a negative count makes the ArrayList constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int index = 0;
            // reads one link per step and returns the next index
            while (index != readInt) {
                arrayList.add(CommuterFareLink.CREATOR.createFromParcel(parcel)); index++;
            }
            // This goes through the checking constructor, so a null departure or arrival read back
            // from the parcel throws instead of producing an object.
            return new CommuterFareInfoDetail(departure, arrival, createFromParcel, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final CommuterFareInfoDetail[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new CommuterFareInfoDetail[size];
        }
    }
}
