/*
 * Holds an optional vehicle regulation category, an optional toll category and a validity flag,
 * and carries them through kotlinx.serialization via the nested $serializer and through Android
 * Parcels via CarCustomCreator and writeToParcel. Code that builds instances directly uses the
 * two-argument constructor, which sets isValid to true only when both categories are present.
 * deserialize instead calls the mask constructor, which uses the bits of the elements it saw to
 * choose between a decoded value and that same default. The parcel form carries only the two
 * categories, so isValid is recomputed on unparceling, while the serialized form can carry an
 * isValid that differs from the derived one. equals, hashCode and toString look at the two
 * categories only.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.CarRegulationTypeSerializer;
import serializers.CarTollTypeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class CarCustom implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this field by name to rebuild instances from a Parcel; it must read in the
     * same order writeToParcel writes.
     */
    public static final Parcelable.Creator<CarCustom> CREATOR = new CarCustomCreator();

    public final CarRegulationType regulationType;

    public final CarTollType tollType;
    /**
     * Derived from the two categories when built directly, but a decoded instance keeps whatever
     * value the input carried; it takes no part in equality or in the parcel.
     */
    public final boolean isValid;

    public static final class Companion {
        public final KSerializer<CarCustom> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class CarCustomCreator implements Parcelable.Creator<CarCustom> {
        @Override
        public final CarCustom createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each category is preceded by an int flag: 0 means null and no string follows, any
            // other value means the constant's name follows. valueOf throws
            // IllegalArgumentException if the name matches no constant.
            CarRegulationType regulationType = parcel.readInt() == 0 ? null : CarRegulationType.valueOf(parcel.readString());
            CarTollType tollType = parcel.readInt() != 0 ? CarTollType.valueOf(parcel.readString()) : null;
            // isValid is not in the parcel, so it is derived again here. For example, a parcel
            // holding only a regulation type yields isValid false.
            return new CarCustom(regulationType, tollType);
        }

        @Override
        public final CarCustom[] newArray(int size) {
            return new CarCustom[size];
        }
    }

    public static final class $serializer implements GeneratedSerializer<CarCustom> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer carCustomSerializer = new $serializer();
            INSTANCE = carCustomSerializer;
            // Three elements in declaration order, each flagged optional, so decoders accept input
            // without it and serialize may skip it when it equals its default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom", carCustomSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("regulationType", true);
            pluginGeneratedSerialDescriptor.addElement("tollType", true);
            pluginGeneratedSerialDescriptor.addElement("isValid", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CarCustom deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read one by one.
            compositeDecoder.decodeSequentially();
            Object regulationType = null;
            Object tollType = null;
            boolean valid = false;
            boolean reading = true;
            // Bits of seen mark the elements that were present.
            int seen = 0;
            while (reading) {
                // Indices follow descriptor order (0 regulationType, 1 tollType, 2 isValid), and
                // -1 means no elements remain.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // An explicit null in the input still sets bit 1, and the constructor then
                    // gives the same null as for an absent element.
                    regulationType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, CarRegulationTypeSerializer.INSTANCE, regulationType);
                    seen |= 1;
                } else if (index == 1) {
                    tollType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, CarTollTypeSerializer.INSTANCE, tollType);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index beyond the three declared elements fails decoding rather than
                        // being skipped.
                        throw new UnknownFieldException(index);
                    }
                    valid = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Passing seen lets the constructor tell an absent isValid, which it derives, from an
            // explicit false. For example, input with non-null regulationType and tollType only
            // gives seen 3, so isValid is derived as true.
            return new CarCustom(seen, (CarRegulationType) regulationType, (CarTollType) tollType, valid);
        }

        @Override
        public void serialize(Encoder encoder, CarCustom value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // An element is written when the format asks for defaults or when it differs from its
            // default of null. With a format that omits defaults, CarCustom() therefore serializes
            // to an empty structure.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.regulationType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, CarRegulationTypeSerializer.INSTANCE, value.regulationType);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.tollType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, CarTollTypeSerializer.INSTANCE, value.tollType);
            }
            // The default for isValid is the derived value, so it is written only when it
            // disagrees. STANDARD, NORMAL and true match the default and are omitted, while a
            // decoded instance with the same categories and false writes false.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.isValid != (value.regulationType != null && value.tollType != null)) {
                output.encodeBooleanElement(serialDescriptor, 2, value.isValid);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor elements, and both enum serializers are made
            // nullable to match the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(CarRegulationTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CarTollTypeSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public CarCustom(int seen, CarRegulationType carRegulationType, CarTollType carTollType, boolean valid) {
        // Every element is optional, so the required mask is 0 and seen & 0 is always 0: this
        // check never fails.
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A cleared bit means the element was absent, so the field takes its default null whatever
        // the argument holds.
        if ((seen & 1) == 0) {
            this.regulationType = null;
        } else {
            this.regulationType = carRegulationType;
        }
        if ((seen & 2) == 0) {
            this.tollType = null;
        } else {
            this.tollType = carTollType;
        }
        if ((seen & 4) == 0) {
            // Absent isValid is derived exactly as in the two-argument constructor.
            this.isValid = (this.regulationType == null || this.tollType == null) ? false : true;
        } else {
            this.isValid = valid;
        }
    }

    // Bits of mask select the fields taken over from carCustom.
    public static CarCustom copy$default(CarCustom carCustom, CarRegulationType carRegulationType, CarTollType carTollType, int mask) {
        if ((mask & 1) != 0) {
            carRegulationType = carCustom.regulationType;
        }
        if ((mask & 2) != 0) {
            carTollType = carCustom.tollType;
        }
        // isValid is not copied, and the new instance derives it from the chosen categories. For
        // example, mask 1 with a new toll type keeps the old regulation type, and isValid becomes
        // true only if both end up non-null.
        return new CarCustom(carRegulationType, carTollType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarCustom)) {
            return false;
        }
        CarCustom carCustom = (CarCustom) other;
        // Enum constants are singletons, so comparing references is enough. isValid is ignored, so
        // a decoded instance whose isValid differs from the derived value still equals one built
        // directly.
        return this.regulationType == carCustom.regulationType && this.tollType == carCustom.tollType;
    }

    @Override
    public final int hashCode() {
        CarRegulationType carRegulationType = this.regulationType;
        // A null category adds 0. Enum hash codes are identity-based, so the result can differ
        // between processes.
        int result = (carRegulationType == null ? 0 : carRegulationType.hashCode()) * 31;
        CarTollType carTollType = this.tollType;
        return result + (carTollType != null ? carTollType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        CarRegulationType carRegulationType = this.regulationType;
        CarTollType carTollType = this.tollType;
        StringBuilder builder = new StringBuilder();
        builder.append("CarCustom(regulationType=");
        builder.append(carRegulationType);
        builder.append(", tollType=");
        builder.append(carTollType);
        builder.append(")");
        return builder.toString();
    }

    public CarCustom(CarRegulationType carRegulationType, CarTollType carTollType) {
        this.regulationType = carRegulationType;
        this.tollType = carTollType;
        // Both categories must be present for isValid to be true.
        this.isValid = (carRegulationType == null || carTollType == null) ? false : true;
    }

    public CarCustom() {
        this(null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        CarRegulationType carRegulationType = this.regulationType;
        // Writes a flag int and then the name string for each category, in the order
        // CarCustomCreator reads them; isValid is not written.
        if (carRegulationType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(carRegulationType.name());
        }
        CarTollType carTollType = this.tollType;
        if (carTollType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(carTollType.name());
        }
    }
}
