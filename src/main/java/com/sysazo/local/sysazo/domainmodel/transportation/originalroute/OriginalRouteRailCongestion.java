/*
 * Wraps a single integer congestion level and converts it through kotlinx serialization as the
 * required element level, and through Android Parcel as one int. The deserializer has two routes.
 * When the decoder reports sequential decoding, it reads element 0 directly; otherwise it walks
 * element indexes until the end marker. Both routes record the element in a bit mask that the
 * second constructor checks.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class OriginalRouteRailCongestion implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Creator<OriginalRouteRailCongestion> CREATOR = new ParcelCreator();
    public final int level;

    /**
     * Any int is accepted; no range is enforced.
     */
    public OriginalRouteRailCongestion(int level) {
        this.level = level;
    }

    // Used by the serializer; the level element is required
    public OriginalRouteRailCongestion(int seen, int level) {
        // Bit 1 marks level. A structure with no level element leaves seen at 0, 0 & 1 is 0, and
        // the helper throws rather than keeping the placeholder 0 from deserialize.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A single int, which createFromParcel reads back with readInt.
        out.writeInt(this.level);
    }

    @Override
    public final String toString() {
        return "OriginalRouteRailCongestion(level=" + this.level + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OriginalRouteRailCongestion)) {
            return false;
        } else {
            OriginalRouteRailCongestion congestion = (OriginalRouteRailCongestion) other;
            // Equality depends only on level.
            return this.level == congestion.level;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so level 3 hashes to 3.
        return Integer.hashCode(this.level);
    }

    public static final class Companion {
        public final KSerializer<OriginalRouteRailCongestion> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors writeToParcel: the one int written is the one int read.
            return new OriginalRouteRailCongestion(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OriginalRouteRailCongestion[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<OriginalRouteRailCongestion> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One required element, level, at index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRailCongestion", INSTANCE, 1);
            generatedDescriptor.addElement("level", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OriginalRouteRailCongestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the format can supply elements in declaration order, the only element is read
            // at once and the loop is skipped by starting with reading false. Otherwise the index
            // loop below runs.
            boolean sequential = input.decodeSequentially();
            boolean reading = !sequential;
            // Placeholder only: it is either overwritten by a decoded value or rejected by the
            // mask test in the constructor.
            int level = 0;
            int seen = 0;
            if (sequential) {
                level = input.decodeIntElement(descriptor, 0);
                seen = 1;
            }

            // For example, input with level 4 yields index 0, so level = 4 and seen = 1, and then
            // -1 ends the loop. Any index other than 0 or -1 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        level = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new OriginalRouteRailCongestion(seen, level);
        }

        @Override
        public void serialize(Encoder encoder, OriginalRouteRailCongestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The level is always written, since it is the only element and is not optional.
            output.encodeIntElement(descriptor, 0, value.level);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
