/*
 * Lists five kinds of transport and lets each value travel through kotlinx.serialization, by its
 * position in a five-entry enum descriptor, and through an Android Parcel, by its Java constant
 * name. The two forms are independent of each other. Renaming a constant changes the Parcel form
 * but not the serial form. Reordering constants changes which serial name each one maps to.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Keep
@Serializable
public enum TransportType implements Parcelable {

    TRAIN,

    /**
     * Serialized under the name superExpress, unlike the other constants, whose serial names are
     * their constant names in lowercase.
     */
    BULLET_TRAIN,

    AIRPLANE,

    BUS,

    FERRY;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<TransportType> CREATOR = new Creator();

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<TransportType> serializer() {
            return TransportType.$serializer.INSTANCE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes name(), so createFromParcel must read it back with valueOf; the serial names in
        // the descriptor play no part in the Parcel form.
        parcel.writeString(name());
    }

    public static final class $serializer implements GeneratedSerializer<TransportType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // serial names of the constants, in declaration order
            EnumDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType", 5);
            // Entries must stay in the same order as the constants, because deserialize indexes
            // values() and serialize writes ordinal(). Example: index 1 means superExpress on the
            // wire and BULLET_TRAIN in code, in both directions.
            pluginGeneratedSerialDescriptor.addElement("train", false);
            pluginGeneratedSerialDescriptor.addElement("superExpress", false);
            pluginGeneratedSerialDescriptor.addElement("airplane", false);
            pluginGeneratedSerialDescriptor.addElement("bus", false);
            pluginGeneratedSerialDescriptor.addElement("ferry", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public TransportType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the position of the matched entry in the descriptor. For example,
            // "ferry" gives 4, and values()[4] is FERRY.
            return TransportType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, TransportType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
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

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that is not a constant name,
            // and NullPointerException when readString returns null.
            return TransportType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TransportType[size];
        }
    }
}
