package com.sysazo.local.sysazo.domainmodel.route.commuter;

import app.core.CodeMappings;
import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v0_2;
import androidx.fragment.app.x_2;

import coroutines.d0_2;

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
 * A departure and arrival pair with a total fare and a list of per-section fare details. All four
 * fields are required in the serial form.
 */
@k_2
public final class CommuterFareItem implements Parcelable {
    public final String departure;
    public final String arrival;
    public final CommuterFareInfo amountFare;
    public final List<CommuterFareInfoDetail> commuterFare;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CommuterFareItem> CREATOR = new ParcelCreator();

    /**
     * 15 is binary 1111, the bits 1, 2, 4 and 8 that deserialize sets for departure, arrival,
     * amountFare and commuterFare.
     */
    public CommuterFareItem(int seen, String departure, String arrival, CommuterFareInfo amountFare, List<CommuterFareInfoDetail> commuterFare) {
        // All four fields are required.
        if (15 != (seen & 0xf)) {
            b_2.R(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.departure = departure;
        this.arrival = arrival;
        this.amountFare = amountFare;
        this.commuterFare = commuterFare;
    }

    public CommuterFareItem(String str, String str2, CommuterFareInfo amountFare, List<CommuterFareInfoDetail> commuterFare) {
        d0_2.S(str, "departure");
        d0_2.S(str2, "arrival");
        d0_2.S(amountFare, "amountFare");
        this.departure = str;
        this.arrival = str2;
        this.amountFare = amountFare;
        this.commuterFare = commuterFare;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike CommuterFareInfoDetail, this class checks identity first and then compares all
        // four fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommuterFareItem)) {
            return false;
        }
        CommuterFareItem commuterFareItem = (CommuterFareItem) other;
        return d0_2.z(this.departure, commuterFareItem.departure) && d0_2.z(this.arrival, commuterFareItem.arrival) && d0_2.z(this.amountFare, commuterFareItem.amountFare) && d0_2.z(this.commuterFare, commuterFareItem.commuterFare);
    }

    @Override
    public int hashCode() {
        // The hash mixes all four fields. The list hash folds in the hash of each
        // CommuterFareInfoDetail.
        return this.commuterFare.hashCode() + ((this.amountFare.hashCode() + CodeMappings.combineHash(this.arrival, this.departure.hashCode() * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        String str = this.departure;
        String str2 = this.arrival;
        CommuterFareInfo commuterFareInfo = this.amountFare;
        List<CommuterFareInfoDetail> list = this.commuterFare;
        return "CommuterFareItem(departure=" + str + ", arrival=" + str2 + ", amountFare=" + commuterFareInfo + ", commuterFare=" + list + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        d0_2.S(parcel, "out");
        // The write order is departure, arrival, amountFare, detail count, then each detail.
        // createFromParcel reads in exactly this order.
        parcel.writeString(this.departure);
        parcel.writeString(this.arrival);
        // amountFare is written inline with no presence flag, so the reader always expects a full
        // CommuterFareInfo at this point.
        this.amountFare.writeToParcel(parcel, flags);
        // writes the list size, then walks the items
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.commuterFare, parcel);
        while (iterator.hasNext()) {
            ((CommuterFareInfoDetail) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Companion {
        public final KSerializer<CommuterFareItem> serializer() {
            return CommuterFareItem.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<CommuterFareItem> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public CommuterFareItem deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            p30.a_2 input = decoder.b_6(desc);
            input.t();
            Object amountFare = null;
            boolean reading = true;
            int seen = 0;
            String departure = null;
            String arrival = null;
            Object commuterFare = null;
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
                    amountFare = input.y(desc, 2, CommuterFareInfo.$serializer.INSTANCE, amountFare);
                    seen |= 4;
                } else if (index == 3) {
                    commuterFare = input.y(desc, 3, new e_2(CommuterFareInfoDetail.$serializer.INSTANCE, 0), commuterFare);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is rejected, not skipped.
                    throw new o_2(index);
                }
            }
            input.c(desc);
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
            d0_2.S(encoder, "encoder");
            d0_2.S(commuterFareItem, "value");
            SerialDescriptor desc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, desc, "output", desc, "serialDesc");
            // All four fields are always written, in index order, with no null skipping.
            output.Y(desc, 0, commuterFareItem.departure);
            output.Y(desc, 1, commuterFareItem.arrival);
            output.P(desc, 2, CommuterFareInfo.$serializer.INSTANCE, commuterFareItem.amountFare);
            output.P(desc, 3, new e_2(CommuterFareInfoDetail.$serializer.INSTANCE, 0), commuterFareItem.commuterFare);
            output.c(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j1_2.a, j1_2.a, CommuterFareInfo.$serializer.INSTANCE, new e_2(CommuterFareInfoDetail.$serializer.INSTANCE, 0)};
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
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareItem", serializer, 4);
            pluginGeneratedSerialDescriptor.k("departure", false);
            pluginGeneratedSerialDescriptor.k("arrival", false);
            pluginGeneratedSerialDescriptor.k("amountFare", false);
            pluginGeneratedSerialDescriptor.k("commuterFare", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommuterFareItem> {
        @Override // android.os.Parcelable.Creator
        public final CommuterFareItem createFromParcel(Parcel parcel) {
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
            // reads one detail per step and returns the next index
            while (index != readInt) {
                index = x_2.f(CommuterFareInfoDetail.CREATOR, parcel, arrayList, index, 1);
            }
            return new CommuterFareItem(readString, readString2, createFromParcel, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final CommuterFareItem[] newArray(int size) {
            return new CommuterFareItem[size];
        }
    }
}
