/*
 * Groups a Provider, an optional list of VelviVexBox entries and a ZonedDateTime update time into
 * one value with value equality. Provider and updateTime are required and non-null, while the list
 * may be null. Over Android Parcel the fields go in a fixed order, with a presence flag and a
 * count for the list, and VelviVexInfoCreator reads them back in that order. Over
 * kotlinx.serialization, $serializer decodes elements by index into a bit mask that the
 * four-argument constructor checks. updateTime goes through IsoZonedDateTimeSerializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.poi.detail.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class VelviVexInfo implements Parcelable {

    public final Provider provider;

    /**
     * Null and empty are distinct states. A null list is parceled as flag 0 with no count, an
     * empty list as flag 1 and count 0, and equals tells the two apart.
     */
    public final List<VelviVexBox> normalCoinLockers;

    public final ZonedDateTime updateTime;

    /**
     * Rejects a null provider or updateTime. The list reference is stored as given.
     */
    public VelviVexInfo(Provider provider, List<VelviVexBox> normalCoinLockers, ZonedDateTime updateTime) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.provider = provider;
        this.normalCoinLockers = normalCoinLockers;
        this.updateTime = updateTime;
    }

    // Used by the serializer; seen1 holds one bit per decoded field.
    public VelviVexInfo(int seen1, Provider provider, List normalCoinLockers, ZonedDateTime updateTime) {
        // provider (bit 0) and updateTime (bit 2) are required
        if (5 != (seen1 & 5)) {
            // Mask 5 is binary 101. Example: seen1 = 3 (provider and list) gives 3 & 5 = 1, not 5,
            // so decoding fails on the missing updateTime. seen1 = 5 passes, and the list stays
            // null.
            PluginExceptionsKt.throwMissingFieldException(seen1, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = provider;
        // Bit value 2 marks the list as read; without it the argument is ignored and the field is
        // set to null.
        if ((seen1 & 2) == 0) {
            this.normalCoinLockers = null;
        } else {
            this.normalCoinLockers = normalCoinLockers;
        }
        this.updateTime = updateTime;
    }

    public static final Parcelable.Creator<VelviVexInfo> CREATOR = new VelviVexInfoCreator();

    @Override
    public final String toString() {return "VelviVexInfo(provider=" + this.provider + ", normalCoinLockers=" + this.normalCoinLockers + ", updateTime=" + this.updateTime + ")";
    }

    @Override
    public final int hashCode() {return (this.provider.hashCode() * 31 + (this.normalCoinLockers == null ? 0 : this.normalCoinLockers.hashCode())) * 31 + this.updateTime.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (!(other instanceof VelviVexInfo)) {
            return false;
        } else {
            VelviVexInfo info = (VelviVexInfo)other;
            if (!Intrinsics.areEqual(this.provider, info.provider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.normalCoinLockers, info.normalCoinLockers)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updateTime, info.updateTime);
            }
        }
    }

    @Override
    public final int describeContents() {return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Provider's parcel data comes first, so createFromParcel must read it first.
        this.provider.writeToParcel(out, flags);
        List<VelviVexBox> lockers = this.normalCoinLockers;
        if (lockers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count precedes the boxes so the reader knows how many to read. For example, two
            // boxes write 1, then 2, then each box's own data.
            out.writeInt(lockers.size());
            Iterator iterator = lockers.iterator();

            while(iterator.hasNext()) {
                VelviVexBox box = (VelviVexBox)iterator.next();
                box.writeToParcel(out, flags);
            }
        }

        // Written as a Java Serializable, which the reader casts back to ZonedDateTime. It is the
        // last value and must stay last to match the read order.
        out.writeSerializable(this.updateTime);
    }

    public static final class VelviVexInfoCreator implements Parcelable.Creator {
        @Override
        public final java.lang.Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            List<VelviVexBox> normalCoinLockers;
            final Provider provider;
            provider = Provider.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                normalCoinLockers = null;
            } else {
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                int count = parcel.readInt();
                ArrayList<VelviVexBox> components = new ArrayList<>(count);
                int i = 0;
                while (true) {
                    // Reads exactly count boxes, each consuming its own parcel data in sequence.
                    if (i == count) {
                        break;
                    }
                    components.add(VelviVexBox.CREATOR.createFromParcel(parcel)); i++;
                }
                normalCoinLockers = components;
            }
            final ZonedDateTime updateTime = (ZonedDateTime) parcel.readSerializable();
            // The public constructor rechecks provider and updateTime, so a null updateTime read
            // back fails here.
            return new VelviVexInfo(provider, normalCoinLockers, updateTime);
        }

        @Override
        public final Object[] newArray(int size) {
            return new VelviVexInfo[size];
        }
    }

    public static final VelviVexInfo.Companion Companion = new VelviVexInfo.Companion();
    public static final class Companion {
        public Companion() {
        }
        public final KSerializer<VelviVexInfo> serializer() {
            return VelviVexInfo.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<VelviVexInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexInfo", INSTANCE, 3);
            // provider and updateTime are required (false) and only normalCoinLockers is optional,
            // matching mask 5 in the seen1 constructor.
            generatedDescriptor.addElement("provider", false);
            generatedDescriptor.addElement("normalCoinLockers", true);
            generatedDescriptor.addElement("updateTime", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public VelviVexInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object normalCoinLockers = null;
            int reading = 1;
            Object provider = null;
            Object updateTime = null;
            int seen = 0;
            while (reading != 0) {
                // Reads until decodeElementIndex returns -1. Index 0 ORs in 1, index 1 ORs in 2,
                // index 2 ORs in 4, and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            updateTime = input.decodeSerializableElement(descriptor, 2, IsoZonedDateTimeSerializer.INSTANCE, updateTime);
                            seen |= 4;
                            continue;
                        }
                        // A new list serializer is built on each call, and the decoded list may
                        // itself be null.
                        normalCoinLockers = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(VelviVexBox.$serializer.INSTANCE), normalCoinLockers);
                        seen |= 2;
                        continue;
                    }
                    provider = input.decodeSerializableElement(descriptor, 0, Provider.$serializer.INSTANCE, provider);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // If provider or updateTime never arrived, its bit is clear and the seen1 constructor
            // throws a missing-field exception before either null is stored.
            return new VelviVexInfo(seen, (Provider) provider, (List) normalCoinLockers, (ZonedDateTime) updateTime);
        }

        @Override
        public void serialize(Encoder encoder, VelviVexInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, Provider.$serializer.INSTANCE, value.provider);
            // A null list is left out unless the format encodes defaults. Decoding then leaves bit
            // value 2 clear, and the list comes back as null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.normalCoinLockers != null) {
                output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(VelviVexBox.$serializer.INSTANCE), value.normalCoinLockers);
            }
            // Both required elements are written unconditionally.
            output.encodeSerializableElement(descriptor, 2, IsoZonedDateTimeSerializer.INSTANCE, value.updateTime);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index-aligned with the descriptor: provider, then the nullable list of boxes, then
            // the ISO date-time serializer.
            return new KSerializer[]{Provider.$serializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(VelviVexBox.$serializer.INSTANCE)), IsoZonedDateTimeSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
