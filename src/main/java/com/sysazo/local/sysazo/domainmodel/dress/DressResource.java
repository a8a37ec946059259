/*
 * Holds one dress theme's settings and converts them to and from any kotlinx.serialization format.
 * The settings are a version, an optional expiry, several color strings, a header theme, a
 * top-web-view flag, optional button colors and an optional speaker id. The nested $serializer
 * owns one descriptor whose element order fixes each field's index. deserialize reads elements by
 * index into locals, records each in the seen1 bit mask and passes both to the mask-checking
 * constructor. serialize writes the same indices back and skips null optional fields unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DressResource {

    /**
     * Callers reach $serializer.INSTANCE for this class through this holder's serializer() call.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 and required when decoding; hashCode, serialize and equals read it directly, so a
     * null here is not expected.
     */
    public final String version;

    /**
     * Element 1 and optional: it ends up null both when the input omits it and when the input
     * carries an explicit null.
     */
    public final String expireDate;

    public final String pointBackgroundColor;

    public final String pageBackgroundColor;

    public final String pageTextColor;

    public final String naviSettingIconColor;

    /**
     * Element 6 and required; it is the only parameter the direct constructor null-checks.
     */
    public final DressHeaderTheme headerTheme;

    /**
     * Element 7 and required; being primitive, it cannot show absence itself, so only the seen1
     * mask check rejects input that never supplies it.
     */
    public final boolean hasTopWebView;

    public final String buttonTextColor;

    public final String buttonBackgroundColor;

    /**
     * Element 10 and optional; boxed so that an absent speaker can be held as null.
     */
    public final Integer speakerId;

    @Override
    public final String toString() {
        return "DressResource(version=" + version + ", expireDate=" + expireDate + ", pointBackgroundColor=" + pointBackgroundColor + ", pageBackgroundColor=" + pageBackgroundColor + ", pageTextColor=" + pageTextColor + ", naviSettingIconColor=" + naviSettingIconColor + ", headerTheme=" + headerTheme + ", hasTopWebView=" + hasTopWebView + ", buttonTextColor=" + buttonTextColor + ", buttonBackgroundColor=" + buttonBackgroundColor + ", speakerId=" + speakerId + ")";
    }

    /**
     * Used by deserialize. Each bit of seen1 marks a descriptor index that was read, and arguments
     * for unread indices are ignored. 253 (0xfd) sets bits 0 and 2 through 7, so every field
     * except expireDate, buttonTextColor, buttonBackgroundColor and speakerId must be present. For
     * example, seen1 = 0xfd passes and leaves all four optionals null, while 0xfc (version
     * missing) fails because 0xfc & 0xfd = 0xfc.
     */
    public DressResource(int seen1, String version, String expireDate, String pointBackgroundColor, String pageBackgroundColor, String pageTextColor, String naviSettingIconColor, DressHeaderTheme headerTheme, boolean hasTopWebView, String buttonTextColor, String buttonBackgroundColor, Integer speakerId) {
        if (253 != (seen1 & 0x000000fd)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 253, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException raises MissingFieldException naming the absent elements.
            // This throw only makes the branch end abruptly, so that Java's definite-assignment
            // rules accept the final fields below.
            throw null;
        }
        this.version = version;
        // An optional field takes its argument only when its bit is set; otherwise it is forced to
        // null whatever value was passed.
        if ((seen1 & 0x00000002) == 0) {
            this.expireDate = null;
        }
        else
        {
            this.expireDate = expireDate;
        }
        this.pointBackgroundColor = pointBackgroundColor;
        this.pageBackgroundColor = pageBackgroundColor;
        this.pageTextColor = pageTextColor;
        this.naviSettingIconColor = naviSettingIconColor;
        this.headerTheme = headerTheme;
        this.hasTopWebView = hasTopWebView;
        if ((seen1 & 0x00000100) == 0) {
            this.buttonTextColor = null;
        }
        else
        {
            this.buttonTextColor = buttonTextColor;
        }
        if ((seen1 & 0x00000200) == 0) {
            this.buttonBackgroundColor = null;
        }
        else
        {
            this.buttonBackgroundColor = buttonBackgroundColor;
        }
        if ((seen1 & 0x00000400) == 0) {
            this.speakerId = null;
        }
        else
        {
            this.speakerId = speakerId;
        }
    }

    /**
     * Folds the fields in declaration order using multiply-by-31, adding 0 for a null optional and
     * 1 or 0 for the boolean, so equal objects under equals always hash alike. Int overflow simply
     * wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.version.hashCode() * 0x0000001f;
        result = (result + (this.expireDate == null ? 0x00000000 : this.expireDate.hashCode())) * 0x0000001f;
        result = (result + this.pointBackgroundColor.hashCode()) * 0x0000001f;
        result = (result + this.pageBackgroundColor.hashCode()) * 0x0000001f;
        result = (result + this.pageTextColor.hashCode()) * 0x0000001f;
        result = (result + this.naviSettingIconColor.hashCode()) * 0x0000001f;
        result = (result + this.headerTheme.hashCode());
        result = (result * 0x0000001f);
        result = (result + (this.hasTopWebView ? 0x00000001 : 0x00000000));
        result = (result * 0x0000001f);
        result = (result + (this.buttonTextColor == null ? 0x00000000 : this.buttonTextColor.hashCode())) * 0x0000001f;
        result = (result + (this.buttonBackgroundColor == null ? 0x00000000 : this.buttonBackgroundColor.hashCode())) * 0x0000001f;
        // The last field is added without a further multiply, so this sum is the final hash.
        result = (result + (this.speakerId == null ? 0x00000000 : this.speakerId.hashCode()));
        return result;
    }

    /**
     * Builds a resource directly in code. It sets every field as given, including null optionals,
     * and makes no presence check; only a null headerTheme is rejected.
     */
    public DressResource(String version, String expireDate, String pointBackgroundColor, String pageBackgroundColor, String pageTextColor, String naviSettingIconColor, DressHeaderTheme headerTheme, boolean hasTopWebView, String buttonTextColor, String buttonBackgroundColor, Integer speakerId) {
        Intrinsics.checkNotNullParameter(headerTheme, "headerTheme");
        this.version = version;
        this.expireDate = expireDate;
        this.pointBackgroundColor = pointBackgroundColor;
        this.pageBackgroundColor = pageBackgroundColor;
        this.pageTextColor = pageTextColor;
        this.naviSettingIconColor = naviSettingIconColor;
        this.headerTheme = headerTheme;
        this.hasTopWebView = hasTopWebView;
        this.buttonTextColor = buttonTextColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.speakerId = speakerId;
    }

    /**
     * Compares all eleven fields in order and stops at the first mismatch; Intrinsics.areEqual
     * treats two nulls as equal, so absent optionals match each other.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof DressResource)) { return false; }
        var dressResource = ((DressResource)other);
        if (!(Intrinsics.areEqual(this.version, dressResource.version))) { return false; }
        if (!(Intrinsics.areEqual(this.expireDate, dressResource.expireDate))) { return false; }
        if (!(Intrinsics.areEqual(this.pointBackgroundColor, dressResource.pointBackgroundColor))) { return false; }
        if (!(Intrinsics.areEqual(this.pageBackgroundColor, dressResource.pageBackgroundColor))) { return false; }
        if (!(Intrinsics.areEqual(this.pageTextColor, dressResource.pageTextColor))) { return false; }
        if (!(Intrinsics.areEqual(this.naviSettingIconColor, dressResource.naviSettingIconColor))) { return false; }
        if (!(this.headerTheme == dressResource.headerTheme)) { return false; }
        if (this.hasTopWebView != dressResource.hasTopWebView) { return false; }
        if (!(Intrinsics.areEqual(this.buttonTextColor, dressResource.buttonTextColor))) { return false; }
        if (!(Intrinsics.areEqual(this.buttonBackgroundColor, dressResource.buttonBackgroundColor))) { return false; }
        if (!(Intrinsics.areEqual(this.speakerId, dressResource.speakerId))) { return false; }
        return true;
    }

    public static final class Companion {

        /**
         * Always returns the one shared $serializer instance.
         */
        public final KSerializer<DressResource> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. The descriptor, deserialize, serialize and childSerializers must agree
     * on each field's index, because that index is also the field's bit position in seen1.
     */
    public static final class $serializer implements GeneratedSerializer<DressResource> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Declares 11 elements; addElement order assigns indices 0 through 10, and its boolean
            // marks an element optional (true only for expireDate and the last three), matching
            // the 253 required mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressResource", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("expireDate", true);
            pluginGeneratedSerialDescriptor.addElement("pointBackgroundColor", false);
            pluginGeneratedSerialDescriptor.addElement("pageBackgroundColor", false);
            pluginGeneratedSerialDescriptor.addElement("pageTextColor", false);
            pluginGeneratedSerialDescriptor.addElement("naviSettingIconColor", false);
            pluginGeneratedSerialDescriptor.addElement("headerTheme", false);
            pluginGeneratedSerialDescriptor.addElement("hasTopWebView", false);
            pluginGeneratedSerialDescriptor.addElement("buttonTextColor", true);
            pluginGeneratedSerialDescriptor.addElement("buttonBackgroundColor", true);
            pluginGeneratedSerialDescriptor.addElement("speakerId", true);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public DressResource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = getDescriptor();
            // josa is the composite decoder for this structure; endStructure must be called on it
            // once the loop ends.
            var josa = decoder.beginStructure(descriptor);
            josa.decodeSequentially();
            String version = null;
            String expireDate = null;
            String pointBackgroundColor = null;
            String pageBackgroundColor = null;
            String pageTextColor = null;
            String naviSettingIconColor = null;
            DressHeaderTheme headerTheme = null;
            // Bit i is set once element i has been read; the constructor checks these bits against
            // the required mask.
            int seen1 = 0x00000000;
            boolean hasTopWebView = false;
            String buttonTextColor = null;
            String buttonBackgroundColor = null;
            Integer speakerId = null;
            boolean reading = true;

            // Elements may arrive in any order; each pass asks the decoder for the next index and
            // stops when it returns -1, meaning no elements remain.
            while (reading) {
                int decodeElementIndex = josa.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {

                    case 0x0000000A: {
                        // A nullable decode accepts an explicit null and still sets bit 10, giving
                        // the same null result as an absent key.
                        speakerId = josa.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, speakerId);
                        seen1 |= 0x00000400;
                        break;
                    }
                    case 0x00000009: {
                        buttonBackgroundColor = josa.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, buttonBackgroundColor);
                        seen1 |= 0x00000200;
                        break;
                    }
                    case 0x00000008: {
                        buttonTextColor = josa.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, buttonTextColor);
                        seen1 |= 0x00000100;
                        break;
                    }
                    case 0x00000007: {
                        hasTopWebView = josa.decodeBooleanElement(descriptor, 7);
                        seen1 |= 0x00000080;
                        break;
                    }
                    case 0x00000006: {
                        headerTheme = josa.decodeSerializableElement(descriptor, 6, DressHeaderTheme.$serializer.INSTANCE, headerTheme);
                        seen1 |= 0x00000040;
                        break;
                    }
                    case 0x00000005: {
                        naviSettingIconColor = josa.decodeStringElement(descriptor, 5);
                        seen1 |= 0x00000020;
                        break;
                    }
                    case 0x00000004: {
                        pageTextColor = josa.decodeStringElement(descriptor, 4);
                        seen1 |= 0x00000010;
                        break;
                    }
                    case 0x00000003: {
                        pageBackgroundColor = josa.decodeStringElement(descriptor, 3);
                        seen1 |= 0x00000008;
                        break;
                    }
                    case 0x00000002: {
                        pointBackgroundColor = josa.decodeStringElement(descriptor, 2);
                        seen1 |= 0x00000004;
                        break;
                    }
                    case 0x00000001: {
                        expireDate = ((String)josa.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expireDate));
                        seen1 |= 0x00000002;
                        break;
                    }
                    case (-1): {
                        reading = false;
                        break;
                    }
                    case 0x00000000: {
                        version = josa.decodeStringElement(descriptor, 0);
                        seen1 |= 0x00000001;
                        break;
                    }
                    // Any index outside 0 through 10 aborts decoding with UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }

            josa.endStructure(descriptor);

            // Passing seen1 lets the constructor reject missing required fields and null out any
            // optional that was never read.
            return new DressResource(seen1, version, expireDate, pointBackgroundColor, pageBackgroundColor, pageTextColor, naviSettingIconColor, headerTheme, hasTopWebView, buttonTextColor, buttonBackgroundColor, speakerId);
        }

        @Override
        public final void serialize(Encoder encoder, DressResource value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = getDescriptor();
            var output = encoder.beginStructure(serialDesc);
            // Required fields are written unconditionally, each under its descriptor index.
            output.encodeStringElement(serialDesc, 0, value.version);

            // A null optional is left out unless shouldEncodeElementDefault says defaults must be
            // written (for Json, when encodeDefaults is on); a non-null value is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.expireDate != null)
            { output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.expireDate); }

            output.encodeStringElement(serialDesc, 2, value.pointBackgroundColor);
            output.encodeStringElement(serialDesc, 3, value.pageBackgroundColor);
            output.encodeStringElement(serialDesc, 4, value.pageTextColor);
            output.encodeStringElement(serialDesc, 5, value.naviSettingIconColor);
            output.encodeSerializableElement(serialDesc, 6, DressHeaderTheme.$serializer.INSTANCE, value.headerTheme);
            output.encodeBooleanElement(serialDesc, 7, value.hasTopWebView);

            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.buttonTextColor != null)
            { output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.buttonTextColor); }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.buttonBackgroundColor != null)
            { output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.buttonBackgroundColor); }

            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.speakerId != null)
            { output.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, value.speakerId); }

            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order, with nullable wrappers for exactly the
            // four optional elements; this array must stay in step with the descriptor's element
            // order.
            return new KSerializer<?>[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DressHeaderTheme.$serializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
