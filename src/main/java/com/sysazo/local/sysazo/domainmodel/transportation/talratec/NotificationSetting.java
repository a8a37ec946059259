/*
 * Models a notification preference record made of three parts: a token-changed flag, a required
 * detail (an enable flag plus date and time types) and an optional list of station links. Each of
 * the three classes can be written to an Android Parcel: writeToParcel and the matching CREATOR
 * must handle the fields in the same order. Each class is also encoded with kotlinx.serialization
 * through a nested $serializer singleton, which callers reach via Companion.serializer(). On
 * decode, each serializer collects the fields and a bitmask of which ones were present. It passes
 * both to the mask-taking constructor, which throws when a required field is missing and sets
 * absent optional fields to null. Static copy helpers build a new instance, taking the fields
 * selected by mask bits from an existing one.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import kotlinx.serialization.internal.BooleanSerializer;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class NotificationSetting implements Parcelable {
    /**
     * Serialized as required element 0 and parcelled as the int 1 or 0.
     */
    public final boolean isTokenChanged;
    @NonNull
    public final NotificationSettingDetail notificationSetting;
    /**
     * Optional list. It is null both when the caller passes none and when the serialized input
     * lacks the element. The parcel, the serializer and equals all keep this null distinct from an
     * empty list.
     */
    public final List<MyStationLink> items;

    // Used by the serializer; the mask tells which fields were present in the input.
    public NotificationSetting(int mask, boolean isTokenChanged, NotificationSettingDetail notificationSetting, List<MyStationLink> items) {
        // Mask bits 1 and 2 stand for isTokenChanged and notificationSetting, and both are
        // required. Input that had the flag and items but no detail gives mask 5; 5 & 3 = 1, not
        // 3, so the library call throws a missing-field exception described from the descriptor.
        // The throw null after it is never reached and only ends the branch.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isTokenChanged = isTokenChanged;
        this.notificationSetting = notificationSetting;
        // Mask bit 4 is items, which is optional, so an absent element yields null.
        if ((mask & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }

    /**
     * Used by CREATOR and copy. Callers must pass a non-null detail, because writeToParcel, equals
     * and hashCode call methods on it without a check. Items may be null.
     */
    public NotificationSetting(boolean isTokenChanged, @NonNull NotificationSettingDetail notificationSetting, @Nullable List<MyStationLink> items) {
        this.isTokenChanged = isTokenChanged;
        this.notificationSetting = notificationSetting;
        this.items = items;
    }

    // Items without repeated (rescueNowId, linkId) pairs, in their original order.
    public final List<MyStationLink> distinctItems() {
        // A null list yields Kotlin's shared immutable empty list through a raw cast. The other
        // branch returns whatever Collectors.toList builds, so callers should not rely on either
        // result being modifiable.
        if (items == null) {
            return (List) EmptyList.INSTANCE;
        }

        // HashSet.add returns false for a pair already present, so the filter keeps only the first
        // link for each (rescueNowId, linkId) pair. Pair compares both parts with equals, and a
        // null rescueNowId matches another null. Example: links A(r1,l1), B(r1,l2), C(r1,l1) give
        // A and B, because C repeats A's pair even if its names or checked flag differ. The lambda
        // mutates the set, which relies on items.stream() being sequential.
        HashSet<Pair<String, String>> addedSet = new HashSet<>();
        return items.stream().filter(item -> addedSet.add(new Pair<>(item.rescueNowId, item.linkId))).collect(Collectors.toList());
    }

    @NonNull
    @Override
    public String toString() {
        return "NotificationSetting(isTokenChanged=" + isTokenChanged + ", notificationSetting=" +
                "" + notificationSetting + ", items=" + items + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel layout: the flag as an int, then the detail's own fields inline, then a 0/1
        // marker for items, followed when 1 by the count and each link. CREATOR reads exactly this
        // sequence, so any change here has to be mirrored there.
        out.writeInt(isTokenChanged ? 1 : 0);
        notificationSetting.writeToParcel(out, flags);
        // The marker keeps null apart from empty. Null writes only 0, while an empty list writes 1
        // and then a count of 0, so both survive a round trip unchanged.
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());
            for (MyStationLink item_ : items) {
                item_.writeToParcel(out, flags);
            }
        }
    }

    public static final Creator<NotificationSetting> CREATOR = new Creator<NotificationSetting>() {
        @Override
        public NotificationSetting createFromParcel(Parcel in) {
            boolean isTokenChanged_ = in.readInt() != 0;
            // The detail is read inline with its own creator, matching writeToParcel, which writes
            // the detail's fields directly rather than as a tagged Parcelable.
            NotificationSettingDetail notificationSetting_ = NotificationSettingDetail.CREATOR.createFromParcel(in);
            List<MyStationLink> items_ = null;
            if (in.readInt() != 0) {
                final int itemsItemsCount = in.readInt();
                // A negative count from a malformed parcel makes the ArrayList constructor throw
                // IllegalArgumentException before the loop starts. Otherwise the loop reads
                // exactly that many links.
                items_ = new ArrayList<>(itemsItemsCount);
                for (int i = 0; i != itemsItemsCount; ++i) {
                    items_.add(MyStationLink.CREATOR.createFromParcel(in));
                }
            }
            return new NotificationSetting(isTokenChanged_, notificationSetting_, items_);
        }

        @Override
        public NotificationSetting[] newArray(int size) {
            return new NotificationSetting[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationSetting)) {
            return false;
        }
        final NotificationSetting tmp = (NotificationSetting) other;
        if (isTokenChanged != tmp.isTokenChanged) {
            return false;
        }
        if (!notificationSetting.equals(tmp.notificationSetting)) {
            return false;
        }
        // Objects.equals treats two null lists as equal but a null list as different from an empty
        // one. List equality is order-sensitive and compares elements with MyStationLink.equals.
        if (!Objects.equals(items, tmp.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, consistent with equals, and a null
        // list contributes 0. Example: true, a detail hashing to 5 and null items give (1 * 31 +
        // 5) * 31 + 0 = 1116.
        int hash_ = isTokenChanged ? 1 : 0;
        hash_ = hash_ * 31 + notificationSetting.hashCode();
        hash_ = hash_ * 31 + (items == null ? 0 : items.hashCode());
        return hash_;
    }

    /**
     * Required part of a setting: the enable flag, the date type and the time type, and the
     * serializer treats all three as mandatory.
     */
    @Serializable
    public final static class NotificationSettingDetail implements Parcelable {
        public final boolean notificationEnable;
        @NonNull
        public final NotificationDateType dateType;
        @NonNull
        public final NotificationTimeType timeType;

        // Used by the serializer; the mask tells which fields were present in the input.
        public NotificationSettingDetail(int mask, boolean notificationEnable, NotificationDateType dateType, NotificationTimeType timeType) {
            // Mask 7 covers bits 1, 2 and 4, so all three fields are required. Input without
            // timeType gives mask 3; 3 & 7 = 3, not 7, so it throws.
            if (7 != (mask & 7)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.notificationEnable = notificationEnable;
            this.dateType = dateType;
            this.timeType = timeType;
        }

        public NotificationSettingDetail(boolean notificationEnable, @NonNull NotificationDateType dateType, @NonNull NotificationTimeType timeType) {
            this.notificationEnable = notificationEnable;
            this.dateType = dateType;
            this.timeType = timeType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(notificationEnable ? 1 : 0);
            // Enum constants go into the parcel by name() and come back through valueOf, which is
            // a separate identity from their serial names. valueOf throws IllegalArgumentException
            // for a name that no constant has, so renaming a constant breaks parcels written with
            // the old name.
            out.writeString(dateType.name());
            out.writeString(timeType.name());
        }

        public static final Creator<NotificationSettingDetail> CREATOR = new Creator<NotificationSettingDetail>() {
            @Override
            public NotificationSettingDetail createFromParcel(Parcel in) {
                boolean notificationEnable_ = in.readInt() != 0;
                NotificationDateType dateType_ = NotificationDateType.valueOf(in.readString());
                NotificationTimeType timeType_ = NotificationTimeType.valueOf(in.readString());
                return new NotificationSettingDetail(notificationEnable_, dateType_, timeType_);
            }

            @Override
            public NotificationSettingDetail[] newArray(int size) {
                return new NotificationSettingDetail[size];
            }
        };

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof NotificationSettingDetail)) {
                return false;
            }
            final NotificationSettingDetail tmp = (NotificationSettingDetail) other;
            if (notificationEnable != tmp.notificationEnable) {
                return false;
            }
            if (dateType != tmp.dateType) {
                return false;
            }
            if (timeType != tmp.timeType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash_ = notificationEnable ? 1 : 0;
            hash_ = hash_ * 31 + dateType.hashCode();
            hash_ = hash_ * 31 + timeType.hashCode();
            return hash_;
        }

        @NonNull
        @Override
        public String toString() {
            return "NotificationSettingDetail(notificationEnable=" + notificationEnable +
                    ", dateType=" + dateType + ", timeType=" + timeType + ")";
        }

        // Each set bit of the mask takes that value from the given detail instead of the argument.
        public static NotificationSettingDetail copy(NotificationSettingDetail notificationSetting, boolean notificationEnable,
                                                     NotificationDateType dateType, NotificationTimeType timeType, int mask) {
            // Example: mask 0x6 with notificationEnable true keeps the true argument and takes
            // dateType and timeType from the source. With mask 0 only the arguments are used, so
            // the source is never read and may even be null.
            if ((mask & 0x1) != 0) {
                notificationEnable = notificationSetting.notificationEnable;
            }
            if ((mask & 0x2) != 0) {
                dateType = notificationSetting.dateType;
            }
            if ((mask & 0x4) != 0) {
                timeType = notificationSetting.timeType;
            }
            return new NotificationSettingDetail(notificationEnable, dateType, timeType);
        }

        /**
         * Stateless singleton serializer. childSerializers lists the element serializers in index
         * order 0, 1, 2, matching the descriptor built in the static block.
         */
        public final static class $serializer implements GeneratedSerializer<NotificationSettingDetail> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BooleanSerializer.INSTANCE, NotificationDateType.$serializer.INSTANCE, NotificationTimeType.$serializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public NotificationSettingDetail deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Its result is ignored, so decoding always goes through the index loop below.
                // That loop accepts elements in any order and records each one's mask bit.
                compositeDecoder.decodeSequentially();
                boolean notificationEnable_ = false;
                NotificationDateType dateType_ = null;
                NotificationTimeType timeType_ = null;
                int mask_ = 0;
                loop:
                while (true) {
                    int index_ = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure
                    if (index_ != -1) {
                        switch (index_) {
                            case 0:
                                notificationEnable_ = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                                mask_ |= 0x1;
                                continue loop;
                            case 1:
                                dateType_ = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, NotificationDateType.$serializer.INSTANCE, dateType_);
                                mask_ |= 0x2;
                                continue loop;
                            case 2:
                                timeType_ = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, NotificationTimeType.$serializer.INSTANCE, timeType_);
                                mask_ |= 0x4;
                                continue loop;
                        }
                        // An index outside 0 to 2 that reaches this point throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index_);
                    }
                    break loop;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask goes along so the constructor can reject input missing any of the three
                // fields; in that case the false and null starting values above are never kept.
                return new NotificationSettingDetail(mask_, notificationEnable_, dateType_, timeType_);
            }

            @Override
            public void serialize(Encoder encoder, NotificationSettingDetail value) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // All three elements are always written, in index order, since none is optional.
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.notificationEnable);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, NotificationDateType.$serializer.INSTANCE, value.dateType);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, NotificationTimeType.$serializer.INSTANCE, value.timeType);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                $serializer company = new $serializer();
                INSTANCE = company;
                // The serial name is the fully qualified class path, and the element names are the
                // keys the format reads and writes. False marks each element as required, matching
                // the mask 7 check. Renaming a Java field leaves these names as they are, but
                // editing them changes the serialized form.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting.NotificationSettingDetail", company, 3);
                serialDescriptor.addElement("notificationEnable", false);
                serialDescriptor.addElement("dateType", false);
                serialDescriptor.addElement("timeType", false);
                descriptor = serialDescriptor;
            }

        }

        /**
         * Returns the detail's serializer singleton, the same one that NotificationSetting's
         * serializer uses for element 1.
         */
        @NonNull
        public final static Companion Companion = new Companion();

        public final static class Companion {
            @NonNull
            public final KSerializer<NotificationSettingDetail> serializer() {
                return $serializer.INSTANCE;
            }

        }

    }

    /**
     * One station link entry: a required linkId and checked flag, plus three optional strings that
     * may be null.
     */
    @Serializable
    public final static class MyStationLink implements Parcelable {
        @NonNull
        public final String linkId;
        public final String linkName;
        public final String rescueNowId;
        public final String rescueNowName;
        public final boolean checked;

        // Used by the serializer; the mask tells which fields were present in the input.
        public MyStationLink(int mask, String linkId, String linkName, String rescueNowId, String rescueNowName, boolean checked) {
            // 0x11 is mask bits 1 and 16, for linkId and checked, the only required elements.
            // Input with only linkId gives mask 1; 1 & 17 = 1, not 17, so it throws.
            if (17 != (mask & 0x11)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 17, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.linkId = linkId;
            // Mask bits 2, 4 and 8 are the optional strings, and each absent one becomes null.
            if ((mask & 2) == 0) {
                this.linkName = null;
            } else {
                this.linkName = linkName;
            }
            if ((mask & 4) == 0) {
                this.rescueNowId = null;
            } else {
                this.rescueNowId = rescueNowId;
            }
            if ((mask & 8) == 0) {
                this.rescueNowName = null;
            } else {
                this.rescueNowName = rescueNowName;
            }
            this.checked = checked;
        }

        public MyStationLink(@NonNull String linkId, String linkName, String rescueNowId, String rescueNowName, boolean checked) {
            this.linkId = linkId;
            this.linkName = linkName;
            this.rescueNowId = rescueNowId;
            this.rescueNowName = rescueNowName;
            this.checked = checked;
        }

        @NonNull
        @Override
        public String toString() {
            return "MyStationLink(linkId=" + linkId + ", linkName=" + linkName +
                    ", rescueNowId=" + rescueNowId + ", rescueNowName=" + rescueNowName + ", checked=" + checked + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeString and readString carry null, so the nullable strings round-trip as null.
            // CREATOR reads the five fields back in this same order.
            out.writeString(linkId);
            out.writeString(linkName);
            out.writeString(rescueNowId);
            out.writeString(rescueNowName);
            out.writeInt(checked ? 1 : 0);
        }

        public static final Creator<MyStationLink> CREATOR = new Creator<MyStationLink>() {
            @Override
            public MyStationLink createFromParcel(Parcel in) {
                MyStationLink myStationLink_;
                String linkId_ = in.readString();
                String linkName_ = in.readString();
                String rescueNowId_ = in.readString();
                String rescueNowName_ = in.readString();
                boolean checked_ = in.readInt() != 0;
                myStationLink_ = new MyStationLink(linkId_, linkName_, rescueNowId_, rescueNowName_, checked_);
                return myStationLink_;
            }

            @Override
            public MyStationLink[] newArray(int size) {
                return new MyStationLink[size];
            }
        };

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof MyStationLink)) {
                return false;
            }
            final MyStationLink tmp = (MyStationLink) other;
            if (!Objects.equals(linkId, tmp.linkId)) {
                return false;
            }
            if (!Objects.equals(linkName, tmp.linkName)) {
                return false;
            }
            if (!Objects.equals(rescueNowId, tmp.rescueNowId)) {
                return false;
            }
            if (!Objects.equals(rescueNowName, tmp.rescueNowName)) {
                return false;
            }
            if (checked != tmp.checked) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Unlike the other strings, linkId is hashed without a null guard. A null linkId,
            // which equals accepts, makes this throw NullPointerException.
            int hash_ = linkId.hashCode();
            hash_ = hash_ * 31 + (linkName == null ? 0 : linkName.hashCode());
            hash_ = hash_ * 31 + (rescueNowId == null ? 0 : rescueNowId.hashCode());
            hash_ = hash_ * 31 + (rescueNowName == null ? 0 : rescueNowName.hashCode());
            hash_ = hash_ * 31 + (checked ? 1 : 0);
            return hash_;
        }

        public final static class $serializer implements GeneratedSerializer<MyStationLink> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                // The three optional strings use nullable wrappers, so a null value encodes as
                // null instead of failing.
                return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public MyStationLink deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                compositeDecoder.decodeSequentially();
                String linkId_ = null;
                String linkName_ = null;
                String rescueNowId_ = null;
                String rescueNowName_ = null;
                boolean checked_ = false;
                int mask_ = 0;
                loop:
                while (true) {
                    int index_ = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure
                    if (index_ != -1) {
                        switch (index_) {
                            case 0:
                                linkId_ = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                mask_ |= 0x1;
                                continue loop;
                            case 1:
                                linkName_ = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, linkName_);
                                mask_ |= 0x2;
                                continue loop;
                            case 2:
                                rescueNowId_ = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, rescueNowId_);
                                mask_ |= 0x4;
                                continue loop;
                            case 3:
                                rescueNowName_ = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, rescueNowName_);
                                mask_ |= 0x8;
                                continue loop;
                            case 4:
                                checked_ = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                                mask_ |= 0x10;
                                continue loop;
                        }
                        throw new UnknownFieldException(index_);
                    }
                    break loop;
                }
                compositeDecoder.endStructure(serialDescriptor);
                return new MyStationLink(mask_, linkId_, linkName_, rescueNowId_, rescueNowName_, checked_);
            }

            @Override
            public void serialize(Encoder encoder, MyStationLink value) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.linkId);
                // An optional string is written when shouldEncodeElementDefault reports that the
                // format wants default values, or when the string is non-null. Otherwise it is
                // left out and decodes back to null through the mask.
                if (((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.linkName != null) ? 1 : 0) != 0) {
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.linkName);
                }
                if (((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.rescueNowId != null) ? 1 : 0) != 0) {
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.rescueNowId);
                }
                if (((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.rescueNowName != null) ? 1 : 0) != 0) {
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.rescueNowName);
                }
                compositeEncoder.encodeBooleanElement(serialDescriptor, 4, value.checked);
                compositeEncoder.endStructure(serialDescriptor);
            }

            static {
                $serializer company = new $serializer();
                INSTANCE = company;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting.MyStationLink", company, 5);
                serialDescriptor.addElement("linkId", false);
                // True marks linkName, rescueNowId and rescueNowName as optional, agreeing with
                // the 0x11 check and with the skipping in serialize.
                serialDescriptor.addElement("linkName", true);
                serialDescriptor.addElement("rescueNowId", true);
                serialDescriptor.addElement("rescueNowName", true);
                serialDescriptor.addElement("checked", false);
                descriptor = serialDescriptor;
            }

        }

        /**
         * Returns the link serializer singleton, which NotificationSetting's serializer also wraps
         * for its items list.
         */
        @NonNull
        public final static Companion Companion = new Companion();

        public final static class Companion {
            @NonNull
            public final KSerializer<MyStationLink> serializer() {
                return $serializer.INSTANCE;
            }

        }

    }

    // Each set bit of the mask takes that value from the given setting; without bit 1 the token flag is false.
    public static NotificationSetting copy(NotificationSetting setting, NotificationSettingDetail notificationSetting, List<MyStationLink> items, int mask) {
        // Example: mask 0x6 gives false plus the source's detail and items. Mask 0x7 copies all
        // three fields. Mask 0 gives false with the detail and items passed in.
        boolean isTokenChanged = (mask & 0x1) != 0 ? setting.isTokenChanged : false;
        if ((mask & 0x2) != 0) {
            notificationSetting = setting.notificationSetting;
        }
        if ((mask & 0x4) != 0) {
            items = setting.items;
        }
        return new NotificationSetting(isTokenChanged, notificationSetting, items);
    }

    public final static class $serializer implements GeneratedSerializer<NotificationSetting> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Items use a nullable list serializer so that a null list can be both encoded and
            // decoded.
            return new KSerializer[]{BooleanSerializer.INSTANCE, NotificationSettingDetail.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(MyStationLink.$serializer.INSTANCE))};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public NotificationSetting deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean isTokenChanged_ = false;
            NotificationSettingDetail notificationSetting_ = null;
            List<MyStationLink> items_ = null;
            int mask_ = 0;
            loop:
            while (true) {
                int index_ = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index_ != -1) {
                    switch (index_) {
                        case 0:
                            isTokenChanged_ = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            mask_ |= 0x1;
                            continue loop;
                        case 1:
                            notificationSetting_ = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, NotificationSettingDetail.$serializer.INSTANCE, notificationSetting_);
                            mask_ |= 0x2;
                            continue loop;
                        case 2:
                            // ArrayListSerializer decodes into an ArrayList of links. An explicit
                            // null in the input leaves items_ null while still setting bit 4.
                            items_ = (List<MyStationLink>) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(MyStationLink.$serializer.INSTANCE), items_);
                            mask_ |= 0x4;
                            continue loop;
                    }
                    throw new UnknownFieldException(index_);
                }
                break loop;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new NotificationSetting(mask_, isTokenChanged_, notificationSetting_, items_);
        }

        @Override
        public void serialize(Encoder encoder, NotificationSetting value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.isTokenChanged);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, NotificationSettingDetail.$serializer.INSTANCE, value.notificationSetting);
            // A null items list is left out unless the format asks for defaults, and it decodes
            // back to null. An empty list is written as an empty collection.
            if (((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.items != null) ? 1 : 0) != 0) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(MyStationLink.$serializer.INSTANCE), value.items);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            $serializer company = new $serializer();
            INSTANCE = company;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting", company, 3);
            serialDescriptor.addElement("isTokenChanged", false);
            serialDescriptor.addElement("notificationSetting", false);
            // Only items is optional, agreeing with the mask 3 check in the constructor.
            serialDescriptor.addElement("items", true);
            descriptor = serialDescriptor;
        }

    }

    /**
     * Hands callers the singleton serializer for encoding or decoding a whole setting.
     */
    @NonNull
    public final static Companion Companion = new Companion();

    public final static class Companion {
        @NonNull
        public final KSerializer<NotificationSetting> serializer() {
            return $serializer.INSTANCE;
        }

    }

}
