/*
 * Bundles the commuter pass fares of one route: a required item for each of four pass tabs, an
 * optional off-peak item and the uncovered sections. It also holds two page addresses, fareUrl
 * (required) and fareTopUrl (optional), and a list of report sections. An instance moves by two
 * routes. Parcelable requires writeToParcel and CommuterFareCreator to handle fields in one fixed
 * order. The nested $serializer maps the nine fields to indices 0 to 8 and checks the required
 * ones through a bit set in the int-first constructor. offPeakCommuting and fareTopUrl are the two
 * fields the plain constructor lets be null.
 */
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Commuter pass fares of a route: one item per pass tab (commuting, university, high school,
 * junior high school), the off-peak commuting pass when offered, and the sections no pass covers.
 * fareUrl and fareTopUrl are the fare web pages; fareReport is the sections sent with a pass
 * registration.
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
    public final String fareUrl;
    public final String fareTopUrl;
    public final List<CommuterFareSection> fareReport;

    // Used by the serializer; the bits of seen mark which elements were present.
    public CommuterFare(int seen, CommuterFareItem commuting, CommuterFareItem offPeakCommuting, CommuterFareItem university, CommuterFareItem highSchool, CommuterFareItem juniorHighSchool, List<UnsupportedCommuterFareSection> unsupportedSections, String fareUrl, String fareTopUrl, List<CommuterFareSection> fareReport) {
        // Mask 381 is 1+4+8+16+32+64+256, the bits of the seven required elements. Bits 2
        // (offPeakCommuting) and 128 (fareTopUrl) are left out because those two are optional. For
        // example, seen 317 lacks bit 64, meaning fareUrl was absent: 317 & 381 = 317, not 381, so
        // the call throws.
        if (381 != (seen & 381)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 381, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.commuting = commuting;
        // An absent optional element defaults to null, whatever value the decode loop left.
        this.offPeakCommuting = (seen & 2) == 0 ? null : offPeakCommuting;
        this.university = university;
        this.highSchool = highSchool;
        this.juniorHighSchool = juniorHighSchool;
        this.unsupportedSections = unsupportedSections;
        this.fareUrl = fareUrl;
        this.fareTopUrl = (seen & 128) == 0 ? null : fareTopUrl;
        this.fareReport = fareReport;
    }

    /**
     * Rejects null for every argument except offPeakCommuting and fareTopUrl.
     */
    public CommuterFare(CommuterFareItem commuting, CommuterFareItem offPeakCommuting, CommuterFareItem university, CommuterFareItem highSchool, CommuterFareItem juniorHighSchool, List<UnsupportedCommuterFareSection> unsupportedSections, String fareUrl, String fareTopUrl, List<CommuterFareSection> fareReport) {
        Intrinsics.checkNotNullParameter(commuting, "commuting");
        Intrinsics.checkNotNullParameter(university, "university");
        Intrinsics.checkNotNullParameter(highSchool, "highSchool");
        Intrinsics.checkNotNullParameter(juniorHighSchool, "juniorHighSchool");
        Intrinsics.checkNotNullParameter(unsupportedSections, "unsupportedSections");
        Intrinsics.checkNotNullParameter(fareUrl, "fareUrl");
        Intrinsics.checkNotNullParameter(fareReport, "fareReport");
        this.commuting = commuting;
        this.offPeakCommuting = offPeakCommuting;
        this.university = university;
        this.highSchool = highSchool;
        this.juniorHighSchool = juniorHighSchool;
        this.unsupportedSections = unsupportedSections;
        this.fareUrl = fareUrl;
        this.fareTopUrl = fareTopUrl;
        this.fareReport = fareReport;
    }

    /**
     * Rebuilds instances from the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<CommuterFare> CREATOR = new CommuterFareCreator();

    @Override
    public final int describeContents() {
        // No file descriptors are involved, so this returns 0.
        return 0;
    }

    // offPeakCommuting is written behind a presence flag; the list is written size first.
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nested item writes itself inline with no marker. The reader must therefore call
        // CommuterFareItem.CREATOR at the same points and in the same order.
        this.commuting.writeToParcel(out, flags);
        // Flag 0 means no off-peak item follows; flag 1 means the item's own fields come next.
        // Without the flag, the reader could not tell whether the next data belongs to
        // offPeakCommuting or to university.
        if (this.offPeakCommuting == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.offPeakCommuting.writeToParcel(out, flags);
        }
        this.university.writeToParcel(out, flags);
        this.highSchool.writeToParcel(out, flags);
        this.juniorHighSchool.writeToParcel(out, flags);
        // The size goes first so the reader knows how many records to read; for example, two
        // sections write 2, followed by two section records.
        out.writeInt(this.unsupportedSections.size());
        for (UnsupportedCommuterFareSection section : this.unsupportedSections) {
            section.writeToParcel(out, flags);
        }
        // writeString accepts null, which also covers the optional fareTopUrl on the next line.
        out.writeString(this.fareUrl);
        out.writeString(this.fareTopUrl);
        // Uses the same size-then-records layout as unsupportedSections.
        out.writeInt(this.fareReport.size());
        for (CommuterFareSection section : this.fareReport) {
            section.writeToParcel(out, flags);
        }
    }

    public static final class CommuterFareCreator implements Parcelable.Creator<CommuterFare> {
        @Override
        public final CommuterFare createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in exactly the order writeToParcel writes them. Changing one side
            // without the other shifts every later field.
            CommuterFareItem commuting = CommuterFareItem.CREATOR.createFromParcel(parcel);
            // The int read here is the presence flag written ahead of offPeakCommuting.
            CommuterFareItem offPeakCommuting = parcel.readInt() == 0 ? null : CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem university = CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem highSchool = CommuterFareItem.CREATOR.createFromParcel(parcel);
            CommuterFareItem juniorHighSchool = CommuterFareItem.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // Capacity is taken from the size just read, and the loop then reads that many
            // records.
            ArrayList<UnsupportedCommuterFareSection> sections = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                sections.add(UnsupportedCommuterFareSection.CREATOR.createFromParcel(parcel));
            }
            String fareUrl = parcel.readString();
            String fareTopUrl = parcel.readString();
            int reportSize = parcel.readInt();
            ArrayList<CommuterFareSection> fareReport = new ArrayList<>(reportSize);
            for (int i = 0; i < reportSize; i++) {
                fareReport.add(CommuterFareSection.CREATOR.createFromParcel(parcel));
            }
            // Goes through the plain constructor, so its null checks also apply to data read from
            // a parcel.
            return new CommuterFare(commuting, offPeakCommuting, university, highSchool, juniorHighSchool, sections, fareUrl, fareTopUrl, fareReport);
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
        // Each field is compared with null-safe equality in declaration order, stopping at the
        // first difference.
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
        if (!Intrinsics.areEqual(this.fareUrl, other.fareUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareTopUrl, other.fareTopUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareReport, other.fareReport)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination over all nine fields in declaration order. The two
        // nullable fields add 0 when null, which keeps this consistent with equals.
        int result = this.commuting.hashCode();
        result = (result * 31) + (this.offPeakCommuting == null ? 0 : this.offPeakCommuting.hashCode());
        result = (result * 31) + this.university.hashCode();
        result = (result * 31) + this.highSchool.hashCode();
        result = (result * 31) + this.juniorHighSchool.hashCode();
        result = (result * 31) + this.unsupportedSections.hashCode();
        result = (result * 31) + this.fareUrl.hashCode();
        result = (result * 31) + (this.fareTopUrl == null ? 0 : this.fareTopUrl.hashCode());
        return (result * 31) + this.fareReport.hashCode();
    }

    @Override
    public final String toString() {
        return "CommuterFare(commuting=" + this.commuting + ", offPeakCommuting=" + this.offPeakCommuting + ", university=" + this.university + ", highSchool=" + this.highSchool + ", juniorHighSchool=" + this.juniorHighSchool + ", unsupportedSections=" + this.unsupportedSections + ", fareUrl=" + this.fareUrl + ", fareTopUrl=" + this.fareTopUrl + ", fareReport=" + this.fareReport + ")";
    }

    public static final class Companion {
        public final KSerializer<CommuterFare> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Its descriptor fixes the names, indices and optionality shared by
     * deserialize, serialize and childSerializers, so all three must stay in step.
     */
    public static final class $serializer implements GeneratedSerializer<CommuterFare> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("commuting", false);
            // true marks offPeakCommuting as optional; fareTopUrl is the only other optional
            // element.
            pluginGeneratedSerialDescriptor.addElement("offPeakCommuting", true);
            pluginGeneratedSerialDescriptor.addElement("university", false);
            pluginGeneratedSerialDescriptor.addElement("highSchool", false);
            pluginGeneratedSerialDescriptor.addElement("juniorHighSchool", false);
            pluginGeneratedSerialDescriptor.addElement("unsupportedSections", false);
            pluginGeneratedSerialDescriptor.addElement("fareUrl", false);
            pluginGeneratedSerialDescriptor.addElement("fareTopUrl", true);
            pluginGeneratedSerialDescriptor.addElement("fareReport", false);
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
            String fareUrl = null;
            Object fareTopUrl = null;
            Object fareReport = null;
            int seen = 0;
            boolean reading = true;
            // Reads elements in the order the decoder reports them until it returns -1, setting
            // bit 1 << index for each; for example, index 5 sets 32. Any index above 8 throws
            // UnknownFieldException.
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
                        // Nullable decode, so an explicit null is accepted and still counts as
                        // present.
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
                    case 6:
                        fareUrl = input.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        fareTopUrl = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, fareTopUrl);
                        seen |= 128;
                        break;
                    case 8:
                        fareReport = input.decodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer(CommuterFareSection.$serializer.INSTANCE), fareReport);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Hands the bit set and the decoded values to the int-first constructor. That
            // constructor rejects any missing required element and sets absent optional ones to
            // null.
            return new CommuterFare(seen, (CommuterFareItem) commuting, (CommuterFareItem) offPeakCommuting, (CommuterFareItem) university, (CommuterFareItem) highSchool, (CommuterFareItem) juniorHighSchool, (List<UnsupportedCommuterFareSection>) unsupportedSections, fareUrl, (String) fareTopUrl, (List<CommuterFareSection>) fareReport);
        }

        @Override
        public final void serialize(Encoder encoder, CommuterFare value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Required elements are always written, in index order.
            output.encodeSerializableElement(serialDescriptor, 0, CommuterFareItem.$serializer.INSTANCE, value.commuting);
            // A null offPeakCommuting is left out unless the format is set to encode defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.offPeakCommuting != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, CommuterFareItem.$serializer.INSTANCE, value.offPeakCommuting);
            }
            output.encodeSerializableElement(serialDescriptor, 2, CommuterFareItem.$serializer.INSTANCE, value.university);
            output.encodeSerializableElement(serialDescriptor, 3, CommuterFareItem.$serializer.INSTANCE, value.highSchool);
            output.encodeSerializableElement(serialDescriptor, 4, CommuterFareItem.$serializer.INSTANCE, value.juniorHighSchool);
            output.encodeSerializableElement(serialDescriptor, 5, new ArrayListSerializer(UnsupportedCommuterFareSection.$serializer.INSTANCE), value.unsupportedSections);
            output.encodeStringElement(serialDescriptor, 6, value.fareUrl);
            // The same rule applies to a null fareTopUrl.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.fareTopUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.fareTopUrl);
            }
            output.encodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer(CommuterFareSection.$serializer.INSTANCE), value.fareReport);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Holds one serializer per element, in index order; the two optional fields get
            // nullable wrappers.
            return new KSerializer[]{CommuterFareItem.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(CommuterFareItem.$serializer.INSTANCE), CommuterFareItem.$serializer.INSTANCE, CommuterFareItem.$serializer.INSTANCE, CommuterFareItem.$serializer.INSTANCE, new ArrayListSerializer(UnsupportedCommuterFareSection.$serializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(CommuterFareSection.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
