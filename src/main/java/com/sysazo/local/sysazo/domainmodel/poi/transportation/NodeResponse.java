/*
 * Defines two kinds of node response, AroundNodes and SuggestedNodes, each carrying a station list
 * and a bus-stop list of Poi.Node, together with their kotlinx.serialization support. Each
 * subclass has its own $serializer. It decodes both elements into locals, tracks which ones
 * appeared in a bit mask, and hands the mask to a field constructor that rejects input missing
 * either element. The base class's Companion.serializer returns a polymorphic serializer, built on
 * first use through serializersLazy and SerializerProvider, which dispatches to the two subclass
 * serializers. The only shared state is the static singletons and that lazily built base
 * serializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public abstract class NodeResponse {

    @Serializable
    public static final class AroundNodes extends NodeResponse {
        public static final Companion Companion = new Companion();
        public final List<Poi.Node> stations;
        public final List<Poi.Node> busStops;

        /**
         * Field constructor called by deserialize with the mask of elements read: bit 1 for
         * stations and bit 2 for busStops. Both bits are required. For example, seen = 1 (busStops
         * missing) gives 1 & 3 = 1, which differs from 3 and raises a missing-field exception.
         */
        public AroundNodes(int seen, List<Poi.Node> stations, List<Poi.Node> busStops) {
            // The base field constructor ignores the mask; the required-field check happens in the
            // lines that follow.
            super(seen, null);
            if(3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, AroundNodes.$serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Arguments are stored as given, so a present element whose value is null stays null.
            this.stations = stations;
            this.busStops = busStops;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            // Only another AroundNodes can be equal, so an AroundNodes and a SuggestedNodes with
            // the same lists are not equal.
            if(!(object instanceof AroundNodes)) {
                return false;
            }
            AroundNodes aroundNodes =  (AroundNodes)object;

            if(!Intrinsics.areEqual(this.stations, aroundNodes.stations)) {
                return false;
            }
            return Intrinsics.areEqual(this.busStops, aroundNodes.busStops);
        }

        @Override
        public int hashCode() {
            int busStopsHash = 0;
            List<Poi.Node> stations = this.stations;
            // Null lists hash to 0, so an instance with both lists null hashes to 0 * 31 + 0 = 0.
            int stationsHash = stations == null ? 0 : stations.hashCode();
            List<Poi.Node> busStops = this.busStops;
            if (busStops != null) {
                busStopsHash = busStops.hashCode();
            }
            return stationsHash * 31 + busStopsHash;
        }

        @Override
        public String toString() {
                List<Poi.Node> stations = this.stations;
                List<Poi.Node> busStops = this.busStops;
                return "AroundNodes(stations=" + stations + ", busStops=" + busStops + ")";
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer<AroundNodes> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<AroundNodes> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse.AroundNodes", INSTANCE, 2);
                // Both elements are added with optional set to false, which matches the
                // constructor's demand for both mask bits.
                serialDescriptor.addElement("stations", false);
                serialDescriptor.addElement("busStops", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The nullable wrappers let an explicit null decode as a null list; a missing
                // element is still an error.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(Poi.Node.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Poi.Node.$serializer.INSTANCE))};
            }

            @Override
            public AroundNodes deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = this.getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                compositeDecoder.decodeSequentially();
                Object busStops = null;
                Object stations = null;
                int seen = 0;
                boolean reading = true;
                while(reading) {
                    // Elements may arrive in any order. The value -1 ends the loop, and an index
                    // above 1 throws UnknownFieldException before any instance is built.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            stations = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), stations);
                            seen = seen | 1;
                            break;
                        }
                        case 1: {
                            busStops = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), busStops);
                            seen = seen | 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the constructor runs, so a missing-field
                // exception is raised only after the whole object has been read.
                compositeDecoder.endStructure(serialDescriptor);
                return new AroundNodes(seen, ((List<Poi.Node>)stations), ((List<Poi.Node>)busStops));
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, AroundNodes value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = this.getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // Unlike NodeDetails, both elements are always written, null lists included, so
                // the output always passes the required-field check on decode.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), value.stations);
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), value.busStops);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }
        public static final Companion Companion = new Companion();
        /**
         * Built on the first call to Companion.serializer by SerializerProvider. In PUBLICATION
         * mode, concurrent first calls may each build a serializer, but only one is stored and
         * returned to every caller.
         */
        public static final Lazy<KSerializer<Object>> serializersLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider.INSTANCE);

        public NodeResponse() {
        }

        /**
         * Field constructor that the subclasses chain to. The base class has no serialized fields
         * of its own, so the mask and marker go unused here.
         */
        public NodeResponse(int seen, SerializationConstructorMarker serializationConstructor) {
        }

        @Serializable
        public static final class SuggestedNodes extends NodeResponse {

            public static final Companion Companion = new Companion();
            public final List<Poi.Node> stations;
            public final List<Poi.Node> busStops;

            /**
             * Throws a missing-field exception unless both bit 1 (stations) and bit 2 (busStops)
             * are set in seen.
             */
            public SuggestedNodes(int seen, List<Poi.Node> stations, List<Poi.Node> busStops) {
                super(seen, null);
                if(3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, SuggestedNodes.$serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.stations = stations;
                this.busStops = busStops;
            }

            @Override
            public boolean equals(Object object) {
                if(this == object) {
                    return true;
                }
                if(!(object instanceof SuggestedNodes)) {
                    return false;
                }
                SuggestedNodes suggestedNodes =  (SuggestedNodes)object;
                if(!Intrinsics.areEqual(this.stations, suggestedNodes.stations)) {
                    return false;
                }
                return Intrinsics.areEqual(this.busStops, suggestedNodes.busStops);
            }

            @Override
            public int hashCode() {
                int busStopsHash = 0;
                List<Poi.Node> stations = this.stations;
                int stationsHash = stations == null ? 0 : stations.hashCode();
                List<Poi.Node> busStops = this.busStops;
                if(busStops != null) {
                    busStopsHash = busStops.hashCode();
                }

                // 0x1F is 31. For example, stations hashing to 2 and busStops to 3 gives 2 * 31 +
                // 3 = 65.
                return stationsHash * 0x1F + busStopsHash;
            }

            @Override
            public String toString() {
                    List<Poi.Node> stations = this.stations;
                    List<Poi.Node> busStops = this.busStops;
                    return "SuggestedNodes(stations=" + stations + ", busStops=" + busStops + ")";
            }

            public static final class Companion {
                public final KSerializer<SuggestedNodes> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            public static final class $serializer implements GeneratedSerializer<SuggestedNodes> {
                public static final $serializer INSTANCE = new $serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // The serial name differs from AroundNodes's, which keeps the two subclass
                    // descriptors distinct inside the polymorphic serializer.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse.SuggestedNodes", INSTANCE, 2);
                    serialDescriptor.addElement("stations", false);
                    serialDescriptor.addElement("busStops", false);
                    descriptor = serialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(Poi.Node.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Poi.Node.$serializer.INSTANCE))};
                }

                @Override
                public SuggestedNodes deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor serialDescriptor = this.getDescriptor();
                    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                    compositeDecoder.decodeSequentially();
                    Object busStops = null;
                    Object stations = null;
                    int seen = 0;
                    boolean reading = true;
                    while(reading) {
                        // Dispatch matches AroundNodes: index 0 is stations, 1 is busStops, -1
                        // ends the loop, and anything else throws.
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        switch(index) {
                            case -1: {
                                reading = false;
                                break;
                            }
                            case 0: {
                                stations = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), stations);
                                seen = seen | 1;
                                break;
                            }
                            case 1: {
                                busStops = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), busStops);
                                seen = seen | 2;
                                break;
                            }
                            default: {
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    compositeDecoder.endStructure(serialDescriptor);
                    return new SuggestedNodes(seen, ((List<Poi.Node>)stations), ((List<Poi.Node>)busStops));
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public void serialize(Encoder encoder, SuggestedNodes value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor serialDescriptor = this.getDescriptor();
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                    // Both lists are written whether or not they are null.
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), value.stations);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(Poi.Node.$serializer.INSTANCE), value.busStops);
                    compositeEncoder.endStructure(serialDescriptor);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

        }


        public static final class Companion {
            public Companion() {
            }

            public final KSerializer<NodeResponse> serializer() {
                // The lazily built serializer is typed as KSerializer<Object>, so it is cast
                // through the raw type to the NodeResponse type.
                return (KSerializer<NodeResponse>) (KSerializer) NodeResponse.serializersLazy.getValue();
            }
        }

}
