/*
 * Models a place result as one of five immutable kinds (Spot, Node, Address, What3words and
 * Zenrin), all sharing name, ruby, code, country, location, addressName and two optional
 * distances, each adding its own fields. Each kind travels two ways: through an Android Parcel,
 * where writeToParcel and the matching Creator must write and read the same values in the same
 * order, and through kotlinx.serialization, where a nested $serializer encodes elements by
 * descriptor index. On decoding, that serializer rebuilds the object through a constructor taking
 * a bit mask of seen elements; absent optional values become null and absent type fields get fixed
 * per-kind values.
 */
package com.sysazo.local.sysazo.domainmodel.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;



import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.SimpleCongestion;
import com.sysazo.local.sysazo.domainmodel.poi.detail.IndoorInfo;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Provider;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexInfo;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;






import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import node.BasePoiNode;


import serializers.GeoLocationSerializer;
import serializers.NTFloorDataSerializer;
import serializers.PoiSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the place kinds. The no-argument constructor is private and is reached through the
 * public constructor taking a DefaultConstructorMarker, which every kind below calls with null.
 * getCountry, getAddressName and the two distance getters are declared here but answered by each
 * kind from its own fields. The class-level serializer is PoiSerializer, not a generated one, so
 * choosing among the kinds when decoding a plain Poi is left to that class.
 */
@Keep
@Serializable(with = PoiSerializer.class)
public abstract class Poi implements Parcelable, BasePoi {

    /**
     * Holds serializer() for the abstract type; it is a different object from the Companion nested
     * in each kind, which returns that kind's generated $serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Satisfies BasePoi by forwarding to getCountry with no check of its own, so the result is
     * exactly what the concrete kind keeps in its country field.
     */
    @Override
    public CountryCode countryOrNull() {
        return getCountry();
    }

    /**
     * Redeclared abstract so each kind supplies it; all five kinds return their addressName field
     * unchanged, and Node returns the same field again from getAddressName2.
     */
    @Override
    public abstract String getAddressName();

    /**
     * Every kind returns its country field. The parcel path stores it by enum name and rebuilds it
     * with CountryCode.valueOf, and the serializer path treats it as a required element in all
     * five kinds.
     */
    public abstract CountryCode getCountry();

    /**
     * Optional in every kind: null when the element was missing from serialized input, when the
     * parcel's presence flag was 0, or when a constructor form that does not take distances was
     * used.
     */
    public abstract Distance getCurrentLocationDistance_q5cKqms();

    /**
     * Handled exactly like the current-location distance in all five kinds: a nullable Distance,
     * omitted by the serializers when null unless the format forces defaults, and parceled behind
     * a 0/1 flag.
     */
    public abstract Distance getDistance_q5cKqms();

    /**
     * Point-of-interest kind with the widest payload: category, image, phone, two status texts,
     * parking, congestion, tags, indoor data, provider and velviVexInfo. Deserializing needs five
     * elements (name, code, country, location, addressName); every other content field falls back
     * to null, and type and typeForJson fall back to SPOT and POI_SPOT.
     */
    @Serializable
    public static final class Spot extends Poi {

        /**
         * Exposes the generated Spot serializer through serializer(); Poi's own Companion is a
         * separate object that returns PoiSerializer instead.
         */
        public static final Spot.Companion Companion = new Spot.Companion();
        /**
         * Factory the platform looks up by the name CREATOR when unparceling; it reads values in
         * the exact order Spot.writeToParcel writes them.
         */
        public static final Parcelable.Creator<Spot> CREATOR = new SpotCreator();

        /**
         * Required element 0 (mask bit 1). Treated as non-null throughout: the serializer writes
         * it with encodeStringElement and hashCode calls name.hashCode() with no guard.
         */
        public final String name;
        /**
         * Optional element 1 (bit 2); null when absent, and skipped on encoding when null unless
         * defaults are forced.
         */
        public final String ruby;
        /**
         * Required element 2 (bit 4), hashed without a null guard.
         */
        public final String code;
        /**
         * Required element 3 (bit 8). Parceled as name() and read back with CountryCode.valueOf,
         * so writing a Spot whose country is null fails at the name() call.
         */
        public final CountryCode country;
        /**
         * Required for Spot, because bit 16 is inside the required mask 61; encoded with
         * GeoLocationSerializer and parceled as a nested Parcelable.
         */
        public final NTGeoLocation location;
        /**
         * Required element 5 (bit 32), written with encodeStringElement and hashed without a null
         * guard.
         */
        public final String addressName;
        /**
         * Optional element 6 (bit 0x40); in a Parcel it is an int flag followed, only when 1, by
         * the Distance payload.
         */
        public final Distance distance;
        /**
         * Optional element 7 (bit 0x80), handled the same way as distance in every path.
         */
        public final Distance currentLocationDistance;
        /**
         * Optional plain string at element 8; in the parcel it is a raw writeString with no flag,
         * since writeString itself accepts null.
         */
        public final String categoryName;
        /**
         * Optional element 9; one of the four fields a caller can set through the defaults
         * constructor.
         */
        public final String categoryCode;
        /**
         * Optional element 10; encoded and decoded with Image.Companion.serializer(), the same
         * choice childSerializers makes for this index.
         */
        public final Image image;
        /**
         * Optional element 11; settable through the defaults constructor.
         */
        public final String phone;
        /**
         * Optional display text at element 12, parceled as a raw string.
         */
        public final String businessHourText;
        /**
         * Optional display text at element 13, parceled right after businessHourText.
         */
        public final String openingStatusText;
        /**
         * Optional element 14; parceled as a flag followed by its own writeToParcel payload.
         */
        public final ParkingStatus parkingStatus;
        /**
         * Optional element 15, encoded with SimpleCongestion's serializer and parceled behind a
         * flag.
         */
        public final SimpleCongestion congestion;
        /**
         * Optional list at element 16, serialized through an ArrayListSerializer of SpotTag and
         * parceled as flag, count, then each tag. An empty list stays distinct from null in both
         * paths: it encodes as an empty list and parcels as flag 1 with count 0.
         */
        public final List<SpotTag> spotTags;
        /**
         * Optional element 17; settable through the defaults constructor.
         */
        public final IndoorInfo indoorInfo;
        /**
         * Optional element 18, parceled behind a flag.
         */
        public final Provider provider;
        /**
         * Optional element 19 and the last value in the parcel layout.
         */
        public final VelviVexInfo velviVexInfo;
        /**
         * Defaults to SPOT. Serialized only when it differs from SPOT or defaults are forced, and
         * never written to a Parcel, so a parceled copy always comes back with SPOT.
         */
        public final BasePoiType type;
        /**
         * Defaults to POI_SPOT and gets the same treatment as type: skipped when equal to its
         * default, absent from the parcel, and left out of equals and hashCode.
         */
        public final JsonType typeForJson;

