/*
 * Holds lists of highway toll sections per vehicle class and answers two lookups, findSections and
 * findFare, keyed by VehicleClass, HighwayTollType and an optional CarTollType. Six Lazy fares,
 * one for each vehicle class and toll type, are built from suppliers that receive this instance
 * and run when findFare first reads them. For the third vehicle class the CarTollType goes through
 * WhenMappings, so some toll types reuse the normal or light data and the rest use the custom-car
 * data. The nested $serializer reads and writes only the three lists, under the serial names
 * normal, light and myCar, and the mask constructor then builds the fares.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.common.AppUtils;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.route2.NormalTollTotalC;
import app.route2.EtcTollTotalC;
import app.route2.NormalTollTotalD;
import app.route2.EtcTollTotalD;
import app.route2.NormalTollTotalE;
import app.route2.EtcTollAlternateFare;
import app.route2.NormalTollFare;
import app.route2.EtcTollFare;
import app.route2.NormalTollTotalB;
import app.route2.EtcTollTotalB;
import app.route2.NormalTollTotalA;
import app.route2.EtcTollTotalA;
import app.route2.VehicleClass;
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


/**
 * Equality, hashing and the text form depend only on the three lists; the Lazy fares are derived
 * state and are left out.
 */
@Serializable
public final class HighwayToll {

    public static final Companion Companion = new Companion();

    /**
     * Null when the element was missing from the input or the no-arg constructor was used;
     * findSections returns it unchanged, so callers get null in that case.
     */
    public final List<HighwayTollSection> normalSections;

    public final List<HighwayTollSection> lightSections;

    /**
     * Serialized under the name myCar, not customCarSections.
     */
    public final List<HighwayTollSection> customCarSections;

    /**
     * Holds the Fare its supplier computes from this instance; the value is created on the first
     * getValue in findFare and then reused.
     */
    public final Lazy normalFare;

    public final Lazy normalSecondaryFare;

    public final Lazy lightFare;

    public final Lazy lightSecondaryFare;

    public final Lazy customCarFare;

    public final Lazy customCarSecondaryFare;

    /**
     * This no-arg instance has all three lists null. Its fares come from the NormalTollFare,
     * EtcTollFare, NormalTollTotalE, EtcTollAlternateFare, NormalTollTotalD and EtcTollTotalD
     * suppliers, not from the ones the deserializing constructor uses.
     */
    public HighwayToll() {
        // With all three lists null, findSections returns null for every input that reaches a
        // return statement.
        this.normalSections = null;
        this.lightSections = null;
        this.customCarSections = null;
        this.normalFare = AppUtils.unsynchronizedLazy(new NormalTollFare(this));
        this.normalSecondaryFare = AppUtils.unsynchronizedLazy(new EtcTollFare(this));
        this.lightFare = AppUtils.unsynchronizedLazy(new NormalTollTotalE(this));
        this.lightSecondaryFare = AppUtils.unsynchronizedLazy(new EtcTollAlternateFare(this));
        this.customCarFare = AppUtils.unsynchronizedLazy(new NormalTollTotalD(this));
        this.customCarSecondaryFare = AppUtils.unsynchronizedLazy(new EtcTollTotalD(this));
    }

