package com.sysazo.local.sysazo.domainmodel.route.commuter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Commuter pass fares of a route: one item per pass tab (commuting, university, high school,
 * junior high school), the off-peak commuting pass when offered, and the sections no pass covers.
 */
@Serializable
public final class CommuterFare implements Parcelable {
    public static final Companion Companion = new Companion();
    public final CommuterFareItem commuting;
    public final CommuterFareItem offPeakCommuting;
    public final CommuterFareItem university;
    public final CommuterFareItem highSchool;
    public final CommuterFareItem juniorHighSchool;
    public final List<UnsupportedCommuterFareSection> unsupportedSections;

    // Used by the serializer; the bits of seen mark which elements were present.
    public CommuterFare(int seen, CommuterFareItem commuting, CommuterFareItem offPeakCommuting, CommuterFareItem university, CommuterFareItem highSchool, CommuterFareItem juniorHighSchool, List<UnsupportedCommuterFareSection> unsupportedSections) {
        if (61 != (seen & 61)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 61, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.commuting = commuting;
        this.offPeakCommuting = (seen & 2) == 0 ? null : offPeakCommuting;
        this.university = university;
        this.highSchool = highSchool;
        this.juniorHighSchool = juniorHighSchool;
        this.unsupportedSections = unsupportedSections;
    }

    public CommuterFare(CommuterFareItem commuting, CommuterFareItem offPeakCommuting, CommuterFareItem university, CommuterFareItem highSchool, CommuterFareItem juniorHighSchool, List<UnsupportedCommuterFareSection> unsupportedSections) {
        Intrinsics.checkNotNullParameter(commuting, "commuting");
        Intrinsics.checkNotNullParameter(university, "university");
        Intrinsics.checkNotNullParameter(highSchool, "highSchool");
        Intrinsics.checkNotNullParameter(juniorHighSchool, "juniorHighSchool");
        Intrinsics.checkNotNullParameter(unsupportedSections, "unsupportedSections");
        this.commuting = commuting;
        this.offPeakCommuting = offPeakCommuting;
        this.university = university;
        this.highSchool = highSchool;
        this.juniorHighSchool = juniorHighSchool;
        this.unsupportedSections = unsupportedSections;
    }

    public static final Parcelable.Creator<CommuterFare> CREATOR = new CommuterFareCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    // offPeakCommuting is written behind a presence flag; the list is written size first.
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.commuting.writeToParcel(out, flags);
        if (this.offPeakCommuting == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.offPeakCommuting.writeToParcel(out, flags);
        }
        this.university.writeToParcel(out, flags);
        this.highSchool.writeToParcel(out, flags);
        this.juniorHighSchool.writeToParcel(out, flags);
        out.writeInt(this.unsupportedSections.size());
        for (UnsupportedCommuterFareSection section : this.unsupportedSections) {
            section.writeToParcel(out, flags);
        }
    }

