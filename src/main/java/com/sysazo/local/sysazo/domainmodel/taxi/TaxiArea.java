/*
 * Holds two required flags for a taxi area and converts them to and from kotlinx.serialization
 * formats. Companion.serializer returns the single $serializer, whose descriptor lists isMusen at
 * index 0 and isSride at index 1, both required. deserialize sets a mask bit for each flag it
 * reads, and the constructor throws unless both bits are set. serialize always writes both flags.
 * equals and hashCode compare only the two flags.
 */
package com.sysazo.local.sysazo.domainmodel.taxi;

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

    /**
     * Set only in the constructor; toString labels these two flags isTokyoMusenAvailable and
     * isSrideAvailable.
     */
    public final boolean isMusen;
    public final boolean isSride;


    public static final class Companion {

        public final KSerializer<TaxiArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TaxiArea> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Both elements are added as not optional, so input missing either flag is rejected
            // rather than falling back to false.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.taxi.TaxiArea", INSTANCE, 2);
            serialDesc.addElement("isMusen", false);
            serialDesc.addElement("isSride", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One boolean serializer per element, in descriptor order.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE
            };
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
        public TaxiArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean decoding = true;
            // one bit per element that was present in the input
            int seenMask = 0;
            // These false values are only placeholders; the constructor rejects the result unless
            // both flags were actually read.
            boolean musen = false;
            boolean sride = false;
            // Reads flags in any order until decodeElementIndex returns -1.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    musen = input.decodeBooleanElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    sride = input.decodeBooleanElement(desc, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // For example, input with only isMusen leaves seenMask at 1, so the constructor throws
            // for the missing isSride.
            return new TaxiArea(seenMask, musen, sride);
        }

        @Override
        public void serialize(Encoder encoder, TaxiArea taxiArea) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(taxiArea, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both flags are written with no default check, which matches their required status in
            // the descriptor.
            output.encodeBooleanElement(desc, 0, taxiArea.isMusen);
            output.encodeBooleanElement(desc, 1, taxiArea.isSride);
            output.endStructure(desc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiArea)) {
            return false;
        }
        TaxiArea taxiArea = (TaxiArea) obj;
        if (this.isMusen != taxiArea.isMusen) {
            return false;
        }
        if (this.isSride != taxiArea.isSride) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean musen = this.isMusen;
        int sridePart = 1;
        if (musen) {
            musen = true;
        }
        int musenPart = (musen ? 1 : 0) * 31;
        boolean sride = this.isSride;
        if (!sride) {
            sridePart = sride ? 1 : 0;
        }
        return musenPart + sridePart;
    }

    @Override
    public final String toString() {
        // Prints the flags under the labels isTokyoMusenAvailable and isSrideAvailable, not under
        // the field names.
        return "TaxiArea(isTokyoMusenAvailable=" + this.isMusen + ", isSrideAvailable=" + this.isSride + ")";
    }

    public TaxiArea(int seenMask, boolean isMusen, boolean isSride) {
        // both elements are required
        if (3 != (seenMask & 3)) {
            // throwMissingFieldException always throws, naming whichever of the two required bits
            // is absent from seenMask.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isMusen = isMusen;
        this.isSride = isSride;
    }
}
