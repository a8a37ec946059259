/*
 * Holds up to three optional commuter fares, for one, three and six months, and moves them between
 * an Android Parcel and kotlinx.serialization formats. Any slot may be null. In the Parcel layout
 * each slot gets an int flag, 0 for absent and 1 for present followed by the fare's float. The
 * serializer leaves a null slot out unless the format asks for defaults, and leaves a slot that is
 * absent from the input as null. The $serializer decodes fields in any order, records the ones it
 * saw in a bit mask and hands that mask to the mask-taking constructor, which keeps only the
 * flagged values. CommuterFareInfoDetail and CommuterFareItem nest this class in both their Parcel
 * and serial forms.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class CommuterFareInfo implements Parcelable {
    /**
     * Each fare slot is nullable, and null means that period has no fare; equals, hashCode,
     * writeToParcel and both serializer directions all accept it.
     */
    public final Fare oneMonth;
    public final Fare threeMonths;
    public final Fare sixMonths;
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CommuterFareInfo> CREATOR = new ParcelCreator();

    /**
     * Used by the $serializer. Bit 1 of seen stands for oneMonth, 2 for threeMonths and 4 for
     * sixMonths. A field whose bit is clear is set to null even if an argument was passed, so seen
     * = 5 keeps oneMonth and sixMonths and leaves threeMonths null.
     */
    public CommuterFareInfo(int seen, Fare oneMonth, Fare threeMonths, Fare sixMonths) {
        // No field is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.oneMonth = null;
        } else {
            this.oneMonth = oneMonth;
        }
        if ((seen & 2) == 0) {
            this.threeMonths = null;
        } else {
            this.threeMonths = threeMonths;
        }
        if ((seen & 4) == 0) {
            this.sixMonths = null;
        } else {
            this.sixMonths = sixMonths;
        }
    }

    /**
     * Plain constructor for app code; none of the three fares is checked, so each may be null.
     */
    public CommuterFareInfo(Fare fare, Fare fare2, Fare fare3) {
        this.oneMonth = fare;
        this.threeMonths = fare2;
        this.sixMonths = fare3;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommuterFareInfo)) {
            return false;
        }
        CommuterFareInfo commuterFareInfo = (CommuterFareInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls Fare.equals, so infos
        // with the same empty slots and equal present fares compare equal.
        return Intrinsics.areEqual(this.oneMonth, commuterFareInfo.oneMonth) && Intrinsics.areEqual(this.threeMonths, commuterFareInfo.threeMonths) && Intrinsics.areEqual(this.sixMonths, commuterFareInfo.sixMonths);
    }

    @Override
    public int hashCode() {
        Fare fare = this.oneMonth;
        // Each slot adds Float.hashCode of its fare value, or 0 when null, and the running total
        // is multiplied by 31 before the next slot is added. All three null gives 0, and only
        // oneMonth set gives its float hash times 961, wrapping on int overflow.
        int hashCode = (fare != null ? Float.hashCode(fare.value) : 0) * 31;
        Fare fare2 = this.threeMonths;
        int hashCode2 = (hashCode + (fare2 != null ? Float.hashCode(fare2.value) : 0)) * 31;
        Fare fare3 = this.sixMonths;
        return hashCode2 + (fare3 != null ? Float.hashCode(fare3.value) : 0);
    }

    @Override
    public String toString() {
        return "CommuterFareInfo(oneMonth=" + this.oneMonth + ", threeMonths=" + this.threeMonths + ", sixMonths=" + this.sixMonths + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Slots are written in the fixed order oneMonth, threeMonths, sixMonths, and ParcelCreator
        // reads them in that same order; changing the order on one side would misalign every later
        // value in the parcel.
        Fare fare = this.oneMonth;
        if (fare == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(fare.value);
        }
        Fare fare2 = this.threeMonths;
        if (fare2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(fare2.value);
        }
        Fare fare3 = this.sixMonths;
        if (fare3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(fare3.value);
        }
    }

    public static final class Companion {
        /**
         * Hands callers the single shared $serializer instance.
         */
        public final KSerializer<CommuterFareInfo> serializer() {
            return CommuterFareInfo.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CommuterFareInfo> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        @Override
        public CommuterFareInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object oneMonth = null;
            boolean reading = true;
            Object threeMonths = null;
            Object sixMonths = null;
            int seen = 0;
            // Reads element indexes until the decoder returns -1. Elements may arrive in any
            // order, and a repeated index replaces the earlier value. Any index outside 0 to 2
            // throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    seen |= 1;
                    oneMonth = input.decodeNullableSerializableElement(desc, 0, Fare.$serializer.INSTANCE, oneMonth);
                } else if (index == 1) {
                    seen |= 2;
                    threeMonths = input.decodeNullableSerializableElement(desc, 1, Fare.$serializer.INSTANCE, threeMonths);
                } else if (index == 2) {
                    seen |= 4;
                    sixMonths = input.decodeNullableSerializableElement(desc, 2, Fare.$serializer.INSTANCE, sixMonths);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // An element that never appeared leaves its bit clear, so the constructor stores null
            // for it; input holding only threeMonths gives seen = 2.
            return new CommuterFareInfo(seen, (Fare) oneMonth, (Fare) threeMonths, (Fare) sixMonths);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CommuterFareInfo commuterFareInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commuterFareInfo, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null slot is written only when shouldEncodeElementDefault returns true. Under
            // default settings a null fare is therefore left out, and decoding gives it back as
            // null because the element is optional.
            if (output.shouldEncodeElementDefault(desc, 0) || commuterFareInfo.oneMonth != null) {
                output.encodeNullableSerializableElement(desc, 0, Fare.$serializer.INSTANCE, commuterFareInfo.oneMonth);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || commuterFareInfo.threeMonths != null) {
                output.encodeNullableSerializableElement(desc, 1, Fare.$serializer.INSTANCE, commuterFareInfo.threeMonths);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || commuterFareInfo.sixMonths != null) {
                output.encodeNullableSerializableElement(desc, 2, Fare.$serializer.INSTANCE, commuterFareInfo.sixMonths);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Fare.$serializer serializer = Fare.$serializer.INSTANCE;
            // Each child serializer is the Fare serializer made nullable, listed in descriptor
            // index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Elements are added in index order 0, 1, 2, and passing true marks each one optional,
            // so input may lack any of them without a missing-field error.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfo", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("oneMonth", true);
            pluginGeneratedSerialDescriptor.addElement("threeMonths", true);
            pluginGeneratedSerialDescriptor.addElement("sixMonths", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CommuterFareInfo> {
        @Override // android.os.Parcelable.Creator
        public final CommuterFareInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so each flag is read just before
            // its own fare, in the order writeToParcel used. A flag of 0 gives null and consumes
            // no fare data.
            return new CommuterFareInfo(parcel.readInt() == 0 ? null : Fare.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Fare.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Fare.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final CommuterFareInfo[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new CommuterFareInfo[size];
        }
    }
}
