/*
 * Holds a record made of a key, a name, an address, an optional phone number, coordinates, a
 * first-visit flag, an optional memo flag, a visit list and a Poi, and converts it to and from two
 * formats. For Android Parcels, writeToParcel writes the values in a fixed order and the nested
 * creator reads them back in that same order. For kotlinx.serialization, the nested $serializer
 * maps the values to element indexes 0–9 and records each decoded element as a bit in a mask. The
 * mask-checking constructor then rejects input that lacks a required element. In both formats the
 * key is wrapped in SydaTraCustomerKey, but it is stored here as a plain String.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import serializers.PoiSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value type: every field is final and is assigned only by the two constructors, so any
 * change to a field has to be mirrored in both constructors, both Parcel methods, the serializer,
 * equals, hashCode and toString.
 */
@Serializable
public final class SydaTraCustomerSummary implements Parcelable {

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<SydaTraCustomerSummary> CREATOR = new SydaTraCustomerSummaryCreator();

    /**
     * Raw String held by a SydaTraCustomerKey; equals, hashCode and toString go through that
     * type's _impl helpers rather than String's own methods.
     */
    public final String key;

    public final String name;

    public final String address;

    /**
     * Nullable; its JSON element "tel" is optional, and when it is absent the mask-checking
     * constructor sets it to null.
     */
    public final String tel;

    /**
     * lat and lon are plain doubles, so they are never null and are written as 8-byte values in a
     * Parcel.
     */
    public final double lat;

    public final double lon;

    public final boolean isFirstVisit;

    /**
     * Nullable three-state flag, serialized under the element name "isMemo" rather than its field
     * name.
     */
    public final Boolean hasMemo;

    /**
     * Serialized under the element name "schedules"; hashCode calls its hashCode directly, so it
     * must not be null.
     */
    public final List<SydaTraVisitingWithoutMemo> visitingList;

    /**
     * Encoded with PoiSerializer in JSON and with writeParcelable in a Parcel; hashCode
     * dereferences it, so it must be non-null.
     */
    public final Poi poi;

    /**
     * Rebuilds an instance from a Parcel; every read here must match writeToParcel step for step,
     * because a Parcel has no field names and a single misplaced read shifts all the later values.
     */
    public static final class SydaTraCustomerSummaryCreator implements Parcelable.Creator<SydaTraCustomerSummary> {
        @Override
        public final SydaTraCustomerSummary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the key first, to mirror the first step of writeToParcel, which writes it
            // through SydaTraCustomerKey, and then unwraps it to the stored String.
            String key = SydaTraCustomerKey.CREATOR.createFromParcel(parcel).unbox_impl();
            String name = parcel.readString();
            String address = parcel.readString();
            String tel = parcel.readString();
            double lat = parcel.readDouble();
            double lon = parcel.readDouble();
            // Any nonzero int counts as true; writeToParcel writes 1 or 0.
            boolean isFirstVisit = parcel.readInt() != 0;
            // The presence int is read first, and the value int is read only when presence is
            // nonzero, so a null hasMemo uses up one int and a non-null one uses up two.
            Boolean hasMemo = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // This count has to be the int that writeToParcel puts in front of the visit entries;
            // a negative value would make the ArrayList constructor throw.
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            // reads size entries of the visiting list, one per step
            for (int i = 0; i != size; list.add(SydaTraVisitingWithoutMemo.CREATOR.createFromParcel(parcel)), i++) {
            }
            // The class loader is passed so that readParcelable can find the Poi's creator from
            // the class name written by writeParcelable.
            Poi poi = (Poi) parcel.readParcelable(SydaTraCustomerSummary.class.getClassLoader());
            // The DefaultConstructorMarker argument is ignored by that constructor, so null is
            // enough.
            return new SydaTraCustomerSummary(key, name, address, tel, lat, lon, isFirstVisit, hasMemo, list, poi, null);
        }

