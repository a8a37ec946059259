/*
 * Six search modes that can travel two ways. Through kotlinx.serialization, the constant's ordinal
 * selects a descriptor name such as "totalNavi". Through an Android Parcel, name() such as
 * "TOTALNAVI" is written and read back with valueOf. The two paths use different strings for the
 * same constant, so a value written by one path cannot be read by the other. The serial path
 * depends on constant order, while the parcel path depends on constant names.
 */
package com.sysazo.local.sysazo.domainmodel.route.constant;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
@Keep
public enum RouteSearchMode implements Parcelable {

    TOTALNAVI,
    TRANSFER,
    BUS,
    CAR,
    WALK,
    BICYCLE;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<RouteSearchMode> {

        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public RouteSearchMode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The index from decodeEnum is used directly as an ordinal. This is correct only while
            // the descriptor lists its names in constant order.
            return RouteSearchMode.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, RouteSearchMode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, CAR has ordinal 3, which is the fourth name added below, so it is
            // written as "car".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The element count 6 matches the six constants. The names differ from the Java names
            // in case, for example TOTALNAVI becomes "totalNavi".
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode", 6);
            pluginDescriptor.addElement("totalNavi", false);
            pluginDescriptor.addElement("transfer", false);
            pluginDescriptor.addElement("bus", false);
            pluginDescriptor.addElement("car", false);
            pluginDescriptor.addElement("walk", false);
            pluginDescriptor.addElement("bicycle", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final Parcelable.Creator<RouteSearchMode> CREATOR = new RouteSearchModeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the Java name, not the serial name, so a parcel holds "TOTALNAVI" rather than
        // "totalNavi".
        out.writeString(name());
    }

    public static final class RouteSearchModeCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that names no constant.
            return RouteSearchMode.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RouteSearchMode[size];
        }
    }

    public static final class Companion {

        public final KSerializer<RouteSearchMode> serializer() {
            return RouteSearchMode.$serializer.INSTANCE;
        }
    }
}
