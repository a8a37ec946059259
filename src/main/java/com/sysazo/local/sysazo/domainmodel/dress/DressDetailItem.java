package com.sysazo.local.sysazo.domainmodel.dress;

import androidx.fragment.app.v0_2;

import bb.n_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import org.threeten.bp.LocalDate;

import serialization.a0;
import serialization.e_2;
import serialization.h0_2;
import serialization.h_2;
import serialization.j1_2;
import serialization.x0_2;

import serializers.LocalDateSerializer;

/**
 * Serializable detail record with 13 required fields and 4 optional ones. When canCustomSetting is
 * absent from the input, it is derived from the two custom flags.
 */
@k_2
public final class DressDetailItem {
    public static final Companion Companion = new Companion();
    public final List<String> captureUrls;
    public final String caution;
    public final boolean canCustomSetting;
    public final String copyright;
    public final String description;
    public final LocalDate endDate;
    public final LocalDate expirationDate;
    public final int fileSize;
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
     * Bit i of seen stands for descriptor element i. For example, if every required field except
     * version (bit 12, value 4096) is present, seen & 8191 is 4095 and construction fails.
     */
    public DressDetailItem(int seen, String productId, String name, List captureUrls, String caution, String copyright, String description, LocalDate endDate, LocalDate expirationDate, int fileSize, boolean isPremium, String providerName, String resourceUrl, String version, Boolean isCharacterCustom, Boolean isWebviewCustom, List webviewThumbnailUrls, boolean canCustomSetting) {
        // Each bit of seen marks a field read from the input; the low 13 bits are the required fields.
        if (8191 != (seen & 8191)) {
            b_2.R(seen, 8191, DressDetailItem.$serializer.INSTANCE.getDescriptor());
            // Even if b_2.R returns, throwing null raises a NullPointerException, so an object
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
        // Optional fields use bits 13 to 15 (8192, 16384, 32768). A missing field becomes null,
        // and so does one present with a null value.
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
            // This must run after both custom flags are assigned. A null flag counts as false, so
            // two null flags give false.
            this.canCustomSetting = d0_2.z(this.isCharacterCustom, Boolean.TRUE) || d0_2.z(this.isWebviewCustom, Boolean.TRUE);
        } else {
            this.canCustomSetting = canCustomSetting;
        }
    }

