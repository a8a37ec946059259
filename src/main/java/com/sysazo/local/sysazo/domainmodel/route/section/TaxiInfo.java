/*
 * Holds three taxi availability flags for a route section, with value equality and a
 * kotlinx.serialization serializer. The two boolean flags are required elements serialized under
 * the short names isMusen and isSride. The nullable canCallTaxiForLast is optional and may be left
 * out of the output when null. Deserialize reads elements in any order, sets one bit per element
 * in a mask and passes that mask to the constructor, which rejects input without both required
 * flags and leaves the third field null when it was absent.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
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
public final class TaxiInfo {
    /**
     * Gives callers the shared serializer instance through serializer().
     */
    public static final Companion Companion = new Companion();
    public final boolean tokyoMusenAvailable;
    public final boolean srideAvailable;
    /**
     * Null means the value was absent from the input or was decoded as null.
     */
    public final Boolean canCallTaxiForLast;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxiInfo)) {
            return false;
        }
        TaxiInfo taxiInfo = (TaxiInfo) other;
        // The nullable flag is compared with areEqual, so two null values count as equal.
        return this.tokyoMusenAvailable == taxiInfo.tokyoMusenAvailable && this.srideAvailable == taxiInfo.srideAvailable && Intrinsics.areEqual(this.canCallTaxiForLast, taxiInfo.canCallTaxiForLast);
    }

    @Override
    public final int hashCode() {
        // For example, true, false and null give (1*31 + 0)*31 + 0 = 961.
        int result = ((this.tokyoMusenAvailable ? 1 : 0) * 31 + (this.srideAvailable ? 1 : 0)) * 31;
        Boolean bool = this.canCallTaxiForLast;
        return result + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        boolean tokyoMusenAvailable = this.tokyoMusenAvailable;
        boolean srideAvailable = this.srideAvailable;
        Boolean canCallTaxiForLast = this.canCallTaxiForLast;
        // The labels isTokyoMusenAvailable and isSrideAvailable differ from the serial names
        // isMusen and isSride.
        StringBuilder sb = new StringBuilder("TaxiInfo(isTokyoMusenAvailable=").append(tokyoMusenAvailable).append(", isSrideAvailable=").append(srideAvailable).append(", canCallTaxiForLast=");
        sb.append(canCallTaxiForLast);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A mask of 3 builds with a null third field, 7 keeps the decoded canCallTaxiForLast, and 5
     * fails because the second flag is missing.
     */
    public TaxiInfo(int seen, boolean tokyoMusenAvailable, boolean srideAvailable, Boolean canCallTaxiForLast) {
        // the first two fields are required; bit 2 marks the optional third one
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TaxiInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tokyoMusenAvailable = tokyoMusenAvailable;
        this.srideAvailable = srideAvailable;
        // The optional element's bit decides the value, so an argument for an element that was
        // never read does not reach the field.
        if ((seen & 4) == 0) {
            this.canCallTaxiForLast = null;
        } else {
            this.canCallTaxiForLast = canCallTaxiForLast;
        }
    }

    public static final class Companion {
        public final KSerializer<TaxiInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TaxiInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer taxiInfoSerializer = new $serializer();
            INSTANCE = taxiInfoSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo", taxiInfoSerializer, 3);
            // Changing these serial names changes the keys in encoded output and expected input,
            // whatever the Java field names are.
            pluginGeneratedSerialDescriptor.addElement("isMusen", false);
            pluginGeneratedSerialDescriptor.addElement("isSride", false);
            // True marks canCallTaxiForLast as optional, matching bit 2 in the constructor.
            pluginGeneratedSerialDescriptor.addElement("canCallTaxiForLast", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The third entry wraps the boolean serializer as nullable because the field holds a
            // Boolean that may be null.
            return new KSerializer[]{booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer)};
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
        public void serialize(Encoder encoder, TaxiInfo taxiInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(taxiInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeBooleanElement(serialDescriptor, 0, taxiInfo.tokyoMusenAvailable);
            output.encodeBooleanElement(serialDescriptor, 1, taxiInfo.srideAvailable);
            // A null flag is skipped unless the format asks to encode defaults, and decoding such
            // output restores null through the constructor's missing-bit branch.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || taxiInfo.canCallTaxiForLast != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, taxiInfo.canCallTaxiForLast);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public TaxiInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean srideAvailable = false;
            boolean reading = true;
            // Held as Object because the nullable decode returns Object, and it is cast back when
            // constructing.
            Object canCallTaxiForLast = null;
            int seen = 0;
            boolean tokyoMusenAvailable = false;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tokyoMusenAvailable = input.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    srideAvailable = input.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // This may decode null, and bit 2 is still set, so the constructor stores the
                    // null as read.
                    canCallTaxiForLast = input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, canCallTaxiForLast);
                    seen |= 4;
                } else {
                    // Any index beyond 2 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new TaxiInfo(seen, tokyoMusenAvailable, srideAvailable, (Boolean) canCallTaxiForLast);
        }
    }

}
