/*
 * Models a box record with a size label, three dimensions, a total count and an empty count, and
 * moves it either through kotlinx.serialization or through an Android Parcel. Decoding goes
 * through $serializer.deserialize, which gathers six elements in any order, marks each in a bit
 * mask and passes the mask to the mask-taking constructor. That constructor throws unless all six
 * were read. Parcel transfer pairs writeToParcel with CREATOR.createFromParcel, which reads the
 * same fields in the same order and builds the object with the plain constructor, the one that
 * rejects a null size. Neither path checks the ints, so negative values or an empty count above
 * the total are stored as given.
 */
package com.sysazo.local.sysazo.domainmodel.poi.spot;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class VelviVexBox implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VelviVexBox> CREATOR = new CREATOR();
    public final String size;
    public final int height;
    public final int width;
    public final int depth;
    public final int totalBoxCount;
    public final int emptyBoxCount;

    @Override
    public final int describeContents() {
        // A value of 0 means no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public final String toString() {
        String size = this.size;
        int height = this.height;
        int width = this.width;
        int depth = this.depth;
        int totalBoxCount = this.totalBoxCount;
        int emptyBoxCount = this.emptyBoxCount;
        StringBuilder builder = new StringBuilder();
        builder.append("VelviVexBox(size=");
        builder.append(size);
        builder.append(", height=");
        builder.append(height);
        builder.append(", width=");
        builder.append(width).append(", depth=").append(depth).append(", totalBoxCount=");
        builder.append(totalBoxCount).append(", emptyBoxCount=").append(emptyBoxCount).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Runs the 31-multiplier chain over size and then the five ints in field order. Int
        // overflow wraps as Java arithmetic does and never throws.
        int partial = ((this.size.hashCode() * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.width)) * 31;
        int withDepth = (partial + Integer.hashCode(this.depth)) * 31;
        return Integer.hashCode(this.emptyBoxCount) + ((withDepth + Integer.hashCode(this.totalBoxCount)) * 31);
    }

    /**
     * size is compared with Intrinsics.areEqual and the five ints by direct comparison, stopping
     * at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelviVexBox)) {
            return false;
        }
        VelviVexBox velviVexBox = (VelviVexBox) obj;
        if (!Intrinsics.areEqual(this.size, velviVexBox.size)) {
            return false;
        }
        if (this.height != velviVexBox.height) {
            return false;
        }
        if (this.width != velviVexBox.width) {
            return false;
        }
        if (this.depth != velviVexBox.depth) {
            return false;
        }
        if (this.totalBoxCount != velviVexBox.totalBoxCount) {
            return false;
        }
        return this.emptyBoxCount == velviVexBox.emptyBoxCount;
    }

    // All six fields are required; seen holds one bit per decoded field.
    public VelviVexBox(int seen, String size, int height, int width, int depth, int totalBoxCount, int emptyBoxCount) {
        // The required mask 63 covers bits 0-5. Example: seen = 31 has every element but
        // emptyBoxCount (value 32), so 31 & 63 = 31 and the missing-field exception is raised
        // instead of the default 0 being stored.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.height = height;
        this.width = width;
        this.depth = depth;
        this.totalBoxCount = totalBoxCount;
        this.emptyBoxCount = emptyBoxCount;
    }

    /**
     * Writes size and then the five ints. createFromParcel reads in exactly this order, so adding
     * or reordering a field requires changing both; flags is not used.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.size);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.totalBoxCount);
        parcel.writeInt(this.emptyBoxCount);
    }

    public static final class Companion {
        public final KSerializer<VelviVexBox> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<VelviVexBox> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per index: a string for size, then five ints in the descriptor's
            // order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final VelviVexBox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result is ignored; reading always goes through the index loop.
            input.decodeSequentially();
            boolean reading = true;
            String size = null;
            int seen = 0;
            // The ints start at 0, but a 0 left by a missing element never reaches an object,
            // because the constructor rejects the incomplete mask.
            int height = 0;
            int width = 0;
            int depth = 0;
            int totalBoxCount = 0;
            int emptyBoxCount = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // A result of -1 ends the loop, and indices 0-5 each set one field and one bit.
                // Any other index raises UnknownFieldException, and a repeated element overwrites
                // the earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        size = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        height = input.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        width = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        depth = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        totalBoxCount = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        emptyBoxCount = input.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask is checked before any field is stored.
            return new VelviVexBox(seen, size, height, width, depth, totalBoxCount, emptyBoxCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, VelviVexBox velviVexBox) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(velviVexBox, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All six elements are required, so each is written every time, in index order.
            output.encodeStringElement(serialDescriptor, 0, velviVexBox.size);
            output.encodeIntElement(serialDescriptor, 1, velviVexBox.height);
            output.encodeIntElement(serialDescriptor, 2, velviVexBox.width);
            output.encodeIntElement(serialDescriptor, 3, velviVexBox.depth);
            output.encodeIntElement(serialDescriptor, 4, velviVexBox.totalBoxCount);
            output.encodeIntElement(serialDescriptor, 5, velviVexBox.emptyBoxCount);
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // Declares six elements, none flagged optional, matching the constructor's required
            // mask of 63.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexBox", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("size", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("depth", false);
            pluginGeneratedSerialDescriptor.addElement("totalBoxCount", false);
            pluginGeneratedSerialDescriptor.addElement("emptyBoxCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Rebuilds a VelviVexBox from a Parcel filled by writeToParcel.
     */
    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them: size, height, width, depth, totalBoxCount, emptyBoxCount.
            // A null string from the parcel is rejected by the constructor's size check.
            return new VelviVexBox(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        /**
         * Called by the Parcel machinery to size typed arrays; every slot of the returned array
         * starts as null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new VelviVexBox[size];
        }
    }

    /**
     * Plain constructor used by CREATOR and by other code. Unlike the mask constructor it checks
     * size for null, and no int value is range-checked.
     */
    public VelviVexBox(String size, int height, int width, int depth, int totalBoxCount, int emptyBoxCount) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.size = size;
        this.height = height;
        this.width = width;
        this.depth = depth;
        this.totalBoxCount = totalBoxCount;
        this.emptyBoxCount = emptyBoxCount;
    }
}
