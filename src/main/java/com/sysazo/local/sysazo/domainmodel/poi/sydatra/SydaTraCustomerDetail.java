/*
 * Holds one customer's detail record and moves it through two channels, Android Parcel and
 * kotlinx.serialization. The key field keeps the bare String of a SydaTraCustomerKey, so each path
 * boxes or unboxes it through that class's static helpers. writeToParcel and the creator must keep
 * the same field order. The nested $serializer encodes fields by descriptor index 0 to 7, and its
 * deserialize builds a bit mask of the fields it saw, which the mask constructor checks before
 * assigning anything. withVisitingList copies a record with a new list, and equals, hashCode and
 * toString all walk the eight fields in declaration order.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Customer detail that is both Parcelable and serializable with kotlinx.serialization. The key is
 * held as the raw String of SydaTraCustomerKey. tel and memo are the only fields that may be null.
 */
@Serializable
public final class SydaTraCustomerDetail implements Parcelable {
    /**
     * Gives access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR to rebuild instances, and it reads fields in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SydaTraCustomerDetail> CREATOR = new SydaTraCustomerDetailCreator();

    /**
     * Raw String of a SydaTraCustomerKey, kept unboxed while stored and encoded under index 0.
     */
    public final String key;
    public final String name;
    public final String address;
    /**
     * May be null; an absent or null tel in serialized input ends up null here.
     */
    public final String tel;
    public final double lat;
    public final double lon;
    public final String memo;
    /**
     * Serialized under the element name "schedules" rather than visitingList, so serialized input
     * must use that name.
     */
    public final List<SydaTraVisitingWithoutMemo> visitingList;

    /**
     * Returns a copy of detail that keeps every field except the list, which becomes visitingList;
     * the given list is stored as is, not copied.
     */
    public static SydaTraCustomerDetail withVisitingList(SydaTraCustomerDetail detail, List visitingList) {
        String key = detail.key;
        String name = detail.name;
        String address = detail.address;
        String tel = detail.tel;
        double lat = detail.lat;
        double lon = detail.lon;
        String memo = detail.memo;
        Objects.requireNonNull(detail);
        // key, name and address must be non-null, and a null one throws here before the copy is
        // built.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        return new SydaTraCustomerDetail(key, name, address, tel, lat, lon, memo, visitingList, null);
    }

    public static final class SydaTraCustomerDetailCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The key comes first and is read by SydaTraCustomerKey's creator, whose
            // constructor_impl check throws on a null string, then unboxed back to a String.
            String key = SydaTraCustomerKey.CREATOR.createFromParcel(parcel).unbox_impl();
            String name = parcel.readString();
            String address = parcel.readString();
            String tel = parcel.readString();
            double lat = parcel.readDouble();
            double lon = parcel.readDouble();
            String memo = parcel.readString();
            // Element count written by writeToParcel, and one element is read per count, so any
            // mismatch in order or count shifts every later read.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // The helper reads one element into the list and returns the next index.
            for (int i = 0; i != size; arrayList.add(SydaTraVisitingWithoutMemo.CREATOR.createFromParcel(parcel)), i++) {
            }
            return new SydaTraCustomerDetail(key, name, address, tel, lat, lon, memo, arrayList, null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SydaTraCustomerDetail[i];
        }
    }

    /**
     * Constructor used by deserialize: seen holds bit 1 << index for each element index that was
     * present in the input.
     */
    public SydaTraCustomerDetail(int seen, String key, String name, String address, String tel, double lat, double lon, String memo, List visitingList) {
        // Bits 0, 1, 2, 4, 5 and 7 mark the required fields.
        if (183 != (seen & 183)) {
            // Example: seen 179 lacks bit 2 (address), so 179 & 183 is 179 rather than 183, and a
            // missing-field exception is raised instead of building the object.
            PluginExceptionsKt.throwMissingFieldException(seen, 183, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.name = name;
        this.address = address;
        // Optional tel: when bit 3 (value 8) is clear, the input lacked it, so it becomes null
        // whatever argument was passed.
        if ((seen & 8) == 0) {
            this.tel = null;
        } else {
            this.tel = tel;
        }
        this.lat = lat;
        this.lon = lon;
        // Same rule for memo, with bit 6 (value 64).
        if ((seen & 64) == 0) {
            this.memo = null;
        } else {
            this.memo = memo;
        }
        this.visitingList = visitingList;
    }

    /**
     * Plain constructor used by the creator and by withVisitingList; it stores each argument as
     * given, with no checks, and ignores the marker.
     */
    public SydaTraCustomerDetail(String key, String name, String address, String tel, double lat, double lon, String memo, List visitingList,
            DefaultConstructorMarker marker) {
        this.key = key;
        this.name = name;
        this.address = address;
        this.tel = tel;
        this.lat = lat;
        this.lon = lon;
        this.memo = memo;
        this.visitingList = visitingList;
    }

    @Override
    public final int hashCode() {
        // Starts from the key's String hash, then for each next field adds its hash and multiplies
        // by 31; a null tel or memo adds 0.
        int keyHash = SydaTraCustomerKey.hashCode_impl(this.key) * 31;
        int nameHash = (keyHash + this.name.hashCode()) * 31;
        int addressHash = (nameHash + this.address.hashCode()) * 31;
        String tel = this.tel;
        int telHash = (addressHash + (tel == null ? 0 : tel.hashCode())) * 31;
        // Double.hashCode mixes the high and low halves of the bit pattern, so 0.0 and -0.0 hash
        // differently.
        int latHash = (Double.hashCode(this.lat) + telHash) * 31;
        int lonHash = (Double.hashCode(this.lon) + latHash) * 31;
        String memo = this.memo;
        int memoHash = (lonHash + (memo != null ? memo.hashCode() : 0)) * 31;
        return this.visitingList.hashCode() + memoHash;
    }

    @Override
    public final String toString() {
        // The key is printed in boxed form, for example SydaTraCustomerKey(value=abc).
        String keyText = SydaTraCustomerKey.toString_impl(this.key);
        String name = this.name;
        String address = this.address;
        String tel = this.tel;
        double lat = this.lat;
        double lon = this.lon;
        String memo = this.memo;
        List<SydaTraVisitingWithoutMemo> list = this.visitingList;
        // Produces text such as "SydaTraCustomerDetail(key=SydaTraCustomerKey(value=...),
        // name=..., ...)".
        StringBuilder builder = new StringBuilder("SydaTraCustomerDetail(key=").append(keyText).append(", name=").append(name).append(", address=");
        // A null tel or memo is appended as the text null.
        builder.append(address).append(", tel=").append(tel).append(", lat=");
        builder.append(lat);
        builder.append(", lon=");
        builder.append(lon);
        builder.append(", memo=");
        builder.append(memo);
        builder.append(", visitingList=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This field order is the format that SydaTraCustomerDetailCreator reads back: key string,
        // name, address, tel, lat, lon, memo, list size, then each element.
        SydaTraCustomerKey.writeToParcel_impl(this.key, parcel, i);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        // writeString accepts null, which is how an absent tel or memo is carried across and read
        // back as null.
        parcel.writeString(this.tel);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeString(this.memo);
        // Writes the list size and returns an iterator over its elements.
        parcel.writeInt(this.visitingList.size());
        Iterator iterate = this.visitingList.iterator();
        // Each element writes itself with the same flags, directly after the size.
        while (iterate.hasNext()) {
            ((SydaTraVisitingWithoutMemo) iterate.next()).writeToParcel(parcel, i);
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerDetail)) {
            return false;
        }
        SydaTraCustomerDetail sydaTraCustomerDetail = (SydaTraCustomerDetail) obj;
        // Keys are compared as raw Strings through equals_impl0, with no boxing.
        if (!SydaTraCustomerKey.equals_impl0(this.key, sydaTraCustomerDetail.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sydaTraCustomerDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, sydaTraCustomerDetail.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, sydaTraCustomerDetail.tel)) {
            return false;
        }
        // The boxed comparison uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
        // unlike ==.
        if (!Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(sydaTraCustomerDetail.lat))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.lon), Double.valueOf(sydaTraCustomerDetail.lon))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, sydaTraCustomerDetail.memo)) {
            return false;
        }
        // Lists are equal only when their elements are equal one by one, in the same order.
        if (!Intrinsics.areEqual(this.visitingList, sydaTraCustomerDetail.visitingList)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<SydaTraCustomerDetail> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Serializer singleton. Descriptor indices 0 to 7 tie childSerializers, deserialize and
     * serialize together, so moving a field in one of them means moving it in all three.
     */
    public static final class $serializer implements GeneratedSerializer<SydaTraCustomerDetail> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Eight elements; the second addElement argument marks tel and memo as optional, which
            // matches bits 3 and 6 in the mask constructor.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail", serializer, 8);
            descriptorBuilder.addElement("key", false);
            descriptorBuilder.addElement("name", false);
            descriptorBuilder.addElement("address", false);
            descriptorBuilder.addElement("tel", true);
            descriptorBuilder.addElement("lat", false);
            descriptorBuilder.addElement("lon", false);
            descriptorBuilder.addElement("memo", true);
            descriptorBuilder.addElement("schedules", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per descriptor index: the value-class serializer for the key,
            // nullable String serializers for tel and memo, and an ArrayList serializer for the
            // visit elements.
            return new KSerializer[]{SydaTraCustomerKey.$serializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer(SydaTraVisitingWithoutMemo.$serializer.INSTANCE)};
        }

        @Override
        public SydaTraCustomerDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            double lat = 0.0d;
            double lon = 0.0d;
            // Collects bit 1 << index for each decoded element; with every field present it
            // reaches 255.
            int seen = 0;
            boolean reading = true;
            Object visitingList = null;
            Object memo = null;
            Object key = null;
            String name = null;
            String address = null;
            Object tel = null;
            while (reading) {
                // The format returns element indices in any order until -1 marks the end of the
                // structure.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed back, so the format can merge or replace an
                        // element that appears twice.
                        key = input.decodeSerializableElement(serialDescriptor, 0, SydaTraCustomerKey.$serializer.INSTANCE, key);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        address = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        tel = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tel);
                        seen |= 8;
                        break;
                    case 4:
                        lat = input.decodeDoubleElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        lon = input.decodeDoubleElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        memo = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, memo);
                        seen |= 64;
                        break;
                    case 7:
                        visitingList = input.decodeSerializableElement(serialDescriptor, 7, new ArrayListSerializer(SydaTraVisitingWithoutMemo.$serializer.INSTANCE), visitingList);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The key arrives boxed and is unboxed here; if it never appeared it stays null, but
            // the mask check in the constructor then throws.
            SydaTraCustomerKey customerKey = (SydaTraCustomerKey) key;
            return new SydaTraCustomerDetail(seen, customerKey != null ? customerKey.unbox_impl() : null, name, address, (String) tel, lat, lon, (String) memo, (List) visitingList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SydaTraCustomerDetail sydaTraCustomerDetail) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sydaTraCustomerDetail, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The stored String is boxed only for the call into the key serializer, which writes
            // it inline as a bare string.
            output.encodeSerializableElement(serialDescriptor, 0, SydaTraCustomerKey.$serializer.INSTANCE, SydaTraCustomerKey.box_impl(sydaTraCustomerDetail.key));
            output.encodeStringElement(serialDescriptor, 1, sydaTraCustomerDetail.name);
            output.encodeStringElement(serialDescriptor, 2, sydaTraCustomerDetail.address);
            // A null tel is skipped unless the format asks for defaults to be encoded, so the
            // output omits it and decoding restores it as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || sydaTraCustomerDetail.tel != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sydaTraCustomerDetail.tel);
            }
            output.encodeDoubleElement(serialDescriptor, 4, sydaTraCustomerDetail.lat);
            output.encodeDoubleElement(serialDescriptor, 5, sydaTraCustomerDetail.lon);
            // Same omission rule for a null memo.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || sydaTraCustomerDetail.memo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sydaTraCustomerDetail.memo);
            }
            // The list is always written, even when empty, because it has no default.
            output.encodeSerializableElement(serialDescriptor, 7, new ArrayListSerializer(SydaTraVisitingWithoutMemo.$serializer.INSTANCE), sydaTraCustomerDetail.visitingList);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

}
