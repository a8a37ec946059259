/*
 * Holds two boolean availability flags and converts them to and from kotlinx.serialization formats
 * through the nested generated serializer. Companion.serializer() hands out the single $serializer
 * instance, whose descriptor fixes the serial keys and element indices that serialize and
 * deserialize both use. Decoding collects the fields plus a bit mask of which keys were present,
 * and the mask-taking constructor rejects the result unless both keys appeared. equals, hashCode
 * and toString compare and print the two flags.
 */
package com.sysazo.local.sysazo.domainmodel.taxicongestion;

import kotlin.jvm.internal.Intrinsics;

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


@Serializable
public final class TaxiArea {
    public static final Companion Companion = new Companion();
    public final boolean isSrideAvailable;
    public final boolean isTokyoMusenAvailable;

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, so every caller gets the same descriptor and
         * serializer instance.
         */
        public final KSerializer<TaxiArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TaxiArea> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element 0 is keyed "isMusen" and feeds isTokyoMusenAvailable, and element 1 is keyed
            // "isSride" and feeds isSrideAvailable; the false argument marks each key as required.
            // serialize, deserialize and childSerializers all address elements by these indices,
            // so reordering here means changing all three.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.taxicongestion.TaxiArea", serializer, 2);
            descriptorBuilder.addElement("isMusen", false);
            descriptorBuilder.addElement("isSride", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TaxiArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Writes index 0 before index 1, matching the descriptor, even though the fields are
            // declared in the opposite order.
            output.encodeBooleanElement(descriptor2, 0, value.isTokyoMusenAvailable);
            output.encodeBooleanElement(descriptor2, 1, value.isSrideAvailable);
            output.endStructure(descriptor2);
        }

        @Override
        public final TaxiArea deserialize(Decoder decoder) {
            // Missing keys leave these at false, but the constructor then throws, so the defaults
            // never reach a built object.
            boolean tokyoMusen = false;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            composite.decodeSequentially();
            // isMusen is only the loop's keep-reading flag here and is unrelated to the isMusen
            // key.
            boolean isMusen = true;
            boolean isSride = false;
            int elemCount = 0;
            // Reads elements until the decoder returns -1; index 0 sets bit 1 and index 1 sets bit
            // 2, and any other index throws UnknownFieldException. For input holding only isSride,
            // elemCount ends at 2.
            while (isMusen) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    isMusen = false;
                } else if (index == 0) {
                    tokyoMusen = composite.decodeBooleanElement(descriptor2, 0);
                    elemCount |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    isSride = composite.decodeBooleanElement(descriptor2, 1);
                    elemCount |= 2;
                }
            }
            composite.endStructure(descriptor2);
            return new TaxiArea(elemCount, tokyoMusen, isSride);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One BooleanSerializer per element, in descriptor index order.
            return new KSerializer[]{booleanSerializer, booleanSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public TaxiArea(int seen, boolean isTokyoMusenAvailable, boolean isSrideAvailable) {
        // Both required keys must have set their bits: seen=3 passes, while seen=2 gives 2&3=2, so
        // the isMusen key is reported as missing. This is the class's only constructor, so code
        // building a TaxiArea directly must pass 3.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps construction from going on should the helper ever return.
            throw null;
        }
        this.isTokyoMusenAvailable = isTokyoMusenAvailable;
        this.isSrideAvailable = isSrideAvailable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiArea)) {
            return false;
        }
        TaxiArea taxiArea = (TaxiArea) obj;
        if (this.isTokyoMusenAvailable != taxiArea.isTokyoMusenAvailable) {
            return false;
        }
        return this.isSrideAvailable == taxiArea.isSrideAvailable;
    }

    public final int hashCode() {
        // Folds the flags as sride + 31*musen, giving 0, 1, 31 or 32, one distinct value per flag
        // combination.
        return (this.isSrideAvailable ? 1 : 0) + ((this.isTokyoMusenAvailable ? 1 : 0) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TaxiArea(isTokyoMusenAvailable=");
        sb2.append(this.isTokyoMusenAvailable);
        sb2.append(", isSrideAvailable=");
        return sb2.append(this.isSrideAvailable).append(")").toString();
    }
}