    // Used by the serializer; the bits of i mark which fields were present in the input.
    public HighwayToll(int i, List normalSections, List lightSections, List customCarSections) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No list is required and each absent one becomes null; e.g. i = 2 keeps only
        // lightSections.
        if ((i & 1) == 0) {
            this.normalSections = null;
        } else {
            this.normalSections = normalSections;
        }
        if ((i & 2) == 0) {
            this.lightSections = null;
        } else {
            this.lightSections = lightSections;
        }
        if ((i & 4) == 0) {
            this.customCarSections = null;
        } else {
            this.customCarSections = customCarSections;
        }
        // The suppliers receive this before construction finishes, but they run only on the first
        // getValue, so by then they see the assigned lists.
        this.normalFare = AppUtils.unsynchronizedLazy(new NormalTollTotalA(this));
        this.normalSecondaryFare = AppUtils.unsynchronizedLazy(new EtcTollTotalA(this));
        this.lightFare = AppUtils.unsynchronizedLazy(new NormalTollTotalB(this));
        this.lightSecondaryFare = AppUtils.unsynchronizedLazy(new EtcTollTotalB(this));
        this.customCarFare = AppUtils.unsynchronizedLazy(new NormalTollTotalC(this));
        this.customCarSecondaryFare = AppUtils.unsynchronizedLazy(new EtcTollTotalC(this));
    }

    // Bit 1 of mask selects the default car type, bit 2 the default toll type.
    public static Fare findFareWithDefaults(HighwayToll highwayToll, VehicleClass vehicleClass, HighwayTollType highwayTollType, int mask) {
        VehicleClass vehicleClass2;
        if ((mask & 1) != 0) {
            vehicleClass2 = VehicleClass.NORMAL;
        } else {
            vehicleClass2 = vehicleClass;
        }
        if ((mask & 2) != 0) {
            highwayTollType = HighwayTollType.NORMAL;
        }

        // carTollType is always passed as null; findFare calls this only with NORMAL or LIGHT and
        // mask 4, which sets neither bit, so the class and toll type pass through unchanged.
        return highwayToll.findFare(vehicleClass2, highwayTollType, null);
    }

    public final List<HighwayTollSection> findSections(VehicleClass carType, CarTollType carTollType) {
        Intrinsics.checkNotNullParameter(carType, "carType");

        // Dispatches on the ordinal: 0 returns normalSections, 1 returns lightSections, 2 depends
        // on carTollType, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = carType.ordinal();
        if (ordinal == 0) {
            return this.normalSections;
        }
        if (ordinal == 1) {
            return this.lightSections;
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }

        // WhenMappings turns CarTollType ordinal 2 into 1 and ordinals 0 and 1 into 2 and 3; a
        // null type gives -1 and an unfilled slot gives 0, and both fall to customCarSections.
        // E.g. ordinal 1 maps to 3, which returns lightSections.
        int mapped = carTollType == null ? -1 : WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$route$condition$CarTollType[carTollType.ordinal()];
        if (mapped == 1) {
            return this.normalSections;
        }
        if (mapped == 2 || mapped == 3) {
            return this.lightSections;
        }
        return this.customCarSections;
    }

    public final Fare findFare(VehicleClass vehicleClass, HighwayTollType highwayTollType, CarTollType carTollType) {
        Intrinsics.checkNotNullParameter(vehicleClass, "carType");
        Intrinsics.checkNotNullParameter(highwayTollType, "highwayTollType");

        // The vehicle ordinal picks a pair of fares and the toll ordinal 0 or 1 picks its first or
        // secondary member; getValue runs that supplier the first time, and any other ordinal
        // throws NoWhenBranchMatchedException.
        int carOrdinal = vehicleClass.ordinal();
        if (carOrdinal == 0) {
            int tollOrdinal = highwayTollType.ordinal();
            if (tollOrdinal == 0) {
                return (Fare) this.normalFare.getValue();
            }
            if (tollOrdinal == 1) {
                return (Fare) this.normalSecondaryFare.getValue();
            }
            throw new NoWhenBranchMatchedException();
        }
        if (carOrdinal == 1) {
            int tollOrdinal = highwayTollType.ordinal();
            if (tollOrdinal == 0) {
                return (Fare) this.lightFare.getValue();
            }
            if (tollOrdinal == 1) {
                return (Fare) this.lightSecondaryFare.getValue();
            }
            throw new NoWhenBranchMatchedException();
        }
        if (carOrdinal != 2) {
            throw new NoWhenBranchMatchedException();
        }

        // Third class: mapped value 1 delegates as NORMAL and 2 or 3 as LIGHT, each with a null
        // carTollType, so the call ends in one of the first two branches; e.g. CarTollType ordinal
        // 0 maps to 2 and returns lightFare or lightSecondaryFare. A null or unmapped type uses
        // the custom-car pair.
        int mapped = carTollType == null ? -1 : WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$route$condition$CarTollType[carTollType.ordinal()];
        if (mapped != 1) {
            if (mapped != 2 && mapped != 3) {
                int tollOrdinal = highwayTollType.ordinal();
                if (tollOrdinal == 0) {
                    return (Fare) this.customCarFare.getValue();
                }
                if (tollOrdinal == 1) {
                    return (Fare) this.customCarSecondaryFare.getValue();
                }
                throw new NoWhenBranchMatchedException();
            }
            return findFareWithDefaults(this, VehicleClass.LIGHT, highwayTollType, 4);
        }
        return findFareWithDefaults(this, VehicleClass.NORMAL, highwayTollType, 4);
    }

    /**
     * Prints only the three lists, under short labels, and never evaluates the Lazy fares.
     */
    public String toString() {
        return "HighwayToll(normal=" + this.normalSections + ", light=" + this.lightSections + ", customCar=" + this.customCarSections + ")";
    }

    /**
     * Folds the same three lists that equals compares, using 0 for null, so it stays consistent
     * with equals.
     */
    public int hashCode() {
        List<HighwayTollSection> normal = this.normalSections;
        int iHashCode = (normal == null ? 0 : normal.hashCode()) * 31;
        List<HighwayTollSection> light = this.lightSections;
        int iHashCode2 = (iHashCode + (light == null ? 0 : light.hashCode())) * 31;
        List<HighwayTollSection> customCar = this.customCarSections;
        return iHashCode2 + (customCar != null ? customCar.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighwayToll)) {
            return false;
        }
        HighwayToll highwayToll = (HighwayToll) obj;
        if (!Intrinsics.areEqual(this.normalSections, highwayToll.normalSections) || !Intrinsics.areEqual(this.lightSections, highwayToll.lightSections) || !Intrinsics.areEqual(this.customCarSections, highwayToll.customCarSections)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final KSerializer<HighwayToll> serializer() {
            return HighwayToll.$serializer.INSTANCE;
        }
    }

    /**
     * Element index n sets presence bit 1 << n in deserialize (1, 2 or 4), and these are the bits
     * the mask constructor reads.
     */
    public static final class $serializer implements GeneratedSerializer<HighwayToll> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Three elements, all optional, in the order normalSections, lightSections,
            // customCarSections; the names given here, including myCar, are the keys in the
            // encoded form.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.HighwayToll", INSTANCE, 3);
            pluginDescriptor.addElement("normal", true);
            pluginDescriptor.addElement("light", true);
            pluginDescriptor.addElement("myCar", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public HighwayToll deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object light = null;
            boolean reading = true;
            Object normal = null;
            Object customCar = null;
            int i = 0;
            while (reading) {
                // Reads until -1; each of indexes 0 to 2 decodes a nullable list of
                // HighwayTollSection, given the earlier value if the element repeats, and any
                // other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        normal = input.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(HighwayTollSection.$serializer.INSTANCE), normal);
                        i |= 1;
                        continue;
                    case 1:
                        light = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(HighwayTollSection.$serializer.INSTANCE), light);
                        i |= 2;
                        continue;
                    case 2:
                        customCar = input.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(HighwayTollSection.$serializer.INSTANCE), customCar);
                        i |= 4;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The lists are kept as decoded, and the mask constructor builds the six fares from
            // its own supplier set.
            return new HighwayToll(i, (List) normal, (List) light, (List) customCar);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, HighwayToll value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null lists are omitted unless the format asks for defaults; decoding an omitted list
            // gives null again.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.normalSections != null) {
                output.encodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(HighwayTollSection.$serializer.INSTANCE), value.normalSections);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.lightSections != null) {
                output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(HighwayTollSection.$serializer.INSTANCE), value.lightSections);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.customCarSections != null) {
                output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(HighwayTollSection.$serializer.INSTANCE), value.customCarSections);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            HighwayTollSection.$serializer sectionSerializer = HighwayTollSection.$serializer.INSTANCE;
            // Same element order as the descriptor; each entry is a nullable list of sections,
            // matching what deserialize and serialize use.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(sectionSerializer)),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(sectionSerializer)),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(sectionSerializer))
            };
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by CarTollType ordinal; the values 1 to 3 are the cases findSections and
         * findFare test, and a slot left at 0 matches none of them.
         */
        public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$condition$CarTollType;

        static {
            // Only ordinals 0 to 2 are filled, so CarTollType must have at least three constants
            // or these writes throw ArrayIndexOutOfBoundsException.
            int[] carTollTypes = new int[CarTollType.values().length];
            carTollTypes[2] = 1;
            carTollTypes[0] = 2;
            carTollTypes[1] = 3;
            $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$condition$CarTollType = carTollTypes;
            int[] vehicleClasses = new int[VehicleClass.values().length];
            vehicleClasses[0] = 1;
            vehicleClasses[1] = 2;
            vehicleClasses[2] = 3;
            int[] highwayTollTypes = new int[HighwayTollType.values().length];
            highwayTollTypes[0] = 1;
            highwayTollTypes[1] = 2;
        }
    }
}
