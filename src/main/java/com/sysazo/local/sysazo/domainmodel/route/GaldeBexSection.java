package com.sysazo.local.sysazo.domainmodel.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.v0_2;

import bb.CoroutineLauncher;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.SerializationErrors;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

import b9.EmptySerializers;

/**
 * A commuter-pass route section that can be sent through a Parcel and through
 * kotlinx.serialization. Of its fields, only sectionNumber must be present; the rest are optional.
 * startAndGoalNames is display text built from the two node names.
 */
@k_2
public final class GaldeBexSection implements Parcelable {

    public static final Companion Companion = new Companion();

    public final String sectionNumber;

    public final String departureNodeId;

    public final String departureNodeName;

    public final String torveRaId;

    public final String torveRaName;

    public final String linkId;

    public final String linkName;

    public final TransportDirectionType direction;

    /**
     * startAndGoalNames takes no part in equals, hashCode, toString or the Parcel form. Two
     * sections can therefore compare equal while holding different values here.
     */
    public final String startAndGoalNames;


    public GaldeBexSection(String sectionNumber, String departureNodeId, String departureNodeName, String torveRaId, String torveRaName, String linkId, String linkName, TransportDirectionType direction) {
        d0_2.S(sectionNumber, "sectionNumber");
        this.sectionNumber = sectionNumber;
        this.departureNodeId = departureNodeId;
        this.departureNodeName = departureNodeName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        this.linkId = linkId;
        this.linkName = linkName;
        this.direction = direction;
        // A null or empty name falls back to the fixed placeholder on each side independently. For
        // example, departure "A" and arrival "" give "A〜不明".
        String startName = this.departureNodeName;
        if (startName == null || startName.length() == 0) {
            startName = "不明";
        }
        String arrivalName = this.torveRaName;
        String goalName = "不明";
        if (arrivalName != null && arrivalName.length() != 0) {
            goalName = arrivalName;
        }
        this.startAndGoalNames = startName + "〜" + goalName;
    }

