/*
 * Represents one dress's detail record and converts it to and from kotlinx.serialization formats
 * as an object with 17 named elements. On decode, $serializer.deserialize reads the elements in
 * any order into locals and records each element it sees as one bit of an int mask. It then passes
 * that mask to the public constructor, which rejects input missing any of the 13 required
 * elements. The constructor also fills defaults for the four optional ones. On encode, serialize
 * writes the required elements every time and skips optional elements that match their defaults,
 * so a round trip rebuilds the same values. Companion.serializer() hands out the single serializer
 * instance.
 */
package com.sysazo.local.sysazo.domainmodel.dress;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.LocalDate;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.LocalDateSerializer;

@Serializable
public final class DressDetailItem {
    /**
     * Entry point for callers that need the serializer; it returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final List<String> captureUrls;
    public final String caution;
    public final boolean canCustomSetting;
    public final String copyright;
    public final String description;
    /**
     * Required in the input, but its serializer is nullable, so an explicit null is accepted and
     * stored.
     */
    public final LocalDate endDate;
    public final LocalDate expirationDate;
    public final int fileSize;
    /**
     * Null both when the element is absent and when it is sent as null.
     */
    public final Boolean isCharacterCustom;
    public final boolean isPremium;
    public final Boolean isWebviewCustom;
    public final String name;
    public final String productId;
    public final String providerName;
    public final String resourceUrl;
    public final String version;
    public final List<String> webviewThumbnailUrls;

    /**
     * Parameter order follows the serial element indices 0 to 16 rather than the field order, with
     * the bit mask first. Bit n of seen stands for element n, so productId (index 0) is bit 1 and
     * canCustomSetting (index 16) is bit 65536.
     */
    public DressDetailItem(int seen, String productId, String name, List captureUrls, String caution, String copyright, String description, LocalDate endDate, LocalDate expirationDate, int fileSize, boolean isPremium, String providerName, String resourceUrl, String version, Boolean isCharacterCustom, Boolean isWebviewCustom, List webviewThumbnailUrls, boolean canCustomSetting) {
        // Each bit of seen marks a field read from the input; the low 13 bits are the required fields.
        if (8191 != (seen & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, DressDetailItem.$serializer.INSTANCE.getDescriptor());
            // Even if PluginExceptionsKt.throwMissingFieldException returns, throwing null raises a NullPointerException, so an object
            // with missing required fields is never built.
            throw null;
        }
        this.productId = productId;
        this.name = name;
        this.captureUrls = captureUrls;
        this.caution = caution;
        this.copyright = copyright;
        this.description = description;
        this.endDate = endDate;
        this.expirationDate = expirationDate;
        this.fileSize = fileSize;
        this.isPremium = isPremium;
        this.providerName = providerName;
        this.resourceUrl = resourceUrl;
        this.version = version;
        // Bit 8192 is element 13; without it the field is null, whatever was passed in.
        if ((seen & 8192) == 0) {
            this.isCharacterCustom = null;
        } else {
            this.isCharacterCustom = isCharacterCustom;
        }
        if ((seen & 16384) == 0) {
            this.isWebviewCustom = null;
        } else {
            this.isWebviewCustom = isWebviewCustom;
        }
        if ((seen & 32768) == 0) {
            this.webviewThumbnailUrls = null;
        } else {
            this.webviewThumbnailUrls = webviewThumbnailUrls;
        }
        // When absent, canCustomSetting defaults to whether either custom flag is true.
        if ((seen & 65536) == 0) {
            // This must run after the two custom flags are assigned, because it reads the fields
            // rather than the parameters. A null flag is not equal to TRUE, so isCharacterCustom
            // null with isWebviewCustom TRUE gives true, while both null gives false.
            this.canCustomSetting = Intrinsics.areEqual(this.isCharacterCustom, Boolean.TRUE) || Intrinsics.areEqual(this.isWebviewCustom, Boolean.TRUE);
        } else {
            this.canCustomSetting = canCustomSetting;
        }
    }

