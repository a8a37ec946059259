/*
 * Holds one immutable distance/altitude sample and carries it two ways: as an Android Parcelable
 * through GradientSegmentCreator, and through kotlinx.serialization via the nested $serializer
 * that Companion.serializer() returns. Both paths write and read distance before altitude. The
 * serializer rebuilds instances through the mask-checking constructor, so a missing field throws
 * instead of defaulting to zero. Equality and hashing compare the two doubles with Double.compare
 * and Double.hashCode, so NaN equals NaN and 0.0 differs from -0.0.
 */
package com.sysazo.local.sysazo.domainmodel.route.gradient;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class GradientSegment implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<GradientSegment> CREATOR = new GradientSegmentCreator();

    public final double distance;

    public final double altitude;

    public GradientSegment(double distance, double altitude) {
        this.distance = distance;
        this.altitude = altitude;
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public GradientSegment(int i, double distance, double altitude) {
        // Bit 1 marks distance and bit 2 marks altitude, and both are required, so both low bits
        // of i must be set. For example i = 3 passes, while i = 1 (altitude never read) throws the
        // missing-field exception built from the descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this statement is never reached; it
            // only ends the branch so Java sees the final fields as definitely assigned.
            throw null;
        }
        this.distance = distance;
        this.altitude = altitude;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GradientSegment)) return false;
        GradientSegment other = (GradientSegment) object;
        // Double.compare is used instead of == so that two NaN values count as equal, which keeps
        // equals consistent with Double.hashCode in hashCode below.
        if (Double.compare(this.distance, other.distance) != 0) return false;
        if (Double.compare(this.altitude, other.altitude) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination: distance's hash times 31, plus altitude's
        // hash; the + 0 adds nothing.
        return Double.hashCode(this.altitude) + ((Double.hashCode(this.distance) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "GradientSegment(distance=" + this.distance + ", altitude=" + this.altitude + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order matters because createFromParcel reads the first double as distance and the
        // second as altitude.
        out.writeDouble(this.distance);
        out.writeDouble(this.altitude);
    }

    public static final class $serializer implements GeneratedSerializer<GradientSegment> {
        public static final GradientSegment.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One DoubleSerializer is returned per element, in descriptor index order: index 0 is
            // distance and index 1 is altitude.
            DoubleSerializer dVar = DoubleSerializer.INSTANCE;
            return new KSerializer[]{dVar, dVar};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GradientSegment.$serializer aVar = new GradientSegment.$serializer();
            INSTANCE = aVar;
            // The serial name is the fully qualified class name and the element count is 2; the
            // false flags mark neither element optional, which is why the mask constructor demands
            // both.
            PluginGeneratedSerialDescriptor dVar = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.gradient.GradientSegment", aVar, 2);
            dVar.addElement("distance", false);
            dVar.addElement("altitude", false);
            descriptor = dVar;
        }

        @Override
        public final void serialize(Encoder encoder, GradientSegment gradientSegment) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(gradientSegment, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 0, gradientSegment.distance);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, gradientSegment.altitude);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final GradientSegment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            int i = 1;
            double distance = 0.0d;
            double altitude = 0.0d;
            int seen = 0;
            // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order;
            // if one repeats, the later value wins. Each element sets its bit in seen, and any
            // index other than 0 or 1 throws UnknownFieldException.
            while (i != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    i = 0;
                } else if (decodeElementIndex == 0) {
                    distance = beginStructure.decodeDoubleElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    altitude = beginStructure.decodeDoubleElement(descriptor2, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The 0.0 starting values never reach callers, because the constructor throws unless
            // seen has both bits set.
            return new GradientSegment(seen, distance, altitude);
        }
    }

    public static final class Companion {
        public final KSerializer<GradientSegment> serializer() {
            return GradientSegment.$serializer.INSTANCE;
        }
    }

    public static final class GradientSegmentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble becomes distance,
            // matching the order in writeToParcel.
            return new GradientSegment(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int i) {
            return new GradientSegment[i];
        }
    }
}