    public static final class CommuterFareCreator implements Parcelable.Creator<CommuterFare> {
        @Override
        public final CommuterFare createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CommuterFareItem commuting = CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem offPeakCommuting = parcel.readInt() == 0 ? null : CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem university = CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem highSchool = CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem juniorHighSchool = CommuterFareItem.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            ArrayList<UnsupportedCommuterFareSection> sections = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                sections.add(UnsupportedCommuterFareSection.CREATOR.createFromParcel(parcel));
            }
            return new CommuterFare(commuting, offPeakCommuting, university, highSchool, juniorHighSchool, sections);
        }

        @Override
        public final CommuterFare[] newArray(int size) {
            return new CommuterFare[size];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommuterFare)) {
            return false;
        }
        CommuterFare other = (CommuterFare) obj;
        if (!Intrinsics.areEqual(this.commuting, other.commuting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offPeakCommuting, other.offPeakCommuting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.university, other.university)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highSchool, other.highSchool)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.juniorHighSchool, other.juniorHighSchool)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unsupportedSections, other.unsupportedSections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.commuting.hashCode();
        result = (result * 31) + (this.offPeakCommuting == null ? 0 : this.offPeakCommuting.hashCode());
        result = (result * 31) + this.university.hashCode();
        result = (result * 31) + this.highSchool.hashCode();
        result = (result * 31) + this.juniorHighSchool.hashCode();
        return (result * 31) + this.unsupportedSections.hashCode();
    }

    @Override
    public final String toString() {
        return "CommuterFare(commuting=" + this.commuting + ", offPeakCommuting=" + this.offPeakCommuting + ", university=" + this.university + ", highSchool=" + this.highSchool + ", juniorHighSchool=" + this.juniorHighSchool + ", unsupportedSections=" + this.unsupportedSections + ")";
    }

    public static final class Companion {
        public final KSerializer<CommuterFare> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommuterFare> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("commuting", false);
            pluginGeneratedSerialDescriptor.addElement("offPeakCommuting", true);
            pluginGeneratedSerialDescriptor.addElement("university", false);
            pluginGeneratedSerialDescriptor.addElement("highSchool", false);
            pluginGeneratedSerialDescriptor.addElement("juniorHighSchool", false);
            pluginGeneratedSerialDescriptor.addElement("unsupportedSections", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final CommuterFare deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object commuting = null;
            Object offPeakCommuting = null;
            Object university = null;
            Object highSchool = null;
            Object juniorHighSchool = null;
            Object unsupportedSections = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        commuting = input.decodeSerializableElement(serialDescriptor, 0, CommuterFareItem.$serializer.INSTANCE, commuting);
                        seen |= 1;
                        break;
                    case 1:
                        offPeakCommuting = input.decodeNullableSerializableElement(serialDescriptor, 1, CommuterFareItem.$serializer.INSTANCE, offPeakCommuting);
                        seen |= 2;
                        break;
                    case 2:
                        university = input.decodeSerializableElement(serialDescriptor, 2, CommuterFareItem.$serializer.INSTANCE, university);
                        seen |= 4;
                        break;
                    case 3:
                        highSchool = input.decodeSerializableElement(serialDescriptor, 3, CommuterFareItem.$serializer.INSTANCE, highSchool);
                        seen |= 8;
                        break;
                    case 4:
                        juniorHighSchool = input.decodeSerializableElement(serialDescriptor, 4, CommuterFareItem.$serializer.INSTANCE, juniorHighSchool);
                        seen |= 16;
                        break;
                    case 5:
                        unsupportedSections = input.decodeSerializableElement(serialDescriptor, 5, new ArrayListSerializer(UnsupportedCommuterFareSection.$serializer.INSTANCE), unsupportedSections);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new CommuterFare(seen, (CommuterFareItem) commuting, (CommuterFareItem) offPeakCommuting, (CommuterFareItem) university, (CommuterFareItem) highSchool, (CommuterFareItem) juniorHighSchool, (List<UnsupportedCommuterFareSection>) unsupportedSections);
        }

        @Override
        public final void serialize(Encoder encoder, CommuterFare value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, CommuterFareItem.$serializer.INSTANCE, value.commuting);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.offPeakCommuting != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, CommuterFareItem.$serializer.INSTANCE, value.offPeakCommuting);
            }
            output.encodeSerializableElement(serialDescriptor, 2, CommuterFareItem.$serializer.INSTANCE, value.university);
            output.encodeSerializableElement(serialDescriptor, 3, CommuterFareItem.$serializer.INSTANCE, value.highSchool);
            output.encodeSerializableElement(serialDescriptor, 4, CommuterFareItem.$serializer.INSTANCE, value.juniorHighSchool);
            output.encodeSerializableElement(serialDescriptor, 5, new ArrayListSerializer(UnsupportedCommuterFareSection.$serializer.INSTANCE), value.unsupportedSections);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{CommuterFareItem.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(CommuterFareItem.$serializer.INSTANCE), CommuterFareItem.$serializer.INSTANCE, CommuterFareItem.$serializer.INSTANCE, CommuterFareItem.$serializer.INSTANCE, new ArrayListSerializer(UnsupportedCommuterFareSection.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
