package com.sysazo.local.sysazo.domainmodel.route;

import androidx.fragment.app.v0_2;

import app.common.AppUtils;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import coroutines.d0_2;

import h20.Lazy2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.route2.CustomCarFareProvider;
import app.route2.CustomCarSecondaryFareProvider;
import app.route2.DefaultCustomCarFareProvider;
import app.route2.DefaultCustomCarSecondaryFareProvider;
import app.route2.DefaultLightFareProvider;
import app.route2.DefaultLightSecondaryFareProvider;
import app.route2.DefaultNormalFareProvider;
import app.route2.DefaultNormalSecondaryFareProvider;
import app.route2.LightFareProvider;
import app.route2.LightSecondaryFareProvider;
import app.route2.NormalFareProvider;
import app.route2.NormalSecondaryFareProvider;
import app.route2.VehicleClass;

import app.util3.SerializationErrors;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.x0_2;

import bb.CoroutineLauncher;

import b9.EmptySerializers;

/**
 * Highway toll sections per vehicle class, plus six fares held in lazy holders. equals, hashCode
 * and toString look only at the three section lists.
 */
@k_2
public final class HighwayToll {

    public static final Companion Companion = new Companion();

    public final List<HighwayTollSection> normalSections;

    public final List<HighwayTollSection> lightSections;

    public final List<HighwayTollSection> customCarSections;

    public final Lazy2 normalFare;

    public final Lazy2 normalSecondaryFare;

    public final Lazy2 lightFare;

    public final Lazy2 lightSecondaryFare;

    public final Lazy2 customCarFare;

    public final Lazy2 customCarSecondaryFare;

    /**
     * This no-arg instance has all three lists null. Its fares come from the Default* providers,
     * not from the providers the deserializing constructor uses.
     */
    public HighwayToll() {
        this.normalSections = null;
        this.lightSections = null;
        this.customCarSections = null;
        this.normalFare = (Lazy2) AppUtils.unsynchronizedLazy(new DefaultNormalFareProvider(this));
        this.normalSecondaryFare = (Lazy2) AppUtils.unsynchronizedLazy(new DefaultNormalSecondaryFareProvider(this));
        this.lightFare = (Lazy2) AppUtils.unsynchronizedLazy(new DefaultLightFareProvider(this));
        this.lightSecondaryFare = (Lazy2) AppUtils.unsynchronizedLazy(new DefaultLightSecondaryFareProvider(this));
        this.customCarFare = (Lazy2) AppUtils.unsynchronizedLazy(new DefaultCustomCarFareProvider(this));
        this.customCarSecondaryFare = (Lazy2) AppUtils.unsynchronizedLazy(new DefaultCustomCarSecondaryFareProvider(this));
    }

    // Used by the serializer; the bits of i mark which fields were present in the input.
    public HighwayToll(int i, List normalSections, List lightSections, List customCarSections) {
        if ((i & 0) != 0) {
            SerializationErrors.throwMissingFields(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent list stays null, not empty. findSections can return null, so its callers must
        // handle that.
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
        // Each holder wraps a provider bound to this instance. findFare obtains the result only
        // through getValue().
        this.normalFare = (Lazy2) AppUtils.unsynchronizedLazy(new NormalFareProvider(this));
        this.normalSecondaryFare = (Lazy2) AppUtils.unsynchronizedLazy(new NormalSecondaryFareProvider(this));
        this.lightFare = (Lazy2) AppUtils.unsynchronizedLazy(new LightFareProvider(this));
        this.lightSecondaryFare = (Lazy2) AppUtils.unsynchronizedLazy(new LightSecondaryFareProvider(this));
        this.customCarFare = (Lazy2) AppUtils.unsynchronizedLazy(new CustomCarFareProvider(this));
        this.customCarSecondaryFare = (Lazy2) AppUtils.unsynchronizedLazy(new CustomCarSecondaryFareProvider(this));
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

        // findFare reads carTollType only for vehicle ordinal 2, so the null passed here matters
        // only if that ordinal is requested.
        return highwayToll.findFare(vehicleClass2, highwayTollType, null);
    }

    /**
     * Vehicle ordinal 0 returns the normal list and 1 the light list. Ordinal 2 is chosen by car
     * toll type, and any other ordinal throws.
     */
    public final List<HighwayTollSection> findSections(VehicleClass carType, CarTollType carTollType) {
        d0_2.S(carType, "carType");

        int ordinal = carType.ordinal();
        if (ordinal == 0) {
            return this.normalSections;
        }
        if (ordinal == 1) {
            return this.lightSections;
        }
        if (ordinal != 2) {
            throw new y1.c_2();
        }

        // CarTollType ordinal 2 maps to case 1, giving the normal list. Ordinals 0 and 1 map to
        // cases 2 and 3, giving the light list. A null toll type gives -1 and an unmapped ordinal
        // gives 0; both fall through to the custom-car list.
        int mapped = carTollType == null ? -1 : WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$route$condition$CarTollType[carTollType.ordinal()];
        if (mapped == 1) {
            return this.normalSections;
        }
        if (mapped == 2 || mapped == 3) {
            return this.lightSections;
        }
        return this.customCarSections;
    }

    /**
     * Toll ordinal 0 selects the primary fare and ordinal 1 the secondary fare. Any other toll
     * ordinal throws.
     */
    public final Fare findFare(VehicleClass vehicleClass, HighwayTollType highwayTollType, CarTollType carTollType) {
        d0_2.S(vehicleClass, "carType");
        d0_2.S(highwayTollType, "highwayTollType");

        int carOrdinal = vehicleClass.ordinal();
        if (carOrdinal == 0) {
            int tollOrdinal = highwayTollType.ordinal();
            if (tollOrdinal == 0) {
                return (Fare) this.normalFare.getValue();
            }
            if (tollOrdinal == 1) {
                return (Fare) this.normalSecondaryFare.getValue();
            }
            throw new y1.c_2();
        }
        if (carOrdinal == 1) {
            int tollOrdinal = highwayTollType.ordinal();
            if (tollOrdinal == 0) {
                return (Fare) this.lightFare.getValue();
            }
            if (tollOrdinal == 1) {
                return (Fare) this.lightSecondaryFare.getValue();
            }
            throw new y1.c_2();
        }
        if (carOrdinal != 2) {
            throw new y1.c_2();
        }

        // This uses the same mapping as findSections. Cases 1 and 2/3 reuse the normal or light
        // fare while keeping the caller's toll type. Only unmapped or null toll types read the
        // custom-car fares.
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
                throw new y1.c_2();
            }
            return findFareWithDefaults(this, VehicleClass.LIGHT, highwayTollType, 4);
        }
        return findFareWithDefaults(this, VehicleClass.NORMAL, highwayTollType, 4);
    }

