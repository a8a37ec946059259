/*
 * Holds a congestion level and a text, both of which may be null, and moves them through
 * kotlinx.serialization and Android Parcel. The serializer treats both elements as optional: an
 * empty structure decodes to an object with two nulls, and a null field is left out on writing
 * unless the encoder asks for defaults. The Parcel path writes a presence flag, then the level's
 * constant name if present, then the text. The creator reads them back in the same order.
 */
package com.sysazo.local.sysazo.domainmodel.poi.congestion;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Current congestion of a spot or a station in a search result: its level and a short text.
 * Either may be null.
 */
@Serializable
public final class SimpleCongestion implements Parcelable {
    public static final Companion Companion = new Companion();
    public final PoiCongestionLevel level;
    public final String text;

    // Used by the serializer; the bits of seen mark which elements were present.
    public SimpleCongestion(int seen, PoiCongestionLevel level, String text) {
        // No element is required, so there is no missing-field check; a clear bit (1 for level, 2
        // for text) leaves that field null.
        this.level = (seen & 1) == 0 ? null : level;
        this.text = (seen & 2) == 0 ? null : text;
    }

    public SimpleCongestion(PoiCongestionLevel level, String text) {
        this.level = level;
        this.text = text;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects from a Parcel, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<SimpleCongestion> CREATOR = new SimpleCongestionCreator();

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    // The level is written by constant name behind a presence flag.
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag lets a null level round-trip. For example LEVEL_2 writes 1 then "LEVEL_2",
        // while null writes only 0.
        if (this.level == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.level.name());
        }
        // writeString accepts null, so a null text needs no flag.
        out.writeString(this.text);
    }

    public static final class SimpleCongestionCreator implements Parcelable.Creator<SimpleCongestion> {
        @Override
        public final SimpleCongestion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order: flag, optional name, then text. valueOf throws
            // IllegalArgumentException on a name that is not a constant, so a parcel must hold a
            // name of the current constant set.
            PoiCongestionLevel level = parcel.readInt() == 0 ? null : PoiCongestionLevel.valueOf(parcel.readString());
            return new SimpleCongestion(level, parcel.readString());
        }

        @Override
        public final SimpleCongestion[] newArray(int size) {
            // Android uses this to create arrays of parcelled values; every slot starts as null.
            return new SimpleCongestion[size];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleCongestion)) {
            return false;
        }
        SimpleCongestion other = (SimpleCongestion) obj;
        // Compares the enums by identity, which also covers two null levels.
        if (this.level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; the text hash is combined with the 31 multiplier.
        int result = (this.level == null ? 0 : this.level.hashCode());
        return (result * 31) + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public final String toString() {
        return "SimpleCongestion(level=" + this.level + ", text=" + this.text + ")";
    }

    public static final class Companion {
        public final KSerializer<SimpleCongestion> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SimpleCongestion> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.congestion.SimpleCongestion", INSTANCE, 2);
            // Both elements are optional, which matches the constructor having no required bits.
            pluginGeneratedSerialDescriptor.addElement("level", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SimpleCongestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object level = null;
            Object text = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the structure; an index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        level = input.decodeNullableSerializableElement(serialDescriptor, 0, PoiCongestionLevel.$serializer.INSTANCE, level);
                        seen |= 1;
                        break;
                    case 1:
                        text = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new SimpleCongestion(seen, (PoiCongestionLevel) level, (String) text);
        }

        @Override
        public final void serialize(Encoder encoder, SimpleCongestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Each element is skipped when null unless shouldEncodeElementDefault is true, so
            // SimpleCongestion(null, null) can encode as an empty structure.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.level != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, PoiCongestionLevel.$serializer.INSTANCE, value.level);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.text != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.text);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both serializers are nullable and listed in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PoiCongestionLevel.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
