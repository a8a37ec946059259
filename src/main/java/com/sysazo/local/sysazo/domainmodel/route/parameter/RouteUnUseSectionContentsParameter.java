/*
 * Carries the four per-link values of an unused route section for kotlinx.serialization only; it
 * is not Parcelable. linkId and direction are required, while departureNodeId and torveRaId are
 * optional. The nested $serializer maps the serial keys "link", "direction", "start" and "goal" to
 * element indices 0 to 3, collects them with a presence mask and builds the object through the
 * mask constructor. toRouteUnUseSection adds a line name and a section name to produce a full
 * RouteUnUseSection, copying the four values unchanged.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RouteUnUseSectionContentsParameter {

    /**
     * Static entry point; serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required; the public constructor rejects null.
     */
    public final String linkId;

    public final TransportDirectionType direction;

    /**
     * Optional; null when the "start" key is absent.
     */
    public final String departureNodeId;

    public final String torveRaId;

    @Override
    public final String toString() {
        String link = this.linkId;
        TransportDirectionType transportDirectionType = this.direction;
        String departure = this.departureNodeId;
        String arrival = this.torveRaId;
        StringBuilder sb = new StringBuilder("RouteUnUseSectionContentsParameter(linkId=");
        sb.append(link);
        sb.append(", direction=");
        sb.append(transportDirectionType);
        sb.append(", departureNodeId=");
        return sb.append(departure).append(", torveRaId=").append(arrival).append(")").toString();
    }

    /**
     * Constructor for code that builds the value directly; it throws if linkId or direction is
     * null, and the two optional values may be null.
     */
    public RouteUnUseSectionContentsParameter(String linkId, TransportDirectionType direction, String departureNodeId, String torveRaId) {
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.linkId = linkId;
        this.direction = direction;
        this.departureNodeId = departureNodeId;
        this.torveRaId = torveRaId;
    }

    /**
     * Both extra arguments may be null. The four shared fields are passed through as they are, so
     * any value that passed this class's constructor checks also passes those of
     * RouteUnUseSection.
     */
    public final RouteUnUseSection toRouteUnUseSection(String lineName, String sectionName) {
        return new RouteUnUseSection(lineName, sectionName, this.linkId, this.direction, this.departureNodeId, this.torveRaId);
    }

    /**
     * Compares the same four fields that hashCode mixes, so equal objects hash alike; direction is
     * compared by reference, as an enum.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteUnUseSectionContentsParameter)) {
            return false;
        }
        RouteUnUseSectionContentsParameter routeUnUseSectionContentsParameter = (RouteUnUseSectionContentsParameter) obj;
        if (!Intrinsics.areEqual(this.linkId, routeUnUseSectionContentsParameter.linkId)) {
            return false;
        }
        if (this.direction != routeUnUseSectionContentsParameter.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureNodeId, routeUnUseSectionContentsParameter.departureNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaId, routeUnUseSectionContentsParameter.torveRaId)) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier scheme as RouteUnUseSection, over linkId, direction, departureNodeId and
     * torveRaId, with null counted as 0. Example with both optional fields null, linkId hashing to
     * 1 and direction to 2: (2 + 1*31) * 31 = 1023, then 1023 * 31 = 31713, plus 0.
     */
    @Override
    public final int hashCode() {
        int hash = (this.direction.hashCode() + (this.linkId.hashCode() * 31)) * 31;
        String departure = this.departureNodeId;
        int tail = 0;
        int hashWithDeparture = (hash + (departure == null ? 0 : departure.hashCode())) * 31;
        String arrival = this.torveRaId;
        if (arrival != null) {
            tail = arrival.hashCode();
        }
        return hashWithDeparture + tail;
    }

    /**
     * Index order in the descriptor (0 link, 1 direction, 2 start, 3 goal) drives
     * childSerializers, the branches in deserialize and the indices in serialize, so changing one
     * means changing all of them.
     */
    public static final class $serializer implements GeneratedSerializer<RouteUnUseSectionContentsParameter> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSectionContentsParameter", INSTANCE, 4);
            // Serial keys differ from the field names: "link" is linkId, "start" is
            // departureNodeId and "goal" is torveRaId. For example,
            // {"link":"L","direction":…,"start":"A"} leaves torveRaId null.
            pluginGeneratedSerialDescriptor.addElement("link", false);
            pluginGeneratedSerialDescriptor.addElement("direction", false);
            pluginGeneratedSerialDescriptor.addElement("start", true);
            pluginGeneratedSerialDescriptor.addElement("goal", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A non-null string for link, the enum serializer for direction, and nullable strings
            // for start and goal.
            return new KSerializer[]{stringSerializer, TransportDirectionType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Bits per element are 1 for link, 2 for direction, 4 for start and 8 for goal. Elements
         * may arrive in any order, and a repeated key overwrites the previous value.
         */
        @Override
        public RouteUnUseSectionContentsParameter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            Object direction = null;
            Object departureNodeId = null;
            Object torveRaId = null;
            String linkId = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 (DECODE_DONE) ends the loop; any index past 3 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                departureNodeId = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, departureNodeId);
                                mask |= 4;
                            } else if (index == 3) {
                                torveRaId = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, torveRaId);
                                mask |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            direction = composite.decodeSerializableElement(desc, 1, TransportDirectionType.$serializer.INSTANCE, direction);
                            mask |= 2;
                        }
                    } else {
                        linkId = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(desc);
            // Example: {"link":"L","direction":…} sets mask 3, so the constructor accepts it and
            // leaves both optional fields null.
            return new RouteUnUseSectionContentsParameter(mask, linkId, (TransportDirectionType) direction, (String) departureNodeId, (String) torveRaId);
        }

        /**
         * link and direction are always written. start and goal are skipped when null unless the
         * encoder requests defaults, and a skipped element decodes back to the same null.
         */
        @Override
        public void serialize(Encoder encoder, RouteUnUseSectionContentsParameter routeUnUseSectionContentsParameter) {
            boolean writeDeparture;
            boolean writeArrival;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeUnUseSectionContentsParameter, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, routeUnUseSectionContentsParameter.linkId);
            composite.encodeSerializableElement(desc, 1, TransportDirectionType.$serializer.INSTANCE, routeUnUseSectionContentsParameter.direction);
            if (composite.shouldEncodeElementDefault(desc, 2) || routeUnUseSectionContentsParameter.departureNodeId != null) {
                writeDeparture = true;
            } else {
                writeDeparture = false;
            }
            if (writeDeparture) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, routeUnUseSectionContentsParameter.departureNodeId);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || routeUnUseSectionContentsParameter.torveRaId != null) {
                writeArrival = true;
            } else {
                writeArrival = false;
            }
            if (writeArrival) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, routeUnUseSectionContentsParameter.torveRaId);
            }
            composite.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<RouteUnUseSectionContentsParameter> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of mask marks a field that was present in the input.
    public RouteUnUseSectionContentsParameter(int mask, String linkId, TransportDirectionType direction, String departureNodeId, String torveRaId) {
        // 3 covers link and direction. Mask 6 (direction and start, but no link) fails here;
        // throwMissingFieldException never returns, so the throw below is unreachable.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.linkId = linkId;
        this.direction = direction;
        // Absent optional elements become null even if a non-null argument was passed.
        if ((mask & 4) == 0) {
            this.departureNodeId = null;
        } else {
            this.departureNodeId = departureNodeId;
        }
        if ((mask & 8) == 0) {
            this.torveRaId = null;
        } else {
            this.torveRaId = torveRaId;
        }
    }
}