        // Used by the serializer; seenMask tells which elements were present in the input.
        public Spot(final int seenMask,
                    final String name,
                    final String ruby,
                    final String code,
                    final CountryCode country,
                    final NTGeoLocation location,
                    final String addressName,
                    final Distance distance,
                    final Distance currentLocationDistance,
                    final String categoryName,
                    final String categoryCode,
                    final Image image,
                    final String phone,
                    final String businessHourText,
                    final String openingStatusText,
                    final ParkingStatus parkingStatus,
                    final SimpleCongestion congestion,
                    final List spotTags,
                    final IndoorInfo indoorInfo,
                    final Provider provider,
                    final VelviVexInfo velviVexInfo,
                    final BasePoiType type,
                    final JsonType typeForJson) {
            // The required mask 61 (0x3d) is bits 1, 4, 8, 16 and 32: name, code, country,
            // location and addressName. Example: input with those five plus ruby gives mask 63,
            // and 63 & 61 = 61, so construction goes on. Input lacking location gives 47, and 47 &
            // 61 = 45, so the missing-field branch runs.
            super(null);
            if (61 != (seenMask & 0x3d)) {
                // The helper throws, building its message from the seen mask, the expected mask
                // and the descriptor's element names, so the throw on the next line is not
                // reached.
                PluginExceptionsKt.throwMissingFieldException(seenMask, 61, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Required values are stored as given; the mask test above has already proved the
            // decoder set each of them.
            this.name = name;
            // Each optional field tests its own bit: a clear bit means the element never appeared,
            // so an explicit null is stored rather than whatever local value was passed in.
            this.ruby = (seenMask & 2) == 0 ? null : ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            // Bits follow descriptor index: distance is element 6, so its bit is 1 << 6 = 0x40,
            // the same 64 that deserialize ORs in.
            this.distance = (seenMask & 0x40) == 0 ? null : distance;
            this.currentLocationDistance = (seenMask & 0x80) == 0 ? null : currentLocationDistance;
            this.categoryName = (seenMask & 0x100) == 0 ? null : categoryName;
            this.categoryCode = (seenMask & 0x200) == 0 ? null : categoryCode;
            this.image = (seenMask & 0x400) == 0 ? null : image;
            this.phone = (seenMask & 0x800) == 0 ? null : phone;
            this.businessHourText = (seenMask & 0x1000) == 0 ? null : businessHourText;
            this.openingStatusText = (seenMask & 0x2000) == 0 ? null : openingStatusText;
            this.parkingStatus = (seenMask & 0x4000) == 0 ? null : parkingStatus;
            this.congestion = (0x8000 & seenMask) == 0 ? null : congestion;
            // spotTags is element 16, so its bit is 1 << 16 = 0x10000, matching the 65536 set in
            // deserialize.
            this.spotTags = (0x10000 & seenMask) == 0 ? null : spotTags;
            this.indoorInfo = (0x20000 & seenMask) == 0 ? null : indoorInfo;
            this.provider = (0x40000 & seenMask) == 0 ? null : provider;
            this.velviVexInfo = (0x80000 & seenMask) == 0 ? null : velviVexInfo;
            // Unlike the content fields, type and typeForJson fall back to fixed values when bits
            // 0x100000 and 0x200000 are clear, so a decoded Spot has SPOT and POI_SPOT unless the
            // input named others.
            this.type = (0x100000 & seenMask) == 0 ? BasePoiType.SPOT : type;
            this.typeForJson = (seenMask & 0x200000) == 0 ? JsonType.POI_SPOT : typeForJson;
        }

        // Bits set in defaults mark arguments that take their default value.
        public Spot(final String name,
                    final String ruby,
                    final String code,
                    final CountryCode country,
                    final NTGeoLocation location,
                    final String addressName,
                    final String categoryCode,
                    final String phone,
                    final IndoorInfo indoorInfo,
                    final int defaults) {
            // Delegates to the marker constructor, passing null for every field this form does not
            // take and null as the marker. Only bits 2, 0x200, 0x800 and 0x20000 are read.
            // Example: defaults = 0x802 nulls ruby and phone whatever the caller passed, while
            // categoryCode and indoorInfo pass through unchanged.
            this(name, (defaults & 2) != 0 ? null : ruby, code, country, location, addressName, null, null, null,
                    (defaults & 0x200) != 0 ? null : categoryCode, null, (defaults & 0x800) != 0 ? null : phone, null,
                    null, null, null, null, (defaults & 0x20000) != 0 ? null : indoorInfo, null, null, null);
        }

        /**
         * Stores all twenty content fields with no checks and pins type to SPOT and typeForJson to
         * POI_SPOT. SpotCreator and the defaults constructor both end here; the marker argument is
         * never read.
         */
        public Spot(final String name,
                    final String ruby,
                    final String code,
                    final CountryCode country,
                    final NTGeoLocation location,
                    final String addressName,
                    final Distance distance,
                    final Distance currentLocationDistance,
                    final String categoryName,
                    final String categoryCode,
                    final Image image,
                    final String phone,
                    final String businessHourText,
                    final String openingStatusText,
                    final ParkingStatus parkingStatus,
                    final SimpleCongestion congestion,
                    final List spotTags,
                    final IndoorInfo indoorInfo,
                    final Provider provider,
                    final VelviVexInfo velviVexInfo,
                    final DefaultConstructorMarker marker) {
            // Hands null to Poi's marker constructor, as every kind does.
            super(null);
            this.name = name;
            this.ruby = ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = distance;
            this.currentLocationDistance = currentLocationDistance;
            this.categoryName = categoryName;
            this.categoryCode = categoryCode;
            this.image = image;
            this.phone = phone;
            this.businessHourText = businessHourText;
            this.openingStatusText = openingStatusText;
            this.parkingStatus = parkingStatus;
            this.congestion = congestion;
            this.spotTags = spotTags;
            this.indoorInfo = indoorInfo;
            this.provider = provider;
            this.velviVexInfo = velviVexInfo;
            // Fixed here, so any Spot built through this path, including every unparceled one,
            // reports SPOT and POI_SPOT.
            this.type = BasePoiType.SPOT;
            this.typeForJson = JsonType.POI_SPOT;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getRuby() {
            return ruby;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public CountryCode getCountry() {
            return country;
        }

        /**
         * Location is required for Spot in the serializer, so a decoded Spot always carries one;
         * the parcel path returns whatever readParcelable produced.
         */
        @Override
        public NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public String getAddressName() {
            return addressName;
        }

        @Override
        public Distance getDistance_q5cKqms() {
            return distance;
        }

        @Override
        public Distance getCurrentLocationDistance_q5cKqms() {
            return currentLocationDistance;
        }

        /**
         * Returns the stored type: fixed at SPOT by the marker constructor, but taken from input
         * when a decoded object carried the element.
         */
        @Override
        public BasePoiType getType() {
            return type;
        }

        /**
         * Same source as getType: POI_SPOT unless a decoded object carried another value in
         * element 21.
         */
        @Override
        public JsonType getTypeForJson() {
            return typeForJson;
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes values in a fixed order that SpotCreator.createFromParcel reads back one for one;
         * adding, dropping or moving a write without the matching read shifts every later value.
         * Strings go through writeString, which accepts null; every other optional value is
         * preceded by an int flag, 0 for null and 1 for present.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            // Fails with a null-parameter exception before any bytes reach the parcel.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(name);
            out.writeString(ruby);
            out.writeString(code);
            // country.name() dereferences country, so a Spot with a null country cannot be
            // written; the reader maps the name back with CountryCode.valueOf.
            out.writeString(country.name());
            // location is written as a nested Parcelable with the same flags and read back through
            // Spot's class loader.
            out.writeParcelable(location, flags);
            out.writeString(addressName);
            // Example: a present distance writes 1 and then its unboxed payload; an absent one
            // writes only 0, and the reader's readInt() == 0 test then skips Distance.CREATOR
            // entirely.
            Distance distance = this.distance;
            if (distance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The payload is written from the unboxed value through
                // Distance.writeToParcel_impl, and Distance.CREATOR reads it back on the other
                // side.
                Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
            }
            Distance currentDistance = this.currentLocationDistance;
            if (currentDistance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(currentDistance.unbox_impl(), out, flags);
            }
            // Two raw strings with no flags, read back by two plain readString calls in the
            // creator.
            out.writeString(categoryName);
            out.writeString(categoryCode);
            Image image = this.image;
            if (image == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The Image payload follows its flag directly; the creator calls Image.CREATOR at
                // the same position.
                image.writeToParcel(out, flags);
            }
            out.writeString(phone);
            out.writeString(businessHourText);
            out.writeString(openingStatusText);
            ParkingStatus parkingStatus = this.parkingStatus;
            if (parkingStatus == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // ParkingStatus writes itself; it must consume exactly what ParkingStatus.CREATOR
                // reads, or every later value is misread.
                parkingStatus.writeToParcel(out, flags);
            }
            SimpleCongestion simpleCongestion = this.congestion;
            if (simpleCongestion == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                simpleCongestion.writeToParcel(out, flags);
            }
            // List layout is flag, count, then each element in iteration order; the reader sizes
            // its ArrayList from the count and reads exactly that many tags.
            List<SpotTag> list = this.spotTags;
            if (list == null) {
                out.writeInt(0);
            } else {
                // The helper writes the list header and hands back an iterator over its items.
                out.writeInt(1);
                // The count goes before any element so the reader knows when to stop. Example: two
                // tags write 1, 2, then two tag payloads; an empty list writes 1 and 0 and nothing
                // more.
                out.writeInt(list.size());
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((SpotTag) iterator.next()).writeToParcel(out, flags);
                }
            }
            IndoorInfo indoorInfo = this.indoorInfo;
            if (indoorInfo == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // indoorInfo, provider and velviVexInfo follow in that order, each behind its own
                // flag.
                indoorInfo.writeToParcel(out, flags);
            }
            Provider provider = this.provider;
            if (provider == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                provider.writeToParcel(out, flags);
            }
            // Last write. type and typeForJson are not written; the reader restores them as SPOT
            // and POI_SPOT through the marker constructor.
            VelviVexInfo velviVexInfo = this.velviVexInfo;
            if (velviVexInfo == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                velviVexInfo.writeToParcel(out, flags);
            }
        }

        /**
         * Serializer for Spot built on a 22-element descriptor. The element order declared in the
         * static block, the indexes used in serialize, the bits ORed in deserialize, the bit tests
         * in the seenMask constructor and the childSerializers array must all agree index for
         * index.
         */
        public static final class $serializer implements GeneratedSerializer<Spot> {
            /**
             * Singleton created in the static block; the descriptor is built from it, so it is
             * assigned first.
             */
            public static final $serializer INSTANCE;
            /**
             * Built once in the static block and returned by getDescriptor, so every encode and
             * decode shares the same element table.
             */
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                // The instance exists before the descriptor because
                // PluginGeneratedSerialDescriptor receives it and can ask it for childSerializers.
                $serializer instance = new $serializer();
                INSTANCE = instance;
                // The serial name is the qualified nested name and 22 is the element count. Adding
                // a field means raising this count, adding an element here, and extending
                // serialize, deserialize, the constructor's bit tests and childSerializers in the
                // same index order.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.Poi.Spot", instance, 22);
                // The second argument marks an element optional. The five false entries (name,
                // code, country, location, addressName) are exactly the bits of the required mask
                // 61.
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("distance", true);
                serialDescriptor.addElement("currentLocationDistance", true);
                serialDescriptor.addElement("categoryName", true);
                serialDescriptor.addElement("categoryCode", true);
                serialDescriptor.addElement("image", true);
                serialDescriptor.addElement("phone", true);
                serialDescriptor.addElement("businessHourText", true);
                serialDescriptor.addElement("openingStatusText", true);
                serialDescriptor.addElement("parkingStatus", true);
                serialDescriptor.addElement("congestion", true);
                serialDescriptor.addElement("spotTags", true);
                serialDescriptor.addElement("indoorInfo", true);
                serialDescriptor.addElement("provider", true);
                serialDescriptor.addElement("velviVexInfo", true);
                // type and typeForJson are optional so input may omit them and get SPOT and
                // POI_SPOT from the seenMask constructor.
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("typeForJson", true);
                descriptor = serialDescriptor;
            }

            /**
             * Writes elements in index order. Required ones are always encoded; each optional one
             * is written only if the output asks for defaults through shouldEncodeElementDefault
             * or the value differs from its default, which is null for the content fields and SPOT
             * or POI_SPOT for the two type fields.
             */
            @Override
            public void serialize(Encoder encoder, Spot notNullValue) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(notNullValue, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                // encodeStringElement takes a non-null string, matching name's required status.
                output.encodeStringElement(desc, 0, notNullValue.name);
                // Example: with a format that drops defaults and ruby == null, element 1 is
                // skipped; with ruby = "abc" it is written even though defaults are dropped.
                if (output.shouldEncodeElementDefault(desc, 1) || notNullValue.ruby != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, notNullValue.ruby);
                }
                output.encodeStringElement(desc, 2, notNullValue.code);
                // Country and location are required, so they go through encodeSerializableElement
                // with no default test.
                output.encodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, notNullValue.country);
                output.encodeSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, notNullValue.location);
                output.encodeStringElement(desc, 5, notNullValue.addressName);
                if (output.shouldEncodeElementDefault(desc, 6) || notNullValue.distance != null) {
                    output.encodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, notNullValue.distance);
                }
                if (output.shouldEncodeElementDefault(desc, 7) || notNullValue.currentLocationDistance != null) {
                    output.encodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, notNullValue.currentLocationDistance);
                }
                if (output.shouldEncodeElementDefault(desc, 8) || notNullValue.categoryName != null) {
                    output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, notNullValue.categoryName);
                }
                if (output.shouldEncodeElementDefault(desc, 9) || notNullValue.categoryCode != null) {
                    output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, notNullValue.categoryCode);
                }
                if (output.shouldEncodeElementDefault(desc, 10) || notNullValue.image != null) {
                    // The Image serializer comes from its Companion here, in deserialize and in
                    // childSerializers, so all three stay matched.
                    output.encodeNullableSerializableElement(desc, 10, Image.Companion.serializer(), notNullValue.image);
                }
                if (output.shouldEncodeElementDefault(desc, 11) || notNullValue.phone != null) {
                    output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, notNullValue.phone);
                }
                if (output.shouldEncodeElementDefault(desc, 12) || notNullValue.businessHourText != null) {
                    output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, notNullValue.businessHourText);
                }
                if (output.shouldEncodeElementDefault(desc, 13) || notNullValue.openingStatusText != null) {
                    output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, notNullValue.openingStatusText);
                }
                if (output.shouldEncodeElementDefault(desc, 14) || notNullValue.parkingStatus != null) {
                    output.encodeNullableSerializableElement(desc, 14, ParkingStatus.$serializer.INSTANCE, notNullValue.parkingStatus);
                }
                if (output.shouldEncodeElementDefault(desc, 15) || notNullValue.congestion != null) {
                    output.encodeNullableSerializableElement(desc, 15, SimpleCongestion.$serializer.INSTANCE, notNullValue.congestion);
                }
                if (output.shouldEncodeElementDefault(desc, 16) || notNullValue.spotTags != null) {
                    // A fresh ArrayListSerializer of SpotTag is built on each call; its element
                    // serializer must match the one used for index 16 in deserialize and
                    // childSerializers.
                    output.encodeNullableSerializableElement(desc, 16, new ArrayListSerializer(SpotTag.$serializer.INSTANCE), notNullValue.spotTags);
                }
                if (output.shouldEncodeElementDefault(desc, 17) || notNullValue.indoorInfo != null) {
                    output.encodeNullableSerializableElement(desc, 17, IndoorInfo.$serializer.INSTANCE, notNullValue.indoorInfo);
                }
                if (output.shouldEncodeElementDefault(desc, 18) || notNullValue.provider != null) {
                    output.encodeNullableSerializableElement(desc, 18, Provider.$serializer.INSTANCE, notNullValue.provider);
                }
                if (output.shouldEncodeElementDefault(desc, 19) || notNullValue.velviVexInfo != null) {
                    output.encodeNullableSerializableElement(desc, 19, VelviVexInfo.$serializer.INSTANCE, notNullValue.velviVexInfo);
                }
                // Enum constants are compared by identity; a Spot holding SPOT omits element 20
                // unless defaults are forced, and decoding then restores SPOT.
                if (output.shouldEncodeElementDefault(desc, 20) || notNullValue.type != BasePoiType.SPOT) {
                    output.encodeSerializableElement(desc, 20, BasePoiType.$serializer.INSTANCE, notNullValue.type);
                }
                if (output.shouldEncodeElementDefault(desc, 21) || notNullValue.typeForJson != JsonType.POI_SPOT) {
                    output.encodeSerializableElement(desc, 21, JsonType.$serializer.INSTANCE, notNullValue.typeForJson);
                }
                // Closes the object opened by beginStructure; every beginStructure is paired with
                // one endStructure.
                output.endStructure(desc);
            }

            /**
             * Accepts elements in whatever order the input presents them, storing each in a local
             * and setting bit 1 << index in mask, then hands locals and mask to the seenMask
             * constructor, which enforces required elements and applies defaults.
             */
            @Override
            public Spot deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                // Locals start at null; a field whose element never appears keeps that null and
                // its mask bit stays clear.
                String ruby = null;
                String name = null;
                String code = null;
                CountryCode countryCode = null;
                NTGeoLocation location = null;
                String addressName = null;
                Distance distance = null;
                Distance currentLocationDistance = null;
                String categoryName = null;
                String categoryCode = null;
                Image image = null;
                String phone = null;
                String businessHourText = null;
                String openingStatusText = null;
                ParkingStatus parkingStatus = null;
                SimpleCongestion simpleCongestion = null;
                List spotTags = null;
                IndoorInfo indoorInfo = null;
                Provider provider = null;
                VelviVexInfo velviVexInfo = null;
                BasePoiType basePoiType = null;
                JsonType jsonType = null;
                // Accumulates presence bits. Example: reading name, code, country, location and
                // addressName leaves 1 | 4 | 8 | 16 | 32 = 61, just enough for the constructor's
                // check.
                int mask = 0;
                boolean more = true;
                while (more) {
                    // The decoder yields the next element index found in the input, or -1 once the
                    // object has no more elements.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is the decoder's end signal and the only way out of the loop.
                        case -1:
                            more = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // The current local is passed as the previous value; if the element
                            // repeats in the input, the newer result replaces it and the bit is
                            // simply set again.
                            ruby = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ruby);
                            mask |= 2;
                            break;
                        case 2:
                            code = input.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // Country and location decode as non-null elements, so an explicit
                            // null in the input fails inside the element serializer rather than
                            // reaching the constructor.
                            countryCode = input.decodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, countryCode);
                            mask |= 8;
                            break;
                        case 4:
                            location = input.decodeSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, location);
                            mask |= 16;
                            break;
                        case 5:
                            addressName = input.decodeStringElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            distance = input.decodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, distance);
                            mask |= 64;
                            break;
                        case 7:
                            currentLocationDistance = input.decodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, currentLocationDistance);
                            mask |= 128;
                            break;
                        case 8:
                            categoryName = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, categoryName);
                            mask |= 256;
                            break;
                        case 9:
                            categoryCode = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, categoryCode);
                            mask |= 512;
                            break;
                        case 10:
                            image = input.decodeNullableSerializableElement(desc, 10, Image.Companion.serializer(), image);
                            mask |= 1024;
                            break;
                        case 11:
                            phone = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, phone);
                            mask |= 2048;
                            break;
                        case 12:
                            businessHourText = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, businessHourText);
                            mask |= 4096;
                            break;
                        case 13:
                            openingStatusText = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, openingStatusText);
                            mask |= 8192;
                            break;
                        case 14:
                            parkingStatus = input.decodeNullableSerializableElement(desc, 14, ParkingStatus.$serializer.INSTANCE, parkingStatus);
                            mask |= 16384;
                            break;
                        case 15:
                            simpleCongestion = input.decodeNullableSerializableElement(desc, 15, SimpleCongestion.$serializer.INSTANCE, simpleCongestion);
                            mask |= 32768;
                            break;
                        case 16:
                            // A fresh ArrayListSerializer is built for element 16, matching the
                            // encoding side.
                            spotTags = input.decodeNullableSerializableElement(desc, 16, new ArrayListSerializer(SpotTag.$serializer.INSTANCE), spotTags);
                            mask |= 65536;
                            break;
                        case 17:
                            indoorInfo = input.decodeNullableSerializableElement(desc, 17, IndoorInfo.$serializer.INSTANCE, indoorInfo);
                            mask |= 131072;
                            break;
                        case 18:
                            provider = input.decodeNullableSerializableElement(desc, 18, Provider.$serializer.INSTANCE, provider);
                            mask |= 262144;
                            break;
                        case 19:
                            velviVexInfo = input.decodeNullableSerializableElement(desc, 19, VelviVexInfo.$serializer.INSTANCE, velviVexInfo);
                            mask |= 524288;
                            break;
                        case 20:
                            // type decodes as non-null; when the element is absent, the seenMask
                            // constructor supplies SPOT.
                            basePoiType = input.decodeSerializableElement(desc, 20, BasePoiType.$serializer.INSTANCE, basePoiType);
                            mask |= 1048576;
                            break;
                        case 21:
                            jsonType = input.decodeSerializableElement(desc, 21, JsonType.$serializer.INSTANCE, jsonType);
                            mask |= 2097152;
                            break;
                        // Any index outside 0..21 raises UnknownFieldException instead of being
                        // skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The structure is closed before construction, so a missing-field error from the
                // constructor is raised only after the whole input object has been read.
                input.endStructure(desc);
                // Arguments follow the seenMask constructor's parameter order, not the order of
                // the local declarations above, where ruby comes before name.
                return new Spot(mask, name, ruby, code, countryCode, location, addressName, distance, currentLocationDistance, categoryName, categoryCode, image, phone, businessHourText, openingStatusText, parkingStatus, simpleCongestion, spotTags, indoorInfo, provider, velviVexInfo, basePoiType, jsonType);
            }

            /**
             * One serializer per descriptor element in index order. Nullable optional elements are
             * wrapped with getNullable; type and typeForJson are optional but never null, so they
             * stay unwrapped.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CountryCode.$serializer.INSTANCE, GeoLocationSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Image.Companion.serializer()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ParkingStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(SimpleCongestion.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(SpotTag.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(IndoorInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Provider.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(VelviVexInfo.$serializer.INSTANCE), BasePoiType.$serializer.INSTANCE, JsonType.$serializer.INSTANCE};
            }

            /**
             * Spot has no type parameters, so the shared empty array is returned.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Rebuilds a Spot by reading exactly the sequence Spot.writeToParcel produced.
         */
        public static final class SpotCreator implements Parcelable.Creator {
            @Override
            public final Object[] newArray(final int size) {
                // Allocates a typed Spot array of the requested length, as Parcelable.Creator
                // requires.
                return new Spot[size];
            }

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                // Rejects a null parcel before reading anything.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                String ruby = parcel.readString();
                String code = parcel.readString();
                // valueOf throws for a null or unknown name, so a parcel whose country string does
                // not match the enum stops here.
                CountryCode country = CountryCode.valueOf(parcel.readString());
                // Spot's class loader is used to locate the nested location's class.
                NTGeoLocation location = (NTGeoLocation) parcel.readParcelable(Spot.class.getClassLoader());
                String addressName = parcel.readString();
                // The leading int is the presence flag written by writeToParcel: 0 means null and
                // no payload follows, anything else means a Distance payload comes next.
                Distance distance = parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                Distance currentLocationDistance = parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                String categoryName = parcel.readString();
                String categoryCode = parcel.readString();
                Image image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                String phone = parcel.readString();
                String businessHourText = parcel.readString();
                String openingStatusText = parcel.readString();
                ParkingStatus parkingStatus = parcel.readInt() == 0 ? null : ParkingStatus.CREATOR.createFromParcel(parcel);
                SimpleCongestion congestion = parcel.readInt() == 0 ? null : SimpleCongestion.CREATOR.createFromParcel(parcel);
                ArrayList spotTags;
                // Same flag, count, elements layout as the writer; a negative count makes the
                // ArrayList constructor throw.
                if (parcel.readInt() == 0) {
                    spotTags = null;
                } else {
                    int size = parcel.readInt();
                    spotTags = new ArrayList<>(size);
                    // Each step reads one element into the list and returns the next index.
                    for (int i = 0; i != size; spotTags.add(SpotTag.CREATOR.createFromParcel(parcel)), i++) {
                    }
                }
                // The last three flagged values are read in the writer's order: indoorInfo,
                // provider, velviVexInfo.
                IndoorInfo indoorInfo = parcel.readInt() == 0 ? null : IndoorInfo.CREATOR.createFromParcel(parcel);
                Provider provider = parcel.readInt() == 0 ? null : Provider.CREATOR.createFromParcel(parcel);
                VelviVexInfo velviVexInfo = parcel.readInt() == 0 ? null : VelviVexInfo.CREATOR.createFromParcel(parcel);
                // Goes through the marker constructor, so type and typeForJson become SPOT and
                // POI_SPOT whatever the written object held.
                return new Spot(name, ruby, code, country, location, addressName, distance, currentLocationDistance, categoryName, categoryCode, image, phone, businessHourText, openingStatusText, parkingStatus, congestion, spotTags, indoorInfo, provider, velviVexInfo, null);
            }
        }

        public static final class Companion {
            public final KSerializer<Spot> serializer() {
                // Returns the single $serializer instance, the same one the seenMask constructor
                // consults for its descriptor.
                return $serializer.INSTANCE;
            }
        }

        /**
         * Lists the twenty content fields; type and typeForJson are left out.
         */
        @Override
        public String toString() {
            return "Spot(name=" + name + ", ruby=" + ruby + ", code=" + code + ", country=" + country + ", location=" + location + ", addressName=" + addressName + ", distance=" + distance + ", currentLocationDistance=" + currentLocationDistance + ", categoryName=" + categoryName + ", categoryCode=" + categoryCode + ", image=" + image + ", phone=" + phone + ", businessHourText=" + businessHourText + ", openingStatusText=" + openingStatusText + ", parkingStatus=" + parkingStatus + ", congestion=" + congestion + ", spotTags=" + spotTags + ", indoorInfo=" + indoorInfo + ", provider=" + provider + ", velviVexInfo=" + velviVexInfo + ")";
        }

        /**
         * Combines the same twenty fields equals compares, each step computing result * 31 plus
         * the field's hash, with 0 for null, so equal Spots hash alike. Example: with name hash 7
         * and ruby null, the first two steps give 7 and then 7 * 31 + 0 = 217. Overflow simply
         * wraps.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = result * 31 + (ruby == null ? 0 : ruby.hashCode());
            result = result * 31 + code.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + location.hashCode();
            result = result * 31 + addressName.hashCode();
            // Distances are hashed from their unboxed value through Distance.hashCode_impl.
            result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
            result = result * 31 + (currentLocationDistance == null ? 0 : Distance.hashCode_impl(currentLocationDistance.unbox_impl()));
            result = result * 31 + (categoryName == null ? 0 : categoryName.hashCode());
            result = result * 31 + (categoryCode == null ? 0 : categoryCode.hashCode());
            result = result * 31 + (image == null ? 0 : image.hashCode());
            result = result * 31 + (phone == null ? 0 : phone.hashCode());
            result = result * 31 + (businessHourText == null ? 0 : businessHourText.hashCode());
            result = result * 31 + (openingStatusText == null ? 0 : openingStatusText.hashCode());
            result = result * 31 + (parkingStatus == null ? 0 : parkingStatus.hashCode());
            result = result * 31 + (congestion == null ? 0 : congestion.hashCode());
            result = result * 31 + (spotTags == null ? 0 : spotTags.hashCode());
            result = result * 31 + (indoorInfo == null ? 0 : indoorInfo.hashCode());
            result = result * 31 + (provider == null ? 0 : provider.hashCode());
            return result * 31 + (velviVexInfo == null ? 0 : velviVexInfo.hashCode());
        }

        /**
         * Field-by-field comparison in declaration order that returns at the first difference.
         * Intrinsics.areEqual treats two nulls as equal, and country is compared by identity. type
         * and typeForJson are not compared, so two Spots differing only there are equal.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Spot)) {
                return false;
            }
            Spot spot = (Spot) other;
            if (!Intrinsics.areEqual(name, spot.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(ruby, spot.ruby)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, spot.code)) {
                return false;
            }
            if (country != spot.country) {
                return false;
            }
            if (!Intrinsics.areEqual(location, spot.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressName, spot.addressName)) {
                return false;
            }
            if (!Intrinsics.areEqual(distance, spot.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentLocationDistance, spot.currentLocationDistance)) {
                return false;
            }
            if (!Intrinsics.areEqual(categoryName, spot.categoryName)) {
                return false;
            }
            if (!Intrinsics.areEqual(categoryCode, spot.categoryCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(image, spot.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(phone, spot.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(businessHourText, spot.businessHourText)) {
                return false;
            }
            if (!Intrinsics.areEqual(openingStatusText, spot.openingStatusText)) {
                return false;
            }
            if (!Intrinsics.areEqual(parkingStatus, spot.parkingStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(congestion, spot.congestion)) {
                return false;
            }
            if (!Intrinsics.areEqual(spotTags, spot.spotTags)) {
                return false;
            }
            if (!Intrinsics.areEqual(indoorInfo, spot.indoorInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(provider, spot.provider)) {
                return false;
            }
            if (!Intrinsics.areEqual(velviVexInfo, spot.velviVexInfo)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Transit-node kind that also answers BasePoiNode, adding a main nodeType, a list of
     * nodeTypes, confusable groups and bus platforms. Unlike Spot, location is optional, so the
     * required elements are name, code, country and addressName (mask 45). type and typeForJson
     * default to NODE and POI_NODE.
     */
    @Serializable
    public static final class Node extends Poi implements BasePoiNode {

        /**
         * Exposes Node's generated serializer through serializer().
         */
        public static final Node.Companion Companion = new Node.Companion();
        /**
         * Parcel factory; reads values in Node.writeToParcel's order.
         */
        public static final Parcelable.Creator<Node> CREATOR = new NodeCreator();

        public final String name;
        public final String ruby;
        public final String code;
        public final CountryCode country;
        /**
         * Optional here, since bit 0x10 is outside the required mask 45, so hashCode guards it
         * against null and writeParcelable may receive null.
         */
        public final NTGeoLocation location;
        public final String addressName;
        /**
         * Optional element 10; declared before nodeType but placed after nodeTypes in the
         * descriptor and in the parcel.
         */
        public final String categoryName;
        /**
         * Main node type, returned by getMainNodeType; optional element 8.
         */
        public final NodeType nodeType;
        /**
         * Optional list at element 9, returned by getNodeTypes; parceled as flag, count and
         * elements.
         */
        public final List<NodeType> nodeTypes;
        public final Distance distance;
        public final Distance currentLocationDistance;
        /**
         * Optional element 12, parceled behind a flag between confusableGroups and busPlatforms.
         */
        public final SimpleCongestion congestion;
        /**
         * Optional list at element 11, encoded with an ArrayListSerializer of ConfusableGroup.
         */
        public final List<ConfusableGroup> confusableGroups;
        /**
         * Optional list at element 13 and the last value in the parcel layout.
         */
        public final List<BusPlatforms> busPlatforms;
        /**
         * Defaults to NODE; not written to a Parcel and not compared in equals.
         */
        public final BasePoiType type;
        /**
         * Defaults to POI_NODE; likewise absent from the parcel and from equals.
         */
        public final JsonType typeForJson;

        // Used by the serializer; seenMask tells which elements were present in the input.
        public Node(final int seenMask,
                    final String name,
                    final String ruby,
                    final String code,
                    final CountryCode country,
                    final NTGeoLocation location,
                    final String addressName,
                    final Distance distance,
                    final Distance currentLocationDistance,
                    final NodeType nodeType,
                    final List nodeTypes,
                    final String categoryName,
                    final List confusableGroups,
                    final SimpleCongestion congestion,
                    final List busPlatforms,
                    final BasePoiType type,
                    final JsonType typeForJson) {
            // The required mask 45 (0x2d) is bits 1, 4, 8 and 32: name, code, country and
            // addressName. Example: input with just those four gives mask 45, which passes;
            // location's bit 16 is clear, so location becomes null instead of failing.
            super(null);
            if (45 != (seenMask & 0x2d)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 45, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.ruby = (seenMask & 2) == 0 ? null : ruby;
            this.code = code;
            this.country = country;
            // location tests its own bit like any optional field here, unlike Spot where it is
            // required.
            this.location = (seenMask & 0x10) == 0 ? null : location;
            this.addressName = addressName;
            this.distance = (seenMask & 0x40) == 0 ? null : distance;
            this.currentLocationDistance = (seenMask & 0x80) == 0 ? null : currentLocationDistance;
            this.nodeType = (seenMask & 0x100) == 0 ? null : nodeType;
            this.nodeTypes = (seenMask & 0x200) == 0 ? null : nodeTypes;
            // categoryName is element 10, after the two node-type elements, so its bit is 0x400
            // even though its field is declared earlier; bits follow descriptor order, not field
            // order.
            this.categoryName = (seenMask & 0x400) == 0 ? null : categoryName;
            this.confusableGroups = (seenMask & 0x800) == 0 ? null : confusableGroups;
            this.congestion = (seenMask & 0x1000) == 0 ? null : congestion;
            this.busPlatforms = (seenMask & 0x2000) == 0 ? null : busPlatforms;
            // type falls back to NODE when bit 0x4000 is clear and typeForJson to POI_NODE when
            // bit 0x8000 is clear.
            this.type = (seenMask & 0x4000) == 0 ? BasePoiType.NODE : type;
            this.typeForJson = (seenMask & 0x8000) == 0 ? JsonType.POI_NODE : typeForJson;
        }

        // Bits set in defaults mark arguments that take their default value.
        public Node(final String name,
                    final String ruby,
                    final String code,
                    final CountryCode country,
                    final NTGeoLocation location,
                    final String addressName,
                    final NodeType nodeType,
                    final List nodeTypes,
                    final String categoryName,
                    final int defaults) {
            // Reads bits 2, 0x10, 0x100, 0x200 and 0x400 to null ruby, location, nodeType,
            // nodeTypes and categoryName; distances, confusable groups, congestion and bus
            // platforms are always null from this form. Example: defaults = 0x12 nulls ruby and
            // location whatever the caller passed.
            this(name, (defaults & 2) != 0 ? null : ruby, code, country, (defaults & 0x10) != 0 ? null : location,
                    addressName, null, null, (defaults & 0x100) != 0 ? null : nodeType,
                    (defaults & 0x200) != 0 ? null : nodeTypes, (defaults & 0x400) != 0 ? null : categoryName, null,
                    null, null, null);
        }

        /**
         * Stores all fourteen content fields with no checks and fixes type and typeForJson at NODE
         * and POI_NODE; NodeCreator and the defaults constructor both end here.
         */
        public Node(final String name,
                    final String ruby,
                    final String code,
                    final CountryCode country,
                    final NTGeoLocation location,
                    final String addressName,
                    final Distance distance,
                    final Distance currentLocationDistance,
                    final NodeType nodeType,
                    final List nodeTypes,
                    final String categoryName,
                    final List confusableGroups,
                    final SimpleCongestion congestion,
                    final List busPlatforms,
                    final DefaultConstructorMarker marker) {
            super(null);
            this.name = name;
            this.ruby = ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = distance;
            this.currentLocationDistance = currentLocationDistance;
            this.nodeType = nodeType;
            this.nodeTypes = nodeTypes;
            this.categoryName = categoryName;
            this.confusableGroups = confusableGroups;
            this.congestion = congestion;
            this.busPlatforms = busPlatforms;
            this.type = BasePoiType.NODE;
            this.typeForJson = JsonType.POI_NODE;
        }

        /**
         * BasePoiNode's id is the code field itself, so id and code always match.
         */
        @Override
        public String getId() {
            return code;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getRuby() {
            return ruby;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public CountryCode getCountry() {
            return country;
        }

        @Override
        public NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public String getAddressName() {
            return addressName;
        }

        /**
         * Returns the same addressName as getAddressName.
         */
        @Override
        public String getAddressName2() {
            return addressName;
        }

        /**
         * Maps the interface's main node type onto the nodeType field, null when absent.
         */
        @Override
        public NodeType getMainNodeType() {
            return nodeType;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        @Override
        public List<NodeType> getNodeTypes() {
            return nodeTypes;
        }

        @Override
        public Distance getDistance_q5cKqms() {
            return distance;
        }

        @Override
        public Distance getCurrentLocationDistance_q5cKqms() {
            return currentLocationDistance;
        }

        /**
         * Stored type: NODE unless a decoded object carried another value in element 14.
         */
        @Override
        public BasePoiType getType() {
            return type;
        }

        @Override
        public JsonType getTypeForJson() {
            return typeForJson;
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same scheme as Spot: strings raw, other optional values behind a 0/1 flag, lists as
         * flag, count and elements. NodeCreator reads in exactly this order, with categoryName
         * sitting between nodeTypes and confusableGroups.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(name);
            out.writeString(ruby);
            out.writeString(code);
            out.writeString(country.name());
            // location is written even when null; writeParcelable records a null and
            // readParcelable returns null for it, which Node accepts.
            out.writeParcelable(location, flags);
            out.writeString(addressName);
            Distance distance = this.distance;
            if (distance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
            }
            Distance currentDistance = this.currentLocationDistance;
            if (currentDistance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(currentDistance.unbox_impl(), out, flags);
            }
            NodeType nodeType = this.nodeType;
            if (nodeType == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // nodeType writes its own payload after the flag; NodeType.CREATOR reads it back
                // at the same position.
                nodeType.writeToParcel(out, flags);
            }
            List<NodeType> list = this.nodeTypes;
            if (list == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // Count first, then each NodeType in iteration order. Example: a two-element list
                // writes 1, 2 and two payloads.
                out.writeInt(list.size());
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((NodeType) iterator.next()).writeToParcel(out, flags);
                }
            }
            out.writeString(categoryName);
            List<ConfusableGroup> confusableGroups = this.confusableGroups;
            if (confusableGroups == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // confusableGroups uses the same flag, count, elements layout, read back with
                // ConfusableGroup.CREATOR.
                out.writeInt(confusableGroups.size());
                final Iterator groupIterator = confusableGroups.iterator();
                while (groupIterator.hasNext()) {
                    ((ConfusableGroup) groupIterator.next()).writeToParcel(out, flags);
                }
            }
            SimpleCongestion simpleCongestion = this.congestion;
            if (simpleCongestion == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                simpleCongestion.writeToParcel(out, flags);
            }
            List<BusPlatforms> busPlatforms = this.busPlatforms;
            if (busPlatforms == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // busPlatforms closes the layout; type and typeForJson are never written, and the
                // reader restores NODE and POI_NODE.
                out.writeInt(busPlatforms.size());
                final Iterator platformIterator = busPlatforms.iterator();
                while (platformIterator.hasNext()) {
                    ((BusPlatforms) platformIterator.next()).writeToParcel(out, flags);
                }
            }
        }

        /**
         * Serializer for Node on a 16-element descriptor; location is optional and nullable here,
         * unlike Spot. Indexes in serialize, bits in deserialize, the seenMask constructor's tests
         * and childSerializers must stay aligned.
         */
        public static final class $serializer implements GeneratedSerializer<Node> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                // Sixteen elements: the fourteen content fields plus type and typeForJson.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.Poi.Node", instance, 16);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("country", false);
                // location is marked optional, matching its absence from the required mask 45.
                serialDescriptor.addElement("location", true);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("distance", true);
                serialDescriptor.addElement("currentLocationDistance", true);
                serialDescriptor.addElement("nodeType", true);
                serialDescriptor.addElement("nodeTypes", true);
                serialDescriptor.addElement("categoryName", true);
                serialDescriptor.addElement("confusableGroups", true);
                serialDescriptor.addElement("congestion", true);
                serialDescriptor.addElement("busPlatforms", true);
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("typeForJson", true);
                descriptor = serialDescriptor;
            }

            /**
             * Required name, code, country and addressName are always written; the rest, location
             * included, are written only when non-default or when defaults are forced.
             */
            @Override
            public void serialize(Encoder encoder, Node notNullValue) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(notNullValue, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, notNullValue.name);
                if (output.shouldEncodeElementDefault(desc, 1) || notNullValue.ruby != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, notNullValue.ruby);
                }
                output.encodeStringElement(desc, 2, notNullValue.code);
                output.encodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, notNullValue.country);
                // location is encoded as nullable, so a Node without one omits element 4 unless
                // defaults are forced, in which case an explicit null is written.
                if (output.shouldEncodeElementDefault(desc, 4) || notNullValue.location != null) {
                    output.encodeNullableSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, notNullValue.location);
                }
                output.encodeStringElement(desc, 5, notNullValue.addressName);
                if (output.shouldEncodeElementDefault(desc, 6) || notNullValue.distance != null) {
                    output.encodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, notNullValue.distance);
                }
                if (output.shouldEncodeElementDefault(desc, 7) || notNullValue.currentLocationDistance != null) {
                    output.encodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, notNullValue.currentLocationDistance);
                }
                if (output.shouldEncodeElementDefault(desc, 8) || notNullValue.nodeType != null) {
                    output.encodeNullableSerializableElement(desc, 8, NodeType.$serializer.INSTANCE, notNullValue.nodeType);
                }
                if (output.shouldEncodeElementDefault(desc, 9) || notNullValue.nodeTypes != null) {
                    // nodeTypes, confusableGroups and busPlatforms each get a fresh
                    // ArrayListSerializer whose element serializer must match deserialize and
                    // childSerializers.
                    output.encodeNullableSerializableElement(desc, 9, new ArrayListSerializer(NodeType.$serializer.INSTANCE), notNullValue.nodeTypes);
                }
                if (output.shouldEncodeElementDefault(desc, 10) || notNullValue.categoryName != null) {
                    output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, notNullValue.categoryName);
                }
                if (output.shouldEncodeElementDefault(desc, 11) || notNullValue.confusableGroups != null) {
                    output.encodeNullableSerializableElement(desc, 11, new ArrayListSerializer(ConfusableGroup.$serializer.INSTANCE), notNullValue.confusableGroups);
                }
                if (output.shouldEncodeElementDefault(desc, 12) || notNullValue.congestion != null) {
                    output.encodeNullableSerializableElement(desc, 12, SimpleCongestion.$serializer.INSTANCE, notNullValue.congestion);
                }
                if (output.shouldEncodeElementDefault(desc, 13) || notNullValue.busPlatforms != null) {
                    output.encodeNullableSerializableElement(desc, 13, new ArrayListSerializer(BusPlatforms.$serializer.INSTANCE), notNullValue.busPlatforms);
                }
                // A Node holding NODE omits element 14 unless defaults are forced.
                if (output.shouldEncodeElementDefault(desc, 14) || notNullValue.type != BasePoiType.NODE) {
                    output.encodeSerializableElement(desc, 14, BasePoiType.$serializer.INSTANCE, notNullValue.type);
                }
                if (output.shouldEncodeElementDefault(desc, 15) || notNullValue.typeForJson != JsonType.POI_NODE) {
                    output.encodeSerializableElement(desc, 15, JsonType.$serializer.INSTANCE, notNullValue.typeForJson);
                }
                output.endStructure(desc);
            }

            /**
             * Same loop as Spot's, with indexes 0..15 and bit 1 << index per element. Example:
             * busPlatforms at index 13 sets 8192.
             */
            @Override
            public Node deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String ruby = null;
                String name = null;
                CountryCode countryCode = null;
                NTGeoLocation location = null;
                String code = null;
                String addressName = null;
                Distance distance = null;
                Distance currentLocationDistance = null;
                NodeType nodeType = null;
                List nodeTypes = null;
                String categoryName = null;
                List confusableGroups = null;
                SimpleCongestion simpleCongestion = null;
                List busPlatforms = null;
                BasePoiType basePoiType = null;
                JsonType jsonType = null;
                int mask = 0;
                boolean more = true;
                while (more) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            ruby = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ruby);
                            mask |= 2;
                            break;
                        case 2:
                            code = input.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            countryCode = input.decodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, countryCode);
                            mask |= 8;
                            break;
                        case 4:
                            // location decodes as nullable, so an explicit null in the input still
                            // sets bit 16 and yields a null location.
                            location = input.decodeNullableSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, location);
                            mask |= 16;
                            break;
                        case 5:
                            addressName = input.decodeStringElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            distance = input.decodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, distance);
                            mask |= 64;
                            break;
                        case 7:
                            currentLocationDistance = input.decodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, currentLocationDistance);
                            mask |= 128;
                            break;
                        case 8:
                            nodeType = input.decodeNullableSerializableElement(desc, 8, NodeType.$serializer.INSTANCE, nodeType);
                            mask |= 256;
                            break;
                        case 9:
                            nodeTypes = input.decodeNullableSerializableElement(desc, 9, new ArrayListSerializer(NodeType.$serializer.INSTANCE), nodeTypes);
                            mask |= 512;
                            break;
                        case 10:
                            categoryName = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, categoryName);
                            mask |= 1024;
                            break;
                        case 11:
                            confusableGroups = input.decodeNullableSerializableElement(desc, 11, new ArrayListSerializer(ConfusableGroup.$serializer.INSTANCE), confusableGroups);
                            mask |= 2048;
                            break;
                        case 12:
                            simpleCongestion = input.decodeNullableSerializableElement(desc, 12, SimpleCongestion.$serializer.INSTANCE, simpleCongestion);
                            mask |= 4096;
                            break;
                        case 13:
                            busPlatforms = input.decodeNullableSerializableElement(desc, 13, new ArrayListSerializer(BusPlatforms.$serializer.INSTANCE), busPlatforms);
                            mask |= 8192;
                            break;
                        case 14:
                            basePoiType = input.decodeSerializableElement(desc, 14, BasePoiType.$serializer.INSTANCE, basePoiType);
                            mask |= 16384;
                            break;
                        case 15:
                            jsonType = input.decodeSerializableElement(desc, 15, JsonType.$serializer.INSTANCE, jsonType);
                            mask |= 32768;
                            break;
                        default:
                            // Indexes beyond 15 raise UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                // The object is closed before the constructor checks the mask.
                input.endStructure(desc);
                // Arguments follow the seenMask constructor: nodeType, nodeTypes and categoryName
                // come before confusableGroups.
                return new Node(mask, name, ruby, code, countryCode, location, addressName, distance, currentLocationDistance, nodeType, nodeTypes, categoryName, confusableGroups, simpleCongestion, busPlatforms, basePoiType, jsonType);
            }

            /**
             * Mirrors the descriptor: location wrapped as nullable, the three lists as nullable
             * ArrayListSerializers, type and typeForJson unwrapped.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CountryCode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(GeoLocationSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(NodeType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(NodeType.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(ConfusableGroup.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(SimpleCongestion.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(BusPlatforms.$serializer.INSTANCE)), BasePoiType.$serializer.INSTANCE, JsonType.$serializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Rebuilds a Node by reading exactly the sequence Node.writeToParcel produced.
         */
        public static final class NodeCreator implements Parcelable.Creator {
            @Override
            public final Object[] newArray(final int size) {
                return new Node[size];
            }

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                String ruby = parcel.readString();
                String code = parcel.readString();
                // valueOf fails on a null or unknown country name, stopping the read at this
                // point.
                CountryCode country = CountryCode.valueOf(parcel.readString());
                // readParcelable returns null when the writer recorded a null location.
                NTGeoLocation location = (NTGeoLocation) parcel.readParcelable(Node.class.getClassLoader());
                String addressName = parcel.readString();
                Distance distance = parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                Distance currentLocationDistance = parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                // nodeType precedes the nodeTypes list, as in the writer.
                NodeType nodeType = parcel.readInt() == 0 ? null : NodeType.CREATOR.createFromParcel(parcel);
                ArrayList nodeTypes;
                if (parcel.readInt() == 0) {
                    nodeTypes = null;
                } else {
                    int size = parcel.readInt();
                    nodeTypes = new ArrayList<>(size);
                    // Each step reads one element into the list and returns the next index.
                    for (int i = 0; i != size; nodeTypes.add(NodeType.CREATOR.createFromParcel(parcel)), i++) {
                    }
                }
                // categoryName comes after nodeTypes in the parcel, not beside the other raw
                // strings.
                String categoryName = parcel.readString();
                ArrayList confusableGroups;
                if (parcel.readInt() == 0) {
                    confusableGroups = null;
                } else {
                    // Each list carries its own count. Example: a count of 2 reads two
                    // ConfusableGroup payloads before the congestion flag.
                    int size = parcel.readInt();
                    confusableGroups = new ArrayList<>(size);
                    for (int i = 0; i != size; confusableGroups.add(ConfusableGroup.CREATOR.createFromParcel(parcel)), i++) {
                    }
                }
                SimpleCongestion congestion = parcel.readInt() == 0 ? null : SimpleCongestion.CREATOR.createFromParcel(parcel);
                ArrayList busPlatforms;
                if (parcel.readInt() == 0) {
                    busPlatforms = null;
                } else {
                    int size = parcel.readInt();
                    busPlatforms = new ArrayList<>(size);
                    for (int i = 0; i != size; busPlatforms.add(BusPlatforms.CREATOR.createFromParcel(parcel)), i++) {
                    }
                }
                // The marker constructor fixes type and typeForJson at NODE and POI_NODE.
                return new Node(name, ruby, code, country, location, addressName, distance, currentLocationDistance, nodeType, nodeTypes, categoryName, confusableGroups, congestion, busPlatforms, null);
            }
        }

        public static final class Companion {
            public final KSerializer<Node> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Prints nodeType under the label mainNodeType, matching getMainNodeType; type and
         * typeForJson are left out.
         */
        @Override
        public String toString() {
            return "Node(name=" + name + ", ruby=" + ruby + ", code=" + code + ", country=" + country + ", location=" + location + ", addressName=" + addressName + ", distance=" + distance + ", currentLocationDistance=" + currentLocationDistance + ", mainNodeType=" + nodeType + ", nodeTypes=" + nodeTypes + ", categoryName=" + categoryName + ", confusableGroups=" + confusableGroups + ", congestion=" + congestion + ", busPlatforms=" + busPlatforms + ")";
        }

        /**
         * Mixes the fourteen content fields equals compares with the same result * 31 step;
         * location is null-guarded since Node allows it to be missing.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = result * 31 + (ruby == null ? 0 : ruby.hashCode());
            result = result * 31 + code.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + (location == null ? 0 : location.hashCode());
            result = result * 31 + addressName.hashCode();
            result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
            result = result * 31 + (currentLocationDistance == null ? 0 : Distance.hashCode_impl(currentLocationDistance.unbox_impl()));
            result = result * 31 + (nodeType == null ? 0 : nodeType.hashCode());
            result = result * 31 + (nodeTypes == null ? 0 : nodeTypes.hashCode());
            result = result * 31 + (categoryName == null ? 0 : categoryName.hashCode());
            result = result * 31 + (confusableGroups == null ? 0 : confusableGroups.hashCode());
            result = result * 31 + (congestion == null ? 0 : congestion.hashCode());
            return result * 31 + (busPlatforms == null ? 0 : busPlatforms.hashCode());
        }

        /**
         * Field-by-field comparison that stops at the first difference. nodeType and country are
         * compared by reference with !=, the other fields through Intrinsics.areEqual; type and
         * typeForJson are not compared.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Node)) {
                return false;
            }
            Node node = (Node) other;
            if (!Intrinsics.areEqual(name, node.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(ruby, node.ruby)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, node.code)) {
                return false;
            }
            if (country != node.country) {
                return false;
            }
            if (!Intrinsics.areEqual(location, node.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressName, node.addressName)) {
                return false;
            }
            if (!Intrinsics.areEqual(distance, node.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentLocationDistance, node.currentLocationDistance)) {
                return false;
            }
            if (nodeType != node.nodeType) {
                return false;
            }
            if (!Intrinsics.areEqual(nodeTypes, node.nodeTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(categoryName, node.categoryName)) {
                return false;
            }
            if (!Intrinsics.areEqual(confusableGroups, node.confusableGroups)) {
                return false;
            }
            if (!Intrinsics.areEqual(congestion, node.congestion)) {
                return false;
            }
            if (!Intrinsics.areEqual(busPlatforms, node.busPlatforms)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Address kind adding prefecture, addressLevel, addressIsEnd and floor data. Its type is set
     * by whoever calls the long constructor rather than fixed, and unlike Spot, Node and
     * What3words it takes part in equals, hashCode and toString. Required elements match Spot's:
     * name, code, country, location and addressName.
     */
    @Serializable
    public static final class Address extends Poi {

        /**
         * Exposes Address's generated serializer through serializer().
         */
        public static final Address.Companion Companion = new Address.Companion();
        /**
         * Parcel factory; reads values in Address.writeToParcel's order.
         */
        public static final Parcelable.Creator<Address> CREATOR = new AddressCreator();

        public final String name;
        public final String ruby;
        public final String code;
        public final CountryCode country;
        public final NTGeoLocation location;
        public final String addressName;
        public final Distance distance;
        public final Distance currentLocationDistance;
        /**
         * Optional string at element 8, parceled raw right after the distances.
         */
        public final String prefecture;
        /**
         * Optional element 9; parceled as a flag followed by the enum name, read back with
         * AddressLevel.valueOf.
         */
        public final AddressLevel addressLevel;
        /**
         * Boxed so it can be absent; parceled as a flag and then 1 or 0, and encoded with the
         * builtin BooleanSerializer.
         */
        public final Boolean addressIsEnd;
        /**
         * Optional element 11, encoded with NTFloorDataSerializer and parceled through Java
         * serialization with writeSerializable.
         */
        public final NTFloorData floor;
        /**
         * ADDRESS when decoded input omits it; otherwise whatever the constructing code passed.
         * Hashed without a null guard.
         */
        public final BasePoiType type;
        /**
         * POI_ADDRESS outside the serializer path, and not compared in equals.
         */
        public final JsonType typeForJson;

        // Used by the serializer; seenMask tells which elements were present in the input.
        public Address(final int seenMask,
                       final String name,
                       final String ruby,
                       final String code,
                       final CountryCode country,
                       final NTGeoLocation location,
                       final String addressName,
                       final Distance distance,
                       final Distance currentLocationDistance,
                       final String prefecture,
                       final AddressLevel level,
                       final Boolean addressIsEnd,
                       final NTFloorData floor,
                       final BasePoiType type,
                       final JsonType typeForJson) {
            super(null);
            // Required mask 61, the same as Spot's. Example: a decoded mask of 0x3d | 0x1000 =
            // 0x103d keeps the decoded type; without 0x1000 the type becomes ADDRESS.
            if (61 != (seenMask & 0x3d)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 61, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.ruby = (seenMask & 2) == 0 ? null : ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = (seenMask & 0x40) == 0 ? null : distance;
            this.currentLocationDistance = (seenMask & 0x80) == 0 ? null : currentLocationDistance;
            this.prefecture = (seenMask & 0x100) == 0 ? null : prefecture;
            // The level parameter lands in the addressLevel field when bit 0x200 is set.
            this.addressLevel = (seenMask & 0x200) == 0 ? null : level;
            this.addressIsEnd = (seenMask & 0x400) == 0 ? null : addressIsEnd;
            this.floor = (seenMask & 0x800) == 0 ? null : floor;
            // type and typeForJson are elements 12 and 13, so bits 0x1000 and 0x2000.
            this.type = (seenMask & 0x1000) == 0 ? BasePoiType.ADDRESS : type;
            this.typeForJson = (seenMask & 0x2000) == 0 ? JsonType.POI_ADDRESS : typeForJson;
        }

        // Bits set in defaults mark arguments that take their default value.
        public Address(final String name,
                       final String ruby,
                       final String code,
                       final CountryCode country,
                       final NTGeoLocation location,
                       final String addressName,
                       final Distance distance,
                       final Distance currentLocationDistance,
                       final String prefecture,
                       final AddressLevel level,
                       final Boolean addressIsEnd,
                       final NTFloorData floor,
                       final int defaults) {
            // Each of bits 2, 0x40, 0x80, 0x100, 0x200, 0x400 and 0x800 swaps the matching
            // argument for null. The type comes only from bit 0x1000: set, it is ADDRESS; clear,
            // null is passed on. AddressCreator passes 4096, so every content argument is kept and
            // type becomes ADDRESS.
            this(name, (defaults & 2) != 0 ? null : ruby, code, country, location, addressName,
                    (defaults & 0x40) != 0 ? null : distance, (defaults & 0x80) != 0 ? null : currentLocationDistance,
                    (defaults & 0x100) != 0 ? null : prefecture, (defaults & 0x200) != 0 ? null : level,
                    (defaults & 0x400) != 0 ? null : addressIsEnd, (defaults & 0x800) != 0 ? null : floor,
                    (defaults & 0x1000) != 0 ? BasePoiType.ADDRESS : null);
        }

        /**
         * Stores all thirteen fields with no checks, including the caller's type; only typeForJson
         * is fixed, at POI_ADDRESS.
         */
        public Address(final String name,
                       final String ruby,
                       final String code,
                       final CountryCode country,
                       final NTGeoLocation location,
                       final String addressName,
                       final Distance distance,
                       final Distance currentLocationDistance,
                       final String prefecture,
                       final AddressLevel level,
                       final Boolean addressIsEnd,
                       final NTFloorData floor,
                       final BasePoiType type) {
            super(null);
            this.name = name;
            this.ruby = ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = distance;
            this.currentLocationDistance = currentLocationDistance;
            this.prefecture = prefecture;
            this.addressLevel = level;
            this.addressIsEnd = addressIsEnd;
            this.floor = floor;
            this.type = type;
            this.typeForJson = JsonType.POI_ADDRESS;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getRuby() {
            return ruby;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public CountryCode getCountry() {
            return country;
        }

        @Override
        public NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public String getAddressName() {
            return addressName;
        }

        @Override
        public Distance getDistance_q5cKqms() {
            return distance;
        }

        @Override
        public Distance getCurrentLocationDistance_q5cKqms() {
            return currentLocationDistance;
        }

        /**
         * Returns whichever type the constructing path stored: ADDRESS by default on decode and
         * from the parcel.
         */
        @Override
        public BasePoiType getType() {
            return type;
        }

        @Override
        public JsonType getTypeForJson() {
            return typeForJson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Layout: name, ruby, code, country name, location, addressName, two flagged distances,
         * then prefecture, flagged addressLevel name, flagged boolean, and floor through Java
         * serialization. type and typeForJson are not written; AddressCreator's 4096 brings type
         * back as ADDRESS.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(name);
            out.writeString(ruby);
            out.writeString(code);
            // country.name() needs a non-null country; the reader maps it back with valueOf.
            out.writeString(country.name());
            out.writeParcelable(location, flags);
            out.writeString(addressName);
            Distance distance = this.distance;
            if (distance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
            }
            Distance currentDistance = this.currentLocationDistance;
            if (currentDistance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(currentDistance.unbox_impl(), out, flags);
            }
            // prefecture is raw, with no flag, because writeString accepts null.
            out.writeString(prefecture);
            AddressLevel addressLevel = this.addressLevel;
            if (addressLevel == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The enum is stored by name, so the reader depends on the constant names, not
                // their order.
                out.writeString(addressLevel.name());
            }
            Boolean bool = this.addressIsEnd;
            if (bool == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // Example: addressIsEnd = true writes 1 then 1; false writes 1 then 0; null writes
                // a single 0.
                out.writeInt(bool ? 1 : 0);
            }
            // NTFloorData is handed to Parcel as a Serializable; null is allowed and reads back as
            // null, and the reader casts the result back to NTFloorData.
            out.writeSerializable(floor);
        }

        /**
         * Serializer for Address on a 14-element descriptor; addressIsEnd uses the builtin
         * BooleanSerializer and floor uses NTFloorDataSerializer. Indexes, bits and
         * childSerializers must stay aligned.
         */
        public static final class $serializer implements GeneratedSerializer<Address> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                // Fourteen elements: the twelve content fields plus type and typeForJson.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.Poi.Address", instance, 14);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("country", false);
                // location is required for Address, as for Spot and Zenrin.
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("distance", true);
                serialDescriptor.addElement("currentLocationDistance", true);
                serialDescriptor.addElement("prefecture", true);
                serialDescriptor.addElement("addressLevel", true);
                serialDescriptor.addElement("addressIsEnd", true);
                serialDescriptor.addElement("floor", true);
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("typeForJson", true);
                descriptor = serialDescriptor;
            }

            /**
             * Required elements are always written; optional ones only when non-default or when
             * defaults are forced.
             */
            @Override
            public void serialize(Encoder encoder, Address notNullValue) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(notNullValue, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, notNullValue.name);
                if (output.shouldEncodeElementDefault(desc, 1) || notNullValue.ruby != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, notNullValue.ruby);
                }
                output.encodeStringElement(desc, 2, notNullValue.code);
                output.encodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, notNullValue.country);
                output.encodeSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, notNullValue.location);
                output.encodeStringElement(desc, 5, notNullValue.addressName);
                if (output.shouldEncodeElementDefault(desc, 6) || notNullValue.distance != null) {
                    output.encodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, notNullValue.distance);
                }
                if (output.shouldEncodeElementDefault(desc, 7) || notNullValue.currentLocationDistance != null) {
                    output.encodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, notNullValue.currentLocationDistance);
                }
                if (output.shouldEncodeElementDefault(desc, 8) || notNullValue.prefecture != null) {
                    output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, notNullValue.prefecture);
                }
                if (output.shouldEncodeElementDefault(desc, 9) || notNullValue.addressLevel != null) {
                    output.encodeNullableSerializableElement(desc, 9, AddressLevel.$serializer.INSTANCE, notNullValue.addressLevel);
                }
                if (output.shouldEncodeElementDefault(desc, 10) || notNullValue.addressIsEnd != null) {
                    // Booleans go through BooleanSerializer as nullable, so a null addressIsEnd is
                    // omitted unless defaults are forced.
                    output.encodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, notNullValue.addressIsEnd);
                }
                if (output.shouldEncodeElementDefault(desc, 11) || notNullValue.floor != null) {
                    output.encodeNullableSerializableElement(desc, 11, NTFloorDataSerializer.INSTANCE, notNullValue.floor);
                }
                // An Address holding ADDRESS omits element 12 unless defaults are forced; decoding
                // then restores ADDRESS.
                if (output.shouldEncodeElementDefault(desc, 12) || notNullValue.type != BasePoiType.ADDRESS) {
                    output.encodeSerializableElement(desc, 12, BasePoiType.$serializer.INSTANCE, notNullValue.type);
                }
                if (output.shouldEncodeElementDefault(desc, 13) || notNullValue.typeForJson != JsonType.POI_ADDRESS) {
                    output.encodeSerializableElement(desc, 13, JsonType.$serializer.INSTANCE, notNullValue.typeForJson);
                }
                output.endStructure(desc);
            }

            /**
             * Indexes 0..13 with bit 1 << index each. Example: floor at index 11 sets 2048, and
             * the constructor keeps the decoded floor only when that bit is set.
             */
            @Override
            public Address deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String addressName = null;
                String ruby = null;
                CountryCode countryCode = null;
                NTGeoLocation location = null;
                String name = null;
                String code = null;
                Distance distance = null;
                Distance currentLocationDistance = null;
                String prefecture = null;
                AddressLevel addressLevel = null;
                Boolean bool = null;
                NTFloorData floorData = null;
                BasePoiType basePoiType = null;
                JsonType jsonType = null;
                int mask = 0;
                boolean more = true;
                while (more) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            ruby = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ruby);
                            mask |= 2;
                            break;
                        case 2:
                            code = input.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            countryCode = input.decodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, countryCode);
                            mask |= 8;
                            break;
                        case 4:
                            location = input.decodeSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, location);
                            mask |= 16;
                            break;
                        case 5:
                            addressName = input.decodeStringElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            distance = input.decodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, distance);
                            mask |= 64;
                            break;
                        case 7:
                            currentLocationDistance = input.decodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, currentLocationDistance);
                            mask |= 128;
                            break;
                        case 8:
                            prefecture = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, prefecture);
                            mask |= 256;
                            break;
                        case 9:
                            addressLevel = input.decodeNullableSerializableElement(desc, 9, AddressLevel.$serializer.INSTANCE, addressLevel);
                            mask |= 512;
                            break;
                        case 10:
                            // Decoded as a nullable Boolean; an explicit null still sets bit 1024.
                            bool = input.decodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, bool);
                            mask |= 1024;
                            break;
                        case 11:
                            floorData = input.decodeNullableSerializableElement(desc, 11, NTFloorDataSerializer.INSTANCE, floorData);
                            mask |= 2048;
                            break;
                        case 12:
                            basePoiType = input.decodeSerializableElement(desc, 12, BasePoiType.$serializer.INSTANCE, basePoiType);
                            mask |= 4096;
                            break;
                        case 13:
                            jsonType = input.decodeSerializableElement(desc, 13, JsonType.$serializer.INSTANCE, jsonType);
                            mask |= 8192;
                            break;
                        default:
                            // Indexes beyond 13 raise UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // The level argument sits between prefecture and the Boolean, matching the
                // constructor's order.
                return new Address(mask, name, ruby, code, countryCode, location, addressName, distance, currentLocationDistance, prefecture, addressLevel, bool, floorData, basePoiType, jsonType);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One serializer per element in index order, with getNullable on each nullable
                // optional element.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CountryCode.$serializer.INSTANCE, GeoLocationSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AddressLevel.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NTFloorDataSerializer.INSTANCE), BasePoiType.$serializer.INSTANCE, JsonType.$serializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Rebuilds an Address by reading exactly the sequence Address.writeToParcel produced.
         */
        public static final class AddressCreator implements Parcelable.Creator {
            @Override
            public final Object[] newArray(final int size) {
                return new Address[size];
            }

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                String ruby = parcel.readString();
                String code = parcel.readString();
                // valueOf fails on a null or unknown country name.
                CountryCode country = CountryCode.valueOf(parcel.readString());
                NTGeoLocation location = (NTGeoLocation) parcel.readParcelable(Address.class.getClassLoader());
                String addressName = parcel.readString();
                Distance distance = parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                Distance currentLocationDistance = parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                // After prefecture, the remaining reads happen inside the constructor call; Java
                // evaluates arguments left to right, so the level flag and name, the boolean flag
                // and value, and the floor are still read in writer order.
                String prefecture = parcel.readString();
                // 4096 lets the type take its default, ADDRESS.
                return new Address(name, ruby, code, country, location, addressName, distance, currentLocationDistance, prefecture, parcel.readInt() == 0 ? null : AddressLevel.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (NTFloorData) parcel.readSerializable(), 4096);
            }
        }

        public static final class Companion {
            /**
             * Returns the single Address $serializer instance.
             */
            public final KSerializer<Address> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Includes type, unlike Spot, Node and What3words, but not typeForJson.
         */
        @Override
        public String toString() {
            return "Address(name=" + name + ", ruby=" + ruby + ", code=" + code + ", country=" + country + ", location=" + location + ", addressName=" + addressName + ", distance=" + distance + ", currentLocationDistance=" + currentLocationDistance + ", prefecture=" + prefecture + ", addressLevel=" + addressLevel + ", addressIsEnd=" + addressIsEnd + ", floor=" + floor + ", type=" + type + ")";
        }

        /**
         * Mixes the thirteen fields equals compares with the result * 31 step; type comes last and
         * is hashed without a null guard, so hashing needs a non-null type.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = result * 31 + (ruby == null ? 0 : ruby.hashCode());
            result = result * 31 + code.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + location.hashCode();
            result = result * 31 + addressName.hashCode();
            result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
            result = result * 31 + (currentLocationDistance == null ? 0 : Distance.hashCode_impl(currentLocationDistance.unbox_impl()));
            result = result * 31 + (prefecture == null ? 0 : prefecture.hashCode());
            result = result * 31 + (addressLevel == null ? 0 : addressLevel.hashCode());
            result = result * 31 + (addressIsEnd == null ? 0 : addressIsEnd.hashCode());
            result = result * 31 + (floor == null ? 0 : floor.hashCode());
            return result * 31 + type.hashCode();
        }

        /**
         * Compares each field in declaration order and type last by identity; typeForJson is left
         * out.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Address)) {
                return false;
            }
            Address address = (Address) other;
            if (!Intrinsics.areEqual(name, address.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(ruby, address.ruby)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, address.code)) {
                return false;
            }
            if (country != address.country) {
                return false;
            }
            if (!Intrinsics.areEqual(location, address.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressName, address.addressName)) {
                return false;
            }
            if (!Intrinsics.areEqual(distance, address.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentLocationDistance, address.currentLocationDistance)) {
                return false;
            }
            if (!Intrinsics.areEqual(prefecture, address.prefecture)) {
                return false;
            }
            if (addressLevel != address.addressLevel) {
                return false;
            }
            if (!Intrinsics.areEqual(addressIsEnd, address.addressIsEnd)) {
                return false;
            }
            if (!Intrinsics.areEqual(floor, address.floor)) {
                return false;
            }
            return type == address.type;
        }
    }

    /**
     * Kind carrying a what3words string beside the shared fields. location is optional, as for
     * Node, giving the required mask 45. Its single plain constructor fixes type and typeForJson
     * at WHAT3WORDS and POI_WHAT3WORDS.
     */
    @Serializable
    public static final class What3words extends Poi {

        /**
         * Exposes What3words's generated serializer through serializer().
         */
        public static final What3words.Companion Companion = new What3words.Companion();
        /**
         * Parcel factory; reads values in What3words.writeToParcel's order.
         */
        public static final Parcelable.Creator<What3words> CREATOR = new What3wordsCreator();

        public final String name;
        public final String ruby;
        public final String code;
        public final CountryCode country;
        /**
         * Optional here (bit 0x10 is outside mask 45), so hashCode guards it and a null survives
         * the parcel.
         */
        public final NTGeoLocation location;
        public final String addressName;
        public final Distance distance;
        public final Distance currentLocationDistance;
        /**
         * Optional string at element 8 and the last value in the parcel layout.
         */
        public final String what3words;
        /**
         * WHAT3WORDS when absent from input; not parceled and not compared in equals.
         */
        public final BasePoiType type;
        /**
         * POI_WHAT3WORDS when absent from input; not parceled and not compared.
         */
        public final JsonType typeForJson;

        // Used by the serializer; seenMask tells which elements were present in the input.
        public What3words(final int seenMask,
                          final String name,
                          final String ruby,
                          final String code,
                          final CountryCode country,
                          final NTGeoLocation location,
                          final String addressName,
                          final Distance distance,
                          final Distance currentLocationDistance,
                          final String what3words,
                          final BasePoiType type,
                          final JsonType typeForJson) {
            super(null);
            // Required mask 45: name, code, country and addressName. Example: a mask of 45 | 0x100
            // = 301 keeps what3words and gives type WHAT3WORDS, since bit 0x200 is clear.
            if (45 != (seenMask & 0x2d)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 45, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.ruby = (seenMask & 2) == 0 ? null : ruby;
            this.code = code;
            this.country = country;
            // location honours its bit like any optional field.
            this.location = (seenMask & 0x10) == 0 ? null : location;
            this.addressName = addressName;
            this.distance = (seenMask & 0x40) == 0 ? null : distance;
            this.currentLocationDistance = (seenMask & 0x80) == 0 ? null : currentLocationDistance;
            this.what3words = (seenMask & 0x100) == 0 ? null : what3words;
            // Bits 0x200 and 0x400 cover type and typeForJson, elements 9 and 10.
            this.type = (seenMask & 0x200) == 0 ? BasePoiType.WHAT3WORDS : type;
            this.typeForJson = (seenMask & 0x400) == 0 ? JsonType.POI_WHAT3WORDS : typeForJson;
        }

        /**
         * Plain constructor used by What3wordsCreator; stores nine fields with no checks and fixes
         * both type fields.
         */
        public What3words(final String name,
                          final String ruby,
                          final String code,
                          final CountryCode country,
                          final NTGeoLocation location,
                          final String addressName,
                          final Distance distance,
                          final Distance currentLocationDistance,
                          final String what3words) {
            super(null);
            this.name = name;
            this.ruby = ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = distance;
            this.currentLocationDistance = currentLocationDistance;
            this.what3words = what3words;
            this.type = BasePoiType.WHAT3WORDS;
            this.typeForJson = JsonType.POI_WHAT3WORDS;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getRuby() {
            return ruby;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public CountryCode getCountry() {
            return country;
        }

        @Override
        public NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public String getAddressName() {
            return addressName;
        }

        @Override
        public Distance getDistance_q5cKqms() {
            return distance;
        }

        @Override
        public Distance getCurrentLocationDistance_q5cKqms() {
            return currentLocationDistance;
        }

        @Override
        public BasePoiType getType() {
            return type;
        }

        @Override
        public JsonType getTypeForJson() {
            return typeForJson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Shared head (strings, country name, location, two flagged distances) then what3words as
         * a raw string; no type fields are written.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(name);
            out.writeString(ruby);
            out.writeString(code);
            out.writeString(country.name());
            // location may be null here; writeParcelable and readParcelable carry the null
            // through.
            out.writeParcelable(location, flags);
            out.writeString(addressName);
            Distance distance = this.distance;
            if (distance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
            }
            Distance currentDistance = this.currentLocationDistance;
            if (currentDistance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(currentDistance.unbox_impl(), out, flags);
            }
            out.writeString(what3words);
        }

        /**
         * Serializer for What3words on an 11-element descriptor; location is optional and
         * nullable, as for Node.
         */
        public static final class $serializer implements GeneratedSerializer<What3words> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                // Eleven elements: nine content fields plus type and typeForJson.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.Poi.What3words", instance, 11);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("location", true);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("distance", true);
                serialDescriptor.addElement("currentLocationDistance", true);
                serialDescriptor.addElement("what3words", true);
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("typeForJson", true);
                descriptor = serialDescriptor;
            }

            /**
             * Required elements always written; location, distances and what3words only when
             * non-null or when defaults are forced.
             */
            @Override
            public void serialize(Encoder encoder, What3words notNullValue) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(notNullValue, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, notNullValue.name);
                if (output.shouldEncodeElementDefault(desc, 1) || notNullValue.ruby != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, notNullValue.ruby);
                }
                output.encodeStringElement(desc, 2, notNullValue.code);
                output.encodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, notNullValue.country);
                if (output.shouldEncodeElementDefault(desc, 4) || notNullValue.location != null) {
                    output.encodeNullableSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, notNullValue.location);
                }
                output.encodeStringElement(desc, 5, notNullValue.addressName);
                if (output.shouldEncodeElementDefault(desc, 6) || notNullValue.distance != null) {
                    output.encodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, notNullValue.distance);
                }
                if (output.shouldEncodeElementDefault(desc, 7) || notNullValue.currentLocationDistance != null) {
                    output.encodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, notNullValue.currentLocationDistance);
                }
                if (output.shouldEncodeElementDefault(desc, 8) || notNullValue.what3words != null) {
                    output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, notNullValue.what3words);
                }
                // A value holding WHAT3WORDS omits element 9 unless defaults are forced.
                if (output.shouldEncodeElementDefault(desc, 9) || notNullValue.type != BasePoiType.WHAT3WORDS) {
                    output.encodeSerializableElement(desc, 9, BasePoiType.$serializer.INSTANCE, notNullValue.type);
                }
                if (output.shouldEncodeElementDefault(desc, 10) || notNullValue.typeForJson != JsonType.POI_WHAT3WORDS) {
                    output.encodeSerializableElement(desc, 10, JsonType.$serializer.INSTANCE, notNullValue.typeForJson);
                }
                output.endStructure(desc);
            }

            /**
             * Indexes 0..10, bit 1 << index each. Example: what3words at index 8 sets 256.
             */
            @Override
            public What3words deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String ruby = null;
                String name = null;
                CountryCode countryCode = null;
                NTGeoLocation location = null;
                String code = null;
                String addressName = null;
                Distance distance = null;
                Distance currentLocationDistance = null;
                String what3words = null;
                BasePoiType basePoiType = null;
                JsonType jsonType = null;
                int mask = 0;
                boolean more = true;
                while (more) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            ruby = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ruby);
                            mask |= 2;
                            break;
                        case 2:
                            code = input.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            countryCode = input.decodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, countryCode);
                            mask |= 8;
                            break;
                        case 4:
                            // location decodes as nullable, so an explicit null sets bit 16 and
                            // yields null.
                            location = input.decodeNullableSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, location);
                            mask |= 16;
                            break;
                        case 5:
                            addressName = input.decodeStringElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            distance = input.decodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, distance);
                            mask |= 64;
                            break;
                        case 7:
                            currentLocationDistance = input.decodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, currentLocationDistance);
                            mask |= 128;
                            break;
                        case 8:
                            what3words = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, what3words);
                            mask |= 256;
                            break;
                        case 9:
                            basePoiType = input.decodeSerializableElement(desc, 9, BasePoiType.$serializer.INSTANCE, basePoiType);
                            mask |= 512;
                            break;
                        case 10:
                            jsonType = input.decodeSerializableElement(desc, 10, JsonType.$serializer.INSTANCE, jsonType);
                            mask |= 1024;
                            break;
                        default:
                            // Indexes beyond 10 raise UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // Locals go to the seenMask constructor, which enforces mask 45.
                return new What3words(mask, name, ruby, code, countryCode, location, addressName, distance, currentLocationDistance, what3words, basePoiType, jsonType);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // location is wrapped as nullable here, unlike in Spot's array.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CountryCode.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(GeoLocationSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BasePoiType.$serializer.INSTANCE, JsonType.$serializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Rebuilds a What3words by reading exactly the sequence writeToParcel produced.
         */
        public static final class What3wordsCreator implements Parcelable.Creator {
            @Override
            public final Object[] newArray(final int size) {
                return new What3words[size];
            }

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // All nine reads happen as constructor arguments, evaluated left to right, so the
                // argument order is the parcel order; reordering the arguments would reorder the
                // reads.
                return new What3words(parcel.readString(), parcel.readString(), parcel.readString(), CountryCode.valueOf(parcel.readString()), (NTGeoLocation) parcel.readParcelable(What3words.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel), parcel.readString());
            }
        }

        public static final class Companion {
            /**
             * Returns the single What3words $serializer instance.
             */
            public final KSerializer<What3words> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Lists the nine content fields; type and typeForJson are left out.
         */
        @Override
        public String toString() {
            return "What3words(name=" + name + ", ruby=" + ruby + ", code=" + code + ", country=" + country + ", location=" + location + ", addressName=" + addressName + ", distance=" + distance + ", currentLocationDistance=" + currentLocationDistance + ", what3words=" + what3words + ")";
        }

        /**
         * Mixes the nine fields equals compares with the result * 31 step; location is
         * null-guarded.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = result * 31 + (ruby == null ? 0 : ruby.hashCode());
            result = result * 31 + code.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + (location == null ? 0 : location.hashCode());
            result = result * 31 + addressName.hashCode();
            result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
            result = result * 31 + (currentLocationDistance == null ? 0 : Distance.hashCode_impl(currentLocationDistance.unbox_impl()));
            return result * 31 + (what3words == null ? 0 : what3words.hashCode());
        }

        /**
         * Compares the nine content fields in order, country by identity; type and typeForJson are
         * not compared.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof What3words)) {
                return false;
            }
            What3words words = (What3words) other;
            if (!Intrinsics.areEqual(name, words.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(ruby, words.ruby)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, words.code)) {
                return false;
            }
            if (country != words.country) {
                return false;
            }
            if (!Intrinsics.areEqual(location, words.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressName, words.addressName)) {
                return false;
            }
            if (!Intrinsics.areEqual(distance, words.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentLocationDistance, words.currentLocationDistance)) {
                return false;
            }
            if (!Intrinsics.areEqual(what3words, words.what3words)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Kind carrying tenant name and floor beside the shared fields, plus a displayName built from
     * name, floor and tenant unless decoded input supplies one. type is a caller-supplied field
     * that defaults to ZENRIN on decode and, unlike in the other kinds, is written to the parcel.
     * Required elements match Spot's.
     */
    @Serializable
    public static final class Zenrin extends Poi {

        /**
         * Exposes Zenrin's generated serializer through serializer().
         */
        public static final Zenrin.Companion Companion = new Zenrin.Companion();
        /**
         * Parcel factory; reads values in Zenrin.writeToParcel's order.
         */
        public static final Parcelable.Creator<Zenrin> CREATOR = new ZenrinCreator();

        public final String name;
        public final String ruby;
        public final String code;
        public final CountryCode country;
        public final NTGeoLocation location;
        public final String addressName;
        public final Distance distance;
        public final Distance currentLocationDistance;
        /**
         * ZENRIN when decoded input omits it; the long constructor stores whatever it is given,
         * and writeToParcel calls type.name(), so a null type cannot be parceled.
         */
        public final BasePoiType type;
        /**
         * Optional element 9; feeds displayName when non-empty and different from name.
         */
        public final String tenantName;
        /**
         * Optional element 10; feeds displayName only when non-empty, name is non-empty and name
         * differs from tenantName.
         */
        public final String tenantFloor;
        /**
         * POI_ZENRIN when absent from input; not parceled and not compared.
         */
        public final JsonType typeForJson;
        /**
         * Derived text that is not part of equals, hashCode, toString or the parcel; an unparceled
         * copy recomputes it in the long constructor.
         */
        public final String displayName;

        // Used by the serializer; seenMask tells which elements were present in the input.
        public Zenrin(final int seenMask,
                      final String name,
                      final String ruby,
                      final String code,
                      final CountryCode country,
                      final NTGeoLocation location,
                      final String addressName,
                      final Distance distance,
                      final Distance currentLocationDistance,
                      final BasePoiType type,
                      final String tenantName,
                      final String tenantFloor,
                      final JsonType typeForJson,
                      final String displayName) {
            super(null);
            // Required mask 61: name, code, country, location and addressName.
            if (61 != (seenMask & 0x3d)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 61, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.ruby = (seenMask & 2) == 0 ? null : ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = (seenMask & 0x40) == 0 ? null : distance;
            this.currentLocationDistance = (seenMask & 0x80) == 0 ? null : currentLocationDistance;
            // type is element 8 here, so bit 0x100 covers it, and the tenant fields follow at
            // 0x200 and 0x400.
            this.type = (seenMask & 0x100) == 0 ? BasePoiType.ZENRIN : type;
            this.tenantName = (seenMask & 0x200) == 0 ? null : tenantName;
            this.tenantFloor = (seenMask & 0x400) == 0 ? null : tenantFloor;
            this.typeForJson = (seenMask & 0x800) == 0 ? JsonType.POI_ZENRIN : typeForJson;
            // Bit 0x1000 (element 12) tells whether input supplied displayName; if not, it is
            // derived from the fields just stored.
            if ((seenMask & 0x1000) == 0) {
                // Joins name, floor and tenant name, leaving out empty or repeated parts.
                String[] parts = new String[3];
                // name is non-null after the mask check; an empty name contributes no part.
                parts[0] = name.length() > 0 ? name : null;
                String floor = this.tenantFloor;
                // Example: name "Tower", tenantFloor "3F", tenantName "Cafe" keeps the floor; the
                // floor is dropped if tenantName is also "Tower" or if name is empty.
                parts[1] = floor == null || !(floor.length() > 0 && name.length() > 0 && !Intrinsics.areEqual(name, this.tenantName)) ? null : floor;
                String tenant = this.tenantName;
                // The tenant is kept when non-empty and not equal to name. Example: name "Tower"
                // with tenant "Tower" gives just "Tower"; name "" with floor "3F" and tenant
                // "Cafe" gives "Cafe".
                parts[2] = tenant != null && tenant.length() > 0 && !Intrinsics.areEqual(tenant, name) ? tenant : null;
                // Null parts are dropped and the rest joined with single spaces, with no prefix,
                // suffix or limit: ["Tower", "3F", "Cafe"] becomes "Tower 3F Cafe", and all-null
                // parts give an empty string.
                this.displayName = CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " ", "", "", -1, "...", null);
            } else {
                // A decoded displayName is kept as is, even if it disagrees with the fields.
                this.displayName = displayName;
            }
        }

        // Bits set in defaults mark arguments that take their default value.
        public Zenrin(final String name,
                      final String ruby,
                      final String code,
                      final CountryCode country,
                      final NTGeoLocation location,
                      final String addressName,
                      final String tenantName,
                      final String tenantFloor,
                      final int defaults) {
            // Reads bit 2 for ruby and 0x200 and 0x400 for the tenant fields; distances are always
            // null. The type comes only from bit 0x100: set, ZENRIN; clear, null is passed on.
            // Example: defaults = 0x100 keeps ruby and both tenant fields and sets type to ZENRIN.
            this(name, (defaults & 2) != 0 ? null : ruby, code, country, location, addressName, null, null,
                    (defaults & 0x100) != 0 ? BasePoiType.ZENRIN : null, (defaults & 0x200) != 0 ? null : tenantName,
                    (defaults & 0x400) != 0 ? null : tenantFloor);
        }

        /**
         * Stores eleven fields with no checks, fixes typeForJson at POI_ZENRIN and derives
         * displayName with the same rules as the seenMask constructor, so a Zenrin built here and
         * one decoded without displayName agree.
         */
        public Zenrin(final String name,
                      final String ruby,
                      final String code,
                      final CountryCode country,
                      final NTGeoLocation location,
                      final String addressName,
                      final Distance distance,
                      final Distance currentLocationDistance,
                      final BasePoiType type,
                      final String tenantName,
                      final String tenantFloor) {
            super(null);
            this.name = name;
            this.ruby = ruby;
            this.code = code;
            this.country = country;
            this.location = location;
            this.addressName = addressName;
            this.distance = distance;
            this.currentLocationDistance = currentLocationDistance;
            this.type = type;
            this.tenantName = tenantName;
            this.tenantFloor = tenantFloor;
            this.typeForJson = JsonType.POI_ZENRIN;
            // Joins name, floor and tenant name, leaving out empty or repeated parts.
            this.displayName = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{
                    name.length() > 0 ? name : null,
                    tenantFloor == null
                            || !(tenantFloor.length() > 0 && name.length() > 0 && !Intrinsics.areEqual(name, tenantName))
                            ? null : tenantFloor,
                    tenantName == null
                            || !(tenantName.length() > 0 && !Intrinsics.areEqual(tenantName, name))
                            ? null : tenantName
            }), " ", "", "", -1, "...", null);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getRuby() {
            return ruby;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public CountryCode getCountry() {
            return country;
        }

        @Override
        public NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public String getAddressName() {
            return addressName;
        }

        @Override
        public Distance getDistance_q5cKqms() {
            return distance;
        }

        @Override
        public Distance getCurrentLocationDistance_q5cKqms() {
            return currentLocationDistance;
        }

        /**
         * Returns the stored type, which the parcel round trip preserves through its name.
         */
        @Override
        public BasePoiType getType() {
            return type;
        }

        @Override
        public JsonType getTypeForJson() {
            return typeForJson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Shared head, then type by name, tenantName and tenantFloor. displayName and typeForJson
         * are not written; the reading constructor recomputes one and fixes the other.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(name);
            out.writeString(ruby);
            out.writeString(code);
            out.writeString(country.name());
            out.writeParcelable(location, flags);
            out.writeString(addressName);
            Distance distance = this.distance;
            if (distance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
            }
            Distance currentDistance = this.currentLocationDistance;
            if (currentDistance == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                Distance.writeToParcel_impl(currentDistance.unbox_impl(), out, flags);
            }
            // type.name() needs a non-null type; ZenrinCreator maps it back with
            // BasePoiType.valueOf.
            out.writeString(type.name());
            out.writeString(tenantName);
            out.writeString(tenantFloor);
        }

        /**
         * Serializer for Zenrin on a 13-element descriptor; displayName is the last element and is
         * optional but non-nullable. Indexes, bits and childSerializers must stay aligned.
         */
        public static final class $serializer implements GeneratedSerializer<Zenrin> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer instance = new $serializer();
                INSTANCE = instance;
                // Thirteen elements: the content fields, type at 8, typeForJson at 11 and
                // displayName at 12.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.Poi.Zenrin", instance, 13);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("ruby", true);
                serialDescriptor.addElement("code", false);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("location", false);
                serialDescriptor.addElement("addressName", false);
                serialDescriptor.addElement("distance", true);
                serialDescriptor.addElement("currentLocationDistance", true);
                serialDescriptor.addElement("type", true);
                serialDescriptor.addElement("tenantName", true);
                serialDescriptor.addElement("tenantFloor", true);
                serialDescriptor.addElement("typeForJson", true);
                // Optional, so input may leave it out and have it derived.
                serialDescriptor.addElement("displayName", true);
                descriptor = serialDescriptor;
            }

            /**
             * Required elements always written; optional ones only when non-default or when
             * defaults are forced, and displayName by comparison with its derived value.
             */
            @Override
            public void serialize(Encoder encoder, Zenrin notNullValue) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(notNullValue, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                output.encodeStringElement(desc, 0, notNullValue.name);
                if (output.shouldEncodeElementDefault(desc, 1) || notNullValue.ruby != null) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, notNullValue.ruby);
                }
                output.encodeStringElement(desc, 2, notNullValue.code);
                output.encodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, notNullValue.country);
                output.encodeSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, notNullValue.location);
                output.encodeStringElement(desc, 5, notNullValue.addressName);
                if (output.shouldEncodeElementDefault(desc, 6) || notNullValue.distance != null) {
                    output.encodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, notNullValue.distance);
                }
                if (output.shouldEncodeElementDefault(desc, 7) || notNullValue.currentLocationDistance != null) {
                    output.encodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, notNullValue.currentLocationDistance);
                }
                // A Zenrin holding ZENRIN omits element 8 unless defaults are forced.
                if (output.shouldEncodeElementDefault(desc, 8) || notNullValue.type != BasePoiType.ZENRIN) {
                    output.encodeSerializableElement(desc, 8, BasePoiType.$serializer.INSTANCE, notNullValue.type);
                }
                if (output.shouldEncodeElementDefault(desc, 9) || notNullValue.tenantName != null) {
                    output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, notNullValue.tenantName);
                }
                if (output.shouldEncodeElementDefault(desc, 10) || notNullValue.tenantFloor != null) {
                    output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, notNullValue.tenantFloor);
                }
                if (output.shouldEncodeElementDefault(desc, 11) || notNullValue.typeForJson != JsonType.POI_ZENRIN) {
                    output.encodeSerializableElement(desc, 11, JsonType.$serializer.INSTANCE, notNullValue.typeForJson);
                }
                // The display name is written only when it differs from the one derived from the other fields.
                boolean encodeDisplayName;
                // When defaults are not forced, the display name is derived again from the value's
                // fields exactly as the constructors do and compared with the stored one. Example:
                // a Zenrin built with name "Tower", no floor and tenant "Cafe" holds "Tower Cafe",
                // which matches, so element 12 is omitted.
                if (!output.shouldEncodeElementDefault(desc, 12)) {
                    String[] parts = new String[3];
                    String name = notNullValue.name;
                    parts[0] = name.length() > 0 ? name : null;
                    String floor = notNullValue.tenantFloor;
                    parts[1] = floor == null || !(floor.length() > 0 && notNullValue.name.length() > 0
                            && !Intrinsics.areEqual(notNullValue.name, notNullValue.tenantName)) ? null : floor;
                    String tenant = notNullValue.tenantName;
                    parts[2] = tenant != null && tenant.length() > 0 && !Intrinsics.areEqual(tenant, notNullValue.name)
                            ? tenant : null;
                    encodeDisplayName = !Intrinsics.areEqual(notNullValue.displayName,
                            CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " ", "", "", -1, "...", null));
                } else {
                    encodeDisplayName = true;
                }
                if (encodeDisplayName) {
                    // encodeStringElement needs a non-null string; both constructors always set
                    // displayName, either derived or decoded.
                    output.encodeStringElement(desc, 12, notNullValue.displayName);
                }
                output.endStructure(desc);
            }

            /**
             * Indexes 0..12, bit 1 << index each. displayName at index 12 sets 4096, which makes
             * the constructor keep it instead of deriving one.
             */
            @Override
            public Zenrin deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                String ruby = null;
                String name = null;
                CountryCode countryCode = null;
                NTGeoLocation location = null;
                String code = null;
                Distance distance = null;
                Distance currentLocationDistance = null;
                BasePoiType basePoiType = null;
                String addressName = null;
                String tenantName = null;
                JsonType jsonType = null;
                String tenantFloor = null;
                String displayName = null;
                int mask = 0;
                boolean more = true;
                while (more) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            ruby = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ruby);
                            mask |= 2;
                            break;
                        case 2:
                            code = input.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            countryCode = input.decodeSerializableElement(desc, 3, CountryCode.$serializer.INSTANCE, countryCode);
                            mask |= 8;
                            break;
                        case 4:
                            location = input.decodeSerializableElement(desc, 4, GeoLocationSerializer.INSTANCE, location);
                            mask |= 16;
                            break;
                        case 5:
                            addressName = input.decodeStringElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            distance = input.decodeNullableSerializableElement(desc, 6, Distance.$serializer.INSTANCE, distance);
                            mask |= 64;
                            break;
                        case 7:
                            currentLocationDistance = input.decodeNullableSerializableElement(desc, 7, Distance.$serializer.INSTANCE, currentLocationDistance);
                            mask |= 128;
                            break;
                        case 8:
                            // type decodes as non-null; when absent, the constructor substitutes
                            // ZENRIN.
                            basePoiType = input.decodeSerializableElement(desc, 8, BasePoiType.$serializer.INSTANCE, basePoiType);
                            mask |= 256;
                            break;
                        case 9:
                            tenantName = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, tenantName);
                            mask |= 512;
                            break;
                        case 10:
                            tenantFloor = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, tenantFloor);
                            mask |= 1024;
                            break;
                        case 11:
                            jsonType = input.decodeSerializableElement(desc, 11, JsonType.$serializer.INSTANCE, jsonType);
                            mask |= 2048;
                            break;
                        case 12:
                            // displayName decodes as a plain non-null string.
                            displayName = input.decodeStringElement(desc, 12);
                            mask |= 4096;
                            break;
                        default:
                            // Indexes beyond 12 raise UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(desc);
                // The arguments follow the seenMask constructor: type comes before the tenant
                // fields, and displayName is last.
                return new Zenrin(mask, name, ruby, code, countryCode, location, addressName, distance, currentLocationDistance, basePoiType, tenantName, tenantFloor, jsonType, displayName);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // type at 8 and typeForJson at 11 are unwrapped; displayName at 12 uses the plain
                // StringSerializer.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CountryCode.$serializer.INSTANCE, GeoLocationSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE), BasePoiType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), JsonType.$serializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Rebuilds a Zenrin by reading exactly the sequence writeToParcel produced.
         */
        public static final class ZenrinCreator implements Parcelable.Creator {
            @Override
            public final Object[] newArray(final int size) {
                return new Zenrin[size];
            }

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads run as arguments left to right: the head fields, two flagged distances,
                // the type name through valueOf, then tenantName and tenantFloor; the long
                // constructor then rebuilds displayName.
                return new Zenrin(parcel.readString(), parcel.readString(), parcel.readString(), CountryCode.valueOf(parcel.readString()), (NTGeoLocation) parcel.readParcelable(Zenrin.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel), BasePoiType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
            }
        }

        public static final class Companion {
            /**
             * Returns the single Zenrin $serializer instance.
             */
            public final KSerializer<Zenrin> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Lists the eleven content fields, type included; displayName and typeForJson are left
         * out.
         */
        @Override
        public String toString() {
            return "Zenrin(name=" + name + ", ruby=" + ruby + ", code=" + code + ", country=" + country + ", location=" + location + ", addressName=" + addressName + ", distance=" + distance + ", currentLocationDistance=" + currentLocationDistance + ", type=" + type + ", tenantName=" + tenantName + ", tenantFloor=" + tenantFloor + ")";
        }

        /**
         * Mixes the eleven fields equals compares with the result * 31 step; type is hashed
         * without a null guard, and displayName and typeForJson are excluded.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = result * 31 + (ruby == null ? 0 : ruby.hashCode());
            result = result * 31 + code.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + location.hashCode();
            result = result * 31 + addressName.hashCode();
            result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
            result = result * 31 + (currentLocationDistance == null ? 0 : Distance.hashCode_impl(currentLocationDistance.unbox_impl()));
            result = result * 31 + type.hashCode();
            result = result * 31 + (tenantName == null ? 0 : tenantName.hashCode());
            return result * 31 + (tenantFloor == null ? 0 : tenantFloor.hashCode());
        }

        /**
         * Two Zenrins with the same fields but different decoded displayNames compare equal, since
         * displayName is not checked; type is compared by identity.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Zenrin)) {
                return false;
            }
            Zenrin zenrin = (Zenrin) other;
            if (!Intrinsics.areEqual(name, zenrin.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(ruby, zenrin.ruby)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, zenrin.code)) {
                return false;
            }
            if (country != zenrin.country) {
                return false;
            }
            if (!Intrinsics.areEqual(location, zenrin.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressName, zenrin.addressName)) {
                return false;
            }
            if (!Intrinsics.areEqual(distance, zenrin.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentLocationDistance, zenrin.currentLocationDistance)) {
                return false;
            }
            if (type != zenrin.type) {
                return false;
            }
            if (!Intrinsics.areEqual(tenantName, zenrin.tenantName)) {
                return false;
            }
            if (!Intrinsics.areEqual(tenantFloor, zenrin.tenantFloor)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Private no-argument constructor; each kind reaches it through the marker constructor below.
     */
    private Poi() {
    }

    /**
     * Only forwards to the private constructor; the marker argument is never read, and the kinds
     * pass null.
     */
    public Poi(final DefaultConstructorMarker marker) {
        this();
    }

    /**
     * serializer() returns PoiSerializer.INSTANCE for the abstract type, while each kind's own
     * Companion returns its generated $serializer.
     */
    public static final class Companion {
        public final KSerializer<Poi> serializer() {
            return PoiSerializer.INSTANCE;
        }
    }
}
