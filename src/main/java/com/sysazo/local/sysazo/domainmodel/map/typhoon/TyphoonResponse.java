/*
 * Wraps a decoded typhoon payload: one required serial string and one required list of Typhoon
 * entries. Both are read and written only through the nested $serializer. Decoding tracks the
 * elements it sees in a two-bit mask and builds the object through the class's only constructor,
 * which rejects input lacking either element. The list is handled by an ArrayListSerializer that
 * delegates each entry to Typhoon's own serializer.
 */
package com.sysazo.local.sysazo.domainmodel.map.typhoon;


import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TyphoonResponse {

    public final String serial;

    /**
     * Decoded as an ArrayList. Each entry passes through Typhoon.$serializer.
     */
    public final List<Typhoon> typhoonList;

    // Used by the generated serializer; both elements are required.
    public TyphoonResponse(int seenFields, String serial, List typhoonList) {
        // Bit 0 marks serial and bit 1 marks typhoonList. Example: input with only serial gives
        // seenFields = 1, and 1 & 3 = 1 is not 3, so the missing-field exception reports
        // typhoonList.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached because the call above always throws. It lets the branch end without
            // assigning the final fields.
            throw null;
        }
        this.serial = serial;
        this.typhoonList = typhoonList;
    }

    @Override
    public String toString() {
        return "TyphoonResponse(serial=" + this.serial + ", typhoonList=" + this.typhoonList + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TyphoonResponse)) {
            return false;
        } else {
            TyphoonResponse response = (TyphoonResponse) o;
            if (!Intrinsics.areEqual(this.serial, response.serial)) {
                return false;
            } else {
                // The list comparison is null-safe and uses the list's own equals, so it compares
                // entries by order and value.
                return Intrinsics.areEqual(this.typhoonList, response.typhoonList);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, relying on the constructor's guarantee that both
        // elements were decoded.
        return this.serial.hashCode() * 31 + this.typhoonList.hashCode();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TyphoonResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TyphoonResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two elements, both registered with optional = false, so either one missing from the
            // input is an error.
            PluginGeneratedSerialDescriptor plugin_generatedserialdescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse", INSTANCE, 2);
            plugin_generatedserialdescriptor.addElement("serial", false);
            plugin_generatedserialdescriptor.addElement("typhoonList", false);
            descriptor = plugin_generatedserialdescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a plain string and index 1 is a list whose elements use Typhoon's
            // serializer. A new list serializer is built on every call.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(Typhoon.$serializer.INSTANCE)};
        }

        @Override
        public TyphoonResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            String serial = null;
            List typhoonList = null;
            int seenFields = 0;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                // -1 ends the loop, 0 reads serial, 1 reads the list, and any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        // Builds a fresh list serializer for this read, matching the one used in
                        // serialize and childSerializers.
                        typhoonList = compositeDecoder.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(Typhoon.$serializer.INSTANCE), typhoonList);
                        seenFields |= 2;
                    } else {
                        serial = compositeDecoder.decodeStringElement(serialDesc, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(serialDesc);
            // The constructor performs the required-element check after endStructure.
            return new TyphoonResponse(seenFields, serial, typhoonList);
        }

        @Override
        public void serialize(Encoder encoder, TyphoonResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // Both elements are written unconditionally because neither is optional.
            compositeEncoder.encodeStringElement(serialDesc, 0, value.serial);
            compositeEncoder.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(Typhoon.$serializer.INSTANCE), value.typhoonList);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the shared empty array because TyphoonResponse has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

    }
}