    @Override
    public final String toString() {
        // canCustomSetting does not appear in the text.
        return "DressDetailItem(productId=" + this.productId + ", name=" + this.name + ", captureUrls=" + this.captureUrls + ", caution=" + this.caution + ", copyright=" + this.copyright + ", description=" + this.description + ", endDate=" + this.endDate + ", expirationDate=" + this.expirationDate + ", fileSize=" + this.fileSize + ", isPremium=" + this.isPremium + ", providerName=" + this.providerName + ", resourceUrl=" + this.resourceUrl + ", version=" + this.version + ", isCharacterCustom=" + this.isCharacterCustom + ", isWebviewCustom=" + this.isWebviewCustom + ", webviewThumbnailUrls=" + this.webviewThumbnailUrls + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in serial order, with int overflow
        // wrapping. Nullable dates contribute 0 when null. The string and list fields are
        // dereferenced directly, so they rely on the constructor having received non-null values.
        // canCustomSetting is left out, which matches equals.
        int result = ((((((((((((this.productId.hashCode() * 31 + this.name.hashCode()) * 31 + this.captureUrls.hashCode()) * 31 + this.caution.hashCode()) * 31 + this.copyright.hashCode()) * 31 + this.description.hashCode()) * 31 + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31 + (this.expirationDate == null ? 0 : this.expirationDate.hashCode())) * 31 + Integer.hashCode(this.fileSize)) * 31 + (this.isPremium ? 1 : 0)) * 31 + this.providerName.hashCode()) * 31 + this.resourceUrl.hashCode()) * 31 + this.version.hashCode()) * 31;
        Boolean bool = this.isCharacterCustom;
        int i = 0;
        // Boolean.hashCode yields 1231 for true and 1237 for false, and a null flag adds 0.
        int hashCode = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isWebviewCustom;
        int result2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        List<String> list = this.webviewThumbnailUrls;
        if (list != null) {
            i = list.hashCode();
        }
        // i stays 0 when webviewThumbnailUrls is null.
        return result2 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DressDetailItem)) {
            return false;
        }
        DressDetailItem dressDetailItem = (DressDetailItem) other;
        // Intrinsics.areEqual treats two nulls as equal, and fileSize and isPremium are compared
        // as primitives. Two items that differ only in canCustomSetting compare equal, consistent
        // with hashCode.
        return Intrinsics.areEqual(this.productId, dressDetailItem.productId) && Intrinsics.areEqual(this.name, dressDetailItem.name) && Intrinsics.areEqual(this.captureUrls, dressDetailItem.captureUrls) && Intrinsics.areEqual(this.caution, dressDetailItem.caution) && Intrinsics.areEqual(this.copyright, dressDetailItem.copyright) && Intrinsics.areEqual(this.description, dressDetailItem.description) && Intrinsics.areEqual(this.endDate, dressDetailItem.endDate) && Intrinsics.areEqual(this.expirationDate, dressDetailItem.expirationDate) && this.fileSize == dressDetailItem.fileSize && this.isPremium == dressDetailItem.isPremium && Intrinsics.areEqual(this.providerName, dressDetailItem.providerName) && Intrinsics.areEqual(this.resourceUrl, dressDetailItem.resourceUrl) && Intrinsics.areEqual(this.version, dressDetailItem.version) && Intrinsics.areEqual(this.isCharacterCustom, dressDetailItem.isCharacterCustom) && Intrinsics.areEqual(this.isWebviewCustom, dressDetailItem.isWebviewCustom) && Intrinsics.areEqual(this.webviewThumbnailUrls, dressDetailItem.webviewThumbnailUrls);
    }

    /**
     * Stateless singleton shared through INSTANCE, so one descriptor object serves every encode
     * and decode.
     */
    public static final class $serializer implements GeneratedSerializer<DressDetailItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 17 added below must match this count. Each element's position becomes its index
            // in decodeElementIndex and in the seen bits.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem", INSTANCE, 17);
            $serialDesc.addElement("productId", false);
            $serialDesc.addElement("name", false);
            $serialDesc.addElement("captureUrls", false);
            $serialDesc.addElement("caution", false);
            $serialDesc.addElement("copyright", false);
            $serialDesc.addElement("description", false);
            $serialDesc.addElement("endDate", false);
            $serialDesc.addElement("expirationDate", false);
            $serialDesc.addElement("fileSize", false);
            $serialDesc.addElement("isPremium", false);
            $serialDesc.addElement("providerName", false);
            $serialDesc.addElement("resourceUrl", false);
            $serialDesc.addElement("version", false);
            // The true flag marks the last four elements as optional; these are the ones whose
            // bits 13 to 16 the constructor checks before applying defaults.
            $serialDesc.addElement("isCharacterCustom", true);
            $serialDesc.addElement("isWebviewCustom", true);
            $serialDesc.addElement("webviewThumbnailUrls", true);
            $serialDesc.addElement("canCustomSetting", true);
            descriptor = $serialDesc;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array is indexed by element, so its order must stay aligned with the descriptor.
            // Indices 6, 7, 13, 14 and 15 are wrapped as nullable to match the element types.
            return new KSerializer[]{stringSerializer, stringSerializer, new ArrayListSerializer(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BooleanSerializer.INSTANCE};
        }

        @Override
        public DressDetailItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Its return value is not used; elements are always read through the index loop below.
            beginStructure.decodeSequentially();
            // The primitive locals start at 0 or false only as placeholders. A missing fileSize or
            // isPremium fails the constructor's required-bit check, and a missing canCustomSetting
            // is recomputed there.
            boolean isPremium = false;
            int seen = 0;
            int fileSize = 0;
            boolean canCustomSetting = false;
            String productId = null;
            String name = null;
            List captureUrls = null;
            String caution = null;
            String copyright = null;
            String description = null;
            LocalDate endDate = null;
            LocalDate expirationDate = null;
            String providerName = null;
            String resourceUrl = null;
            String version = null;
            Boolean isCharacterCustom = null;
            Boolean isWebviewCustom = null;
            List webviewThumbnailUrls = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the object. Elements may arrive in any order, and an index outside 0 to
                // 16 is rejected with UnknownFieldException.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // If the key appears twice, the later value replaces the local and the bit
                        // simply stays set.
                        productId = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        captureUrls = beginStructure.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), captureUrls);
                        seen |= 4;
                        continue;
                    case 3:
                        caution = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        copyright = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        description = beginStructure.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // An explicit null still sets bit 64, so a required date counts as present
                        // when sent as null. Only an absent key fails.
                        endDate = (LocalDate) beginStructure.decodeNullableSerializableElement(descriptor, 6, LocalDateSerializer.INSTANCE, endDate);
                        seen |= 64;
                        continue;
                    case 7:
                        expirationDate = (LocalDate) beginStructure.decodeNullableSerializableElement(descriptor, 7, LocalDateSerializer.INSTANCE, expirationDate);
                        seen |= 128;
                        continue;
                    case 8:
                        fileSize = beginStructure.decodeIntElement(descriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        isPremium = beginStructure.decodeBooleanElement(descriptor, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        providerName = beginStructure.decodeStringElement(descriptor, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        resourceUrl = beginStructure.decodeStringElement(descriptor, 11);
                        seen |= 2048;
                        continue;
                    case 12:
                        version = beginStructure.decodeStringElement(descriptor, 12);
                        seen |= 4096;
                        continue;
                    case 13:
                        // A null value here still sets bit 8192, and the result matches an absent
                        // key because the field ends up null either way.
                        isCharacterCustom = beginStructure.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, isCharacterCustom);
                        seen |= 8192;
                        continue;
                    case 14:
                        isWebviewCustom = beginStructure.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, isWebviewCustom);
                        seen |= 16384;
                        continue;
                    case 15:
                        webviewThumbnailUrls = beginStructure.decodeNullableSerializableElement(descriptor, 15, new ArrayListSerializer(StringSerializer.INSTANCE), webviewThumbnailUrls);
                        seen |= 32768;
                        continue;
                    case 16:
                        // Setting bit 65536 makes the constructor keep this value instead of
                        // deriving it from the two custom flags.
                        canCustomSetting = beginStructure.decodeBooleanElement(descriptor, 16);
                        seen |= 65536;
                        continue;
                    default:
                        // Any index other than -1 or 0 to 16 ends decoding with this exception
                        // before any object is built.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error from the
            // constructor is raised after all input for this object has been consumed.
            beginStructure.endStructure(descriptor);
            // All 17 values are passed even for unseen elements; the constructor uses seen to
            // decide which ones to keep.
            return new DressDetailItem(seen, productId, name, (List<String>) captureUrls, caution, copyright, description, (LocalDate) endDate, (LocalDate) expirationDate, fileSize, isPremium, providerName, resourceUrl, version, (Boolean) isCharacterCustom, (Boolean) isWebviewCustom, (List<String>) webviewThumbnailUrls, canCustomSetting);
        }

        @Override
        public void serialize(Encoder encoder, DressDetailItem value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements 0 to 12 are written unconditionally and in index order, matching their
            // required status in the descriptor.
            output.encodeStringElement(descriptor, 0, value.productId);
            output.encodeStringElement(descriptor, 1, value.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 2, new ArrayListSerializer(stringSerializer), value.captureUrls);
            output.encodeStringElement(descriptor, 3, value.caution);
            output.encodeStringElement(descriptor, 4, value.copyright);
            output.encodeStringElement(descriptor, 5, value.description);
            output.encodeNullableSerializableElement(descriptor, 6, LocalDateSerializer.INSTANCE, value.endDate);
            output.encodeNullableSerializableElement(descriptor, 7, LocalDateSerializer.INSTANCE, value.expirationDate);
            output.encodeIntElement(descriptor, 8, value.fileSize);
            output.encodeBooleanElement(descriptor, 9, value.isPremium);
            output.encodeStringElement(descriptor, 10, value.providerName);
            output.encodeStringElement(descriptor, 11, value.resourceUrl);
            output.encodeStringElement(descriptor, 12, value.version);
            // Optional fields are written only when they differ from their defaults, unless the output asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.isCharacterCustom != null) {
                output.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, value.isCharacterCustom);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.isWebviewCustom != null) {
                output.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, value.isWebviewCustom);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.webviewThumbnailUrls != null) {
                output.encodeNullableSerializableElement(descriptor, 15, new ArrayListSerializer(stringSerializer), value.webviewThumbnailUrls);
            }
            // The default compared here is the same expression the constructor uses. For example,
            // with isCharacterCustom TRUE and canCustomSetting true the element is omitted, and
            // decoding recomputes true. With both flags null but canCustomSetting true, it is
            // written so the value survives.
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.canCustomSetting != (Intrinsics.areEqual(value.isCharacterCustom, Boolean.TRUE) || Intrinsics.areEqual(value.isWebviewCustom, Boolean.TRUE))) {
                output.encodeBooleanElement(descriptor, 16, value.canCustomSetting);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, not a new serializer.
         */
        public final KSerializer<DressDetailItem> serializer() {
            return DressDetailItem.$serializer.INSTANCE;
        }
    }
}
