/*
 * Holds one dress entry as an immutable value that moves two ways: through kotlinx.serialization
 * via the nested $serializer, and between Android components via writeToParcel and ParcelCreator.
 * Both reading paths end in a constructor. deserialize records which of the twelve elements
 * arrived in a bit mask and hands it to the mask constructor, which rejects a missing required
 * element and fills defaults for the four optional ones. The parcel path calls the plain
 * constructor instead. canCustomSetting is derived from the two custom flags unless the serialized
 * form supplies it, and it takes no part in equality, hashing, text or parcels. copy builds a new
 * item from a mask of properties to keep.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.dress6.DressStatus;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDate;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serializers.LocalDateSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the first eight properties are required when serialized; the two flags, the state and
 * canCustomSetting may be absent and then fall back to defaults.
 */
@Serializable
public final class DressManageItem implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android reads Parcelables back through this static CREATOR field; ParcelCreator must read
     * values in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DressManageItem> CREATOR = new ParcelCreator();
    public final String name;
    public final String productId;
    public final LocalDate endDate;
    public final LocalDate expirationDate;
    public final String resourceUrl;
    public final String version;
    public final boolean isPremium;
    public final boolean isBackUp;
    /**
     * Tri-state value: null means unset. Both the serializer and the parcel keep null distinct
     * from FALSE, and null counts as false when canCustomSetting is derived.
     */
    public final Boolean isCharacterCustom;
    public final Boolean isWebviewCustom;
    /**
     * Falls back to DressStatus.DOWNLOAD when the serialized form omits it; the parcel carries it
     * by enum name.
     */
    public final DressStatus syviNexState;
    /**
     * Derived as true when either flag equals Boolean.TRUE, unless deserialization supplied
     * element 11. It is left out of equals, hashCode, toString and the parcel, so a parcel round
     * trip always rederives it.
     */
    public final boolean canCustomSetting;

    // Used by the serializer; seenMask has one bit per decoded property.
    public DressManageItem(int seenMask, String name, String productId, LocalDate endDate, LocalDate expirationDate,
            String resourceUrl, String version, boolean isPremium, boolean isBackUp, Boolean isCharacterCustom,
            Boolean isWebviewCustom, DressStatus syviNexState, boolean canCustomSetting) {
        // 255 covers bits 0 to 7, one bit per required element from name through isBackUp.
        // Example: a payload lacking version gives mask 0xDF, the check fails, and the library
        // reports the missing field using the descriptor.
        if (255 != (seenMask & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.productId = productId;
        this.endDate = endDate;
        this.expirationDate = expirationDate;
        this.resourceUrl = resourceUrl;
        this.version = version;
        this.isPremium = isPremium;
        this.isBackUp = isBackUp;
        // Bits 8 and 9 mark the nullable flags; an absent flag becomes null, the same as an
        // explicit null.
        if ((seenMask & 0x100) == 0) {
            this.isCharacterCustom = null;
        } else {
            this.isCharacterCustom = isCharacterCustom;
        }
        if ((seenMask & 0x200) == 0) {
            this.isWebviewCustom = null;
        } else {
            this.isWebviewCustom = isWebviewCustom;
        }
        // Bit 10 absent means the state falls back to DOWNLOAD, the same value that serialize
        // omits.
        this.syviNexState = (seenMask & 0x400) == 0 ? DressStatus.DOWNLOAD : syviNexState;
        // Bit 11 absent means the value is rederived as in the plain constructor. This must come
        // after the flags are assigned because it reads them. Example: mask 0x2FF with
        // isWebviewCustom TRUE yields true; mask 0xFF leaves both flags null and yields false.
        if ((seenMask & 0x800) == 0) {
            Boolean trueValue = Boolean.TRUE;
            canCustomSetting = Intrinsics.areEqual(this.isCharacterCustom, trueValue)
                    || Intrinsics.areEqual(this.isWebviewCustom, trueValue);
        }
        this.canCustomSetting = canCustomSetting;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over eleven properties in declaration order, leaving out
        // canCustomSetting so the hash stays consistent with equals. Null dates and flags add 0,
        // booleans add 1 or 0, and syviNexState is added last without a further multiply.
        int nameHash = name.hashCode() * 31;
        int productIdHash = (nameHash + productId.hashCode()) * 31;
        LocalDate endDate = this.endDate;
        int zero = 0;
        int endDateHash = (productIdHash + (endDate == null ? 0 : endDate.hashCode())) * 31;
        LocalDate expirationDate = this.expirationDate;
        int expirationDateHash = (endDateHash + (expirationDate == null ? 0 : expirationDate.hashCode())) * 31;
        int resourceUrlHash = (expirationDateHash + resourceUrl.hashCode()) * 31;
        int versionHash = (resourceUrlHash + version.hashCode()) * 31;
        int premium = isPremium ? 1 : 0;
        int premiumHash = (versionHash + (premium != 0 ? 1 : premium)) * 31;
        int backUp = this.isBackUp ? 1 : 0;
        int backUpHash = (premiumHash + (backUp == 0 ? backUp : 1)) * 31;
        Boolean characterCustom = this.isCharacterCustom;
        int characterCustomHash = (backUpHash + (characterCustom == null ? 0 : characterCustom.hashCode())) * 31;
        Boolean webviewCustom = isWebviewCustom;
        int webviewCustomHash = (characterCustomHash + (webviewCustom != null ? webviewCustom.hashCode() : zero)) * 31;
        return this.syviNexState.hashCode() + webviewCustomHash;
    }

    @Override
    public final String toString() {
        // Prints the same eleven properties in declaration order; canCustomSetting is not printed,
        // and null dates or flags appear as null.
        String name = this.name;
        String productId = this.productId;
        LocalDate endDate = this.endDate;
        LocalDate expirationDate = this.expirationDate;
        String resourceUrl = this.resourceUrl;
        String version = this.version;
        boolean isPremium = this.isPremium;
        boolean isBackUp = this.isBackUp;
        Boolean isCharacterCustom = this.isCharacterCustom;
        Boolean isWebviewCustom = this.isWebviewCustom;
        DressStatus syviNexState = this.syviNexState;
        StringBuilder builder = new StringBuilder("DressManageItem(name=").append(name).append(", productId=").append(productId).append(", endDate=");
        builder.append(endDate);
        builder.append(", expirationDate=");
        builder.append(expirationDate);
        builder.append(", resourceUrl=");
        builder.append(resourceUrl).append(", version=").append(version).append(", isPremium=");
        builder.append(isPremium).append(", isBackUp=").append(isBackUp).append(", isCharacterCustom=");
        return builder.append(isCharacterCustom).append(", isWebviewCustom=").append(isWebviewCustom)
                .append(", syviNexState=").append(syviNexState).append(")").toString();
    }

    /**
     * Write order is the contract with createFromParcel. It writes the strings, the two dates as
     * Serializable, the booleans as 0 or 1 ints, and each nullable flag as a presence int followed
     * by its value only when present. The state's name comes last, and canCustomSetting is not
     * written.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        out.writeString(productId);
        out.writeSerializable(endDate);
        out.writeSerializable(expirationDate);
        out.writeString(resourceUrl);
        out.writeString(version);
        out.writeInt(isPremium ? 1 : 0);
        out.writeInt(this.isBackUp ? 1 : 0);
        Boolean characterCustom = this.isCharacterCustom;
        // Example: FALSE writes 1 then 0, while null writes only 0; the reader takes the second
        // int only after reading a 1.
        if (characterCustom == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(characterCustom.booleanValue() ? 1 : 0);
        }
        Boolean webviewCustom = isWebviewCustom;
        if (webviewCustom == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(webviewCustom.booleanValue() ? 1 : 0);
        }
        // Stored by name so createFromParcel can restore it with DressStatus.valueOf, which throws
        // IllegalArgumentException for a name with no matching constant.
        out.writeString(syviNexState.name());
    }

    /**
     * Rejects null for the four strings and the state but accepts null dates and flags. It always
     * derives canCustomSetting, which is true only when isCharacterCustom or isWebviewCustom
     * equals Boolean.TRUE. Both copy and createFromParcel build items through this constructor.
     */
    public DressManageItem(String name, String productId, LocalDate endDate, LocalDate expirationDate,
            String resourceUrl, String version, boolean isPremium, boolean isBackUp, Boolean isCharacterCustom,
            Boolean isWebviewCustom, DressStatus syviNexState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(syviNexState, "syviNexState");
        this.name = name;
        this.productId = productId;
        this.endDate = endDate;
        this.expirationDate = expirationDate;
        this.resourceUrl = resourceUrl;
        this.version = version;
        this.isPremium = isPremium;
        this.isBackUp = isBackUp;
        this.isCharacterCustom = isCharacterCustom;
        this.isWebviewCustom = isWebviewCustom;
        this.syviNexState = syviNexState;
        Boolean trueValue = Boolean.TRUE;
        canCustomSetting = Intrinsics.areEqual(isCharacterCustom, trueValue)
                || Intrinsics.areEqual(isWebviewCustom, trueValue);
    }

    // Each set bit in mask keeps the item's own value for that property.
    public static DressManageItem copy(DressManageItem item, boolean isPremium, boolean isBackUp,
            DressStatus syviNexState, int mask) {
        // Bits follow element order (bit i = element i). The isPremium, isBackUp and syviNexState
        // arguments apply only where 0x40, 0x80 and 0x400 are clear. The copy's canCustomSetting
        // is rederived from the copied flags.
        Boolean noValue = null;
        // A clear string bit leaves that string null, which the non-null checks below reject, so
        // bits 0x1, 0x2, 0x10 and 0x20 need to be set. Clear date or flag bits give null. Example:
        // mask 0x33F keeps everything except isPremium, isBackUp and the state, which come from
        // the arguments.
        String name;
        if ((mask & 1) != 0) {
            name = item.name;
        } else {
            name = null;
        }
        String productId;
        if ((mask & 2) != 0) {
            productId = item.productId;
        } else {
            productId = null;
        }
        LocalDate endDate = (mask & 4) != 0 ? item.endDate : null;
        LocalDate expirationDate = (mask & 8) != 0 ? item.expirationDate : null;
        String resourceUrl;
        if ((mask & 0x10) != 0) {
            resourceUrl = item.resourceUrl;
        } else {
            resourceUrl = null;
        }
        String version;
        if ((mask & 0x20) != 0) {
            version = item.version;
        } else {
            version = null;
        }
        boolean premium = (mask & 0x40) != 0 ? item.isPremium : isPremium;
        boolean backUp = (mask & 0x80) != 0 ? item.isBackUp : isBackUp;
        // A flag dropped to null here also counts as false when the new item derives
        // canCustomSetting.
        Boolean characterCustom = (mask & 0x100) != 0 ? item.isCharacterCustom : null;
        Boolean webviewCustom = (mask & 0x200) != 0 ? item.isWebviewCustom : noValue;
        DressStatus state;
        if ((mask & 0x400) != 0) {
            state = item.syviNexState;
        } else {
            state = syviNexState;
        }
        Objects.requireNonNull(item);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(state, "syviNexState");
        return new DressManageItem(name, productId, endDate, expirationDate, resourceUrl, version, premium, backUp,
                characterCustom, webviewCustom, state);
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the same eleven properties as hashCode, using null-safe comparison for strings,
     * dates and flags and identity for the enum. canCustomSetting is ignored, so items that differ
     * only there are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DressManageItem)) {
            return false;
        }
        DressManageItem item = (DressManageItem) o;
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, item.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, item.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationDate, item.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourceUrl, item.resourceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, item.version)) {
            return false;
        }
        if (isPremium != item.isPremium) {
            return false;
        }
        if (isBackUp != item.isBackUp) {
            return false;
        }
        if (!Intrinsics.areEqual(isCharacterCustom, item.isCharacterCustom)) {
            return false;
        }
        if (!Intrinsics.areEqual(isWebviewCustom, item.isWebviewCustom)) {
            return false;
        }
        return syviNexState == item.syviNexState;
    }

    /**
     * Returns the shared $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer<DressManageItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer singleton whose static descriptor fixes element indexes 0 to 11. deserialize,
     * serialize, childSerializers and the seenMask bits (1 << index) all share these indexes.
     */
    public static final class $serializer implements GeneratedSerializer<DressManageItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The second addElement argument marks an element optional; only the last four are
            // optional, matching the defaults the mask constructor fills.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.dress.DressManageItem", INSTANCE, 12);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("productId", false);
            generatedDescriptor.addElement("endDate", false);
            generatedDescriptor.addElement("expirationDate", false);
            generatedDescriptor.addElement("resourceUrl", false);
            generatedDescriptor.addElement("version", false);
            generatedDescriptor.addElement("isPremium", false);
            generatedDescriptor.addElement("isBackUp", false);
            generatedDescriptor.addElement("isCharacterCustom", true);
            generatedDescriptor.addElement("isWebviewCustom", true);
            generatedDescriptor.addElement("syviNexState", true);
            generatedDescriptor.addElement("canCustomSetting", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports and ORs 1 << index into seenMask
         * for each, until the decoder returns -1. An index outside 0 to 11 throws
         * UnknownFieldException. Checking required elements and filling defaults is left to the
         * mask constructor.
         */
        @Override
        public DressManageItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Object-typed slots are passed back into each decode call as the previous value and
            // cast only when the item is built.
            Object webviewCustom = null;
            Object syviNexState = null;
            Object characterCustom = null;
            String name = null;
            Object expirationDate = null;
            Object endDate = null;
            String productId = null;
            String resourceUrl = null;
            String version = null;
            int seenMask = 0;
            boolean isPremium = false;
            boolean isBackUp = false;
            int reading = 1;
            // Stays false unless element 11 arrives; the constructor ignores this value when bit
            // 0x800 is clear.
            boolean canCustomSetting = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        productId = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        endDate = input.decodeNullableSerializableElement(descriptor, 2,
                                LocalDateSerializer.INSTANCE, endDate);
                        seenMask |= 4;
                        break;
                    case 3:
                        expirationDate = input.decodeNullableSerializableElement(descriptor, 3,
                                LocalDateSerializer.INSTANCE, expirationDate);
                        seenMask |= 8;
                        break;
                    case 4:
                        resourceUrl = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        version = input.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        isPremium = input.decodeBooleanElement(descriptor, 6);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        isBackUp = input.decodeBooleanElement(descriptor, 7);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        characterCustom = input.decodeNullableSerializableElement(descriptor, 8,
                                BooleanSerializer.INSTANCE, characterCustom);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        webviewCustom = input.decodeNullableSerializableElement(descriptor, 9,
                                BooleanSerializer.INSTANCE, webviewCustom);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        // Built from a serial name string and DressStatus.values(). The same
                        // construction appears in serialize and childSerializers, and all three
                        // must agree.
                        syviNexState = input.decodeSerializableElement(descriptor, 10,
                                new EnumSerializer<>("com.sysazo.local.sysazo.domainmodel.dress.SyviNexState",
                                        DressStatus.values()),
                                syviNexState);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        canCustomSetting = input.decodeBooleanElement(descriptor, 11);
                        seenMask |= 0x800;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new DressManageItem(seenMask, name, productId, (LocalDate) endDate, (LocalDate) expirationDate,
                    resourceUrl, version, isPremium, isBackUp, (Boolean) characterCustom, (Boolean) webviewCustom,
                    (DressStatus) syviNexState, canCustomSetting);
        }

        /**
         * Writes the eight required elements unconditionally in index order, then the optional
         * ones under the rules below.
         */
        @Override
        public void serialize(Encoder encoder, DressManageItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String name = value.name;
            // Acts as a 0 or 1 flag deciding whether element 11 is written.
            int writeCanCustomSetting = 0;
            output.encodeStringElement(descriptor, 0, name);
            output.encodeStringElement(descriptor, 1, value.productId);
            LocalDateSerializer dateSerializer = LocalDateSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, dateSerializer, value.endDate);
            output.encodeNullableSerializableElement(descriptor, 3, dateSerializer, value.expirationDate);
            output.encodeStringElement(descriptor, 4, value.resourceUrl);
            output.encodeStringElement(descriptor, 5, value.version);
            output.encodeBooleanElement(descriptor, 6, value.isPremium);
            output.encodeBooleanElement(descriptor, 7, value.isBackUp);
            // Optional elements are skipped while they hold their default (null, or DOWNLOAD for
            // the state) unless shouldEncodeElementDefault reports true for the descriptor. The reading constructor
            // restores the same defaults.
            if ((output.shouldEncodeElementDefault(descriptor, 8) || value.isCharacterCustom != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE,
                        value.isCharacterCustom);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 9) || value.isWebviewCustom != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE,
                        value.isWebviewCustom);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 10) || value.syviNexState != DressStatus.DOWNLOAD ? 1 : 0) != 0) {
                output.encodeSerializableElement(descriptor, 10,
                        new EnumSerializer<>("com.sysazo.local.sysazo.domainmodel.dress.SyviNexState",
                                DressStatus.values()),
                        value.syviNexState);
            }
            // canCustomSetting is written when it differs from what the two flags imply, or when shouldEncodeElementDefault
            // reports true. Otherwise deserializing rederives the same value. Example: flags null
            // and TRUE with canCustomSetting true are written without element 11.
            if (!output.shouldEncodeElementDefault(descriptor, 11)) {
                boolean canCustomSetting = value.canCustomSetting;
                Boolean characterCustom = value.isCharacterCustom;
                Boolean trueValue = Boolean.TRUE;
                if (canCustomSetting != (Intrinsics.areEqual(characterCustom, trueValue)
                        || Intrinsics.areEqual(value.isWebviewCustom, trueValue))) {
                    writeCanCustomSetting = 1;
                }
            } else {
                writeCanCustomSetting = 1;
            }
            if (writeCanCustomSetting != 0) {
                output.encodeBooleanElement(descriptor, 11, value.canCustomSetting);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        /**
         * Supplies one serializer per descriptor index. Dates and flags are wrapped as nullable to
         * match the null values both directions allow.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            LocalDateSerializer dateSerializer = LocalDateSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[6] = booleanSerializer;
            serializers[7] = booleanSerializer;
            serializers[8] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[10] = new EnumSerializer<>("com.sysazo.local.sysazo.domainmodel.dress.SyviNexState",
                    DressStatus.values());
            serializers[11] = booleanSerializer;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * DressManageItem has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        /**
         * Relies on Java's left-to-right argument evaluation so each read lines up with the write
         * order. Each nullable flag reads a presence int and reads the value int only when the
         * presence is nonzero. Items are built through the plain constructor, so canCustomSetting
         * is rederived.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            DressManageItem item;
            item = new DressManageItem(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable(),
                    (LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
                    DressStatus.valueOf(parcel.readString()));
            return item;
        }

        @Override
        public final Object[] newArray(int size) {
            return new DressManageItem[size];
        }
    }
}
