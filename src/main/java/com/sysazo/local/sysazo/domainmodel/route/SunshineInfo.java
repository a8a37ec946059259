/*
 * Holds a SunshineInfoType, an integer rate, a duration and a validity flag as an immutable value
 * with a kotlinx.serialization serializer. The duration travels as a Minutes object when encoded
 * but is stored as a bare int. The constructor unwraps Minutes.value, and serialize wraps the int
 * back in a new Minutes. Decoding collects all four required elements in any order with a bit
 * mask, and the constructor checks that mask before it touches any value.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class SunshineInfo {
    public static final Companion Companion = new Companion();
    public final SunshineInfoType type;
    public final int rate;
    /**
     * Stored as the raw int taken from Minutes.value. toString formats it again through
     * Minutes.toString_impl.
     */
    public final int minutes;
    /**
     * Serialized under the element name validFlg, not isValid, so encoded data must use that key.
     */
    public final boolean isValid;

    /**
     * i is the element mask, with bits 1, 2, 4 and 8 for type, rate, minutes and the validity
     * flag, so 15 means all four arrived.
     */
    public SunshineInfo(int i, SunshineInfoType sunshineInfoType, int rate, Minutes minutes, boolean isValid) {
        if (15 != (i & 15)) {
            // The check runs before minutes.value is read. Input missing the minutes element gives
            // mask 11, and 11 & 15 is 11, so it fails here with a missing-field error instead of a
            // null dereference.
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = sunshineInfoType;
        this.rate = rate;
        this.minutes = minutes.value;
        this.isValid = isValid;
    }

    public static final class Companion {
        public final KSerializer<SunshineInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((typeHash*31 + rate)*31 + minutes)*31 + flag, with the flag counted as 1
        // or 0. For example, a type hash of 0, rate 2, minutes 3 and a valid flag of true give
        // ((0+2)*31+3)*31+1 = 2016.
        return (this.isValid ? 1 : 0) + ((this.type.hashCode() * 31 + Integer.hashCode(this.rate)) * 31 + Integer.hashCode(this.minutes)) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunshineInfo)) {
            return false;
        }
        SunshineInfo sunshineInfo = (SunshineInfo) obj;
        // type is compared by reference, which works for an enum; the other three fields are
        // primitives.
        if (this.type != sunshineInfo.type || this.rate != sunshineInfo.rate || this.minutes != sunshineInfo.minutes || this.isValid != sunshineInfo.isValid) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        SunshineInfoType sunshineInfoType = this.type;
        int rate = this.rate;
        int minutes = this.minutes;
        boolean isValid = this.isValid;
        return "SunshineInfo(type=" + sunshineInfoType + ", rate=" + rate + ", minutes=" + Minutes.toString_impl(minutes) + ", isValid=" + isValid + ")";
    }

    public static final class $serializer implements GeneratedSerializer<SunshineInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.SunshineInfo", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("rate", false);
            pluginGeneratedSerialDescriptor.addElement("minutes", false);
            // The element name differs from the Java field, and decoders match input keys against
            // this descriptor name.
            pluginGeneratedSerialDescriptor.addElement("validFlg", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indices: the type enum, the int rate, Minutes, then
            // the boolean flag.
            return new KSerializer[]{SunshineInfoType.$serializer.INSTANCE, IntSerializer.INSTANCE, Minutes.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SunshineInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean z = true;
            SunshineInfoType sunshineInfoType = null;
            Minutes minutes = null;
            int i = 0;
            int rate = 0;
            boolean isValid = false;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop. Indices 0 to 3 fill the locals and set their bits, and any
                // other index is rejected.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        sunshineInfoType = beginStructure.decodeSerializableElement(descriptor2, 0, SunshineInfoType.$serializer.INSTANCE, sunshineInfoType);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        rate = beginStructure.decodeIntElement(descriptor2, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        // Decoded through the Minutes serializer, so the local holds a Minutes
                        // object until the constructor unwraps it.
                        minutes = beginStructure.decodeSerializableElement(descriptor2, 2, Minutes.$serializer.INSTANCE, minutes);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        isValid = beginStructure.decodeBooleanElement(descriptor2, 3);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new SunshineInfo(i, sunshineInfoType, rate, minutes, isValid);
        }

        @Override
        public void serialize(Encoder encoder, SunshineInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeSerializableElement(descriptor2, 0, SunshineInfoType.$serializer.INSTANCE, value.type);
            beginStructure.encodeIntElement(descriptor2, 1, value.rate);
            // A new Minutes wraps the stored int, so the Minutes serializer writes the same form
            // it reads back in deserialize.
            beginStructure.encodeSerializableElement(descriptor2, 2, Minutes.$serializer.INSTANCE, new Minutes(value.minutes));
            beginStructure.encodeBooleanElement(descriptor2, 3, value.isValid);
            beginStructure.endStructure(descriptor2);
        }
    }
}