    public String toString() {
        return "HighwayToll(normal=" + this.normalSections + ", light=" + this.lightSections + ", customCar=" + this.customCarSections + ")";
    }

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
        if (!d0_2.z(this.normalSections, highwayToll.normalSections) || !d0_2.z(this.lightSections, highwayToll.lightSections) || !d0_2.z(this.customCarSections, highwayToll.customCarSections)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final KSerializer<HighwayToll> serializer() {
            return HighwayToll.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<HighwayToll> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // "myCar" is the wire key for customCarSections. The key and the field name differ, so
            // renaming either side changes which stored data decodes into it.
            x0_2 pluginDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.HighwayToll", INSTANCE, 3);
            pluginDescriptor.k("normal", true);
            pluginDescriptor.k("light", true);
            pluginDescriptor.k("myCar", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public HighwayToll deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            p30.a_2 input = decoder.b_6(descriptor);
            input.t();
            Object light = null;
            boolean reading = true;
            Object normal = null;
            Object customCar = null;
            int i = 0;
            while (reading) {
                int index = input.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        normal = input.j(descriptor, 0, new e_2(HighwayTollSection.$serializer.INSTANCE, 0), normal);
                        i |= 1;
                        continue;
                    case 1:
                        light = input.j(descriptor, 1, new e_2(HighwayTollSection.$serializer.INSTANCE, 0), light);
                        i |= 2;
                        continue;
                    case 2:
                        customCar = input.j(descriptor, 2, new e_2(HighwayTollSection.$serializer.INSTANCE, 0), customCar);
                        i |= 4;
                        continue;
                    default:
                        throw new o_2(index);
                }
            }
            input.c(descriptor);
            return new HighwayToll(i, (List) normal, (List) light, (List) customCar);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, HighwayToll value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // A null list is left out unless the first check on output holds. Decoding then
            // restores it as null.
            if (output.B(descriptor) || value.normalSections != null) {
                output.K(descriptor, 0, new e_2(HighwayTollSection.$serializer.INSTANCE, 0), value.normalSections);
            }
            if (output.B(descriptor) || value.lightSections != null) {
                output.K(descriptor, 1, new e_2(HighwayTollSection.$serializer.INSTANCE, 0), value.lightSections);
            }
            if (output.B(descriptor) || value.customCarSections != null) {
                output.K(descriptor, 2, new e_2(HighwayTollSection.$serializer.INSTANCE, 0), value.customCarSections);
            }
            output.c(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            HighwayTollSection.$serializer sectionSerializer = HighwayTollSection.$serializer.INSTANCE;
            return new KSerializer[]{
                    CoroutineLauncher.nullable(new e_2(sectionSerializer, 0)),
                    CoroutineLauncher.nullable(new e_2(sectionSerializer, 0)),
                    CoroutineLauncher.nullable(new e_2(sectionSerializer, 0))
            };
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$condition$CarTollType;

        static {
            // This table is indexed by CarTollType ordinal. Its values are the case numbers tested
            // in findSections and findFare, and entries left at 0 match no case.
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
