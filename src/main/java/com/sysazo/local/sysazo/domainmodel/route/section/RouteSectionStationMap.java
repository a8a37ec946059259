package com.sysazo.local.sysazo.domainmodel.route.section;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.j1_2;
import serialization.x0_2;

import app.util3.AppUtils;
import support.EmptySerializers;
import enums.PageEnumUtils;

/**
 * Station map text with its URL list, built either by the serializer or from a Parcel.
 */
@k_2
public final class RouteSectionStationMap implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Rebuilds instances from a Parcel in the same order writeToParcel writes them.
     */
    public static final Creator<RouteSectionStationMap> CREATOR = new RouteSectionStationMapCreator();
    public final String description;
    public final List<String> urlList;

    public static final class RouteSectionStationMapCreator implements Creator<RouteSectionStationMap> {
        @Override
        public final RouteSectionStationMap createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            // Reads the string, then the string list; this order must match writeToParcel. Both
            // values go through the two-argument constructor.
            return new RouteSectionStationMap(parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final RouteSectionStationMap[] newArray(int size) {
            return new RouteSectionStationMap[size];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are set.
        return 0;
    }

    public static final class Companion {
        public final KSerializer<RouteSectionStationMap> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<RouteSectionStationMap> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap", serializer, 2);
            // The serial names text and urls differ from the fields description and urlList. Index
            // 0 is text and index 1 is urls, matching seenFields bits 1 and 2.
            pluginGeneratedSerialDescriptor.k("text", false);
            pluginGeneratedSerialDescriptor.k("urls", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            return new KSerializer[]{stringSerializer, new e_2(stringSerializer, 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public RouteSectionStationMap deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            p30.a_2 input = decoder.b_6(serialDesc);
            input.t();
            int seenFields = 0;
            boolean reading = true;
            String text = null;
            Object urls = null;
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = input.q(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    urls = input.y(serialDesc, 1, new e_2(j1_2.a, 0), urls);
                    seenFields |= 2;
                } else {
                    throw new o_2(index);
                }
            }
            input.c(serialDesc);
            return new RouteSectionStationMap(seenFields, text, (List) urls);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionStationMap routeSectionStationMap) {
            d0_2.S(encoder, "encoder");
            d0_2.S(routeSectionStationMap, "value");
            SerialDescriptor serialDesc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, serialDesc, "output", serialDesc, "serialDesc");
            output.Y(serialDesc, 0, routeSectionStationMap.description);
            output.P(serialDesc, 1, new e_2(j1_2.a, 0), routeSectionStationMap.urlList);
            output.c(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSectionStationMap)) {
            return false;
        }
        RouteSectionStationMap other = (RouteSectionStationMap) obj;
        return d0_2.z(this.description, other.description) && d0_2.z(this.urlList, other.urlList);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * description hash + urlList hash, over the fields equals compares.
        return this.urlList.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String text = this.description;
        List<String> list = this.urlList;
        return PageEnumUtils.joinFiveStrings("RouteSectionStationMap(description=", text, ", urlList=", list, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        d0_2.S(parcel, "out");
        // Write order must stay in step with the read order in createFromParcel.
        parcel.writeString(this.description);
        parcel.writeStringList(this.urlList);
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public RouteSectionStationMap(int seenFields, String description, List urlList) {
        // Both bits are required. Example: seenFields 2 (urls only) fails and goes to
        // throwMissingField with mask 3.
        if (3 == (seenFields & 3)) {
            this.description = description;
            this.urlList = urlList;
            return;
        }
        AppUtils.throwMissingField(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        // Ends this path for the compiler, leaving the final fields unassigned; if reached, it
        // throws NullPointerException.
        throw null;
    }

    public RouteSectionStationMap(String description, List<String> urlList) {
        d0_2.S(description, "description");
        d0_2.S(urlList, "urlList");
        this.description = description;
        this.urlList = urlList;
    }
}
