/*
 * Holds three required non-null strings (name, code, areaCode) and moves them through
 * kotlinx.serialization and Android Parcels. The public constructor checks each argument for null.
 * The mask constructor used by the serializer checks instead that all three fields were decoded.
 * The Parcel form writes the three strings in declaration order, and Creator reads them back in
 * the same order through the public constructor, so the null checks apply there too.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class HighwayArea implements Parcelable {

    public final String name;

    public final String code;

    public final String areaCode;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<HighwayArea> CREATOR = new Creator();

    /**
     * Throws if any argument is null. Creator goes through this constructor, so a Parcel string
     * that reads back as null fails here instead of producing a partly empty area.
     */
    public HighwayArea(String name, String code, String areaCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        this.name = name;
        this.code = code;
        this.areaCode = areaCode;
    }

    // Used by the serializer; seen1 flags which fields were decoded.
    public HighwayArea(int seen1, String name, String code, String areaCode) {
        // All three fields are required, so the mask must equal 7 (bits 1, 2 and 4 for name, code
        // and areaCode). Example: a payload missing areaCode gives seen1 = 3, and 3 & 7 = 3, not
        // 7, so the helper throws a missing-field exception naming areaCode.
        if ((seen1 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.code = code;
        this.areaCode = areaCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order name, code, areaCode must match the read order in createFromParcel,
        // because Parcel strings carry no labels. Swapping two of these lines would swap the
        // values without any error.
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.areaCode);
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<HighwayArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "HighwayArea(name=" + this.name + ", code=" + this.code + ", areaCode=" + this.areaCode + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        int combined = (result + this.code.hashCode()) * 31;
        // Computes (name.hashCode()*31 + code.hashCode())*31 + areaCode.hashCode(), which is
        // consistent with equals comparing the same three fields.
        return this.areaCode.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighwayArea)) {
            return false;
        }
        HighwayArea highwayArea = (HighwayArea) other;
        return Intrinsics.areEqual(this.name, highwayArea.name) &&
                Intrinsics.areEqual(this.code, highwayArea.code) &&
                Intrinsics.areEqual(this.areaCode, highwayArea.areaCode);
    }

    public static final class $serializer implements GeneratedSerializer<HighwayArea> {
        public static final HighwayArea.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new HighwayArea.$serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayArea", INSTANCE, 3);
            // Indices 0, 1 and 2 set here fix the element positions that serialize and deserialize
            // both use. The false flag makes each element mandatory.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("areaCode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
        public HighwayArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String name = null;
            String areaCode = null;
            String code = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                // Fields may arrive in any order, and each index maps to one field and its mask
                // bit. A return of -1 ends the loop, and any index above 2 throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            areaCode = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        } else {
                            code = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The local variables may still be null here, but the mask constructor throws before
            // assigning them if any field was not seen.
            return new HighwayArea(seen, name, code, areaCode);
        }

        @Override
        public void serialize(Encoder encoder, HighwayArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // All three elements are always written, since none is optional in the descriptor.
            compositeEncoder.encodeStringElement(descriptor, 0, value.name);
            compositeEncoder.encodeStringElement(descriptor, 1, value.code);
            compositeEncoder.encodeStringElement(descriptor, 2, value.areaCode);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so the three readString calls consume
            // name, code and areaCode in the order writeToParcel wrote them.
            return new HighwayArea(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new HighwayArea[size];
        }
    }
}