        @Override
        public final SydaTraCustomerSummary[] newArray(int size) {
            return new SydaTraCustomerSummary[size];
        }
    }

    /**
     * Singleton kotlinx.serialization serializer, obtained through Companion.serializer(); the
     * element indexes declared here must agree with the switch cases in deserialize, the bits in
     * seenMask and the mask 887.
     */
    public static final class $serializer implements GeneratedSerializer<SydaTraCustomerSummary> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares 10 elements; the boolean given to addElement marks an element as optional,
            // so only "tel" and "isMemo" may be missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("tel", true);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lon", false);
            pluginGeneratedSerialDescriptor.addElement("isFirstVisit", false);
            // The names "isMemo" and "schedules" are what appear in the serialized form, so
            // renaming the Java fields does not change the format, while changing these strings
            // does.
            pluginGeneratedSerialDescriptor.addElement("isMemo", true);
            pluginGeneratedSerialDescriptor.addElement("schedules", false);
            pluginGeneratedSerialDescriptor.addElement("poi", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must follow the element order; only tel and isMemo are wrapped with getNullable,
            // which matches the nullable decode calls used for indexes 3 and 7.
            return new KSerializer[]{SydaTraCustomerKey.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), new ArrayListSerializer(SydaTraVisitingWithoutMemo.$serializer.INSTANCE), PoiSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SydaTraCustomerSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Every local starts at a default; an element that never appears keeps that default,
            // and for the required elements the mask check later turns this into an error rather
            // than a silent zero or null.
            double lat = 0.0d;
            double lon = 0.0d;
            boolean decoding = true;
            Object tel = null;
            Object visitingList = null;
            Object poi = null;
            int seenMask = 0;
            Object hasMemo = null;
            String name = null;
            String address = null;
            Object key = null;
            boolean isFirstVisit = false;
            while (decoding) {
                // Returns the next element's index in the descriptor, or -1 once the structure has
                // no more elements.
                int decodeIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The key is decoded as a SydaTraCustomerKey wrapper and unwrapped only
                        // after the loop ends.
                        key = beginStructure.decodeSerializableElement(serialDescriptor, 0, SydaTraCustomerKey.$serializer.INSTANCE, key);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        address = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        tel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tel);
                        seenMask |= 8;
                        break;
                    case 4:
                        lat = beginStructure.decodeDoubleElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        lon = beginStructure.decodeDoubleElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        isFirstVisit = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        hasMemo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, hasMemo);
                        seenMask |= 128;
                        break;
                    case 8:
                        visitingList = beginStructure.decodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer(SydaTraVisitingWithoutMemo.$serializer.INSTANCE), visitingList);
                        seenMask |= 256;
                        break;
                    case 9:
                        poi = beginStructure.decodeSerializableElement(serialDescriptor, 9, PoiSerializer.INSTANCE, poi);
                        seenMask |= 512;
                        break;
                    default:
                        // An index outside 0–9 means the decoder reported an element this
                        // descriptor does not define.
                        throw new UnknownFieldException(decodeIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            SydaTraCustomerKey customerKey = (SydaTraCustomerKey) key;
            // If "key" never arrived, null is passed and the constructor throws because bit 1 is
            // clear. Example: input with every element except "poi" gives seenMask 375, and 375 &
            // 887 is 375, not 887, so the constructor throws.
            return new SydaTraCustomerSummary(seenMask, customerKey != null ? customerKey.unbox_impl() : null, name, address, (String) tel, lat, lon, isFirstVisit, (Boolean) hasMemo, (List) visitingList, (Poi) poi);
        }

        @Override
        public void serialize(Encoder encoder, SydaTraCustomerSummary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginEncodeStructure = encoder.beginStructure(serialDescriptor);
            beginEncodeStructure.encodeSerializableElement(serialDescriptor, 0, SydaTraCustomerKey.$serializer.INSTANCE, SydaTraCustomerKey.box_impl(value.key));
            beginEncodeStructure.encodeStringElement(serialDescriptor, 1, value.name);
            beginEncodeStructure.encodeStringElement(serialDescriptor, 2, value.address);
            // A null tel is left out unless the format asks for defaults to be encoded, so the
            // usual output has no "tel" key; decoding then restores null because bit 8 stays
            // clear.
            if (beginEncodeStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.tel != null) {
                beginEncodeStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.tel);
            }
            beginEncodeStructure.encodeDoubleElement(serialDescriptor, 4, value.lat);
            beginEncodeStructure.encodeDoubleElement(serialDescriptor, 5, value.lon);
            beginEncodeStructure.encodeBooleanElement(serialDescriptor, 6, value.isFirstVisit);
            // Same rule as tel: a null hasMemo normally produces no "isMemo" element.
            if (beginEncodeStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.hasMemo != null) {
                beginEncodeStructure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, value.hasMemo);
            }
            // The visit list is always written, even when it is empty.
            beginEncodeStructure.encodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer(SydaTraVisitingWithoutMemo.$serializer.INSTANCE), value.visitingList);
            beginEncodeStructure.encodeSerializableElement(serialDescriptor, 9, PoiSerializer.INSTANCE, value.poi);
            beginEncodeStructure.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Used by the Parcel creator; it assigns its arguments as they are, with no null checks, and
     * ignores the marker.
     */
    public SydaTraCustomerSummary(String key, String name, String address, String tel, double lat, double lon, boolean isFirstVisit, Boolean hasMemo, List<SydaTraVisitingWithoutMemo> visitingList, Poi poi, DefaultConstructorMarker marker) {
        this.key = key;
        this.name = name;
        this.address = address;
        this.tel = tel;
        this.lat = lat;
        this.lon = lon;
        this.isFirstVisit = isFirstVisit;
        this.hasMemo = hasMemo;
        this.visitingList = visitingList;
        this.poi = poi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerSummary)) {
            return false;
        }
        SydaTraCustomerSummary sydaTraCustomerSummary = (SydaTraCustomerSummary) obj;
        // The key is compared through SydaTraCustomerKey.equals_impl0 instead of String.equals.
        if (!SydaTraCustomerKey.equals_impl0(this.key, sydaTraCustomerSummary.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sydaTraCustomerSummary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, sydaTraCustomerSummary.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, sydaTraCustomerSummary.tel)) {
            return false;
        }
        // Boxing to Double makes NaN equal NaN and makes 0.0 differ from -0.0, which keeps equals
        // consistent with the Double.hashCode calls in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(sydaTraCustomerSummary.lat))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.lon), Double.valueOf(sydaTraCustomerSummary.lon)) || this.isFirstVisit != sydaTraCustomerSummary.isFirstVisit || !Intrinsics.areEqual(this.hasMemo, sydaTraCustomerSummary.hasMemo) || !Intrinsics.areEqual(this.visitingList, sydaTraCustomerSummary.visitingList) || !Intrinsics.areEqual(this.poi, sydaTraCustomerSummary.poi)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, starting from the key's
        // hash; name and address are dereferenced, so they must be non-null.
        int nameHash = (SydaTraCustomerKey.hashCode_impl(this.key) * 31 + this.name.hashCode()) * 31;
        int addressHash = (nameHash + this.address.hashCode()) * 31;
        String tel = this.tel;
        // A null tel contributes 0 to the hash.
        int hashCode = (addressHash + (tel == null ? 0 : tel.hashCode())) * 31;
        hashCode = (Double.hashCode(this.lat) + hashCode) * 31;
        hashCode = (Double.hashCode(this.lon) + hashCode) * 31;
        int hashCode2 = (hashCode + (this.isFirstVisit ? 1 : 0)) * 31;
        Boolean hasMemo = this.hasMemo;
        // A null hasMemo contributes 0, then visitingList is folded in, and poi is added last with
        // no final multiplication by 31.
        return this.poi.hashCode() + ((hashCode2 + (hasMemo == null ? 0 : hasMemo.hashCode())) * 31 + this.visitingList.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The key is shown in SydaTraCustomerKey's string form; the nullable fields print as
        // "null".
        String keyString = SydaTraCustomerKey.toString_impl(this.key);
        String name = this.name;
        String address = this.address;
        String tel = this.tel;
        double lat = this.lat;
        double lon = this.lon;
        boolean isFirstVisit = this.isFirstVisit;
        Boolean hasMemo = this.hasMemo;
        List<SydaTraVisitingWithoutMemo> list = this.visitingList;
        Poi poi = this.poi;
        StringBuilder builder = new StringBuilder("SydaTraCustomerSummary(key=").append(keyString).append(", name=").append(name).append(", address=");
        builder.append(address).append(", tel=").append(tel).append(", lat=");
        builder.append(lat);
        builder.append(", lon=");
        builder.append(lon);
        builder.append(", isFirstVisit=");
        builder.append(isFirstVisit);
        builder.append(", hasMemo=");
        builder.append(hasMemo);
        builder.append(", visitingList=");
        builder.append(list);
        builder.append(", poi=");
        builder.append(poi);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The checked name "out" appears only in the exception message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order of writes below is the Parcel layout that createFromParcel reads back in the
        // same sequence.
        SydaTraCustomerKey.writeToParcel_impl(this.key, parcel, flags);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeString(this.tel);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        // The boolean is written as an int, 1 or 0, because the reader expects an int here.
        parcel.writeInt(this.isFirstVisit ? 1 : 0);
        // hasMemo is written as a presence flag followed by its value
        Boolean hasMemo = this.hasMemo;
        parcel.writeInt(hasMemo == null ? 0 : 1);
        if (hasMemo != null) {
            parcel.writeInt(hasMemo.booleanValue() ? 1 : 0);
        }
        // createFromParcel expects the element count at this point, followed by each entry's own
        // parcel form.
        Iterator it = EnumHelpers.writeSizeAndIterate(this.visitingList, parcel);
        while (it.hasNext()) {
            ((SydaTraVisitingWithoutMemo) it.next()).writeToParcel(parcel, flags);
        }
        // writeParcelable records the Poi's class, which lets readParcelable find its creator when
        // reading.
        parcel.writeParcelable(this.poi, flags);
    }

    /**
     * Static entry point that returns the singleton serializer.
     */
    public static final class Companion {
        public final KSerializer<SydaTraCustomerSummary> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seenMask marks a decoded property, 887 covers the required ones.
    public SydaTraCustomerSummary(int seenMask, String key, String name, String address, String tel, double lat, double lon, boolean isFirstVisit, Boolean hasMemo, List visitingList, Poi poi) {
        // Example: when all ten elements are seen the mask is 1023, and 1023 & 887 = 887, so
        // construction succeeds; missing only tel and isMemo gives exactly 887, which also
        // succeeds.
        if (887 == (seenMask & 887)) {
            this.key = key;
            this.name = name;
            this.address = address;
            // Bit 8 clear means "tel" was absent, so its default of null is used.
            if ((seenMask & 8) == 0) {
                this.tel = null;
            } else {
                this.tel = tel;
            }
            this.lat = lat;
            this.lon = lon;
            this.isFirstVisit = isFirstVisit;
            // Bit 128 clear means "isMemo" was absent, so hasMemo defaults to null.
            if ((seenMask & 128) == 0) {
                this.hasMemo = null;
            } else {
                this.hasMemo = hasMemo;
            }
            this.visitingList = visitingList;
            this.poi = poi;
            return;
        }
        // throwMissingFieldException always throws with the names of the missing elements, so the
        // throw null after it is never reached; it only lets Java accept that the final fields are
        // not assigned on this path.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 887, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
