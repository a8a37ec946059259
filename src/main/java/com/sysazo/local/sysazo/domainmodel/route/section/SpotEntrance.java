/*
 * Models one entrance of a spot as a geographic location plus a flag telling whether it connects
 * to the route, with value equality and a kotlinx.serialization serializer. Encoding writes the
 * location as element 0 through GeoLocationSerializer and the flag as element 1 under the name
 * isConnectedToRoute. Decoding reads elements in any order, records each one in a bitmask and
 * hands the mask to the constructor, which rejects input lacking either element. Every caller
 * shares the single serializer instance and its descriptor through Companion.serializer().
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SpotEntrance {
    /**
     * Entry point for obtaining the shared generated serializer.
     */
    public static final Companion Companion = new Companion();

    public final NTGeoLocation location;
    public final boolean connectedToRoute;

    /**
     * Called by deserialize with the bitmask of elements it read, so a mask of 1 (location only)
     * fails the check below.
     */
    public SpotEntrance(int seen, NTGeoLocation location, boolean connectedToRoute) {
        // both fields are required, so bits 0 and 1 must be set
        if (3 != (seen & 3)) {
            // Reports the required elements missing from the mask through the library's
            // missing-field error, and the throw after it ends the branch so the fields are never
            // assigned from incomplete input.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.location = location;
        this.connectedToRoute = connectedToRoute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotEntrance)) {
            return false;
        }
        SpotEntrance spotEntrance = (SpotEntrance) other;
        // Location is compared with areEqual, which also treats two null locations as equal.
        return Intrinsics.areEqual(this.location, spotEntrance.location) && this.connectedToRoute == spotEntrance.connectedToRoute;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme so that equal entrances hash alike, and a true flag adds 1
        // to location.hashCode() * 31.
        return (this.connectedToRoute ? 1 : 0) + (this.location.hashCode() * 31);
    }

    @Override
    public final String toString() {
        NTGeoLocation location = this.location;
        boolean connectedToRoute = this.connectedToRoute;
        StringBuilder sb = new StringBuilder("SpotEntrance(location=");
        sb.append(location);
        // The label uses the serial name isConnectedToRoute, not the field name.
        sb.append(", isConnectedToRoute=");
        sb.append(connectedToRoute);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<SpotEntrance> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotEntrance> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer spotEntranceSerializer = new $serializer();
            INSTANCE = spotEntranceSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.SpotEntrance", spotEntranceSerializer, 2);
            // False marks the element as required, and together with the constructor's mask check
            // this makes both elements mandatory.
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("isConnectedToRoute", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match element indices 0 and 1 in the descriptor.
            return new KSerializer[]{GeoLocationSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
        public void serialize(Encoder encoder, SpotEntrance spotEntrance) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(spotEntrance, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order, and endStructure must close the structure after
            // the last one.
            output.encodeSerializableElement(serialDescriptor, 0, GeoLocationSerializer.INSTANCE, spotEntrance.location);
            output.encodeBooleanElement(serialDescriptor, 1, spotEntrance.connectedToRoute);
            output.endStructure(serialDescriptor);
        }

        @Override
        public SpotEntrance deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object location = null;
            boolean connectedToRoute = false;
            boolean reading = true;
            // Bit 0 is set once the location is read and bit 1 once the flag is read, so a
            // complete input yields 3.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The last decoded location is passed as the previous value, and a repeated
                    // index overwrites the variable.
                    location = input.decodeSerializableElement(serialDescriptor, 0, GeoLocationSerializer.INSTANCE, location);
                    seen |= 1;
                } else if (index == 1) {
                    connectedToRoute = input.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The cast is needed because the decoded element arrives as Object, and the
            // constructor catches any missing elements.
            return new SpotEntrance(seen, (NTGeoLocation) location, connectedToRoute);
        }
    }

}
