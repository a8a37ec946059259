/*
 * Holds one route section's identifiers and names plus an optional transport direction, and moves
 * it through two formats: an Android Parcel and kotlinx.serialization. Both public constructors
 * derive startAndGoalNames by joining the departure and torveRa names with 〜, using the
 * placeholder 不明 for a null or empty name. The parcel path goes back through the plain
 * constructor, so it derives that label again, while the serializer path can carry the label
 * explicitly. The nested $serializer records which elements it decoded in a bitmask and passes it
 * to the mask constructor. equals, hashCode and toString cover the eight constructor fields but
 * not the label.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Immutable: every field is final and set once in a constructor, so startAndGoalNames matches the
 * names it was built from unless the serializer supplied a different value.
 */
@Serializable
public final class GaldeBexSection implements Parcelable {

    /**
     * Single shared holder whose serializer() hands out the generated $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * The only field the constructor null-checks and the only element the descriptor marks as
     * required; hashCode dereferences it without a null check for that reason.
     */
    public final String sectionNumber;

    public final String departureNodeId;

    public final String departureNodeName;

    public final String torveRaId;

    public final String torveRaName;

    public final String linkId;

    public final String linkName;

    /**
     * Nullable; in a parcel it is preceded by a 0/1 presence int and stored by enum name, so
     * reading back a parcel whose name matches no constant fails in valueOf.
     */
    public final TransportDirectionType direction;

    /**
     * Derived display label; it is not written to the parcel and is ignored by equals, hashCode
     * and toString, so two sections that differ only here compare equal.
     */
    public final String startAndGoalNames;


    public GaldeBexSection(String sectionNumber, String departureNodeId, String departureNodeName, String torveRaId, String torveRaName, String linkId, String linkName, TransportDirectionType direction) {
        // A null sectionNumber throws here before any field is set; the other seven arguments may
        // be null.
        Intrinsics.checkNotNullParameter(sectionNumber, "sectionNumber");
        this.sectionNumber = sectionNumber;
        this.departureNodeId = departureNodeId;
        this.departureNodeName = departureNodeName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        this.linkId = linkId;
        this.linkName = linkName;
        this.direction = direction;
        // A null or empty start name falls back to the placeholder; e.g. departureNodeName "A"
        // with torveRaName null gives "A〜不明", and "" with "B" gives "不明〜B".
        String startName = this.departureNodeName;
        if (startName == null || startName.length() == 0) {
            startName = "不明";
        }
        // The goal side starts from the placeholder and replaces it only with a non-empty name,
        // which gives the same result as the start-side check.
        String arrivalName = this.torveRaName;
        String goalName = "不明";
        if (arrivalName != null && arrivalName.length() != 0) {
            goalName = arrivalName;
        }
        this.startAndGoalNames = startName + "〜" + goalName;
    }

