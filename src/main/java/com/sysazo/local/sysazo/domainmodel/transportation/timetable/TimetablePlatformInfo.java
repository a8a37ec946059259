/*
 * Holds a platform number and suffix as two required strings and converts them through
 * kotlinx.serialization. The nested $serializer decodes the elements by index, marks each in a bit
 * mask and passes the mask to the constructor, which throws when either string is absent.
 * Serialization writes both strings unconditionally in index order: number, then suffix.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlin.jvm.internal.Intrinsics;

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
public final class TimetablePlatformInfo {

    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<TimetablePlatformInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String number;
    public final String suffix;

    /**
     * The class's one constructor takes the decode mask, in which 3 is binary 11, one bit each for
     * number and suffix. seen = 1 (suffix absent) or seen = 2 (number absent) fails; only seen = 3
     * assigns both fields.
     */
    public TimetablePlatformInfo(int seen, String number, String suffix) {
        if (3 == (seen & 3)) {
            this.number = number;
            this.suffix = suffix;
            return;
        }
        // throwMissingFieldException raises MissingFieldException listing the absent element names
        // from the descriptor, so the throw below is never reached.
        PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Compares both strings with the null-safe Intrinsics.areEqual, number first.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetablePlatformInfo)) {
            return false;
        }
        TimetablePlatformInfo timetablePlatformInfo = (TimetablePlatformInfo) obj;
        if (!Intrinsics.areEqual(this.number, timetablePlatformInfo.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, timetablePlatformInfo.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes number * 31 + suffix with int overflow wrapping; both fields are dereferenced,
        // so each must be non-null.
        return this.suffix.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.number;
        return "TimetablePlatformInfo(number=" + str + ", suffix=" + this.suffix + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TimetablePlatformInfo> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name with 2 elements. The addElement
            // order gives number index 0 and suffix index 1, and false marks both as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("suffix", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetablePlatformInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean decoding = true;
            int seen = 0;
            String number = null;
            String suffix = null;
            // decodeElementIndex yields element indices in input order and -1 at the end of the
            // structure; any other index throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        number = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        suffix = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            // endStructure closes the object before the instance is built from the mask and
            // strings.
            input.endStructure(descriptor2);
            return new TimetablePlatformInfo(seen, number, suffix);
        }

        @Override
        public final void serialize(Encoder encoder, TimetablePlatformInfo timetablePlatformInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetablePlatformInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Both strings are written unconditionally because neither element is optional,
            // keeping the output accepted by the mask check on decode.
            output.encodeStringElement(descriptor2, 0, timetablePlatformInfo.number);
            output.encodeStringElement(descriptor2, 1, timetablePlatformInfo.suffix);
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One string serializer per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
