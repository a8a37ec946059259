/*
 * Describes one train by a name and a line identifier, both required, as a value object that can
 * be parcelled on Android and serialized with kotlinx.serialization. In the parcel form the two
 * strings are written with name first and lineId second, and the ShinkansenType creator reads back
 * one such pair for each list entry. The $serializer singleton encodes the two strings as elements
 * 0 and 1. When decoding, it tracks which elements arrived in a bitmask, and the bitmask
 * constructor checks that mask before it builds the object.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class ShinkansenTypeTrain implements Parcelable {
    /**
     * Line identifier; although it is declared first, it comes second in the parcel and is element
     * 1 when serialized.
     */
    public final String lineId;
    public final String name;

    /**
     * Parameter order is name then lineId, which is the order in which createFromParcel must
     * supply the strings.
     */
    public ShinkansenTypeTrain(String name, String lineId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lineId, "lineId");
        this.name = name;
        this.lineId = lineId;
    }

    public static final class ShinkansenTypeTrainCreator implements Parcelable.Creator<ShinkansenTypeTrain> {
        @Override
        public final ShinkansenTypeTrain createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes name and the
            // second becomes lineId, matching the write order in writeToParcel.
            return new ShinkansenTypeTrain(parcel.readString(), parcel.readString());
        }

        @Override
        public final ShinkansenTypeTrain[] newArray(int i) {
            return new ShinkansenTypeTrain[i];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written into the parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShinkansenTypeTrain)) {
            return false;
        }
        ShinkansenTypeTrain shinkansenTypeTrain = (ShinkansenTypeTrain) obj;
        // Two trains are equal only when both name and lineId match, so one line can hold several
        // trains with different names.
        if (!Intrinsics.areEqual(this.name, shinkansenTypeTrain.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.lineId, shinkansenTypeTrain.lineId);
    }

    public final int hashCode() {
        // Example: name "a" (97) and lineId "b" (98) give 97 * 31 + 98 = 3105, while swapping the
        // two strings gives 98 * 31 + 97 = 3135.
        return this.lineId.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "ShinkansenTypeTrain(name=" + this.name + ", lineId=" + this.lineId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel carries no keys and relies on position alone, so this write order must stay
        // in step with createFromParcel and with the list loop in ShinkansenType.
        parcel.writeString(this.name);
        parcel.writeString(this.lineId);
    }

    public static final class $serializer implements GeneratedSerializer<ShinkansenTypeTrain> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The addElement order makes name index 0 and lineId index 1; false marks both as not
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("lineId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // One string serializer serves both elements and is listed once per element, in index
            // order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public final ShinkansenTypeTrain deserialize(Decoder decoder) {
            String lineId;
            String name;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            String name2 = null;
            compositeDecoder.decodeSequentially();
            boolean decoding = true;

            lineId = null;
            // Bit 0 marks name and bit 1 marks lineId; after both arrive the mask is 3.
            int seen2 = 0;

            while (true) {
                if (!decoding) {
                    name = name2;
                    break;
                }
                // -1 ends the loop; an index outside 0 and 1 throws UnknownFieldException; a
                // repeated index overwrites the earlier string.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    name2 = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen2 |= 1;
                } else if (decodeElementIndex == 1) {
                    lineId = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen2 |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // A payload with only lineId leaves seen at 2, and 2 & 3 is not 3, so the constructor
            // below throws the missing-field error.
            return new ShinkansenTypeTrain(seen2, name, lineId);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ShinkansenTypeTrain value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Encodes elements in the descriptor's index order, the same order in which
            // deserialize maps indices to fields.
            beginStructure.encodeStringElement(descriptor2, 0, value.name);
            beginStructure.encodeStringElement(descriptor2, 1, value.lineId);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShinkansenTypeTrain> CREATOR = new ShinkansenTypeTrainCreator();

    public static final class Companion {
        public final KSerializer<ShinkansenTypeTrain> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with its bitmask; the mask is checked before either field is assigned.
     */
    public ShinkansenTypeTrain(int seen, String name, String lineId) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above throws; this statement ends the branch for Java's flow analysis, so
            // the final fields are set only past the check.
            throw null;
        }
        this.name = name;
        this.lineId = lineId;
    }
}
