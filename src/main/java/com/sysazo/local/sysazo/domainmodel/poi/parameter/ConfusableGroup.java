/*
 * Wraps a single required string, groupId, and converts it two ways: through kotlinx.serialization
 * via the nested $serializer, which the Companion returns, and through Android Parcels via
 * CREATOR. When decoding, the serializer records the elements it read in a bitmask and passes it
 * to the mask-checking constructor. That constructor rejects input that lacks groupId, while the
 * public constructor rejects a null id directly. Equality, hashing and the parcel layout all
 * depend on groupId alone.
 */
package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ConfusableGroup implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ConfusableGroup> CREATOR = new ParcelCreator();
    /**
     * This is the only state and it is final, so an instance never changes after construction, and
     * equals and hashCode follow it alone.
     */
    public final String groupId;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public ConfusableGroup(int seen1, String groupId) {
        // Bit 0 stands for groupId. If the decoder never saw it, for example seen1 = 0, then 0 & 1
        // = 0 and the missing-field exception is thrown with the descriptor so it can name the
        // field. The helper throws, so the throw null after it is not reached.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupId = groupId;
    }

    @Override
    public final String toString() {
        return "ConfusableGroup(groupId=" + groupId + ")";
    }

    public ConfusableGroup(String groupId) {
        // Rejects a null id at construction, so hashCode, which calls groupId.hashCode() without a
        // guard, gets a non-null value on this path.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfusableGroup)) {
            return false;
        }
        ConfusableGroup other = (ConfusableGroup) o;
        // Compares ids with null-tolerant equality. The instanceof check above has already
        // excluded null and other classes.
        if (!Intrinsics.areEqual(groupId, other.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes exactly one string, and ParcelCreator reads back exactly one, so the two must
        // change together.
        out.writeString(groupId);
    }

    public static final class Companion {
        public final KSerializer<ConfusableGroup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ConfusableGroup> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // There is one element, index 0, named groupId, which is the key in the encoded form.
            // The false flag marks it required, matching bit 0 of the seen mask.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup", INSTANCE, 1);
            classDescriptor.addElement("groupId", false);
            descriptor = classDescriptor;
        }

        @Override
        public ConfusableGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int reading = 1;
            String groupId = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1, the end of the structure. Index 0 decodes
            // groupId and sets bit 0, and any other index throws UnknownFieldException. A repeated
            // groupId overwrites the earlier value.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    groupId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // An absent groupId is not caught in the loop. It is caught here, by the mask check in
            // the constructor.
            return new ConfusableGroup(seen, groupId);
        }

        @Override
        public void serialize(Encoder encoder, ConfusableGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // groupId is always written because it is required and has no default.
            output.encodeStringElement(descriptor, 0, value.groupId);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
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

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If readString yields null, the public constructor's non-null check throws instead of
            // building an instance.
            return new ConfusableGroup(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConfusableGroup[size];
        }
    }
}