    // Used by the serializer; the bits of i mark which fields were present in the input.
    public GaldeBexSection(int i, String sectionNumber, String departureNodeId, String departureNodeName, String torveRaId, String torveRaName, String linkId, String linkName, TransportDirectionType direction, String startAndGoalNames) {
        // Bit 1 (sectionNumber) is the one required bit; when it is absent the helper throws
        // MissingFieldException, and the throw null ends the branch so no final field is left
        // unassigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sectionNumber = sectionNumber;
        // Each absent optional element (bits 2 through 128) becomes null, whatever argument was
        // passed for it.
        if ((i & 2) == 0) {
            this.departureNodeId = null;
        } else {
            this.departureNodeId = departureNodeId;
        }
        if ((i & 4) == 0) {
            this.departureNodeName = null;
        } else {
            this.departureNodeName = departureNodeName;
        }
        if ((i & 8) == 0) {
            this.torveRaId = null;
        } else {
            this.torveRaId = torveRaId;
        }
        if ((i & 16) == 0) {
            this.torveRaName = null;
        } else {
            this.torveRaName = torveRaName;
        }
        if ((i & 32) == 0) {
            this.linkId = null;
        } else {
            this.linkId = linkId;
        }
        if ((i & 64) == 0) {
            this.linkName = null;
        } else {
            this.linkName = linkName;
        }
        if ((i & 128) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
        // Bit 256 means the input carried startAndGoalNames, and it is then kept verbatim even if
        // it disagrees with the names; e.g. i = 5 (bits 1 and 4) skips this and derives the label
        // from departureNodeName with goal 不明.
        if ((i & 256) != 0) {
            this.startAndGoalNames = startAndGoalNames;
            return;
        }
        // Same derivation as the plain constructor; it, that constructor and the comparison in
        // serialize must stay identical, or omitted labels will decode differently from how they
        // were encoded.
        String startName = this.departureNodeName;
        if (startName == null || startName.length() == 0) {
            startName = "不明";
        }
        String arrivalName = this.torveRaName;
        String goalName = (arrivalName == null || arrivalName.length() == 0) ? "不明" : arrivalName;
        this.startAndGoalNames = startName + "〜" + goalName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes seven strings and then a presence int for direction, in the exact order CREATOR
        // reads them; startAndGoalNames is not written because the constructor used on read
        // derives it again.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.sectionNumber);
        out.writeString(this.departureNodeId);
        out.writeString(this.departureNodeName);
        out.writeString(this.torveRaId);
        out.writeString(this.torveRaName);
        out.writeString(this.linkId);
        out.writeString(this.linkName);
        TransportDirectionType transportDirectionType = this.direction;
        // 0 marks a null direction and no name follows; 1 is followed by the constant's name.
        if (transportDirectionType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(transportDirectionType.name());
        }
    }

    public static final class Companion {

        public final KSerializer<GaldeBexSection> serializer() {
            return GaldeBexSection.$serializer.INSTANCE;
        }
    }

    /**
     * Compares the seven strings with null-aware equality and direction by identity, which
     * suffices for enum constants; startAndGoalNames is ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaldeBexSection)) {
            return false;
        }
        GaldeBexSection galdeBexSection = (GaldeBexSection) obj;
        if (!Intrinsics.areEqual(this.sectionNumber, galdeBexSection.sectionNumber) || !Intrinsics.areEqual(this.departureNodeId, galdeBexSection.departureNodeId) || !Intrinsics.areEqual(this.departureNodeName, galdeBexSection.departureNodeName) || !Intrinsics.areEqual(this.torveRaId, galdeBexSection.torveRaId) || !Intrinsics.areEqual(this.torveRaName, galdeBexSection.torveRaName) || !Intrinsics.areEqual(this.linkId, galdeBexSection.linkId) || !Intrinsics.areEqual(this.linkName, galdeBexSection.linkName)) {
            return false;
        }
        return this.direction == galdeBexSection.direction;
    }

    public int hashCode() {
        // Folds the same eight fields that equals uses, multiplying by 31 and using 0 for each
        // null, so equal sections hash alike.
        int hashCode = this.sectionNumber.hashCode() * 31;
        String departureId = this.departureNodeId;
        int hashCode2 = (hashCode + (departureId == null ? 0 : departureId.hashCode())) * 31;
        String departureName = this.departureNodeName;
        int hashCode3 = (hashCode2 + (departureName == null ? 0 : departureName.hashCode())) * 31;
        String arrivalId = this.torveRaId;
        int hashCode4 = (hashCode3 + (arrivalId == null ? 0 : arrivalId.hashCode())) * 31;
        String arrivalName = this.torveRaName;
        int hashCode5 = (hashCode4 + (arrivalName == null ? 0 : arrivalName.hashCode())) * 31;
        String link = this.linkId;
        int hashCode6 = (hashCode5 + (link == null ? 0 : link.hashCode())) * 31;
        String linkTitle = this.linkName;
        int hashCode7 = (hashCode6 + (linkTitle == null ? 0 : linkTitle.hashCode())) * 31;
        TransportDirectionType transportDirectionType = this.direction;
        return hashCode7 + (transportDirectionType != null ? transportDirectionType.hashCode() : 0);
    }

    /**
     * Leaves out startAndGoalNames, matching equals and hashCode.
     */
    public String toString() {
        return "GaldeBexSection(sectionNumber=" + this.sectionNumber + ", departureNodeId=" + this.departureNodeId + ", departureNodeName=" + this.departureNodeName + ", torveRaId=" + this.torveRaId + ", torveRaName=" + this.torveRaName + ", linkId=" + this.linkId + ", linkName=" + this.linkName + ", direction=" + this.direction + ")";
    }

    /**
     * Rebuilds each section through the plain constructor, so a parcelled section always carries
     * the derived label, even one that was deserialized with a custom label.
     */
    public static final Parcelable.Creator<GaldeBexSection> CREATOR = new Parcelable.Creator<GaldeBexSection>() {
        @Override
        public final GaldeBexSection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what lines these reads up with
            // writeToParcel's order; a 0 flag yields null without reading a name string.
            return new GaldeBexSection(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : TransportDirectionType.valueOf(parcel.readString()));
        }

        @Override
        public final GaldeBexSection[] newArray(int size) {
            return new GaldeBexSection[size];
        }
    };

    public static final class $serializer implements GeneratedSerializer<GaldeBexSection> {

