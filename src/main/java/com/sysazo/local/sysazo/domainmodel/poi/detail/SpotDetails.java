/*
 * Groups a required Provider with an optional list of ContentsText entries and an optional
 * ParkingStatus, and maps it to and from kotlinx.serialization through the $serializer singleton.
 * Decoding collects elements in whatever order the decoder gives them and records in a bit mask
 * which ones arrived. It then hands the mask to the constructor, which demands a provider and
 * turns any absent optional into null. Encoding always writes provider, and writes the two
 * optional parts only when they are non-null or the format asks for defaults. The field status
 * travels under the serial name parkingStatus, and provider is nested through Provider's own
 * serializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class SpotDetails {
    public static final Companion Companion = new Companion();
    /**
     * Non-null after decoding, because the constructor refuses input that lacks it; hashCode
     * relies on this.
     */
    public final Provider provider;

    public final List<ContentsText> texts;
    /**
     * Serialized under the name parkingStatus, not status.
     */
    public final ParkingStatus status;

    public static final class Companion {
        public final KSerializer<SpotDetails> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotDetails> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.SpotDetails", serializer, 3);
            // The element order here fixes the indices: texts 0, provider 1, parkingStatus 2. Only
            // provider is required.
            pluginGeneratedSerialDescriptor.addElement("texts", true);
            pluginGeneratedSerialDescriptor.addElement("provider", false);
            pluginGeneratedSerialDescriptor.addElement("parkingStatus", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SpotDetails deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            ParkingStatus parkingStatus = null;
            Provider provider = null;
            List list = null;
            boolean reading = true;
            int i = 0;
            // Reads until decodeElementIndex returns -1. Bits set: texts 1, provider 2,
            // parkingStatus 4.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list goes through an ArrayListSerializer of ContentsText elements.
                    // Nullable decoding allows an explicit null list.
                    list = input.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(ContentsText.$serializer.INSTANCE), list);
                    i |= 1;
                } else if (index == 1) {
                    // Provider is decoded through its own $serializer, so a nested provider that
                    // lacks id or name fails there first.
                    provider = input.decodeSerializableElement(serialDescriptor, 1, Provider.$serializer.INSTANCE, provider);
                    i |= 2;
                } else if (index != 2) {
                    // Any index other than 0, 1 or 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    parkingStatus = input.decodeNullableSerializableElement(serialDescriptor, 2, ParkingStatus.$serializer.INSTANCE, parkingStatus);
                    i |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Only the mask constructor exists, so decoded objects always pass its required-field
            // check.
            return new SpotDetails(i, list, provider, parkingStatus);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The entries follow the descriptor indices. texts and parkingStatus are nullable,
            // while provider is not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(ContentsText.$serializer.INSTANCE)), Provider.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(ParkingStatus.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, SpotDetails spotDetails) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(spotDetails, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // texts is left out when it is null, unless defaults are requested. It decodes back to
            // null, so the round trip holds.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || spotDetails.texts != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(ContentsText.$serializer.INSTANCE), spotDetails.texts);
            }
            // Provider is always written; it is the one required element.
            output.encodeSerializableElement(serialDescriptor, 1, Provider.$serializer.INSTANCE, spotDetails.provider);
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || spotDetails.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, ParkingStatus.$serializer.INSTANCE, spotDetails.status);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // The bits of i mark which properties were present in the decoded input.
    public SpotDetails(int i, List list, Provider provider, ParkingStatus parkingStatus) {
        // Only bit 2 (provider) is required. For example, i = 5 (texts and parkingStatus) gives 5
        // & 2 = 0, so a missing-field exception is thrown.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws. It ends the path for the final field
            // assignments.
            throw null;
        }
        // If bit 1 is clear, texts was absent and is stored as null, whatever was passed in.
        if ((i & 1) == 0) {
            this.texts = null;
        } else {
            this.texts = list;
        }
        this.provider = provider;
        if ((i & 4) == 0) {
            this.status = null;
        } else {
            this.status = parkingStatus;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotDetails)) {
            return false;
        }
        SpotDetails spotDetails = (SpotDetails) obj;
        // areEqual handles a null texts or status. The list comparison uses List.equals, so the
        // elements must match in order.
        if (!Intrinsics.areEqual(this.texts, spotDetails.texts) || !Intrinsics.areEqual(this.provider, spotDetails.provider) || !Intrinsics.areEqual(this.status, spotDetails.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<ContentsText> list = this.texts;
        int i = 0;
        // A null part counts as 0. With texts and status both null the result is 31 times
        // provider's hash.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        int providerHash = this.provider.hashCode();
        int combined = (hashCode + providerHash) * 31;
        ParkingStatus parkingStatus = this.status;
        if (parkingStatus != null) {
            i = parkingStatus.hashCode();
        }
        return combined + i;
    }

    @Override
    public final String toString() {
        List<ContentsText> list = this.texts;
        Provider provider = this.provider;
        ParkingStatus parkingStatus = this.status;
        StringBuilder builder = new StringBuilder();
        builder.append("SpotDetails(texts=");
        builder.append(list);
        builder.append(", provider=");
        builder.append(provider);
        builder.append(", parkingStatus=");
        // The label says parkingStatus, the serial name of the status field.
        builder.append(parkingStatus);
        builder.append(")");
        return builder.toString();
    }
}