    // Used by the serializer; the bits of i mark which fields were present in the input.
    public GaldeBexSection(int i, String sectionNumber, String departureNodeId, String departureNodeName, String torveRaId, String torveRaName, String linkId, String linkName, TransportDirectionType direction, String startAndGoalNames) {
        // sectionNumber (bit 1) is the only required element, and the helper reports it as
        // missing. The throw that follows keeps the final fields definitely assigned on this path.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sectionNumber = sectionNumber;
        // A cleared bit means the element was absent. The field becomes null whatever argument was
        // passed, so the mask alone decides presence, not the argument's value.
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
        // A startAndGoalNames value read from input wins even if it disagrees with the node names.
        // Only when it is absent is the value rebuilt, with the same rule as the main constructor.
        if ((i & 256) != 0) {
            this.startAndGoalNames = startAndGoalNames;
            return;
        }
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        d0_2.S(out, "out");
        // The write order must match the read order in CREATOR: seven strings, then direction.
        // startAndGoalNames is not written, and the reading side rebuilds it from the node names.
        out.writeString(this.sectionNumber);
        out.writeString(this.departureNodeId);
        out.writeString(this.departureNodeName);
        out.writeString(this.torveRaId);
        out.writeString(this.torveRaName);
        out.writeString(this.linkId);
        out.writeString(this.linkName);
        // direction is written as a presence int (0 means null) followed by the enum constant
        // name. The name must stay a constant of TransportDirectionType, because valueOf rejects
        // unknown names on read.
        TransportDirectionType transportDirectionType = this.direction;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaldeBexSection)) {
            return false;
        }
        GaldeBexSection galdeBexSection = (GaldeBexSection) obj;
        // The eight constructor fields are compared here, matching hashCode. startAndGoalNames is
        // deliberately outside both.
        if (!d0_2.z(this.sectionNumber, galdeBexSection.sectionNumber) || !d0_2.z(this.departureNodeId, galdeBexSection.departureNodeId) || !d0_2.z(this.departureNodeName, galdeBexSection.departureNodeName) || !d0_2.z(this.torveRaId, galdeBexSection.torveRaId) || !d0_2.z(this.torveRaName, galdeBexSection.torveRaName) || !d0_2.z(this.linkId, galdeBexSection.linkId) || !d0_2.z(this.linkName, galdeBexSection.linkName)) {
            return false;
        }
        return this.direction == galdeBexSection.direction;
    }

    public int hashCode() {
        // Each step uses the usual 31 multiplier, and a null field contributes 0. sectionNumber is
        // dereferenced directly, so it must never be null here.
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

    public String toString() {
        return "GaldeBexSection(sectionNumber=" + this.sectionNumber + ", departureNodeId=" + this.departureNodeId + ", departureNodeName=" + this.departureNodeName + ", torveRaId=" + this.torveRaId + ", torveRaName=" + this.torveRaName + ", linkId=" + this.linkId + ", linkName=" + this.linkName + ", direction=" + this.direction + ")";
    }

    public static final Parcelable.Creator<GaldeBexSection> CREATOR = new Parcelable.Creator<GaldeBexSection>() {
        @Override
        public final GaldeBexSection createFromParcel(Parcel parcel) {
            d0_2.S(parcel, "parcel");
            // The reads follow writeToParcel's order. The enum name is read only when the presence
            // int is nonzero.
            return new GaldeBexSection(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : TransportDirectionType.valueOf(parcel.readString()));
        }

        @Override
        public final GaldeBexSection[] newArray(int size) {
            return new GaldeBexSection[size];
        }
    };

    public static final class $serializer implements a0<GaldeBexSection> {

        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // There are nine elements. Descriptor index n pairs with mask bit 1 << n, e.g. index 8
            // with 256. Only sectionNumber is marked non-optional.
            x0_2 pluginDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.GaldeBexSection", INSTANCE, 9);
            pluginDescriptor.k("sectionNumber", false);
            pluginDescriptor.k("departureNodeId", true);
            pluginDescriptor.k("departureNodeName", true);
            pluginDescriptor.k("torveRaId", true);
            pluginDescriptor.k("torveRaName", true);
            pluginDescriptor.k("linkId", true);
            pluginDescriptor.k("linkName", true);
            pluginDescriptor.k("direction", true);
            pluginDescriptor.k("startAndGoalNames", true);
            descriptor = pluginDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries are positional and must line up with descriptor indices 0 to 8. Index 7
            // is the nullable direction.
            return new KSerializer[]{
                    j1_2.a,
                    CoroutineLauncher.nullable(j1_2.a),
                    CoroutineLauncher.nullable(j1_2.a),
                    CoroutineLauncher.nullable(j1_2.a),
                    CoroutineLauncher.nullable(j1_2.a),
                    CoroutineLauncher.nullable(j1_2.a),
                    CoroutineLauncher.nullable(j1_2.a),
                    CoroutineLauncher.nullable(TransportDirectionType.$serializer.INSTANCE),
                    j1_2.a
            };
        }

        @Override
        public GaldeBexSection deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            p30.a_2 input = decoder.b_6(descriptor);
            input.t();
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
            // The loop reads elements until index -1. Each element read sets its bit, so the mask
            // constructor knows what arrived. An unexpected index throws.
            while (reading) {
                int index = input.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        sectionNumber = input.q(descriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        departureNodeId = input.j(descriptor, 1, j1_2.a, departureNodeId);
                        i |= 2;
                        continue;
                    case 2:
                        departureNodeName = input.j(descriptor, 2, j1_2.a, departureNodeName);
                        i |= 4;
                        continue;
                    case 3:
                        torveRaId = input.j(descriptor, 3, j1_2.a, torveRaId);
                        i |= 8;
                        continue;
                    case 4:
                        torveRaName = input.j(descriptor, 4, j1_2.a, torveRaName);
                        i |= 16;
                        continue;
                    case 5:
                        linkId = input.j(descriptor, 5, j1_2.a, linkId);
                        i |= 32;
                        continue;
                    case 6:
                        linkName = input.j(descriptor, 6, j1_2.a, linkName);
                        i |= 64;
                        continue;
                    case 7:
                        direction = input.j(descriptor, 7, TransportDirectionType.$serializer.INSTANCE, direction);
                        i |= 128;
                        continue;
                    case 8:
                        startAndGoalNames = input.q(descriptor, 8);
                        i |= 256;
                        break;
                    default:
                        throw new o_2(index);
                }
            }
            input.c(descriptor);
            // An explicit null for an optional element still sets its bit. The constructor then
            // stores that null rather than applying a default.
            return new GaldeBexSection(i, sectionNumber, (String) departureNodeId, (String) departureNodeName, (String) torveRaId, (String) torveRaName, (String) linkId, (String) linkName, (TransportDirectionType) direction, startAndGoalNames);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, GaldeBexSection galdeBexSection) {
            d0_2.S(encoder, "encoder");
            d0_2.S(galdeBexSection, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            output.Y(descriptor, 0, galdeBexSection.sectionNumber);
            // An optional field that is null is left out unless the first check on output holds.
            // On decoding, an omitted element comes back as null through the mask constructor.
            if (output.B(descriptor) || galdeBexSection.departureNodeId != null) {
                output.K(descriptor, 1, j1_2.a, galdeBexSection.departureNodeId);
            }
            if (output.B(descriptor) || galdeBexSection.departureNodeName != null) {
                output.K(descriptor, 2, j1_2.a, galdeBexSection.departureNodeName);
            }
            if (output.B(descriptor) || galdeBexSection.torveRaId != null) {
                output.K(descriptor, 3, j1_2.a, galdeBexSection.torveRaId);
            }
            if (output.B(descriptor) || galdeBexSection.torveRaName != null) {
                output.K(descriptor, 4, j1_2.a, galdeBexSection.torveRaName);
            }
            if (output.B(descriptor) || galdeBexSection.linkId != null) {
                output.K(descriptor, 5, j1_2.a, galdeBexSection.linkId);
            }
            if (output.B(descriptor) || galdeBexSection.linkName != null) {
                output.K(descriptor, 6, j1_2.a, galdeBexSection.linkName);
            }
            if (output.B(descriptor) || galdeBexSection.direction != null) {
                output.K(descriptor, 7, TransportDirectionType.$serializer.INSTANCE, galdeBexSection.direction);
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
            // With names "A" and "B" and a stored value of "A〜B", nothing is written, and decoding
            // rebuilds "A〜B". A stored value that differs is written, so it survives the round
            // trip.
            if (output.B(descriptor) || !d0_2.z(currentNames, builder.toString())) {
                output.Y(descriptor, 8, galdeBexSection.startAndGoalNames);
            }
            output.c(descriptor);
        }
    }
}