        /**
         * Built once in the static block; element index n here is the index used in deserialize,
         * serialize and childSerializers, and it is also presence bit 1 << n (index 8 gives 256).
         */
        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // Nine elements; only sectionNumber is registered as non-optional, which matches the
            // mask constructor's single required bit.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.GaldeBexSection", INSTANCE, 9);
            pluginDescriptor.addElement("sectionNumber", false);
            pluginDescriptor.addElement("departureNodeId", true);
            pluginDescriptor.addElement("departureNodeName", true);
            pluginDescriptor.addElement("torveRaId", true);
            pluginDescriptor.addElement("torveRaName", true);
            pluginDescriptor.addElement("linkId", true);
            pluginDescriptor.addElement("linkName", true);
            pluginDescriptor.addElement("direction", true);
            pluginDescriptor.addElement("startAndGoalNames", true);
            descriptor = pluginDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor; sectionNumber and startAndGoalNames use a
            // non-nullable string serializer, the other strings are nullable, and direction uses
            // the enum's own serializer wrapped as nullable.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(TransportDirectionType.$serializer.INSTANCE),
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public GaldeBexSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // These locals collect each element as it arrives, and i gathers the presence bits
            // that the mask constructor checks.
            Object direction = null;
            int i = 0;
            boolean reading = true;
            Object departureNodeId = null;
            Object linkName = null;
            Object departureNodeName = null;
            Object torveRaId = null;
            Object torveRaName = null;
            Object linkId = null;
            String sectionNumber = null;
            String startAndGoalNames = null;
            // Loops until decodeElementIndex returns -1 for the end of the structure; an index
            // outside 0 to 8 throws UnknownFieldException, and a repeated element overwrites its
            // earlier value, which nullable decodes also receive as the previous value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        sectionNumber = input.decodeStringElement(descriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        departureNodeId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, departureNodeId);
                        i |= 2;
                        continue;
                    case 2:
                        departureNodeName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, departureNodeName);
                        i |= 4;
                        continue;
                    case 3:
                        torveRaId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, torveRaId);
                        i |= 8;
                        continue;
                    case 4:
                        torveRaName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, torveRaName);
                        i |= 16;
                        continue;
                    case 5:
                        linkId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, linkId);
                        i |= 32;
                        continue;
                    case 6:
                        linkName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, linkName);
                        i |= 64;
                        continue;
                    case 7:
                        direction = input.decodeNullableSerializableElement(descriptor, 7, TransportDirectionType.$serializer.INSTANCE, direction);
                        i |= 128;
                        continue;
                    case 8:
                        startAndGoalNames = input.decodeStringElement(descriptor, 8);
                        i |= 256;
                        // break only leaves the switch, so the loop goes on to the next index just
                        // as the continue in the other cases does.
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The bitmask lets absent optional fields become null and an absent label be derived;
            // each cast matches the serializer that decoded that slot.
            return new GaldeBexSection(i, sectionNumber, (String) departureNodeId, (String) departureNodeName, (String) torveRaId, (String) torveRaName, (String) linkId, (String) linkName, (TransportDirectionType) direction, startAndGoalNames);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, GaldeBexSection galdeBexSection) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(galdeBexSection, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // sectionNumber is always written because decoding requires it.
            output.encodeStringElement(descriptor, 0, galdeBexSection.sectionNumber);
            // Null optional fields are skipped unless the format asks for defaults; decoding an
            // omitted element yields the same null, so the value round-trips.
            if (output.shouldEncodeElementDefault(descriptor, 1) || galdeBexSection.departureNodeId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, galdeBexSection.departureNodeId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || galdeBexSection.departureNodeName != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, galdeBexSection.departureNodeName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || galdeBexSection.torveRaId != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, galdeBexSection.torveRaId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || galdeBexSection.torveRaName != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, galdeBexSection.torveRaName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || galdeBexSection.linkId != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, galdeBexSection.linkId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || galdeBexSection.linkName != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, galdeBexSection.linkName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || galdeBexSection.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 7, TransportDirectionType.$serializer.INSTANCE, galdeBexSection.direction);
            }

            // startAndGoalNames is only written when it differs from the value derived from the node names.
            String startName = galdeBexSection.departureNodeName;
            if (startName == null || startName.length() == 0) {
                startName = "不明";
            }
            String arrivalName = galdeBexSection.torveRaName;
            String goalName = "不明";
            if (!(arrivalName == null || arrivalName.length() == 0)) {
                goalName = arrivalName;
            }
            String currentNames = galdeBexSection.startAndGoalNames;
            StringBuilder builder = new StringBuilder();
            builder.append(startName);
            builder.append("〜");
            builder.append(goalName);
            // When defaults are not encoded, a label equal to the derived one, e.g. "A〜B" for
            // names A and B, is omitted and rebuilt on decode, while a label that differs is
            // written so that it survives.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(currentNames, builder.toString())) {
                output.encodeStringElement(descriptor, 8, galdeBexSection.startAndGoalNames);
            }
            output.endStructure(descriptor);
        }
    }
}
