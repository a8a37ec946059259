/*
 * Describes an area as a nested TalraTecAddress, an integer count and an area-name string, and
 * supports kotlinx.serialization only, not Parcel. The nested $serializer hands the address
 * element to TalraTecAddress.$serializer, so decoding an area also runs that type's own
 * required-field check on the address. All three elements are required: deserialize sets bits 1, 2
 * and 4 as the elements arrive, and the sole constructor throws unless all three are set.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class TalraTecArea {
    public static final Companion Companion = new Companion();
    /**
     * Read and written through TalraTecAddress.$serializer as element 0.
     */
    public final TalraTecAddress address;
    /**
     * Serialized under the key count, at element index 1.
     */
    public final int numberOfTalraTec;
    public final String areaName;

    // Used by the generated serializer; all three fields are required.
    public TalraTecArea(int seenFields, TalraTecAddress address, int numberOfTalraTec, String areaName) {
        // Mask 7 is binary 111. For example, input with address and count but no areaName gives
        // seenFields 3, and 3 & 7 = 3 != 7, so it throws.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.address = address;
        this.numberOfTalraTec = numberOfTalraTec;
        this.areaName = areaName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalraTecArea)) {
            return false;
        }
        TalraTecArea area = (TalraTecArea) other;
        // Delegates to TalraTecAddress.equals, which compares code and name.
        if (!Intrinsics.areEqual(this.address, area.address)) {
            return false;
        }
        if (this.numberOfTalraTec != area.numberOfTalraTec) {
            return false;
        }
        return Intrinsics.areEqual(this.areaName, area.areaName);
    }

    @Override
    public final int hashCode() {
        // Example: an address hash A, a count of 5 and a name hash N give (A * 31 + 5) * 31 + N,
        // because Integer.hashCode returns the int itself.
        int i = address.hashCode() * 31;
        int p = (i + Integer.hashCode(numberOfTalraTec)) * 31;
        return areaName.hashCode() + p;
    }

    @Override
    public final String toString() {
        TalraTecAddress talraTecAddress = address;
        int i = numberOfTalraTec;
        String str = areaName;
        // The address part prints through TalraTecAddress.toString, which nests its code and name.
        StringBuilder sb = new StringBuilder("TalraTecArea(address=");
        sb.append(talraTecAddress);
        sb.append(", numberOfTalraTec=");
        sb.append(i);
        sb.append(", areaName=");
        return sb.append(str).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer<TalraTecArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TalraTecArea> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Three elements at indices 0, 1 and 2, none of them optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            // The count is serialized under the key "count", not under the field name
            // numberOfTalraTec.
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("areaName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: address, then count, then areaName.
            return new KSerializer[]{TalraTecAddress.$serializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TalraTecArea deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Its result is ignored; the loop below handles every format.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            Object address = null;
            String areaName = null;
            // Starts at 0, but the constructor rejects the result unless bit 2 was set by a
            // decoded count.
            int count = 0;
            int seenFields = 0;
            while (reading != 0) {
                final int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The current address is passed in so the decoder can combine it with a
                    // repeated element.
                    address = compositeDecoder.decodeSerializableElement(serialDesc, 0, TalraTecAddress.$serializer.INSTANCE, address);
                    seenFields |= 1;
                } else if (index == 1) {
                    count = compositeDecoder.decodeIntElement(serialDesc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    areaName = compositeDecoder.decodeStringElement(serialDesc, 2);
                    seenFields |= 4;
                } else {
                    // Any index outside 0 to 2 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The address local holds either a decoded TalraTecAddress or null; the null case has
            // no bit 1, so the constructor throws.
            return new TalraTecArea(seenFields, (TalraTecAddress) address, count, areaName);
        }

        @Override
        public final void serialize(Encoder encoder, TalraTecArea value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // Every element is written unconditionally, in descriptor order.
            compositeEncoder.encodeSerializableElement(serialDesc, 0, TalraTecAddress.$serializer.INSTANCE, value.address);
            compositeEncoder.encodeIntElement(serialDesc, 1, value.numberOfTalraTec);
            compositeEncoder.encodeStringElement(serialDesc, 2, value.areaName);
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
