/*
 * Describes one train car as a name plus a TransportCongestionLevel, serialized with
 * kotlinx.serialization. The $serializer writes the name as element 0 and the level as element 1
 * under the serial name congestionRate. It reads them back in any order, setting a presence bit
 * for each, and hands that mask to the constructor, which refuses input lacking either one.
 * Companion.serializer() returns that shared serializer.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;


import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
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
public final class TrainCar {

    public static final Companion Companion = new Companion();

    public final String name;

    /**
     * Read from and written to the serial element named congestionRate, so encoded data uses that
     * key for this field.
     */
    public final TransportCongestionLevel congestionLevel;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainCar)) {
            return false;
        }
        TrainCar trainCar = (TrainCar) obj;
        // The name uses null-tolerant equality, while the level is compared by identity.
        if (!Intrinsics.areEqual(this.name, trainCar.name)) {
            return false;
        }
        if (this.congestionLevel != trainCar.congestionLevel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes name*31 + level, and both must be non-null. For example, a name hash of 2 and a
        // level hash of 5 give 67.
        return this.congestionLevel.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the field name congestionLevel, not the serial key.
        StringBuilder sb = new StringBuilder("TrainCar(name=");
        sb.append(this.name);
        sb.append(", congestionLevel=");
        sb.append(this.congestionLevel);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<TrainCar> serializer() {
            // Returns the single shared serializer.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indices name 0 and congestionRate 1 map to mask bits 1 and 2.
     */
    public static final class $serializer implements GeneratedSerializer<TrainCar> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 2 must match the two addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TrainCar", $serializer, 2);
            generatedDescriptor.addElement("name", false);
            // This serial name, not the Java field name, is the key that input must carry.
            generatedDescriptor.addElement("congestionRate", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches element indices: the string serializer for name, then the level's
            // own serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, TransportCongestionLevel.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrainCar deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            Object congestionLevel = null;
            String name = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop, and indices 0 and 1 set bits 1 and 2.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The previous value is passed in in case the index repeats.
                    congestionLevel = compositeDecoder.decodeSerializableElement(descriptor, 1, TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                    seenFields |= 2;
                } else {
                    // Only indices 0 and 1 are accepted.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The cast passes on null, so a missing level is caught by the mask check.
            return new TrainCar(seenFields, name, (TransportCongestionLevel) congestionLevel);
        }

        @Override
        public final void serialize(Encoder encoder, TrainCar trainCar) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainCar, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, trainCar.name);
            // Both elements are required and written every time, in index order.
            compositeEncoder.encodeSerializableElement(descriptor, 1, TransportCongestionLevel.$serializer.INSTANCE, trainCar.congestionLevel);
            compositeEncoder.endStructure(descriptor);
        }
    }

    // Bit mask of decoded fields; both are required.
    public TrainCar(int seenFields, String name, TransportCongestionLevel congestionLevel) {
        // Mask 3 needs bits 1 and 2. For example, input with only a name gives 1; since 1 & 3 = 1
        // ≠ 3, a missing-field exception is thrown.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the helper throws.
            throw null;
        }
        this.name = name;
        this.congestionLevel = congestionLevel;
    }
}
