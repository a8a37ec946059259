/*
 * Carries a platform number and a suffix, both required non-null strings, through two channels.
 * One is the kotlinx $serializer with elements number and suffix; the other is an Android Parcel
 * via writeToParcel and ParcelCreator. The serializer gathers both strings with a bit mask that
 * the second constructor checks, and it throws when either element is absent. Parcel writing and
 * reading use the same number-then-suffix order, so changing one side means changing the other.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OriginalRoutePlatformInfo implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<OriginalRoutePlatformInfo> CREATOR = new ParcelCreator();
    public final String number;
    public final String suffix;

    /**
     * Both arguments are checked for null before they are stored.
     */
    public OriginalRoutePlatformInfo(final String number, final String suffix) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.number = number;
        this.suffix = suffix;
    }

    // Used by the serializer; both elements are required
    public OriginalRoutePlatformInfo(int seen, String number, String suffix) {
        // Bits 1 and 2 mark number and suffix. For example, seen = 2 gives 2 & 3 = 2, so number is
        // missing. The helper throws with the descriptor so the message can name it, and the
        // assignments are never reached.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        this.suffix = suffix;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is number, then suffix, and createFromParcel reads two strings in that same
        // order.
        out.writeString(this.number);
        out.writeString(this.suffix);
    }

    @Override
    public final String toString() {
        return "OriginalRoutePlatformInfo(number=" + this.number + ", suffix=" + this.suffix + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        // Falls through to true for the same reference; otherwise the type and both strings must
        // match.
        if (this != other) {
            if (!(other instanceof OriginalRoutePlatformInfo)) {
                return false;
            }

            OriginalRoutePlatformInfo info = (OriginalRoutePlatformInfo) other;
            if (!Intrinsics.areEqual(this.number, info.number)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.suffix, info.suffix)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the number hash plus the suffix hash. For number "1" and suffix "A"
        // this is 31 × 49 + 65 = 1584.
        return this.number.hashCode() * 31 + this.suffix.hashCode();
    }

    public static final class Companion {
        public final KSerializer<OriginalRoutePlatformInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes number and
            // the second becomes suffix.
            return new OriginalRoutePlatformInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int size) {
            // Lets the Parcelable machinery build typed arrays.
            return new OriginalRoutePlatformInfo[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<OriginalRoutePlatformInfo> {
        /**
         * Initialized before the static block so the descriptor can be built with a non-null
         * reference to this serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements named after the fields; their indexes 0 and 1 are the ones
            // decode and encode use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo", INSTANCE, 2);
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("suffix", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer) stringSerializer, (KSerializer) stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OriginalRoutePlatformInfo deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String suffix = null;
            String number = null;
            int seen = 0;

            // Handles elements in any order until index -1. Each decoded element sets its bit so
            // the constructor can detect gaps.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        number = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        suffix = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new OriginalRoutePlatformInfo(seen, number, suffix);
        }

        @Override
        public void serialize(final Encoder encoder, final OriginalRoutePlatformInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes both elements unconditionally, because neither is optional in the descriptor.
            output.encodeStringElement(descriptor, 0, value.number);
            output.encodeStringElement(descriptor, 1, value.suffix);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
