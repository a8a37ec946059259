package com.sysazo.local.sysazo.domainmodel.route.commuter;

import app.core.CodeMappings;
import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v0_2;
import androidx.fragment.app.x_2;

import coroutines.d0_2;

import i20.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.j1_2;
import serialization.x0_2;

/**
 * A departure and arrival pair with its fares and links. All four fields are required in the
 * serial form.
 */
@k_2
public final class CommuterFareInfoDetail implements Parcelable {
    public final String departure;
    public final String arrival;
    public final CommuterFareInfo fare;
    public final List<CommuterFareLink> links;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CommuterFareInfoDetail> CREATOR = new ParcelCreator();

    /**
     * 15 is binary 1111, the bits 1, 2, 4 and 8 that deserialize sets for departure, arrival, fare
     * and links.
     */
    public CommuterFareInfoDetail(int seen, String departure, String arrival, CommuterFareInfo fare, List<CommuterFareLink> links) {
        // All four fields are required.
        if (15 != (seen & 0xf)) {
            b_2.R(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.departure = departure;
        this.arrival = arrival;
        this.fare = fare;
        this.links = links;
    }

    public CommuterFareInfoDetail(String str, String str2, CommuterFareInfo fare, List<CommuterFareLink> links) {
        d0_2.S(str, "departure");
        d0_2.S(str2, "arrival");
        d0_2.S(fare, "fare");
        this.departure = str;
        this.arrival = str2;
        this.fare = fare;
        this.links = links;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Equality looks only at departure, arrival and the type of each link, in order. Fare and all
     * other link fields are not compared, so two details with different fares can be equal. There
     * is no identity shortcut.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommuterFareInfoDetail) {
            CommuterFareInfoDetail commuterFareInfoDetail = (CommuterFareInfoDetail) obj;
            if (d0_2.z(commuterFareInfoDetail.departure, this.departure) && d0_2.z(commuterFareInfoDetail.arrival, this.arrival)) {
                Iterable<CommuterFareLink> iterable = commuterFareInfoDetail.links;
                ArrayList arrayList = new ArrayList(m_2.R0(iterable, 10));
                for (CommuterFareLink commuterFareLink : iterable) {
                    arrayList.add(commuterFareLink.type);
                }
                List<CommuterFareLink> list2 = this.links;
                ArrayList arrayList2 = new ArrayList(m_2.R0(list2, 10));
                for (CommuterFareLink commuterFareLink2 : list2) {
                    arrayList2.add(commuterFareLink2.type);
                }
                return d0_2.z(arrayList, arrayList2);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes all four fields, including fare and the whole link list.
        return this.links.hashCode() + ((this.fare.hashCode() + CodeMappings.combineHash(this.arrival, this.departure.hashCode() * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        String str = this.departure;
        String str2 = this.arrival;
        CommuterFareInfo commuterFareInfo = this.fare;
        List<CommuterFareLink> list = this.links;
        return "CommuterFareInfoDetail(departure=" + str + ", arrival=" + str2 + ", fare=" + commuterFareInfo + ", links=" + list + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        d0_2.S(parcel, "out");
        // The write order is departure, arrival, fare, link count, then each link.
        // createFromParcel reads in exactly this order.
        parcel.writeString(this.departure);
        parcel.writeString(this.arrival);
        // Fare is written inline with no presence flag, so the reader always expects a full
        // CommuterFareInfo at this point.
        this.fare.writeToParcel(parcel, flags);
        // writes the list size, then walks the items
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.links, parcel);
        while (iterator.hasNext()) {
            ((CommuterFareLink) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<CommuterFareInfoDetail> serializer() {
            return CommuterFareInfoDetail.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<CommuterFareInfoDetail> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public CommuterFareInfoDetail deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            p30.a_2 input = decoder.b_6(desc);
            input.t();
            Object fare = null;
            boolean reading = true;
            int seen = 0;
            String departure = null;
            String arrival = null;
            Object links = null;
            while (reading) {
                int index = input.s(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Each field sets its seen bit after it is read. A missing key leaves its bit
                    // clear, and the constructor then rejects the result.
                    departure = input.q(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    arrival = input.q(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    fare = input.y(desc, 2, CommuterFareInfo.$serializer.INSTANCE, fare);
                    seen |= 4;
                } else if (index == 3) {
                    links = input.y(desc, 3, new e_2(CommuterFareLink.$serializer.INSTANCE, 0), links);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is rejected, not skipped.
                    throw new o_2(index);
                }
            }
            input.c(desc);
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
            d0_2.S(encoder, "encoder");
            d0_2.S(commuterFareInfoDetail, "value");
            SerialDescriptor desc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, desc, "output", desc, "serialDesc");
            // All four fields are always written, in index order, with no null skipping.
            output.Y(desc, 0, commuterFareInfoDetail.departure);
            output.Y(desc, 1, commuterFareInfoDetail.arrival);
            output.P(desc, 2, CommuterFareInfo.$serializer.INSTANCE, commuterFareInfoDetail.fare);
            output.P(desc, 3, new e_2(CommuterFareLink.$serializer.INSTANCE, 0), commuterFareInfoDetail.links);
            output.c(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j1_2.a, j1_2.a, CommuterFareInfo.$serializer.INSTANCE, new e_2(CommuterFareLink.$serializer.INSTANCE, 0)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names below take indices 0 to 3 in this order. serialize, deserialize and the
            // seen bits all depend on that order.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfoDetail", serializer, 4);
            pluginGeneratedSerialDescriptor.k("departure", false);
            pluginGeneratedSerialDescriptor.k("arrival", false);
            pluginGeneratedSerialDescriptor.k("fare", false);
            pluginGeneratedSerialDescriptor.k("links", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommuterFareInfoDetail> {
        @Override // android.os.Parcelable.Creator
        public final CommuterFareInfoDetail createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            CommuterFareInfo createFromParcel = CommuterFareInfo.CREATOR.createFromParcel(parcel);
            // This is the count written by writeSizeAndIterate. A count of zero gives an empty
            // list and skips the loop. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int index = 0;
            // reads one link per step and returns the next index
            while (index != readInt) {
                index = x_2.f(CommuterFareLink.CREATOR, parcel, arrayList, index, 1);
            }
            return new CommuterFareInfoDetail(readString, readString2, createFromParcel, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final CommuterFareInfoDetail[] newArray(int size) {
            return new CommuterFareInfoDetail[size];
        }
    }
}