    /**
     * canCustomSetting is not included in this text.
     */
    @Override
    public final String toString() {
        return "DressDetailItem(productId=" + this.productId + ", name=" + this.name + ", captureUrls=" + this.captureUrls + ", caution=" + this.caution + ", copyright=" + this.copyright + ", description=" + this.description + ", endDate=" + this.endDate + ", expirationDate=" + this.expirationDate + ", fileSize=" + this.fileSize + ", isPremium=" + this.isPremium + ", providerName=" + this.providerName + ", resourceUrl=" + this.resourceUrl + ", version=" + this.version + ", isCharacterCustom=" + this.isCharacterCustom + ", isWebviewCustom=" + this.isWebviewCustom + ", webviewThumbnailUrls=" + this.webviewThumbnailUrls + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the same fields that equals compares. Nullable fields
        // add 0 when null. Required fields are dereferenced directly, so a null there throws.
        int result = ((((((((((((this.productId.hashCode() * 31 + this.name.hashCode()) * 31 + this.captureUrls.hashCode()) * 31 + this.caution.hashCode()) * 31 + this.copyright.hashCode()) * 31 + this.description.hashCode()) * 31 + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31 + (this.expirationDate == null ? 0 : this.expirationDate.hashCode())) * 31 + Integer.hashCode(this.fileSize)) * 31 + (this.isPremium ? 1 : 0)) * 31 + this.providerName.hashCode()) * 31 + this.resourceUrl.hashCode()) * 31 + this.version.hashCode()) * 31;
        Boolean bool = this.isCharacterCustom;
        int i = 0;
        int hashCode = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isWebviewCustom;
        int result2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        List<String> list = this.webviewThumbnailUrls;
        if (list != null) {
            i = list.hashCode();
        }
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
        // canCustomSetting is not compared. Two items that differ only in that flag are equal,
        // which keeps equals consistent with hashCode.
        return d0_2.z(this.productId, dressDetailItem.productId) && d0_2.z(this.name, dressDetailItem.name) && d0_2.z(this.captureUrls, dressDetailItem.captureUrls) && d0_2.z(this.caution, dressDetailItem.caution) && d0_2.z(this.copyright, dressDetailItem.copyright) && d0_2.z(this.description, dressDetailItem.description) && d0_2.z(this.endDate, dressDetailItem.endDate) && d0_2.z(this.expirationDate, dressDetailItem.expirationDate) && this.fileSize == dressDetailItem.fileSize && this.isPremium == dressDetailItem.isPremium && d0_2.z(this.providerName, dressDetailItem.providerName) && d0_2.z(this.resourceUrl, dressDetailItem.resourceUrl) && d0_2.z(this.version, dressDetailItem.version) && d0_2.z(this.isCharacterCustom, dressDetailItem.isCharacterCustom) && d0_2.z(this.isWebviewCustom, dressDetailItem.isWebviewCustom) && d0_2.z(this.webviewThumbnailUrls, dressDetailItem.webviewThumbnailUrls);
    }

    public static final class $serializer implements a0<DressDetailItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of the k calls fixes each element's index, and those indices are used by
            // childSerializers, deserialize, serialize and the seen bits. The true flag marks an
            // element as optional. Reordering or inserting an element shifts every later index and
            // bit.
            x0_2 $serialDesc = new x0_2("com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem", INSTANCE, 17);
            $serialDesc.k("productId", false);
            $serialDesc.k("name", false);
            $serialDesc.k("captureUrls", false);
            $serialDesc.k("caution", false);
            $serialDesc.k("copyright", false);
            $serialDesc.k("description", false);
            $serialDesc.k("endDate", false);
            $serialDesc.k("expirationDate", false);
            $serialDesc.k("fileSize", false);
            $serialDesc.k("isPremium", false);
            $serialDesc.k("providerName", false);
            $serialDesc.k("resourceUrl", false);
            $serialDesc.k("version", false);
            $serialDesc.k("isCharacterCustom", true);
            $serialDesc.k("isWebviewCustom", true);
            $serialDesc.k("webviewThumbnailUrls", true);
            $serialDesc.k("canCustomSetting", true);
            descriptor = $serialDesc;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            // Entries must follow the descriptor's element order, one per element, 17 in all.
            return new KSerializer[]{stringSerializer, stringSerializer, new e_2(stringSerializer, 0), stringSerializer, stringSerializer, stringSerializer, n_2.Y(LocalDateSerializer.instance), n_2.Y(LocalDateSerializer.instance), h0_2.a, h_2.a, stringSerializer, stringSerializer, stringSerializer, n_2.Y(h_2.a), n_2.Y(h_2.a), n_2.Y(new e_2(stringSerializer, 0)), h_2.a};
        }

