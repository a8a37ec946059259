/*
 * Holds an immutable pair of ints, recordNumber and begin, that can be passed through Android
 * Parcels and through kotlinx.serialization. On the Parcel path, writeToParcel writes recordNumber
 * then begin, and ActualDurationCreator reads them back in that same order into the two-argument
 * constructor. On the serialization path, $serializer writes elements 0 and 1 and reads them in
 * whatever order the decoder gives. It records which fields arrived in a bitmask, and the
 * three-argument constructor then rejects input that lacks either field. Both directions depend on
 * the element names and indices built in the serializer's static block.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import android.os.Parcel;
import android.os.Parcelable;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;






@Serializable
public final class ActualDuration implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ActualDuration> CREATOR = new ActualDurationCreator();

    /**
     * 記録番号
     */
    public final int recordNumber;

    public final int begin;

    public ActualDuration(int recordNumber, int begin) {
        this.recordNumber = recordNumber;
        this.begin = begin;
    }

    @Override
    public final String toString() {
        return "ActualDuration(recordNumber=" + recordNumber + ", begin=" + begin + ")";
    }

    // Used by the serializer; seen is a bitmask of the fields that were read.
    public ActualDuration(int seen, int recordNumber, int begin) {
        // Bit 1 marks recordNumber and bit 2 marks begin, so both must be set. For example, input
        // with only recordNumber gives seen = 1, and 1 & 3 = 1 ≠ 3, so a missing-field exception
        // naming this descriptor is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.recordNumber = recordNumber;
        this.begin = begin;
    }

    /**
     * Returns 0 because the Parcel carries only two plain ints and no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActualDuration)) {
            return false;
        }
        ActualDuration actualDuration = (ActualDuration) other;
        if (this.recordNumber != actualDuration.recordNumber) {
            return false;
        }
        return begin == actualDuration.begin;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (recordNumber 2, begin 5) hashes to 2 * 31 +
        // 5 = 67. The hash uses the same two fields that equals compares.
        int i = Integer.hashCode(this.recordNumber) * 31;
        return Integer.hashCode(this.begin) + i;
    }


    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The creator reads the ints in this order, so swapping these two writes would swap the
        // fields on the way back.
        parcel.writeInt(this.recordNumber);
        parcel.writeInt(this.begin);
    }

    public static final class Companion {

        public final KSerializer<ActualDuration> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ActualDurationCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readInt fills recordNumber and
            // the second fills begin, matching writeToParcel.
            return new ActualDuration(parcel.readInt(), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new ActualDuration[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<ActualDuration> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the element indices, with recordNumber at 0 and begin at 1.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public ActualDuration deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            int begin = 0;
            int recordNumber = 0;
            int seen = 0;
            // The decoder reports each element's index, so fields may arrive in any order, and any
            // field left unread stays 0 with its bit unset.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    recordNumber = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 has no matching field in this class.
                    throw new UnknownFieldException(index);
                } else {
                    begin = input.decodeIntElement(desc, 1);
                    seen |= 2;
                }
            }
            input.endStructure(desc);
            // The bitmask goes to the checking constructor, which throws if either field never
            // arrived.
            return new ActualDuration(seen, recordNumber, begin);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ActualDuration value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Indices 0 and 1 must match the element order registered in the descriptor.
            output.encodeIntElement(desc, 0, value.recordNumber);
            output.encodeIntElement(desc, 1, value.begin);
            output.endStructure(desc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.ActualDuration", INSTANCE, 2);
            // false marks the element as not optional, which is why the constructor requires both
            // bits.
            serialDescriptor.addElement("recordNumber", false);
            serialDescriptor.addElement("begin", false);
            descriptor = serialDescriptor;
        }
    }
}
