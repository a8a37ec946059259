package com.sysazo.local.sysazo.domainmodel.taxi;

import androidx.activity.l_2;

import common.SerializerArrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import runtime.Checks;

import serial.SerialModel;
import serial.UnknownElementException;

import serialcodec.StructureDecoder;
import serialcodec.StructureEncoder;

import serialsupport.BooleanCodec;
import serialsupport.ClassDescriptor;
import serialsupport.ModelSerializer;

/**
 * Both flags are required in the input and are always written on output; neither has a default.
 */
@SerialModel
public final class TaxiArea {
    public static final Companion Companion = new Companion();

    public final boolean isMusen;
    public final boolean isSride;


    public static final class Companion {

        public final KSerializer<TaxiArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements ModelSerializer<TaxiArea> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element order fixes the indices: isMusen 0 and isSride 1. These match mask bits
            // 1 and 2 and the order in childSerializers.
            ClassDescriptor serialDesc = new ClassDescriptor("com.sysazo.local.sysazo.domainmodel.taxi.TaxiArea", INSTANCE, 2);
            serialDesc.addElement("isMusen", false);
            serialDesc.addElement("isSride", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    BooleanCodec.INSTANCE,
                    BooleanCodec.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public TaxiArea deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            StructureDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean decoding = true;
            // one bit per element that was present in the input
            int seenMask = 0;
            boolean musen = false;
            boolean sride = false;
            // -1 ends the loop; any index other than 0 or 1 throws UnknownElementException.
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
                    throw new UnknownElementException(index);
                }
            }
            input.endStructure(desc);
            return new TaxiArea(seenMask, musen, sride);
        }

        @Override
        public void serialize(Encoder encoder, TaxiArea taxiArea) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(taxiArea, "value");
            SerialDescriptor desc = getDescriptor();
            StructureEncoder output = androidx.appcompat.widget.l_2.m(encoder, desc, "output", desc, "serialDesc");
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
        // Each flag counts as 1 or 0. For example, isMusen true and isSride false give 1*31+0 =
        // 31, and both true give 32. Only the two flags that equals compares are used.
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
        return "TaxiArea(isTokyoMusenAvailable=" + this.isMusen + ", isSrideAvailable=" + this.isSride + ")";
    }

    /**
     * seenMask must have bits 1 and 2 set, that is 3. A mask of 1, for example, means isSride was
     * absent, and construction fails.
     */
    public TaxiArea(int seenMask, boolean isMusen, boolean isSride) {
        // both elements are required
        if (3 != (seenMask & 3)) {
            // If the call returns, throw null raises a NullPointerException, so an instance never
            // exists with a missing flag.
            l_2.l1(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isMusen = isMusen;
        this.isSride = isSride;
    }
}