        @Override
        public DressDetailItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            p30.a_2 beginStructure = decoder.b_6(descriptor);
            beginStructure.t();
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
                // 16 is rejected with o_2.
                int index = beginStructure.s(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // Each case sets bit 1 << index. Here index 0 sets 1, and index 12 below
                        // sets 4096.
                        productId = beginStructure.q(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = beginStructure.q(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The previous value is handed in along with the new one. When a key
                        // repeats, the later read decides the result.
                        captureUrls = (List) beginStructure.y(descriptor, 2, new e_2(j1_2.a, 0), captureUrls);
                        seen |= 4;
                        continue;
                    case 3:
                        caution = beginStructure.q(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        copyright = beginStructure.q(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        description = beginStructure.q(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        endDate = (LocalDate) beginStructure.j(descriptor, 6, LocalDateSerializer.instance, endDate);
                        seen |= 64;
                        continue;
                    case 7:
                        expirationDate = (LocalDate) beginStructure.j(descriptor, 7, LocalDateSerializer.instance, expirationDate);
                        seen |= 128;
                        continue;
                    case 8:
                        fileSize = beginStructure.m(descriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        isPremium = beginStructure.b0(descriptor, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        providerName = beginStructure.q(descriptor, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        resourceUrl = beginStructure.q(descriptor, 11);
                        seen |= 2048;
                        continue;
                    case 12:
                        version = beginStructure.q(descriptor, 12);
                        seen |= 4096;
                        continue;
                    case 13:
                        isCharacterCustom = (Boolean) beginStructure.j(descriptor, 13, h_2.a, isCharacterCustom);
                        seen |= 8192;
                        continue;
                    case 14:
                        isWebviewCustom = (Boolean) beginStructure.j(descriptor, 14, h_2.a, isWebviewCustom);
                        seen |= 16384;
                        continue;
                    case 15:
                        webviewThumbnailUrls = (List) beginStructure.j(descriptor, 15, new e_2(j1_2.a, 0), webviewThumbnailUrls);
                        seen |= 32768;
                        continue;
                    case 16:
                        canCustomSetting = beginStructure.b0(descriptor, 16);
                        seen |= 65536;
                        continue;
                    default:
                        throw new o_2(index);
                }
            }
            // The structure is closed before any required-field check. The check happens in the
            // constructor, which receives seen.
            beginStructure.c(descriptor);
            return new DressDetailItem(seen, productId, name, (List<String>) captureUrls, caution, copyright, description, (LocalDate) endDate, (LocalDate) expirationDate, fileSize, isPremium, providerName, resourceUrl, version, (Boolean) isCharacterCustom, (Boolean) isWebviewCustom, (List<String>) webviewThumbnailUrls, canCustomSetting);
        }

        @Override
        public void serialize(Encoder encoder, DressDetailItem value) {
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // The 13 required elements are always written, in index order, whatever their values.
            output.Y(descriptor, 0, value.productId);
            output.Y(descriptor, 1, value.name);
            j1_2 stringSerializer = j1_2.a;
            output.P(descriptor, 2, new e_2(stringSerializer, 0), value.captureUrls);
            output.Y(descriptor, 3, value.caution);
            output.Y(descriptor, 4, value.copyright);
            output.Y(descriptor, 5, value.description);
            output.K(descriptor, 6, LocalDateSerializer.instance, value.endDate);
            output.K(descriptor, 7, LocalDateSerializer.instance, value.expirationDate);
            output.T(descriptor, 8, value.fileSize);
            output.X(descriptor, 9, value.isPremium);
            output.Y(descriptor, 10, value.providerName);
            output.Y(descriptor, 11, value.resourceUrl);
            output.Y(descriptor, 12, value.version);
            // Optional fields are written only when they differ from their defaults, unless the output asks for defaults.
            if (output.B(descriptor) || value.isCharacterCustom != null) {
                output.K(descriptor, 13, h_2.a, value.isCharacterCustom);
            }
            if (output.B(descriptor) || value.isWebviewCustom != null) {
                output.K(descriptor, 14, h_2.a, value.isWebviewCustom);
            }
            if (output.B(descriptor) || value.webviewThumbnailUrls != null) {
                output.K(descriptor, 15, new e_2(stringSerializer, 0), value.webviewThumbnailUrls);
            }
            // canCustomSetting is skipped when it equals the value the constructor would derive.
            // For example, with isCharacterCustom true and canCustomSetting true it is not
            // written, and decoding recomputes true, so the round trip keeps the value.
            if (output.B(descriptor) || value.canCustomSetting != (d0_2.z(value.isCharacterCustom, Boolean.TRUE) || d0_2.z(value.isWebviewCustom, Boolean.TRUE))) {
                output.X(descriptor, 16, value.canCustomSetting);
            }
            // Closes the structure opened for this value, after the optional elements.
            output.c(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }

    public static final class Companion {
        public final KSerializer<DressDetailItem> serializer() {
            return DressDetailItem.$serializer.INSTANCE;
        }
    }
}
