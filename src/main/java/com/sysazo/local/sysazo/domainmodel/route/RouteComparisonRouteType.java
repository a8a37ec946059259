/*
 * Lists the seven route types a comparison entry can have, and moves them between components
 * either by parceling or through the nested $serializer. Parceling writes and reads the constant
 * name, while the serializer passes the constant's position in the hand-built descriptor. A rename
 * and a reorder of constants therefore each affect stored or transferred values.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Route type of a comparison entry. The mode label and icon of the comparison list follow this
 * declaration order.
 */
@Serializable
public enum RouteComparisonRouteType implements Parcelable {
    TOTALNAVI,
    BUS,
    CAR,
    TAXI,
    WALK,
    BICYCLE,
    SHARECYCLE;

    public static final Companion Companion = new Companion();
    /**
     * Android uses this to rebuild values from a parcel; it reads exactly the one string that
     * writeToParcel puts there.
     */
    public static final Parcelable.Creator<RouteComparisonRouteType> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    // Written by constant name; reading a name the enum lacks throws IllegalArgumentException.
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<RouteComparisonRouteType> {
        @Override
        public final RouteComparisonRouteType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf matches names exactly, including case; for example, "WALK" gives WALK.
            return RouteComparisonRouteType.valueOf(parcel.readString());
        }

        @Override
        public final RouteComparisonRouteType[] newArray(int size) {
            // Android uses this to size arrays of this type; the slots start out null.
            return new RouteComparisonRouteType[size];
        }
    }

    public static final class Companion {
        public final KSerializer<RouteComparisonRouteType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteComparisonRouteType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element per constant, in declaration order; the serial names are the constant names.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType", 7);
            enumDescriptor.addElement("TOTALNAVI", false);
            enumDescriptor.addElement("BUS", false);
            enumDescriptor.addElement("CAR", false);
            enumDescriptor.addElement("TAXI", false);
            enumDescriptor.addElement("WALK", false);
            enumDescriptor.addElement("BICYCLE", false);
            enumDescriptor.addElement("SHARECYCLE", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final RouteComparisonRouteType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The index from decodeEnum picks the constant at that position in values(), so
            // descriptor order and declaration order must stay in step. For example, index 6 gives
            // SHARECYCLE.
            return RouteComparisonRouteType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, RouteComparisonRouteType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal equals the descriptor index because both follow declaration order.
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Enum constants have no child elements.
            return new KSerializer[0];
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
