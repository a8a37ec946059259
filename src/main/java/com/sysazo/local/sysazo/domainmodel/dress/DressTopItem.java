/*
 * Describes one item of a dress list and converts it to and from kotlinx.serialization formats. An
 * item has a name, purchase image URL, product id, new and premium flags, a category and two
 * optional customisation flags. The nested $serializer's descriptor fixes each field's index.
 * deserialize collects elements in any order into locals, setting bit i of seen1 for element i,
 * and the mask-checking constructor then enforces the six required fields and nulls unread
 * optionals. serialize always writes the required fields and writes each optional Boolean only
 * when it is non-null or the format asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DressTopItem {

    /**
     * serializer() on this holder is how callers obtain $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final String name;

    public final String purchaseImageUrl;

    public final String productId;

    /**
     * Element 3; primitive, so only the seen1 mask check tells an absent value from an explicit
     * false.
     */
    public final boolean isNew;

    public final boolean isPremium;

    public final String category;

    /**
     * Element 6 and optional; a boxed Boolean, so absence stays null instead of turning into
     * false.
     */
    public final Boolean isCharacterCustom;

    public final Boolean isWebviewCustom;

    /**
     * Multiply-by-31 fold over all eight fields in declaration order; booleans add 1 or 0 and null
     * optionals add 0, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 0x0000001f;
        result = (result + this.purchaseImageUrl.hashCode()) * 0x0000001f;
        result = (result + this.productId.hashCode()) * 0x0000001f;
        result = (result + (this.isNew ? 0x00000001 : 0x00000000));
        result = (result * 0x0000001f);
        result = (result + (this.isPremium ? 0x00000001 : 0x00000000));
        result = (result * 0x0000001f);
        result = (result + this.category.hashCode()) * 0x0000001f;
        result = (result + (this.isCharacterCustom == null ? 0x00000000 : this.isCharacterCustom.hashCode()));
        result = (result * 0x0000001f);
        result = (result + (this.isWebviewCustom == null ? 0x00000000 : this.isWebviewCustom.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        return "DressTopItem(name=" + this.name + ", purchaseImageUrl=" + this.purchaseImageUrl + ", productId=" + this.productId + ", isNew=" + this.isNew + ", isPremium=" + this.isPremium + ", category=" + this.category + ", isCharacterCustom=" + this.isCharacterCustom + ", isWebviewCustom=" + this.isWebviewCustom + ")";
    }

    /**
     * The class's only constructor. 63 (0x3f) covers bits 0 through 5, so name, purchaseImageUrl,
     * productId, isNew, isPremium and category are required. For seen1 = 0x7f (isWebviewCustom
     * absent), 0x7f & 0x3f = 0x3f passes and isWebviewCustom becomes null. For 0x3e (name absent),
     * 0x3e & 0x3f = 0x3e fails.
     */
    public DressTopItem(int seen1, String name, String purchaseImageUrl, String productId, boolean isNew, boolean isPremium, String category, Boolean isCharacterCustom, Boolean isWebviewCustom) {
        if (63 != (seen1 & 0x0000003f)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws; this line only makes the branch end abruptly so
            // the final fields count as definitely assigned.
            throw null;
        }
        this.name = name;
        this.purchaseImageUrl = purchaseImageUrl;
        this.productId = productId;
        this.isNew = isNew;
        this.isPremium = isPremium;
        this.category = category;
        // Bits 6 and 7 guard the two optional flags, so an argument passed for an unread element
        // is discarded.
        if ((seen1 & 0x00000040) == 0) {
            this.isCharacterCustom = null;
        }
        else
        {
            this.isCharacterCustom = isCharacterCustom;
        }
        if ((seen1 & 0x00000080) == 0) {
            this.isWebviewCustom = null;
        }
        else
        {
            this.isWebviewCustom = isWebviewCustom;
        }
    }

    /**
     * Compares all eight fields; areEqual treats two null optionals as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof DressTopItem)) { return false; }
        var dressTopItem = ((DressTopItem)other);
        if (!Intrinsics.areEqual(this.name, dressTopItem.name)) { return false; }
        if (!Intrinsics.areEqual(this.purchaseImageUrl, dressTopItem.purchaseImageUrl)) { return false; }
        if (!Intrinsics.areEqual(this.productId, dressTopItem.productId)) { return false; }
        if (this.isNew != dressTopItem.isNew) { return false; }
        if (this.isPremium != dressTopItem.isPremium) { return false; }
        if (!Intrinsics.areEqual(this.category, dressTopItem.category)) { return false; }
        if (!Intrinsics.areEqual(this.isCharacterCustom, dressTopItem.isCharacterCustom)) { return false; }
        if (!Intrinsics.areEqual(this.isWebviewCustom, dressTopItem.isWebviewCustom)) { return false; }
        return true;
    }

    public static final class Companion {

        /**
         * Always hands back the single shared serializer.
         */
        public final KSerializer<DressTopItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; each field's descriptor index doubles as its bit in seen1, so every
     * method here must use the same numbering.
     */
    public static final class $serializer implements GeneratedSerializer<DressTopItem> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Eight elements at indices 0 through 7; only the last two are marked optional,
            // matching the 0x3f mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressTopItem", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("purchaseImageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("productId", false);
            pluginGeneratedSerialDescriptor.addElement("isNew", false);
            pluginGeneratedSerialDescriptor.addElement("isPremium", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("isCharacterCustom", true);
            pluginGeneratedSerialDescriptor.addElement("isWebviewCustom", true);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public DressTopItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = getDescriptor();
            // josa reads this structure's elements and must be closed with endStructure after the
            // loop.
            var josa = decoder.beginStructure(descriptor);
            josa.decodeSequentially();
            String purchaseImageUrl = null;
            String productId = null;
            // Bit i records that element i was read.
            int seen1 = 0x00000000;
            boolean isNew = false;
            boolean isPremium = false;
            String category = null;
            Boolean isCharacterCustom = null;
            Boolean isWebviewCustom = null;
            String name = null;
            boolean reading = true;

            while (reading) {
                int decodeElementIndex = josa.decodeElementIndex(descriptor);
                // Case order does not matter; dispatch follows the index the decoder returns, and
                // -1 ends the loop.
                switch (decodeElementIndex) {

                    case 0x00000003: {
                        isNew = josa.decodeBooleanElement(descriptor, 3);
                        seen1 |= 0x00000008;
                        break;
                    }
                    case 0x00000002: {
                        productId = josa.decodeStringElement(descriptor, 2);
                        seen1 |= 0x00000004;
                        break;
                    }
                    case 0x00000001: {
                        purchaseImageUrl = josa.decodeStringElement(descriptor, 1);
                        seen1 |= 0x00000002;
                        break;
                    }
                    case 0x00000000: {
                        name = josa.decodeStringElement(descriptor, 0);
                        seen1 |= 0x00000001;
                        break;
                    }
                    case 0x00000006: {
                        // A nullable decode accepts an explicit null and still sets bit 6, giving
                        // the same null as an absent key.
                        isCharacterCustom = josa.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isCharacterCustom);
                        seen1 |= 0x00000040;
                        break;
                    }
                    case 0x00000007: {
                        isWebviewCustom = josa.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isWebviewCustom);
                        seen1 |= 0x00000080;
                        break;
                    }
                    case 0x00000005: {
                        category = josa.decodeStringElement(descriptor, 5);
                        seen1 |= 0x00000020;
                        break;
                    }
                    case 0x00000004: {
                        isPremium = josa.decodeBooleanElement(descriptor, 4);
                        seen1 |= 0x00000010;
                        break;
                    }
                    case (-1): {
                        reading = false;
                        break;
                    }
                    // Indices above 7 raise UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }

            josa.endStructure(descriptor);

            // The constructor uses seen1 to reject missing required fields.
            return new DressTopItem(seen1, name, purchaseImageUrl, productId, isNew, isPremium, category, isCharacterCustom, isWebviewCustom);
        }

        @Override
        public final void serialize(Encoder encoder, DressTopItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = getDescriptor();
            var output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeStringElement(serialDesc, 1, value.purchaseImageUrl);
            output.encodeStringElement(serialDesc, 2, value.productId);
            output.encodeBooleanElement(serialDesc, 3, value.isNew);
            output.encodeBooleanElement(serialDesc, 4, value.isPremium);
            output.encodeStringElement(serialDesc, 5, value.category);

            // A null flag is skipped unless the format wants defaults written; a non-null flag is
            // always written.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.isCharacterCustom != null)
            { output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, value.isCharacterCustom); }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.isWebviewCustom != null)
            { output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, value.isWebviewCustom); }

            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in index order; the two nullable wrappers belong to the two optional
            // flags.
            return new KSerializer<?>[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
