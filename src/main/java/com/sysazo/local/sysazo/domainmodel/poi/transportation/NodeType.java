/*
 * Lists the kinds of transportation node and lets a value travel both through
 * kotlinx.serialization and inside an Android Parcel. The serializer maps a constant to its
 * ordinal and back through an enum descriptor whose element names are camel-case, such as busStop.
 * The Parcel path writes the Java constant name and reads it back with valueOf. Reordering
 * constants must therefore be mirrored in the descriptor, and renaming one makes parcels written
 * under the old name fail to read back.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import android.os.Parcel;
import android.os.Parcelable;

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
public enum NodeType implements Parcelable {
    STATION,
    PORT,
    BUS_STOP,
    AIRPORT;

        public static final Companion Companion;
        public static final Creator<NodeType> CREATOR;

        static {
            Companion = new Companion();
            // CREATOR is the static field Android looks up to rebuild a NodeType from a Parcel.
            CREATOR = new ParcelCreator();
        }

        @Override  // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override  // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the constant name is written, and flags are ignored. createFromParcel reads
            // that name back.
            out.writeString(this.name());
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer<NodeType> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<NodeType> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // The count 4 and the order of the addElement calls must match the constants,
                // because serialize and deserialize use the ordinal as the element index. For
                // example, BUS_STOP has ordinal 2 and is written as busStop.
                EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType", 4);
                serialDescriptor.addElement("station", false);
                serialDescriptor.addElement("port", false);
                serialDescriptor.addElement("busStop", false);
                serialDescriptor.addElement("airport", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override
            public NodeType deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // decodeEnum returns an index into the descriptor, which is used directly as an
                // index into values().
                return NodeType.values()[decoder.decodeEnum(this.getDescriptor())];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, NodeType value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                encoder.encodeEnum(this.getDescriptor(), value.ordinal());
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class ParcelCreator implements Creator {
            @Override  // android.os.Parcelable$Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf throws IllegalArgumentException for a name that is not one of the four
                // constants, and NullPointerException if the parcel yields a null string.
                return NodeType.valueOf(parcel.readString());
            }

            @Override  // android.os.Parcelable$Creator
            public final Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // requires.
                return new NodeType[size];
            }
        }
}
