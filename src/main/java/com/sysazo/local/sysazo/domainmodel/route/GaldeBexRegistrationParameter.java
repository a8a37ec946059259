/*
 * Carries a pass number, a name, a GaldeBexGroup and a list of CommuterFareSection entries, and
 * can cross boundaries in two ways. As an Android Parcelable, writeToParcel flattens the fields in
 * a fixed order and the nested creator reads them back in that same order. As a
 * kotlinx.serialization type, $serializer (reached through Companion.serializer()) encodes all
 * four elements and decodes them into the bitmask constructor, which demands every element. The
 * public four-argument constructor rejects null for any field. equals, hashCode and toString cover
 * all four fields.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import app.core.ConstantMappers;
import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection;
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup;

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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class GaldeBexRegistrationParameter implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android uses this to rebuild instances and arrays from a Parcel, so it must read exactly
     * what writeToParcel writes.
     */
    public static final Parcelable.Creator<GaldeBexRegistrationParameter> CREATOR = new GaldeBexRegistrationParameterCreator();

    public final String passNo;

    public final String passName;

    public final GaldeBexGroup passGroup;

    public final List<CommuterFareSection> sections;

    // Used by the serializer; seen is the bitmask of decoded fields, all four are required.
    public GaldeBexRegistrationParameter(int seen, String passNo, String passName, GaldeBexGroup passGroup, List sections) {
        // All four bits 1, 2, 4 and 8 must be set. seen 15 passes, while input without passGroup
        // gives seen 1|2|8 = 11, 11 & 15 is 11, and this branch throws.
        if (15 != (seen & 15)) {
            // The exception names each required element whose bit is missing. The throw after it
            // only ends this path, so the final fields stay unassigned on it.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.passNo = passNo;
        this.passName = passName;
        this.passGroup = passGroup;
        this.sections = sections;
    }

    public GaldeBexRegistrationParameter(String passNo, String passName, GaldeBexGroup passGroup, List<CommuterFareSection> sections) {
        // A null argument fails here with an exception naming the parameter. This also stops
        // createFromParcel when Parcel.readString returns null for a field.
        Intrinsics.checkNotNullParameter(passNo, "passNo");
        Intrinsics.checkNotNullParameter(passName, "passName");
        Intrinsics.checkNotNullParameter(passGroup, "passGroup");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.passNo = passNo;
        this.passName = passName;
        this.passGroup = passGroup;
        this.sections = sections;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaldeBexRegistrationParameter)) {
            return false;
        }
        GaldeBexRegistrationParameter galdeBexRegistrationParameter = (GaldeBexRegistrationParameter) obj;
        if (!Intrinsics.areEqual(this.passNo, galdeBexRegistrationParameter.passNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passName, galdeBexRegistrationParameter.passName)) {
            return false;
        }
        // Identity comparison is enough because GaldeBexGroup is an enum (it has name() and
        // valueOf).
        if (this.passGroup != galdeBexRegistrationParameter.passGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, galdeBexRegistrationParameter.sections)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes ((h(passNo)*31 + h(passName))*31 + h(passGroup))*31 + h(sections), covering the
        // same fields in the same order that equals compares them. No field is null-checked here.
        int iCombineHash = (this.passNo.hashCode() * 31 + this.passName.hashCode()) * 31;
        return this.sections.hashCode() + ((this.passGroup.hashCode() + iCombineHash) * 31);
    }

    public final String toString() {
        String no = this.passNo;
        String name = this.passName;
        GaldeBexGroup galdeBexGroup = this.passGroup;
        List<CommuterFareSection> list = this.sections;
        StringBuilder sbConcatFive = ConstantMappers.concatFive("GaldeBexRegistrationParameter(passNo=", no, ", passName=", name, ", passGroup=");
        // passGroup and the list are printed through their own toString.
        sbConcatFive.append(galdeBexGroup);
        sbConcatFive.append(", sections=");
        sbConcatFive.append(list);
        sbConcatFive.append(")");
        return sbConcatFive.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.passNo);
        parcel.writeString(this.passName);
        // The group is stored by constant name, so reading it back depends on that name still
        // existing in GaldeBexGroup.
        parcel.writeString(this.passGroup.name());
        // createFromParcel reads an int count right after the three strings, so that count must
        // come before the sections yielded here. With two sections, the parcel holds 2 followed by
        // each section's own parcel data.
        Iterator itWriteSizeAndIterate = EnumHelpers.writeSizeAndIterate(this.sections, parcel);
        while (itWriteSizeAndIterate.hasNext()) {
            ((CommuterFareSection) itWriteSizeAndIterate.next()).writeToParcel(parcel, i);
        }
    }

    public static final class GaldeBexRegistrationParameterCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String passNo = parcel.readString();
            String passName = parcel.readString();
            // valueOf throws IllegalArgumentException when the string names no constant, and
            // NullPointerException when the string is null.
            GaldeBexGroup passGroup = GaldeBexGroup.valueOf(parcel.readString());
            int size = parcel.readInt();
            // The list is pre-sized to the count read. A count of 0 gives an empty list and the
            // loop body never runs, while a negative count makes the ArrayList constructor throw.
            ArrayList arrayList = new ArrayList(size);
            int index = 0;
            // Each section consumes its own data through CommuterFareSection.CREATOR, in the same
            // order writeToParcel produced it.
            while (index != size) {
                arrayList.add(CommuterFareSection.CREATOR.createFromParcel(parcel)); index++;
            }
            return new GaldeBexRegistrationParameter(passNo, passName, passGroup, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Returns an empty typed array of length i, for unparceling arrays of this type.
            return new GaldeBexRegistrationParameter[i];
        }
    }

    public static final class Companion {
        public final KSerializer<GaldeBexRegistrationParameter> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GaldeBexRegistrationParameter> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Elements are indexed by addElement order: passNo 0, passName 1, passGroup 2,
            // sections 3. Every flag is false, so all four must appear in serialized input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.GaldeBexRegistrationParameter", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("passNo", false);
            pluginGeneratedSerialDescriptor.addElement("passName", false);
            pluginGeneratedSerialDescriptor.addElement("passGroup", false);
            pluginGeneratedSerialDescriptor.addElement("sections", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final GaldeBexRegistrationParameter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Object sections = null;
            boolean reading = true;
            Object passGroup = null;
            String passNo = null;
            String passName = null;
            int seen = 0;
            while (reading) {
                // -1 ends the loop. Every other known index sets bit 1 << index, and the
                // constructor checks those bits against 15.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The strings are decoded as non-nullable, unlike the optional String fields
                    // of GaldeBexInfo.
                    passNo = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    passName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The group is read with GaldeBexGroup's own serializer, so its serialized
                    // form is whatever that serializer defines, separate from the constant name
                    // used on the Parcel path.
                    passGroup = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, GaldeBexGroup.$serializer.INSTANCE, passGroup);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices past 3 are rejected, not skipped.
                        throw new UnknownFieldException(index);
                    }
                    sections = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(CommuterFareSection.$serializer.INSTANCE), sections);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new GaldeBexRegistrationParameter(seen, passNo, passName, (GaldeBexGroup) passGroup, (List) sections);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, GaldeBexRegistrationParameter galdeBexRegistrationParameter) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(galdeBexRegistrationParameter, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Every element is written unconditionally, since the descriptor marks none as
            // optional.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, galdeBexRegistrationParameter.passNo);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, galdeBexRegistrationParameter.passName);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, GaldeBexGroup.$serializer.INSTANCE, galdeBexRegistrationParameter.passGroup);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(CommuterFareSection.$serializer.INSTANCE), galdeBexRegistrationParameter.sections);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor indices. Unlike GaldeBexInfo, no entry is wrapped
            // as nullable, which matches the non-null encode and decode calls.
            return new KSerializer[]{stringSerializer, stringSerializer, GaldeBexGroup.$serializer.INSTANCE, new ArrayListSerializer(CommuterFareSection.$serializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
