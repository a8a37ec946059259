/*
 * Holds one direction of a railway: an id, a name, a TransportDirectionType value and a
 * main-direction flag, all of them required. Railway's writeToParcel writes each direction inline,
 * and Railway's parcel creator reads it back through this class's CREATOR. kotlinx.serialization
 * encodes it through the nested $serializer, whose decode loop builds a presence bitmask that the
 * mask-taking constructor checks. Unlike Railway, it has no optional fields, so any missing
 * element in serialized input throws.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import app.core.ConstantMappers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RailwayDirection implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Used directly by Railway's parcel creator for each list element, and by Android for
     * standalone parcels.
     */
    public static final Parcelable.Creator<RailwayDirection> CREATOR = new RailwayDirectionParcelCreator();

    public final String id;
    public final String name;
    /**
     * Non-null when built through the public constructor.
     */
    public final TransportDirectionType upDown;
    public final boolean mainDir;

    // Used by the serializer; all four fields are required.
    public RailwayDirection(int seen, String id, String name, TransportDirectionType directionType, boolean mainDir) {
        // 15 covers bits 1, 2, 4 and 8 for id, name, upDown and mainDir. For example, seen = 7 (no
        // mainDir) gives 7 & 15 = 7, which is not 15, so it throws.
        if (15 == (seen & 15)) {
            this.id = id;
            this.name = name;
            this.upDown = directionType;
            this.mainDir = mainDir;
            return;
        }
        // Always throws; the throw after it only ends this path for Java's final-field rules.
        PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 in field order, then adds 1 when mainDir is true and 0 when it is
        // false. Two directions that differ only in mainDir therefore hash exactly 1 apart.
        int idPart = this.id.hashCode() * 31;
        int namePart = (idPart + this.name.hashCode()) * 31;
        // Enum hash codes are identity-based, so this hash can differ between processes.
        int upDownPart = (this.upDown.hashCode() + namePart) * 31;
        int i = 1;
        boolean mainDir = this.mainDir;
        if (!mainDir) {
            i = mainDir ? 1 : 0;
        }
        return upDownPart + i;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        TransportDirectionType directionType = this.upDown;
        boolean mainDir = this.mainDir;
        // mainDir is printed as true or false.
        return ConstantMappers.concatFive("RailwayDirection(id=", id, ", name=", name, ", upDown=").append(directionType).append(", mainDir=").append(mainDir).append(")").toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<RailwayDirection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * All three reference arguments must be non-null, and the direction is reported as "upDown"
     * when it is null.
     */
    public RailwayDirection(String id, String name, TransportDirectionType directionType, boolean mainDir) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(directionType, "upDown");
        this.id = id;
        this.name = name;
        this.upDown = directionType;
        this.mainDir = mainDir;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RailwayDirection)) {
            return false;
        }
        RailwayDirection direction = (RailwayDirection) obj;
        if (!Intrinsics.areEqual(this.id, direction.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, direction.name)) {
            return false;
        }
        // Reference comparison is enough here, because each enum constant has exactly one
        // instance.
        if (this.upDown != direction.upDown) {
            return false;
        }
        if (this.mainDir != direction.mainDir) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // The direction is stored as its constant name so createFromParcel can restore it with
        // valueOf. A name that matches no constant makes valueOf throw IllegalArgumentException.
        parcel.writeString(this.upDown.name());
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(this.mainDir ? 1 : 0);
    }

    public static final class RailwayDirectionParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps the reads in the written order:
            // id, name, direction name, then the flag.
            return new RailwayDirection(parcel.readString(), parcel.readString(), TransportDirectionType.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            // Android uses this to size arrays of parceled directions.
            return new RailwayDirection[i];
        }
    }

    /**
     * A single shared instance that encodes and decodes the four elements in the index order the
     * descriptor defines.
     */
    public static final class $serializer implements GeneratedSerializer<RailwayDirection> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer railwayDirectionSerializer = new $serializer();
            INSTANCE = railwayDirectionSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.RailwayDirection", railwayDirectionSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // false makes every element required, which is why the constructor demands the full
            // mask of 15.
            pluginGeneratedSerialDescriptor.addElement("upDown", false);
            pluginGeneratedSerialDescriptor.addElement("mainDir", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches element indices 0 to 3; upDown uses TransportDirectionType's own
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, TransportDirectionType.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public RailwayDirection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            String id = null;
            String name = null;
            Object upDown = null;
            int seen = 0;
            boolean mainDir = false;
            // Fields may arrive in any order, and -1 ends the loop. A repeated index overwrites
            // the earlier value, and any other index throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    upDown = composite.decodeSerializableElement(descriptor, 2, TransportDirectionType.$serializer.INSTANCE, upDown);
                    seen |= 4;
                } else if (index == 3) {
                    // mainDir stays false until the element is read, but the constructor still
                    // rejects input that leaves out bit 8.
                    mainDir = composite.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The constructor throws unless all four bits are set, for example when the input has
            // no upDown.
            return new RailwayDirection(seen, id, name, (TransportDirectionType) upDown, mainDir);
        }

        @Override
        public void serialize(Encoder encoder, RailwayDirection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All four elements are always written with no shouldEncodeElementDefault check,
            // because none of them is optional and each must appear for decoding to succeed.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeSerializableElement(descriptor, 2, TransportDirectionType.$serializer.INSTANCE, value.upDown);
            output.encodeBooleanElement(descriptor, 3, value.mainDir);
            output.endStructure(descriptor);
        }
    }
}
