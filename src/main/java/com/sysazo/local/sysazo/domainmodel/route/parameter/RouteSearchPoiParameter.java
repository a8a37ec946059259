/*
 * Holds the parameters that describe one point of a route search as five value types (Spot, Node,
 * Address, Location, CurrentLocation) under one abstract base that exposes name, coordinates and
 * stay time. Each subtype moves through two separate paths. Its nested $serializer writes and
 * reads it with kotlinx.serialization, tracking which elements were present in a bit mask. Its
 * Creator rebuilds it from an Android Parcel, in the exact order writeToParcel wrote the fields.
 * The base Companion builds the right subtype from a BasePoi or a geo location and hands out a
 * lazily built polymorphic serializer. For every subtype, the element indices, the seen bits, the
 * childSerializers slots and the parcel order have to stay in step.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.LazyKt;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Abstract base of the five parameter kinds. Subclasses supply the four getters. Coordinates are
 * boxed Double so that Node and CurrentLocation can report a missing position as null, while Spot,
 * Address and Location box primitive fields and so never return null there.
 */
@Serializable
public abstract class RouteSearchPoiParameter implements Parcelable {
    /**
     * Holds the factory methods and the serializer() accessor; the static wrappers below forward
     * to it so callers need not go through the companion.
     */
    public static final Companion Companion = new Companion();
    // Polymorphic serializer over all subtypes, built on first use.
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RouteSearchPoiParameterSerializerInit.INSTANCE);

    /**
     * The base keeps no state, so this and the two marker constructors below do nothing beyond
     * letting subclasses chain to them.
     */
    public RouteSearchPoiParameter() {
    }

    // Kotlin resolves Companion to the serialization plugin's companion, so its callers use these.
    public static RouteSearchPoiParameter fromPoi(BasePoi poi, Minutes stayTime, String advId, int mask) {
        // Bit 2 of mask drops stayTime and bit 4 drops advId, so mask 6 yields a parameter with
        // neither, and mask 0 keeps both arguments.
        return Companion.fromPoi(Companion, poi, stayTime, advId, mask);
    }

    /**
     * Always produces a Location with coordinates copied from location, which therefore must be
     * non-null. Mask bits 4 through 0x100 null out stayTime, advId, openTime, closeTime, areaId,
     * buildingId and floorId in that order.
     */
    public static RouteSearchPoiParameter fromGeoLocation(String name, NTGeoLocation location, Minutes stayTime,
            String advId, String openTime, String closeTime, String areaId, String buildingId, String floorId,
            int mask) {
        return Companion.fromGeoLocation(Companion, name, location, stayTime, advId, openTime, closeTime, areaId,
                buildingId, floorId, mask);
    }

    /**
     * Reached from every subclass's public constructor through super(null); the marker argument is
     * never read.
     */
    public RouteSearchPoiParameter(DefaultConstructorMarker marker) {
    }

    /**
     * Reached from each subclass's decoding constructor, which checks seen itself; nothing here
     * looks at it.
     */
    public RouteSearchPoiParameter(int seen, SerializationConstructorMarker marker) {
    }

    /**
     * Spot, Address and Location return their boxed primitive latitude; Node and CurrentLocation
     * may return null.
     */
    public abstract Double getLatitude();

    public abstract String getName();

    /**
     * Same nullability rules as getLatitude, subtype by subtype.
     */
    public abstract Double getLongitude();

    /**
     * Null whenever no stay time was given or decoded; every subtype keeps it as an optional
     * field.
     */
    public abstract Minutes getStayTime();

    /**
     * Parameter for a coded spot with a required position. In serialized form it is named spot;
     * spotCode, name, lat and lon are required and the other five elements may be absent.
     */
    @Serializable
    public static final class Spot extends RouteSearchPoiParameter {
        /**
         * Gives direct access to Spot's own serializer, as opposed to the polymorphic one on the
         * base class.
         */
        public static final RouteSearchPoiParameter.Spot.Companion Companion = new RouteSearchPoiParameter.Spot.Companion();
        /**
         * Android looks up this static field by name when it rebuilds a Spot from a Parcel.
         */
        public static final Parcelable.Creator<RouteSearchPoiParameter.Spot> CREATOR = new Creator();
        /**
         * Treated as non-null: hashCode calls spotCode.hashCode() with no null guard.
         */
        public final String spotCode;
        public final String name;
        /**
         * Kept as a primitive double. The getters box it, so equals compares Double objects, where
         * NaN equals NaN and 0.0 differs from -0.0.
         */
        public final double latitude;
        public final double longitude;
        /**
         * Optional. In a parcel it is a presence int followed by the minutes value when present.
         */
        public final Minutes stayTime;
        /**
         * Enum constant, compared by identity in equals and carried through a parcel by its
         * constant name.
         */
        public final CountryCode country;
        public final String advId;
        public final String openTime;
        public final String closeTime;

        // Each bit of seen marks a field that was present in the decoded input.
        public Spot(int seen, String spotCode, String name, double latitude, double longitude, Minutes stayTime,
                CountryCode country, String advId, String openTime, String closeTime) {
            super(seen, null);
            // Bits 1, 2, 4 and 8 are spotCode, name, lat and lon. For input lacking lon, seen is
            // 7, 7 is not 15, and a missing-field exception built from the descriptor is thrown
            // before any field is set.
            if (15 != (seen & 0xf)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            }
            // The required four are taken as given; the check above guarantees they were present,
            // although name and spotCode came from non-null string decoding.
            this.spotCode = spotCode;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            // An unset bit means the element never appeared in the input, so the field takes its
            // default null whatever value was passed. Bits 0x20 to 0x100 below do the same for
            // country, advId, openTime and closeTime.
            if ((seen & 0x10) == 0) {
                this.stayTime = null;
            } else {
                this.stayTime = stayTime;
            }
            if ((seen & 0x20) == 0) {
                this.country = null;
            } else {
                this.country = country;
            }
            if ((seen & 0x40) == 0) {
                this.advId = null;
            } else {
                this.advId = advId;
            }
            if ((seen & 0x80) == 0) {
                this.openTime = null;
            } else {
                this.openTime = openTime;
            }
            if ((seen & 0x100) == 0) {
                this.closeTime = null;
            } else {
                this.closeTime = closeTime;
            }
        }

        /**
         * Two Spots are equal only if all nine fields match. Strings, coordinates and stay time go
         * through the null-tolerant Intrinsics.areEqual, and country is compared by reference.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteSearchPoiParameter.Spot)) {
                return false;
            }
            RouteSearchPoiParameter.Spot spot = (RouteSearchPoiParameter.Spot) obj;
            // The chain stops at the first differing field, so the cheap string and coordinate
            // comparisons run before the optional ones.
            if (!Intrinsics.areEqual(spotCode, spot.spotCode) || !Intrinsics.areEqual(name, spot.name)
                    || !Intrinsics.areEqual(getLatitude(), spot.getLatitude()) || !Intrinsics.areEqual(getLongitude(), spot.getLongitude())
                    || !Intrinsics.areEqual(stayTime, spot.stayTime) || country != spot.country || !Intrinsics.areEqual(advId, spot.advId)
                    || !Intrinsics.areEqual(openTime, spot.openTime) || !Intrinsics.areEqual(closeTime, spot.closeTime)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the nine fields in declaration order, each step computing (acc + h) * 31, with the
         * final closeTime hash added without a multiply. A null optional field contributes 0.
         */
        @Override
        public final int hashCode() {
            // spotCode and name are dereferenced unguarded; a null in either throws
            // NullPointerException here.
            int hashCode = spotCode.hashCode() * 31;
            hashCode = (name.hashCode() + hashCode) * 31;
            hashCode = (getLatitude().hashCode() + hashCode) * 31;
            hashCode = (getLongitude().hashCode() + hashCode) * 31;
            Minutes minutes = this.stayTime;
            // Hashes the raw minutes int rather than calling Minutes.hashCode, so a stay of 30
            // contributes Integer.hashCode(30) = 30.
            hashCode = (hashCode + (minutes == null ? 0 : Integer.hashCode(minutes.value))) * 31;
            CountryCode countryCode = this.country;
            hashCode = (hashCode + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
            String advId = this.advId;
            hashCode = (hashCode + (advId == null ? 0 : advId.hashCode())) * 31;
            String openTime = this.openTime;
            hashCode = (hashCode + (openTime == null ? 0 : openTime.hashCode())) * 31;
            String closeTime = this.closeTime;
            return hashCode + (closeTime != null ? closeTime.hashCode() : 0);
        }

        /**
         * Coordinates are labelled lat and lon, the serial element names, not the field names.
         */
        @Override
        public final String toString() {
            return "Spot(spotCode=" + this.spotCode + ", name=" + this.name + ", lat=" + getLatitude() + ", lon=" + getLongitude() + ", stayTime=" + this.stayTime + ", country=" + this.country + ", advId=" + this.advId + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ")";
        }

        /**
         * Writes in the order Creator.createFromParcel reads: two strings, two doubles, flagged
         * stayTime, flagged country, then three strings. Any change here must be mirrored there,
         * or every later read shifts onto the wrong field.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.spotCode);
            parcel.writeString(this.name);
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
            Minutes minutes = this.stayTime;
            // Presence flag: 0 alone for null, or 1 followed by the int value, which
            // Minutes.CREATOR then reads back.
            if (minutes == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(minutes.value);
            }
            // Same presence-flag scheme as stayTime, but the payload is the constant's name
            // string.
            CountryCode countryCode = this.country;
            if (countryCode == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Restored with CountryCode.valueOf, which throws IllegalArgumentException if no
                // constant has this name on the reading side.
                parcel.writeString(countryCode.name());
            }
            // No flag is needed here: writeString accepts null and readString returns it.
            parcel.writeString(this.advId);
            parcel.writeString(this.openTime);
            parcel.writeString(this.closeTime);
        }

        /**
         * Stores every argument as given, with no checks; the required-element check exists only
         * on the decoding path.
         */
        public Spot(String spotCode, String name, double latitude, double longitude, Minutes stayTime,
                CountryCode country, String advId, String openTime, String closeTime) {
            super(null);
            this.spotCode = spotCode;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.stayTime = stayTime;
            this.country = country;
            this.advId = advId;
            this.openTime = openTime;
            this.closeTime = closeTime;
        }

        /**
         * Boxes the primitive field, so the result is never null.
         */
        @Override
        public final Double getLatitude() {
            return latitude;
        }

        /**
         * The parcel carries no file descriptors, so the flag value is 0.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final Double getLongitude() {
            return longitude;
        }

        @Override
        public final Minutes getStayTime() {
            return stayTime;
        }

        /**
         * Reached by callers that want the Spot serializer itself; serializer() always returns the
         * same singleton.
         */
        public static final class Companion {
            public final KSerializer<RouteSearchPoiParameter.Spot> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Spot. Element index i in the descriptor, case i in deserialize,
         * seen bit 1<<i, the i-th encode call and slot i of childSerializers all refer to the same
         * field.
         */
        public static final class $serializer implements GeneratedSerializer<RouteSearchPoiParameter.Spot> {
            public static final $serializer INSTANCE = new $serializer();
            /**
             * Filled once by the static block below and shared by every serialize and deserialize
             * call.
             */
            public static final SerialDescriptor descriptor;

            static {
                // The serial name spot identifies this subtype in polymorphic output, and 9 must
                // equal the number of addElement calls. The boolean flag on each call marks an
                // element as optional.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("spot", INSTANCE, 9);
                // Indices 0 to 3 are required. Their false flag is why the decoding constructor
                // demands seen bits 15.
                serialDescriptor.addElement("spotCode", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("lat", false);
                serialDescriptor.addElement("lon", false);
                // From index 4 on every element is optional and defaults to null when absent.
                serialDescriptor.addElement("stayTime", true);
                serialDescriptor.addElement("country", true);
                serialDescriptor.addElement("advId", true);
                serialDescriptor.addElement("openTime", true);
                serialDescriptor.addElement("closeTime", true);
                descriptor = serialDescriptor;
            }

            /**
             * Reads elements in whatever order the decoder reports them and ORs each index's bit
             * into seen. It then passes everything to the seen-checking constructor, which
             * enforces the required four.
             */
            @Override
            public RouteSearchPoiParameter.Spot deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Its return value is ignored; elements are always read through the index loop
                // below.
                input.decodeSequentially();
                String openTime = null;
                // Placeholders only. If lat or lon never arrives, their bits stay clear and the
                // constructor throws before these zeros could be stored.
                double latitude = 0.0;
                double longitude = 0.0;
                CountryCode country = null;
                String advId = null;
                String closeTime = null;
                Minutes stayTime = null;
                String spotCode = null;
                String name = null;
                // Accumulates one bit per element read. A full Spot input ends with seen = 0x1FF.
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // Yields descriptor indices as elements appear in the input. The value -1 ends
                    // the structure.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // End of structure. The loop exits, and endStructure below lets the
                        // decoder finish its input.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            spotCode = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            latitude = input.decodeDoubleElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            longitude = input.decodeDoubleElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // A nullable read: an explicit null is stored as null, but bit 0x10 is
                            // still set, so present-but-null and absent both end up null.
                            stayTime = input.decodeNullableSerializableElement(descriptor, 4,
                                    Minutes.$serializer.INSTANCE, stayTime);
                            seen |= 0x10;
                            break;
                        case 5:
                            country = input.decodeNullableSerializableElement(descriptor, 5,
                                    CountryCode.$serializer.INSTANCE, country);
                            seen |= 0x20;
                            break;
                        case 6:
                            advId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE,
                                    advId);
                            seen |= 0x40;
                            break;
                        case 7:
                            openTime = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                    openTime);
                            seen |= 0x80;
                            break;
                        case 8:
                            closeTime = input.decodeNullableSerializableElement(descriptor, 8,
                                    StringSerializer.INSTANCE, closeTime);
                            seen |= 0x100;
                            break;
                        // Any index outside 0 to 8 aborts decoding with UnknownFieldException
                        // carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // The required-element check runs inside this constructor, only after the whole
                // structure has been consumed.
                return new RouteSearchPoiParameter.Spot(seen, spotCode, name, latitude, longitude, stayTime, country,
                        advId, openTime, closeTime);
            }

            /**
             * Always writes the four required elements. Each optional element is written only when
             * it is non-null or the format asks for defaults, so a null optional field normally
             * leaves no trace in the output.
             */
            @Override
            public void serialize(Encoder encoder, RouteSearchPoiParameter.Spot value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // spotCode and name go through encodeStringElement, which takes a non-null String.
                output.encodeStringElement(descriptor, 0, value.spotCode);
                output.encodeStringElement(descriptor, 1, value.name);
                output.encodeDoubleElement(descriptor, 2, value.getLatitude());
                output.encodeDoubleElement(descriptor, 3, value.getLongitude());
                // With stayTime null and defaults not encoded, element 4 is skipped. Decoding then
                // leaves bit 0x10 clear and restores null.
                if (output.shouldEncodeElementDefault(descriptor, 4) || value.stayTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 4, Minutes.$serializer.INSTANCE, value.stayTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 5) || value.country != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, CountryCode.$serializer.INSTANCE,
                            value.country);
                }
                if (output.shouldEncodeElementDefault(descriptor, 6) || value.advId != null) {
                    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.advId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 7) || value.openTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.openTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 8) || value.closeTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.closeTime);
                }
                output.endStructure(descriptor);
            }

            private $serializer() {
            }

            /**
             * Lists one serializer per element index. Slots 0 to 3 are plain String and Double for
             * the required elements, and slots 4 to 8 are wrapped with getNullable to match the
             * nullable reads.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[9];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                // Elements 2 and 3 share the single DoubleSerializer instance.
                serializers[3] = serializers[2] = DoubleSerializer.INSTANCE;
                serializers[4] = BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE);
                serializers[5] = BuiltinSerializersKt.getNullable(CountryCode.$serializer.INSTANCE);
                serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
                return serializers;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Spot has no type parameters, so the shared empty array is returned.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Rebuilds a Spot from the layout writeToParcel produced, through the plain nine-argument
         * constructor.
         */
        public static final class Creator implements Parcelable.Creator<RouteSearchPoiParameter.Spot> {
            @Override
            public final RouteSearchPoiParameter.Spot createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads run in the written order.
                // Each readInt presence flag comes immediately before the value it guards, and on
                // 0 that value is not read.
                return new RouteSearchPoiParameter.Spot(parcel.readString(), parcel.readString(), parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() == 0 ? null : Minutes.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString()), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            /**
             * Lets Android allocate typed arrays of Spot when unparceling lists.
             */
            @Override
            public final RouteSearchPoiParameter.Spot[] newArray(int size) {
                return new RouteSearchPoiParameter.Spot[size];
            }
        }
    }

    /**
     * Parameter for a coded node whose position may be unknown. Lat and lon are still required
     * elements in serialized form, but their values may be null.
     */
    @Serializable
    public static final class Node extends RouteSearchPoiParameter {
        public static final RouteSearchPoiParameter.Node.Companion Companion = new RouteSearchPoiParameter.Node.Companion();
        /**
         * Rebuilds Node instances from parcels; Android finds it through this field name.
         */
        public static final Parcelable.Creator<RouteSearchPoiParameter.Node> CREATOR = new Creator();
        public final String nodeId;
        public final String name;
        /**
         * Nullable, unlike Spot's primitive. hashCode, writeToParcel and the Creator all guard it.
         */
        public final Double latitude;
        public final Double longitude;
        public final Minutes stayTime;
        public final CountryCode country;
        public final String advId;
        public final String openTime;
        public final String closeTime;

        // Each bit of seen marks a field that was present in the decoded input.
        public Node(int seen, String nodeId, String name, Double latitude, Double longitude, Minutes stayTime,
                CountryCode country, String advId, String openTime, String closeTime) {
            super(seen, null);
            // The required mask 15 covers nodeId, name, lat and lon. An input with lat:null still
            // sets bit 4 and passes, while an input with no lat key at all fails.
            if (15 != (seen & 0xf)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            }
            this.nodeId = nodeId;
            this.name = name;
            // Coordinates are copied without a bit check because their presence was just enforced;
            // only their value may be null.
            this.latitude = latitude;
            this.longitude = longitude;
            if ((seen & 0x10) == 0) {
                this.stayTime = null;
            } else {
                this.stayTime = stayTime;
            }
            if ((seen & 0x20) == 0) {
                this.country = null;
            } else {
                this.country = country;
            }
            if ((seen & 0x40) == 0) {
                this.advId = null;
            } else {
                this.advId = advId;
            }
            if ((seen & 0x80) == 0) {
                this.openTime = null;
            } else {
                this.openTime = openTime;
            }
            if ((seen & 0x100) == 0) {
                this.closeTime = null;
            } else {
                this.closeTime = closeTime;
            }
        }

        /**
         * Compares all nine fields directly. The coordinates go through Intrinsics.areEqual, which
         * treats two nulls as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteSearchPoiParameter.Node)) {
                return false;
            }
            RouteSearchPoiParameter.Node node = (RouteSearchPoiParameter.Node) obj;
            // country is compared by reference; the other fields use null-tolerant equality.
            if (!Intrinsics.areEqual(nodeId, node.nodeId) || !Intrinsics.areEqual(name, node.name) || !Intrinsics.areEqual(latitude, node.latitude)
                    || !Intrinsics.areEqual(longitude, node.longitude) || !Intrinsics.areEqual(stayTime, node.stayTime)
                    || country != node.country || !Intrinsics.areEqual(advId, node.advId) || !Intrinsics.areEqual(openTime, node.openTime)
                    || !Intrinsics.areEqual(closeTime, node.closeTime)) {
                return false;
            }
            return true;
        }

        /**
         * Same (acc + h) * 31 fold as Spot, except that the nullable coordinates contribute 0 when
         * absent.
         */
        @Override
        public final int hashCode() {
            int hashCode = nodeId.hashCode() * 31;
            hashCode = (name.hashCode() + hashCode) * 31;
            Double latitude = this.latitude;
            // A null coordinate hashes to 0, so a node with no position differs from one at 0.0
            // only through the other fields.
            hashCode = (hashCode + (latitude == null ? 0 : latitude.hashCode())) * 31;
            Double longitude = this.longitude;
            hashCode = (hashCode + (longitude == null ? 0 : longitude.hashCode())) * 31;
            Minutes minutes = this.stayTime;
            hashCode = (hashCode + (minutes == null ? 0 : Integer.hashCode(minutes.value))) * 31;
            CountryCode countryCode = this.country;
            hashCode = (hashCode + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
            String advId = this.advId;
            hashCode = (hashCode + (advId == null ? 0 : advId.hashCode())) * 31;
            String openTime = this.openTime;
            hashCode = (hashCode + (openTime == null ? 0 : openTime.hashCode())) * 31;
            String closeTime = this.closeTime;
            return hashCode + (closeTime != null ? closeTime.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Node(nodeId=" + this.nodeId + ", name=" + this.name + ", lat=" + this.latitude + ", lon=" + this.longitude + ", stayTime=" + this.stayTime + ", country=" + this.country + ", advId=" + this.advId + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ")";
        }

        /**
         * Order is nodeId, name, flagged latitude, flagged longitude, flagged stayTime, flagged
         * country, then advId, openTime and closeTime. With latitude null and longitude 139.5 it
         * writes 0, then 1 and 139.5.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.nodeId);
            parcel.writeString(this.name);
            // Each coordinate gets its own presence int, because writeDouble cannot carry null.
            Double latitude = this.latitude;
            if (latitude == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(latitude);
            }
            Double longitude = this.longitude;
            if (longitude == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(longitude);
            }
            Minutes minutes = this.stayTime;
            if (minutes == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(minutes.value);
            }
            CountryCode countryCode = this.country;
            if (countryCode == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(countryCode.name());
            }
            // The three trailing strings need no flag, because readString round-trips null.
            parcel.writeString(this.advId);
            parcel.writeString(this.openTime);
            parcel.writeString(this.closeTime);
        }

        /**
         * Convenience form that sets the five optional fields to null.
         */
        public Node(String nodeId, String name, Double latitude, Double longitude) {
            this(nodeId, name, latitude, longitude, null, null, null, null, null);
        }

        /**
         * Stores all arguments unchecked. fromPoi uses it with coordinates that may be null.
         */
        public Node(String nodeId, String name, Double latitude, Double longitude, Minutes stayTime,
                CountryCode country, String advId, String openTime, String closeTime) {
            super(null);
            this.nodeId = nodeId;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.stayTime = stayTime;
            this.country = country;
            this.advId = advId;
            this.openTime = openTime;
            this.closeTime = closeTime;
        }

        @Override
        public final Double getLatitude() {
            return latitude;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final Double getLongitude() {
            return longitude;
        }

        @Override
        public final Minutes getStayTime() {
            return stayTime;
        }

        public static final class Companion {
            public final KSerializer<RouteSearchPoiParameter.Node> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Node's serializer. It differs from Spot's in reading and writing lat and lon as nullable
         * doubles, and in writing them unconditionally.
         */
        public static final class $serializer implements GeneratedSerializer<RouteSearchPoiParameter.Node> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Serial name node with nine elements. As in Spot, only the first four are marked
                // required.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("node", INSTANCE, 9);
                serialDescriptor.addElement("nodeId", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("lat", false);
                serialDescriptor.addElement("lon", false);
                serialDescriptor.addElement("stayTime", true);
                serialDescriptor.addElement("country", true);
                serialDescriptor.addElement("advId", true);
                serialDescriptor.addElement("openTime", true);
                serialDescriptor.addElement("closeTime", true);
                descriptor = serialDescriptor;
            }

            @Override
            public RouteSearchPoiParameter.Node deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // The return value is ignored here too; the loop below handles any element order.
                input.decodeSequentially();
                String openTime = null;
                boolean reading = true;
                String closeTime = null;
                String advId = null;
                CountryCode country = null;
                Double longitude = null;
                Minutes stayTime = null;
                String nodeId = null;
                Double latitude = null;
                String name = null;
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            nodeId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // Nullable double. An explicit null still sets bit 4 and satisfies the
                            // required check.
                            latitude = input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE,
                                    latitude);
                            seen |= 4;
                            break;
                        case 3:
                            longitude = input.decodeNullableSerializableElement(descriptor, 3,
                                    DoubleSerializer.INSTANCE, longitude);
                            seen |= 8;
                            break;
                        case 4:
                            stayTime = input.decodeNullableSerializableElement(descriptor, 4,
                                    Minutes.$serializer.INSTANCE, stayTime);
                            seen |= 0x10;
                            break;
                        case 5:
                            country = input.decodeNullableSerializableElement(descriptor, 5,
                                    CountryCode.$serializer.INSTANCE, country);
                            seen |= 0x20;
                            break;
                        case 6:
                            advId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE,
                                    advId);
                            seen |= 0x40;
                            break;
                        case 7:
                            openTime = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                    openTime);
                            seen |= 0x80;
                            break;
                        case 8:
                            closeTime = input.decodeNullableSerializableElement(descriptor, 8,
                                    StringSerializer.INSTANCE, closeTime);
                            seen |= 0x100;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new RouteSearchPoiParameter.Node(seen, nodeId, name, latitude, longitude, stayTime, country,
                        advId, openTime, closeTime);
            }

            @Override
            public void serialize(Encoder encoder, RouteSearchPoiParameter.Node value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.nodeId);
                output.encodeStringElement(descriptor, 1, value.name);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                // Lat and lon are written even when null, since they are required elements. The
                // output then carries explicit nulls instead of leaving them out.
                output.encodeNullableSerializableElement(descriptor, 2, doubleSerializer, value.latitude);
                output.encodeNullableSerializableElement(descriptor, 3, doubleSerializer, value.longitude);
                if (output.shouldEncodeElementDefault(descriptor, 4) || value.stayTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 4, Minutes.$serializer.INSTANCE, value.stayTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 5) || value.country != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, CountryCode.$serializer.INSTANCE,
                            value.country);
                }
                if (output.shouldEncodeElementDefault(descriptor, 6) || value.advId != null) {
                    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.advId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 7) || value.openTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.openTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 8) || value.closeTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.closeTime);
                }
                output.endStructure(descriptor);
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[9];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                // Slots 2 and 3 are nullable, matching the nullable reads in deserialize; with
                // Spot's plain DoubleSerializer, a null coordinate could not be represented.
                serializers[2] = BuiltinSerializersKt.getNullable(doubleSerializer);
                serializers[3] = BuiltinSerializersKt.getNullable(doubleSerializer);
                serializers[4] = BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE);
                serializers[5] = BuiltinSerializersKt.getNullable(CountryCode.$serializer.INSTANCE);
                serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
                return serializers;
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

        /**
         * Rebuilds a Node from the layout writeToParcel produced.
         */
        public static final class Creator implements Parcelable.Creator<RouteSearchPoiParameter.Node> {
            @Override
            public final RouteSearchPoiParameter.Node createFromParcel(Parcel parcel) {
                // Each nullable coordinate reads its presence int and, only when that int is
                // nonzero, the double that follows.
                return new RouteSearchPoiParameter.Node(parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readInt() == 0 ? null : Minutes.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString()), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public final RouteSearchPoiParameter.Node[] newArray(int size) {
                return new RouteSearchPoiParameter.Node[size];
            }
        }
    }

    /**
     * Parameter for an address: Spot's fields plus areaId, buildingId and floorId, which the
     * serial form names area, building and floor.
     */
    @Serializable
    public static final class Address extends RouteSearchPoiParameter {
        public static final RouteSearchPoiParameter.Address.Companion Companion = new RouteSearchPoiParameter.Address.Companion();
        public static final Parcelable.Creator<RouteSearchPoiParameter.Address> CREATOR = new Creator();
        public final String addressCode;
        public final String name;
        public final double latitude;
        public final double longitude;
        public final Minutes stayTime;
        public final CountryCode country;
        public final String advId;
        public final String openTime;
        public final String closeTime;
        /**
         * When built by fromPoi this is the decimal text of the floor data's area ID, and null
         * when the POI has no floor data. The same holds for buildingId and floorId.
         */
        public final String areaId;
        public final String buildingId;
        public final String floorId;

        // Each bit of seen marks a field that was present in the decoded input.
        public Address(int seen, String addressCode, String name, double latitude, double longitude, Minutes stayTime,
                CountryCode country, String advId, String openTime, String closeTime, String areaId,
                String buildingId, String floorId) {
            super(seen, null);
            // Mask 15 again covers addressCode, name, lat and lon. An input that carries all
            // twelve elements yields seen = 0xFFF.
            if (15 != (seen & 0xf)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            }
            this.addressCode = addressCode;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            if ((seen & 0x10) == 0) {
                this.stayTime = null;
            } else {
                this.stayTime = stayTime;
            }
            if ((seen & 0x20) == 0) {
                this.country = null;
            } else {
                this.country = country;
            }
            if ((seen & 0x40) == 0) {
                this.advId = null;
            } else {
                this.advId = advId;
            }
            if ((seen & 0x80) == 0) {
                this.openTime = null;
            } else {
                this.openTime = openTime;
            }
            if ((seen & 0x100) == 0) {
                this.closeTime = null;
            } else {
                this.closeTime = closeTime;
            }
            // Bits 0x200, 0x400 and 0x800 belong to elements 9, 10 and 11, that is area, building
            // and floor.
            if ((seen & 0x200) == 0) {
                this.areaId = null;
            } else {
                this.areaId = areaId;
            }
            if ((seen & 0x400) == 0) {
                this.buildingId = null;
            } else {
                this.buildingId = buildingId;
            }
            if ((seen & 0x800) == 0) {
                this.floorId = null;
            } else {
                this.floorId = floorId;
            }
        }

        /**
         * Two Addresses are equal only if all twelve fields match, including the three floor ID
         * strings.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteSearchPoiParameter.Address)) {
                return false;
            }
            RouteSearchPoiParameter.Address address = (RouteSearchPoiParameter.Address) obj;
            // Coordinates are compared through the boxing getters and country by reference; the
            // rest are compared null-tolerantly.
            if (!Intrinsics.areEqual(addressCode, address.addressCode) || !Intrinsics.areEqual(name, address.name)
                    || !Intrinsics.areEqual(getLatitude(), address.getLatitude())
                    || !Intrinsics.areEqual(getLongitude(), address.getLongitude()) || !Intrinsics.areEqual(stayTime, address.stayTime)
                    || country != address.country || !Intrinsics.areEqual(advId, address.advId)
                    || !Intrinsics.areEqual(openTime, address.openTime) || !Intrinsics.areEqual(closeTime, address.closeTime)
                    || !Intrinsics.areEqual(areaId, address.areaId) || !Intrinsics.areEqual(buildingId, address.buildingId)
                    || !Intrinsics.areEqual(floorId, address.floorId)) {
                return false;
            }
            return true;
        }

        /**
         * Twelve-field (acc + h) * 31 fold in declaration order; null optional fields contribute
         * 0.
         */
        @Override
        public final int hashCode() {
            int hashCode = addressCode.hashCode() * 31;
            hashCode = (name.hashCode() + hashCode) * 31;
            hashCode = (getLatitude().hashCode() + hashCode) * 31;
            hashCode = (getLongitude().hashCode() + hashCode) * 31;
            Minutes minutes = this.stayTime;
            hashCode = (hashCode + (minutes == null ? 0 : Integer.hashCode(minutes.value))) * 31;
            CountryCode countryCode = this.country;
            hashCode = (hashCode + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
            String advId = this.advId;
            hashCode = (hashCode + (advId == null ? 0 : advId.hashCode())) * 31;
            String openTime = this.openTime;
            hashCode = (hashCode + (openTime == null ? 0 : openTime.hashCode())) * 31;
            String closeTime = this.closeTime;
            // The floor ID strings enter the hash last, so two addresses that differ only in floor
            // still usually hash apart.
            hashCode = (hashCode + (closeTime == null ? 0 : closeTime.hashCode())) * 31;
            String areaId = this.areaId;
            hashCode = (hashCode + (areaId == null ? 0 : areaId.hashCode())) * 31;
            String buildingId = this.buildingId;
            hashCode = (hashCode + (buildingId == null ? 0 : buildingId.hashCode())) * 31;
            String floorId = this.floorId;
            return hashCode + (floorId != null ? floorId.hashCode() : 0);
        }

        /**
         * Floor fields are labelled with their field names here, though the serial form calls them
         * area, building and floor.
         */
        @Override
        public final String toString() {
            return "Address(addressCode=" + this.addressCode + ", name=" + this.name + ", lat=" + getLatitude() + ", lon=" + getLongitude() + ", stayTime=" + this.stayTime + ", country=" + this.country + ", advId=" + this.advId + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ", areaId=" + this.areaId + ", buildingId=" + this.buildingId + ", floorId=" + this.floorId + ")";
        }

        /**
         * Mirrors Creator's order: two strings, two doubles, flagged stayTime, flagged country
         * name, then six plain strings.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.addressCode);
            parcel.writeString(this.name);
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
            Minutes minutes = this.stayTime;
            if (minutes == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(minutes.value);
            }
            CountryCode countryCode = this.country;
            if (countryCode == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(countryCode.name());
            }
            // From advId on every field is a nullable string, so readString alone restores each
            // one in turn.
            parcel.writeString(this.advId);
            parcel.writeString(this.openTime);
            parcel.writeString(this.closeTime);
            parcel.writeString(this.areaId);
            parcel.writeString(this.buildingId);
            parcel.writeString(this.floorId);
        }

        /**
         * Stores every argument as given. fromPoi passes the floor ID strings it derives and null
         * for the opening times.
         */
        public Address(String addressCode, String name, double latitude, double longitude, Minutes stayTime,
                CountryCode country, String advId, String openTime, String closeTime, String areaId,
                String buildingId, String floorId) {
            super(null);
            this.addressCode = addressCode;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.stayTime = stayTime;
            this.country = country;
            this.advId = advId;
            this.openTime = openTime;
            this.closeTime = closeTime;
            this.areaId = areaId;
            this.buildingId = buildingId;
            this.floorId = floorId;
        }

        @Override
        public final Double getLatitude() {
            return latitude;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final Double getLongitude() {
            return longitude;
        }

        @Override
        public final Minutes getStayTime() {
            return stayTime;
        }

        public static final class Companion {
            public final KSerializer<RouteSearchPoiParameter.Address> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Address's serializer, indexed 0 to 11. It extends Spot's layout with three trailing
         * nullable strings.
         */
        public static final class $serializer implements GeneratedSerializer<RouteSearchPoiParameter.Address> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Serial name address with twelve elements. Renaming an element string changes the
                // serialized form, while renaming a field does not.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("address", INSTANCE, 12);
                serialDescriptor.addElement("addressCode", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("lat", false);
                serialDescriptor.addElement("lon", false);
                serialDescriptor.addElement("stayTime", true);
                serialDescriptor.addElement("country", true);
                serialDescriptor.addElement("advId", true);
                serialDescriptor.addElement("openTime", true);
                serialDescriptor.addElement("closeTime", true);
                // The serial names area, building and floor differ from the field names areaId,
                // buildingId and floorId.
                serialDescriptor.addElement("area", true);
                serialDescriptor.addElement("building", true);
                serialDescriptor.addElement("floor", true);
                descriptor = serialDescriptor;
            }

            @Override
            public RouteSearchPoiParameter.Address deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                input.decodeSequentially();
                String floorId = null;
                double latitude = 0.0;
                double longitude = 0.0;
                String buildingId = null;
                String areaId = null;
                String openTime = null;
                String closeTime = null;
                String advId = null;
                Minutes stayTime = null;
                CountryCode country = null;
                String addressCode = null;
                String name = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            addressCode = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            latitude = input.decodeDoubleElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            longitude = input.decodeDoubleElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            stayTime = input.decodeNullableSerializableElement(descriptor, 4,
                                    Minutes.$serializer.INSTANCE, stayTime);
                            seen |= 0x10;
                            break;
                        case 5:
                            country = input.decodeNullableSerializableElement(descriptor, 5,
                                    CountryCode.$serializer.INSTANCE, country);
                            seen |= 0x20;
                            break;
                        case 6:
                            advId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE,
                                    advId);
                            seen |= 0x40;
                            break;
                        case 7:
                            openTime = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                    openTime);
                            seen |= 0x80;
                            break;
                        case 8:
                            closeTime = input.decodeNullableSerializableElement(descriptor, 8,
                                    StringSerializer.INSTANCE, closeTime);
                            seen |= 0x100;
                            break;
                        // Elements 9 to 11 are nullable strings. Like every optional element, they
                        // set their bit even when the value is an explicit null.
                        case 9:
                            areaId = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE,
                                    areaId);
                            seen |= 0x200;
                            break;
                        case 10:
                            buildingId = input.decodeNullableSerializableElement(descriptor, 10,
                                    StringSerializer.INSTANCE, buildingId);
                            seen |= 0x400;
                            break;
                        case 11:
                            floorId = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE,
                                    floorId);
                            seen |= 0x800;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new RouteSearchPoiParameter.Address(seen, addressCode, name, latitude, longitude, stayTime,
                        country, advId, openTime, closeTime, areaId, buildingId, floorId);
            }

            @Override
            public void serialize(Encoder encoder, RouteSearchPoiParameter.Address value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.addressCode);
                output.encodeStringElement(descriptor, 1, value.name);
                // getLatitude boxes the field and encodeDoubleElement unboxes it again, so the
                // primitive value passes through unchanged.
                output.encodeDoubleElement(descriptor, 2, value.getLatitude());
                output.encodeDoubleElement(descriptor, 3, value.getLongitude());
                if (output.shouldEncodeElementDefault(descriptor, 4) || value.stayTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 4, Minutes.$serializer.INSTANCE, value.stayTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 5) || value.country != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, CountryCode.$serializer.INSTANCE,
                            value.country);
                }
                if (output.shouldEncodeElementDefault(descriptor, 6) || value.advId != null) {
                    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.advId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 7) || value.openTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.openTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 8) || value.closeTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.closeTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 9) || value.areaId != null) {
                    output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.areaId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 10) || value.buildingId != null) {
                    output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE,
                            value.buildingId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 11) || value.floorId != null) {
                    output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.floorId);
                }
                output.endStructure(descriptor);
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Twelve slots in element order; only slots 0 to 3 are non-nullable.
                KSerializer[] serializers = new KSerializer[12];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                serializers[3] = serializers[2] = DoubleSerializer.INSTANCE;
                serializers[4] = BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE);
                serializers[5] = BuiltinSerializersKt.getNullable(CountryCode.$serializer.INSTANCE);
                serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
                return serializers;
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

        /**
         * Rebuilds an Address from the layout writeToParcel produced.
         */
        public static final class Creator implements Parcelable.Creator<RouteSearchPoiParameter.Address> {
            @Override
            public final RouteSearchPoiParameter.Address createFromParcel(Parcel parcel) {
                // Twelve reads in write order. The six trailing readString calls fill advId,
                // openTime, closeTime, areaId, buildingId and floorId.
                return new RouteSearchPoiParameter.Address(parcel.readString(), parcel.readString(),
                        parcel.readDouble(), parcel.readDouble(),
                        parcel.readInt() == 0 ? null : Minutes.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString()), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString());
            }

            @Override
            public final RouteSearchPoiParameter.Address[] newArray(int size) {
                return new RouteSearchPoiParameter.Address[size];
            }
        }
    }

    /**
     * Parameter for a bare position with a name: required coordinates, optional stay time, times
     * and floor IDs, plus a nullable Boolean isZenrin. It has no code and no country.
     */
    @Serializable
    public static final class Location extends RouteSearchPoiParameter {
        public static final RouteSearchPoiParameter.Location.Companion Companion = new RouteSearchPoiParameter.Location.Companion();
        public static final Parcelable.Creator<RouteSearchPoiParameter.Location> CREATOR = new Creator();
        public final String name;
        public final double latitude;
        public final double longitude;
        public final Minutes stayTime;
        public final String advId;
        public final String openTime;
        public final String closeTime;
        public final String areaId;
        public final String buildingId;
        public final String floorId;
        /**
         * Three-state value. fromPoi sets TRUE for its ordinal-4 case, and fromGeoLocation leaves
         * it null.
         */
        public final Boolean isZenrin;

        // Each bit of seen marks a field that was present in the decoded input.
        public Location(int seen, String name, double latitude, double longitude, Minutes stayTime, String advId,
                String openTime, String closeTime, String areaId, String buildingId, String floorId,
                Boolean isZenrin) {
            super(seen, null);
            // Only three required elements here, so the mask is 7 (name, lat, lon) and optional
            // bits start at 8 for stayTime. For example, seen = 0x407 means name, lat, lon and
            // isZenrin were read.
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            }
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            // Bits 8 through 0x400 cover stayTime, advId, openTime, closeTime, areaId, buildingId,
            // floorId and isZenrin in element order.
            if ((seen & 8) == 0) {
                this.stayTime = null;
            } else {
                this.stayTime = stayTime;
            }
            if ((seen & 0x10) == 0) {
                this.advId = null;
            } else {
                this.advId = advId;
            }
            if ((seen & 0x20) == 0) {
                this.openTime = null;
            } else {
                this.openTime = openTime;
            }
            if ((seen & 0x40) == 0) {
                this.closeTime = null;
            } else {
                this.closeTime = closeTime;
            }
            if ((seen & 0x80) == 0) {
                this.areaId = null;
            } else {
                this.areaId = areaId;
            }
            if ((seen & 0x100) == 0) {
                this.buildingId = null;
            } else {
                this.buildingId = buildingId;
            }
            if ((seen & 0x200) == 0) {
                this.floorId = null;
            } else {
                this.floorId = floorId;
            }
            if ((seen & 0x400) == 0) {
                this.isZenrin = null;
            } else {
                this.isZenrin = isZenrin;
            }
        }

        /**
         * Two Locations are equal only if all eleven fields match. isZenrin is compared
         * null-tolerantly, so null differs from FALSE.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteSearchPoiParameter.Location)) {
                return false;
            }
            RouteSearchPoiParameter.Location location = (RouteSearchPoiParameter.Location) obj;
            if (!Intrinsics.areEqual(name, location.name) || !Intrinsics.areEqual(getLatitude(), location.getLatitude())
                    || !Intrinsics.areEqual(getLongitude(), location.getLongitude()) || !Intrinsics.areEqual(stayTime, location.stayTime)
                    || !Intrinsics.areEqual(advId, location.advId) || !Intrinsics.areEqual(openTime, location.openTime)
                    || !Intrinsics.areEqual(closeTime, location.closeTime) || !Intrinsics.areEqual(areaId, location.areaId)
                    || !Intrinsics.areEqual(buildingId, location.buildingId) || !Intrinsics.areEqual(floorId, location.floorId)
                    || !Intrinsics.areEqual(isZenrin, location.isZenrin)) {
                return false;
            }
            return true;
        }

        /**
         * Eleven-field (acc + h) * 31 fold, with nothing contributed for a country.
         */
        @Override
        public final int hashCode() {
            int hashCode = name.hashCode() * 31;
            hashCode = (getLatitude().hashCode() + hashCode) * 31;
            hashCode = (getLongitude().hashCode() + hashCode) * 31;
            Minutes minutes = this.stayTime;
            hashCode = (hashCode + (minutes == null ? 0 : Integer.hashCode(minutes.value))) * 31;
            String advId = this.advId;
            hashCode = (hashCode + (advId == null ? 0 : advId.hashCode())) * 31;
            String openTime = this.openTime;
            hashCode = (hashCode + (openTime == null ? 0 : openTime.hashCode())) * 31;
            String closeTime = this.closeTime;
            hashCode = (hashCode + (closeTime == null ? 0 : closeTime.hashCode())) * 31;
            String areaId = this.areaId;
            hashCode = (hashCode + (areaId == null ? 0 : areaId.hashCode())) * 31;
            String buildingId = this.buildingId;
            hashCode = (hashCode + (buildingId == null ? 0 : buildingId.hashCode())) * 31;
            String floorId = this.floorId;
            hashCode = (hashCode + (floorId == null ? 0 : floorId.hashCode())) * 31;
            // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, while null contributes 0, so
            // all three states hash apart.
            Boolean bool = this.isZenrin;
            return hashCode + (bool != null ? bool.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Location(name=" + this.name + ", lat=" + getLatitude() + ", lon=" + getLongitude() + ", stayTime=" + this.stayTime + ", advId=" + this.advId + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ", areaId=" + this.areaId + ", buildingId=" + this.buildingId + ", floorId=" + this.floorId + ", isZenrin=" + this.isZenrin + ")";
        }

        /**
         * Order is name, two doubles, flagged stayTime, six plain strings, then flagged isZenrin.
         * Creator reads exactly this sequence.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.name);
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
            Minutes minutes = this.stayTime;
            if (minutes == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(minutes.value);
            }
            parcel.writeString(this.advId);
            parcel.writeString(this.openTime);
            parcel.writeString(this.closeTime);
            parcel.writeString(this.areaId);
            parcel.writeString(this.buildingId);
            parcel.writeString(this.floorId);
            // isZenrin goes last as a presence int, followed by 1 or 0 when present. FALSE writes
            // 1 then 0, and null writes 0 alone.
            Boolean bool = this.isZenrin;
            if (bool == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(bool ? 1 : 0);
            }
        }

        // Bits of mask mark the arguments that take their default (null).
        public Location(String name, double latitude, double longitude, Minutes stayTime, String advId,
                String openTime, String closeTime, String areaId, String buildingId, String floorId,
                Boolean isZenrin, int mask) {
            // Mask bits follow parameter position with name as bit 1, lat bit 2 and lon bit 4, so
            // stayTime is bit 8 and isZenrin bit 0x400. For example, 1024 defaults isZenrin only,
            // and 896 = 0x80|0x100|0x200 defaults the three floor IDs.
            this(name, latitude, longitude, (mask & 8) != 0 ? null : stayTime, (mask & 0x10) != 0 ? null : advId,
                    (mask & 0x20) != 0 ? null : openTime, (mask & 0x40) != 0 ? null : closeTime,
                    (mask & 0x80) != 0 ? null : areaId, (mask & 0x100) != 0 ? null : buildingId,
                    (mask & 0x200) != 0 ? null : floorId, (mask & 0x400) != 0 ? null : isZenrin);
        }

        /**
         * Stores every argument as given. The masked constructor above resolves its defaults and
         * then delegates here.
         */
        public Location(String name, double latitude, double longitude, Minutes stayTime, String advId,
                String openTime, String closeTime, String areaId, String buildingId, String floorId,
                Boolean isZenrin) {
            super(null);
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.stayTime = stayTime;
            this.advId = advId;
            this.openTime = openTime;
            this.closeTime = closeTime;
            this.areaId = areaId;
            this.buildingId = buildingId;
            this.floorId = floorId;
            this.isZenrin = isZenrin;
        }

        @Override
        public final Double getLatitude() {
            return latitude;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final Double getLongitude() {
            return longitude;
        }

        @Override
        public final Minutes getStayTime() {
            return stayTime;
        }

        public static final class Companion {
            public final KSerializer<RouteSearchPoiParameter.Location> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Location's serializer, indexed 0 to 10. Index 0 is name rather than a code, so every
         * later index sits one lower than in Spot.
         */
        public static final class $serializer implements GeneratedSerializer<RouteSearchPoiParameter.Location> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Serial name location with eleven elements; only name, lat and lon are marked
                // required.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("location", INSTANCE, 11);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("lat", false);
                serialDescriptor.addElement("lon", false);
                serialDescriptor.addElement("stayTime", true);
                serialDescriptor.addElement("advId", true);
                serialDescriptor.addElement("openTime", true);
                serialDescriptor.addElement("closeTime", true);
                serialDescriptor.addElement("area", true);
                serialDescriptor.addElement("building", true);
                serialDescriptor.addElement("floor", true);
                // The last element, index 10, carries the nullable Boolean isZenrin.
                serialDescriptor.addElement("isZenrin", true);
                descriptor = serialDescriptor;
            }

            @Override
            public RouteSearchPoiParameter.Location deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                input.decodeSequentially();
                Boolean isZenrin = null;
                double longitude = 0.0;
                double latitude = 0.0;
                String floorId = null;
                String buildingId = null;
                String closeTime = null;
                String areaId = null;
                String openTime = null;
                Minutes stayTime = null;
                String advId = null;
                String name = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // Latitude is element 1 here, and its seen bit is 2, unlike the bit 4
                            // it has in the coded subtypes.
                            latitude = input.decodeDoubleElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            longitude = input.decodeDoubleElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            stayTime = input.decodeNullableSerializableElement(descriptor, 3,
                                    Minutes.$serializer.INSTANCE, stayTime);
                            seen |= 8;
                            break;
                        case 4:
                            advId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE,
                                    advId);
                            seen |= 0x10;
                            break;
                        case 5:
                            openTime = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,
                                    openTime);
                            seen |= 0x20;
                            break;
                        case 6:
                            closeTime = input.decodeNullableSerializableElement(descriptor, 6,
                                    StringSerializer.INSTANCE, closeTime);
                            seen |= 0x40;
                            break;
                        case 7:
                            areaId = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                    areaId);
                            seen |= 0x80;
                            break;
                        case 8:
                            buildingId = input.decodeNullableSerializableElement(descriptor, 8,
                                    StringSerializer.INSTANCE, buildingId);
                            seen |= 0x100;
                            break;
                        case 9:
                            floorId = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE,
                                    floorId);
                            seen |= 0x200;
                            break;
                        // Reads a nullable Boolean; an explicit null sets bit 0x400 but leaves the
                        // field null.
                        case 10:
                            isZenrin = input.decodeNullableSerializableElement(descriptor, 10,
                                    BooleanSerializer.INSTANCE, isZenrin);
                            seen |= 0x400;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new RouteSearchPoiParameter.Location(seen, name, latitude, longitude, stayTime, advId, openTime,
                        closeTime, areaId, buildingId, floorId, isZenrin);
            }

            @Override
            public void serialize(Encoder encoder, RouteSearchPoiParameter.Location value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.name);
                output.encodeDoubleElement(descriptor, 1, value.getLatitude());
                output.encodeDoubleElement(descriptor, 2, value.getLongitude());
                if (output.shouldEncodeElementDefault(descriptor, 3) || value.stayTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 3, Minutes.$serializer.INSTANCE, value.stayTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 4) || value.advId != null) {
                    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.advId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 5) || value.openTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.openTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 6) || value.closeTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.closeTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 7) || value.areaId != null) {
                    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.areaId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 8) || value.buildingId != null) {
                    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE,
                            value.buildingId);
                }
                if (output.shouldEncodeElementDefault(descriptor, 9) || value.floorId != null) {
                    output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.floorId);
                }
                // Written only when non-null or when defaults are encoded. A null isZenrin
                // therefore normally disappears from the output and decodes back to null.
                if (output.shouldEncodeElementDefault(descriptor, 10) || value.isZenrin != null) {
                    output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE,
                            value.isZenrin);
                }
                output.endStructure(descriptor);
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Eleven slots matching element order; slot 10 wraps BooleanSerializer as
                // nullable.
                KSerializer[] serializers = new KSerializer[11];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                // Lat and lon, elements 1 and 2, share one non-nullable DoubleSerializer.
                serializers[2] = serializers[1] = DoubleSerializer.INSTANCE;
                serializers[3] = BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE);
                serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[10] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
                return serializers;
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

        /**
         * Rebuilds a Location from the layout writeToParcel produced, through the unmasked
         * eleven-argument constructor.
         */
        public static final class Creator implements Parcelable.Creator<RouteSearchPoiParameter.Location> {
            @Override
            public final RouteSearchPoiParameter.Location createFromParcel(Parcel parcel) {
                // The last argument first reads the presence int. Only if that int is nonzero does
                // it read the stored 1 or 0 and turn it into a Boolean.
                return new RouteSearchPoiParameter.Location(parcel.readString(), parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() == 0 ? null : Minutes.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }

            @Override
            public final RouteSearchPoiParameter.Location[] newArray(int size) {
                return new RouteSearchPoiParameter.Location[size];
            }
        }
    }

    /**
     * Parameter for the current position. name defaults to a fixed string, and the coordinates are
     * mutable fields left null by both public constructors, so only decoding or direct assignment
     * sets them.
     */
    @Serializable
    public static final class CurrentLocation extends RouteSearchPoiParameter {
        public static final RouteSearchPoiParameter.CurrentLocation.Companion Companion = new RouteSearchPoiParameter.CurrentLocation.Companion();
        public static final Parcelable.Creator<RouteSearchPoiParameter.CurrentLocation> CREATOR = new Creator();
        public final String name;
        public final Minutes stayTime;
        /**
         * Not final and not set by either public constructor. It holds a value only after decoding
         * or direct assignment, and the same goes for longitude.
         */
        public Double latitude;
        public Double longitude;

        // Each bit of seen marks a field that was present in the decoded input.
        public CurrentLocation(int seen, String name, Minutes stayTime, Double latitude, Double longitude) {
            super(seen, null);
            if ((seen & 0) != 0) {
                PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            }
            // Every element is optional here. A missing name falls back to the same string the
            // no-argument constructor uses, so an empty object decodes to that name with null stay
            // time and coordinates.
            this.name = (seen & 1) == 0 ? "現在地" : name;
            // The remaining three elements default to null when their bit is clear.
            if ((seen & 2) == 0) {
                this.stayTime = null;
            } else {
                this.stayTime = stayTime;
            }
            if ((seen & 4) == 0) {
                this.latitude = null;
            } else {
                this.latitude = latitude;
            }
            if ((seen & 8) == 0) {
                this.longitude = null;
            } else {
                this.longitude = longitude;
            }
        }

        /**
         * Compares only name and stayTime, so two instances holding different coordinates are
         * equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteSearchPoiParameter.CurrentLocation)) {
                return false;
            }
            RouteSearchPoiParameter.CurrentLocation currentLocation = (RouteSearchPoiParameter.CurrentLocation) obj;
            if (!Intrinsics.areEqual(this.name, currentLocation.name) || !Intrinsics.areEqual(this.stayTime, currentLocation.stayTime)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same two fields as equals: name's hash times 31 plus the stay time's int, or 0
         * when it is null. A null stayTime therefore gives name.hashCode() * 31.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.name.hashCode() * 31;
            Minutes minutes = this.stayTime;
            return hashCode + (minutes == null ? 0 : Integer.hashCode(minutes.value));
        }

        @Override
        public final String toString() {
            return "CurrentLocation(name=" + this.name + ", stayTime=" + this.stayTime + ")";
        }

        /**
         * Writes only name and a flagged stayTime. The coordinates are not part of the parcel, so
         * an instance restored by Creator has null latitude and longitude.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.name);
            Minutes minutes = this.stayTime;
            if (minutes == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(minutes.value);
            }
        }

        /**
         * Uses the fixed default name, the same string that decoding and serialize treat as the
         * default.
         */
        public CurrentLocation() {
            super(null);
            this.name = "現在地";
            this.stayTime = null;
        }

        /**
         * Takes the name as given; the coordinates stay null.
         */
        public CurrentLocation(String name, Minutes stayTime) {
            super(null);
            this.name = name;
            this.stayTime = stayTime;
        }

        @Override
        public final Double getLatitude() {
            return this.latitude;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final Double getLongitude() {
            return this.longitude;
        }

        @Override
        public final Minutes getStayTime() {
            return this.stayTime;
        }

        public static final class Companion {
            public final KSerializer<RouteSearchPoiParameter.CurrentLocation> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * CurrentLocation's serializer. Every element is optional, so the decoding constructor has
         * no required bits to enforce.
         */
        public static final class $serializer implements GeneratedSerializer<RouteSearchPoiParameter.CurrentLocation> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Serial name currentLocation with four elements, all marked optional.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("currentLocation", INSTANCE, 4);
                serialDescriptor.addElement("name", true);
                serialDescriptor.addElement("stayTime", true);
                serialDescriptor.addElement("lat", true);
                serialDescriptor.addElement("lon", true);
                descriptor = serialDescriptor;
            }

            @Override
            public RouteSearchPoiParameter.CurrentLocation deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                input.decodeSequentially();
                Minutes stayTime = null;
                boolean reading = true;
                Double latitude = null;
                Double longitude = null;
                String name = null;
                int seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The name is read as a non-null string when present; when absent, the
                            // decoding constructor supplies the default.
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            stayTime = input.decodeNullableSerializableElement(descriptor, 1,
                                    Minutes.$serializer.INSTANCE, stayTime);
                            seen |= 2;
                            break;
                        case 2:
                            latitude = input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE,
                                    latitude);
                            seen |= 4;
                            break;
                        case 3:
                            longitude = input.decodeNullableSerializableElement(descriptor, 3,
                                    DoubleSerializer.INSTANCE, longitude);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new RouteSearchPoiParameter.CurrentLocation(seen, name, stayTime, latitude, longitude);
            }

            @Override
            public void serialize(Encoder encoder, RouteSearchPoiParameter.CurrentLocation value) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // The name is left out when it equals the default string, unless defaults are
                // encoded, which mirrors the fallback on decode. A custom name is always written.
                if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.name, "現在地")) {
                    output.encodeStringElement(descriptor, 0, value.name);
                }
                if (output.shouldEncodeElementDefault(descriptor, 1) || value.stayTime != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, Minutes.$serializer.INSTANCE, value.stayTime);
                }
                if (output.shouldEncodeElementDefault(descriptor, 2) || value.latitude != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, value.latitude);
                }
                if (output.shouldEncodeElementDefault(descriptor, 3) || value.longitude != null) {
                    output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.longitude);
                }
                output.endStructure(descriptor);
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Four slots: a plain String for name and nullable serializers for stay time and
                // both coordinates.
                KSerializer[] serializers = new KSerializer[4];
                serializers[0] = StringSerializer.INSTANCE;
                serializers[1] = BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                serializers[2] = BuiltinSerializersKt.getNullable(doubleSerializer);
                serializers[3] = BuiltinSerializersKt.getNullable(doubleSerializer);
                return serializers;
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

        /**
         * Rebuilds a CurrentLocation from the name-and-stay-time layout writeToParcel produced.
         */
        public static final class Creator implements Parcelable.Creator<RouteSearchPoiParameter.CurrentLocation> {
            @Override
            public final RouteSearchPoiParameter.CurrentLocation createFromParcel(Parcel parcel) {
                // Reads name, then the presence int and the Minutes value only when that int is
                // nonzero. The two-argument constructor leaves the coordinates null.
                return new RouteSearchPoiParameter.CurrentLocation(parcel.readString(),
                        parcel.readInt() == 0 ? null : Minutes.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final RouteSearchPoiParameter.CurrentLocation[] newArray(int size) {
                return new RouteSearchPoiParameter.CurrentLocation[size];
            }
        }
    }

    /**
     * Holds the factories that build a parameter from a POI or a geo location, plus the accessor
     * for the polymorphic serializer.
     */
    public static final class Companion {
        // Bits of mask mark the arguments that take their default (null).
        public static RouteSearchPoiParameter fromGeoLocation(Companion companion, String name,
                NTGeoLocation location, Minutes stayTime, String advId, String openTime, String closeTime,
                String areaId, String buildingId, String floorId, int mask) {
            // Mask bits count name as bit 1 and location as bit 2, so stayTime is bit 4 and
            // floorId is bit 0x100.
            Minutes minutes = (mask & 4) != 0 ? null : stayTime;
            String adv = (mask & 8) != 0 ? null : advId;
            String open = (mask & 0x10) != 0 ? null : openTime;
            String close = (mask & 0x20) != 0 ? null : closeTime;
            String area = (mask & 0x40) != 0 ? null : areaId;
            String building = (mask & 0x80) != 0 ? null : buildingId;
            String floor = (mask & 0x100) != 0 ? null : floorId;
            // Mask 1024 makes the Location constructor default isZenrin, so results from this path
            // carry a null isZenrin. The location argument is dereferenced here and so must not be
            // null.
            return new Location(name, location.getLatitude(), location.getLongitude(), minutes, adv, open, close,
                    area, building, floor, null, 1024);
        }

        // Bits of mask mark the arguments that take their default (null).
        public static RouteSearchPoiParameter fromPoi(Companion companion, BasePoi poi, Minutes stayTime,
                String advId, int mask) {
            // Mask bits count poi as bit 1, which puts stayTime at bit 2 and advId at bit 4.
            Minutes minutes = (mask & 2) != 0 ? null : stayTime;
            String adv = (mask & 4) != 0 ? null : advId;
            // The subtype is chosen by the ordinal of the POI's type, so the case numbers depend
            // on the declaration order of that type's constants. Reordering those constants would
            // change which subtype a POI becomes.
            int ordinal = poi.getType().ordinal();
            RouteSearchPoiParameter parameter;
            switch (ordinal) {
                case 0: {
                    // A Spot needs both coordinates, so a POI without a location fails here with
                    // IllegalArgumentException.
                    NTGeoLocation location = poi.getLocation();
                    Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                    if (latitude == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    NTGeoLocation location1 = poi.getLocation();
                    Double longitude = location1 != null ? Double.valueOf(location1.getLongitude()) : null;
                    if (longitude == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Opening and closing times are not taken from the POI; both stay null.
                    parameter = new Spot(poi.getCode(), poi.getName(), latitude.doubleValue(),
                            longitude.doubleValue(), minutes, poi.countryOrNull(), adv, null, null);
                    break;
                }
                // A Node tolerates a missing location. Both coordinates then stay null instead of
                // throwing.
                case 1: {
                    NTGeoLocation location = poi.getLocation();
                    Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                    NTGeoLocation location1 = poi.getLocation();
                    Double longitude = location1 != null ? Double.valueOf(location1.getLongitude()) : null;
                    parameter = new Node(poi.getCode(), poi.getName(), latitude, longitude, minutes,
                            poi.countryOrNull(), adv, null, null);
                    break;
                }
                case 2: {
                    // Only a Poi.Address carries floor data. Any other POI with this type ordinal
                    // gets null area, building and floor IDs.
                    Poi.Address address = poi instanceof Poi.Address ? (Poi.Address) poi : null;
                    NTFloorData floorData = address != null ? address.floor : null;
                    String name = poi.getName();
                    NTGeoLocation location = poi.getLocation();
                    Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                    if (latitude == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    NTGeoLocation location1 = poi.getLocation();
                    Double longitude = location1 != null ? Double.valueOf(location1.getLongitude()) : null;
                    if (longitude == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    CountryCode country = poi.countryOrNull();
                    // Each ID becomes its decimal text, so an area ID of 12 becomes the string 12.
                    String areaId = floorData != null ? Integer.valueOf(floorData.getAreaID()).toString() : null;
                    String buildingId = floorData != null ? Integer.valueOf(floorData.getBuildingID()).toString()
                            : null;
                    String floorId = floorData != null ? Integer.valueOf(floorData.getFloorID()).toString() : null;
                    // addressCode is an empty string here rather than a code taken from the POI.
                    parameter = new Address("", name, latitude.doubleValue(), longitude.doubleValue(), minutes,
                            country, adv, null, null, areaId, buildingId, floorId);
                    break;
                }
                case 3:
                    // This ordinal is rejected outright with IllegalArgumentException instead of
                    // producing a parameter.
                    throw new IllegalArgumentException("Poi type is what3words");
                // The resulting Location has isZenrin set to TRUE, unlike fromGeoLocation, which
                // leaves it null.
                case 4: {
                    String name = poi.getName();
                    NTGeoLocation location = poi.getLocation();
                    Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                    if (latitude == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    NTGeoLocation location1 = poi.getLocation();
                    Double longitude = location1 != null ? Double.valueOf(location1.getLongitude()) : null;
                    if (longitude == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Mask 896 defaults areaId, buildingId and floorId (bits 0x80, 0x100, 0x200),
                    // which are passed as null anyway. isZenrin is passed TRUE and kept.
                    parameter = new Location(name, latitude.doubleValue(), longitude.doubleValue(), minutes, adv,
                            null, null, null, null, null, Boolean.TRUE, 896);
                    break;
                }
                default:
                    // Any other ordinal ends in kotlin.NoWhenBranchMatchedException being thrown.
                    throw new NoWhenBranchMatchedException();
            }
            return parameter;
        }

        /**
         * Returns the lazily built sealed-class serializer. The double cast only changes the
         * static type.
         */
        public final KSerializer<RouteSearchPoiParameter> serializer() {
            return (KSerializer<RouteSearchPoiParameter>) (KSerializer) RouteSearchPoiParameter.cachedSerializer.getValue();
        }
    }
}
