/*
 * Holds eleven optional string settings for a custom appeal dialog and converts them to and from
 * kotlinx.serialization formats. Decoding runs through $serializer.deserialize, which reads
 * elements by index, records each one it finds as a bit in an int mask, and passes the values and
 * the mask to the mask-taking constructor, which sets to null every field whose bit is clear.
 * Encoding runs through $serializer.serialize, which writes the fields by the same indices. The
 * descriptor's element order, the switch cases, the mask bits, childSerializers and the encoder
 * indices must all agree, and Companion.serializer hands out the single serializer instance.
 */
package com.sysazo.local.sysazo.domainmodel.config;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is a nullable String with no other default, so null stands both for a key missing
 * from the input and for an explicit null value. The class never parses its values: endTime and
 * startTime stay raw strings, and url and imageUrl are not checked.
 */
@Serializable
public final class CustomAppealDialogParam {
    /**
     * Static holder whose serializer() returns $serializer.INSTANCE, so every caller shares one
     * serializer object.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in descriptor order, from index 0 (paymentType) to index 10 (imageUrl).
     * The same order drives the mask bits, equals, hashCode and toString.
     */
    public final String paymentType;
    public final String courseType;
    public final String memberStatus;
    public final String id;
    public final String endTime;
    public final String startTime;
    public final String screen;
    public final String url;
    public final String actionButtonText;
    public final String closeButtonText;
    public final String imageUrl;

    /**
     * Builds "CustomAppealDialogParam(name=value, ...)" in declaration order. StringBuilder.append
     * prints a null String as the text null, so an empty instance renders as
     * CustomAppealDialogParam(paymentType=null, courseType=null, ...).
     */
    @Override
    public final String toString() {
        String paymentType = this.paymentType;
        String courseType = this.courseType;
        String memberStatus = this.memberStatus;
        String id = this.id;
        String endTime = this.endTime;
        String startTime = this.startTime;
        String screen = this.screen;
        String url = this.url;
        String actionButtonText = this.actionButtonText;
        String closeButtonText = this.closeButtonText;
        String imageUrl = this.imageUrl;
        StringBuilder s = new StringBuilder("CustomAppealDialogParam(paymentType=").append(paymentType).append(", courseType=").append(courseType).append(", memberStatus=");
        s.append(memberStatus).append(", id=").append(id).append(", endTime=");
        s.append(endTime).append(", startTime=").append(startTime).append(", screen=");
        s.append(screen).append(", url=").append(url).append(", actionButtonText=");
        s.append(actionButtonText).append(", closeButtonText=").append(closeButtonText).append(", imageUrl=");
        return s.append(imageUrl).append(")").toString();
    }

    /**
     * Creates an instance with every field null. This is the same state deserialize produces for
     * an empty object, where seenMask stays 0 and every bit test falls to the null branch.
     */
    public CustomAppealDialogParam() {
        this.paymentType = null;
        this.courseType = null;
        this.memberStatus = null;
        this.id = null;
        this.endTime = null;
        this.startTime = null;
        this.screen = null;
        this.url = null;
        this.actionButtonText = null;
        this.closeButtonText = null;
        this.imageUrl = null;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public CustomAppealDialogParam(int seenMask, String paymentType, String courseType, String memberStatus, String id, String endTime, String startTime, String screen, String url, String actionButtonText, String closeButtonText, String imageUrl) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each field is guarded by bit 1 << index. A clear bit throws the argument away and stores
        // null, so a caller that passes a value without its bit loses it. Example: input carrying
        // only paymentType and url gives seenMask 1 | 128 = 129, which keeps those two fields and
        // sets the other nine to null.
        if ((seenMask & 1) == 0) {
            this.paymentType = null;
        } else {
            this.paymentType = paymentType;
        }
        if ((seenMask & 2) == 0) {
            this.courseType = null;
        } else {
            this.courseType = courseType;
        }
        if ((seenMask & 4) == 0) {
            this.memberStatus = null;
        } else {
            this.memberStatus = memberStatus;
        }
        if ((seenMask & 8) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 16) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
        if ((seenMask & 32) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seenMask & 64) == 0) {
            this.screen = null;
        } else {
            this.screen = screen;
        }
        if ((seenMask & 128) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenMask & 256) == 0) {
            this.actionButtonText = null;
        } else {
            this.actionButtonText = actionButtonText;
        }
        if ((seenMask & 512) == 0) {
            this.closeButtonText = null;
        } else {
            this.closeButtonText = closeButtonText;
        }
        // Bit 1024 is 1 << 10, the highest index in use. A new field would need bit 2048 together
        // with a matching case in deserialize.
        if ((seenMask & 1024) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Compares all eleven fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, and returns at the first mismatch. Because the class is final, the
     * instanceof check means only another CustomAppealDialogParam can match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAppealDialogParam)) {
            return false;
        }
        CustomAppealDialogParam customAppealDialogParam = (CustomAppealDialogParam) other;
        if (!Intrinsics.areEqual(this.paymentType, customAppealDialogParam.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseType, customAppealDialogParam.courseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberStatus, customAppealDialogParam.memberStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, customAppealDialogParam.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, customAppealDialogParam.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, customAppealDialogParam.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, customAppealDialogParam.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, customAppealDialogParam.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonText, customAppealDialogParam.actionButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeButtonText, customAppealDialogParam.closeButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, customAppealDialogParam.imageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for a null field,
     * then adds the last field's hash without a final multiply. Int arithmetic wraps silently on
     * overflow. Example: with only imageUrl set to "a", the first ten steps stay 0 and the result
     * is 97, the hash of "a". Objects that are equal under equals get equal hashes, because both
     * methods cover the same fields.
     */
    @Override
    public final int hashCode() {
        String paymentType = this.paymentType;
        int imageUrlHash = 0;
        int paymentTypeHash = (paymentType == null ? 0 : paymentType.hashCode()) * 31;
        String courseType = this.courseType;
        int courseTypeHash = (paymentTypeHash + (courseType == null ? 0 : courseType.hashCode())) * 31;
        String memberStatus = this.memberStatus;
        int memberStatusHash = (courseTypeHash + (memberStatus == null ? 0 : memberStatus.hashCode())) * 31;
        String id = this.id;
        int idHash = (memberStatusHash + (id == null ? 0 : id.hashCode())) * 31;
        String endTime = this.endTime;
        int endTimeHash = (idHash + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String startTime = this.startTime;
        int startTimeHash = (endTimeHash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String screen = this.screen;
        int screenHash = (startTimeHash + (screen == null ? 0 : screen.hashCode())) * 31;
        String url = this.url;
        int urlHash = (screenHash + (url == null ? 0 : url.hashCode())) * 31;
        String actionButtonText = this.actionButtonText;
        int actionButtonTextHash = (urlHash + (actionButtonText == null ? 0 : actionButtonText.hashCode())) * 31;
        String closeButtonText = this.closeButtonText;
        int closeButtonTextHash = (actionButtonTextHash + (closeButtonText == null ? 0 : closeButtonText.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        return closeButtonTextHash + imageUrlHash;
    }

    /**
     * Singleton KSerializer that the serialization runtime calls for this class. It keeps no
     * per-call state, so one instance serves every encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<CustomAppealDialogParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor receives the
            // same object. Once class initialization ends, both refer to one serializer.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares 11 elements. Each addElement call takes the next index in call order, and
            // true marks the element optional in the descriptor, so formats accept the key being
            // absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.config.CustomAppealDialogParam", instance, 11);
            pluginGeneratedSerialDescriptor.addElement("paymentType", true);
            pluginGeneratedSerialDescriptor.addElement("courseType", true);
            pluginGeneratedSerialDescriptor.addElement("memberStatus", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("endTime", true);
            pluginGeneratedSerialDescriptor.addElement("startTime", true);
            pluginGeneratedSerialDescriptor.addElement("screen", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("actionButtonText", true);
            pluginGeneratedSerialDescriptor.addElement("closeButtonText", true);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one nullable String serializer per element, in index order from 0 to 10. Formats
         * read this array to learn each element's type, so its length and order must match the
         * descriptor.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Loops on decodeElementIndex until it returns -1, the library's end-of-structure signal.
         * For each reported index it decodes the value into that index's local and sets the
         * index's mask bit, then closes the structure and passes the locals and the mask to the
         * mask constructor. Keys may arrive in any order. An explicit null sets the bit but leaves
         * the value null, which gives the same field as an absent key.
         */
        @Override
        public CustomAppealDialogParam deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            // The locals are typed Object because decodeNullableSerializableElement returns
            // Object. The casts in the final constructor call turn them back into String.
            Object paymentType = null;
            Object courseType = null;
            Object memberStatus = null;
            Object id = null;
            Object endTime = null;
            Object startTime = null;
            Object screen = null;
            Object url = null;
            Object actionButtonText = null;
            Object closeButtonText = null;
            Object imageUrl = null;
            int seenMask = 0;
            int decoding = 1;
            while (decoding != 0) {
                int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (elementIndex) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // The current local is passed back in as the previous value. For a plain
                        // String a repeated key replaces the earlier value, and OR-ing the same
                        // bit again changes nothing.
                        paymentType = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, paymentType);
                        seenMask |= 1;
                        break;
                    case 1:
                        courseType = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, courseType);
                        seenMask |= 2;
                        break;
                    case 2:
                        memberStatus = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, memberStatus);
                        seenMask |= 4;
                        break;
                    case 3:
                        id = beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, id);
                        seenMask |= 8;
                        break;
                    case 4:
                        endTime = beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, endTime);
                        seenMask |= 16;
                        break;
                    case 5:
                        startTime = beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, startTime);
                        seenMask |= 32;
                        break;
                    case 6:
                        screen = beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, screen);
                        seenMask |= 64;
                        break;
                    case 7:
                        url = beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, url);
                        seenMask |= 128;
                        break;
                    case 8:
                        actionButtonText = beginStructure.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, actionButtonText);
                        seenMask |= 256;
                        break;
                    case 9:
                        closeButtonText = beginStructure.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, closeButtonText);
                        seenMask |= 512;
                        break;
                    case 10:
                        imageUrl = beginStructure.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, imageUrl);
                        seenMask |= 1024;
                        break;
                    // Any other index ends decoding with UnknownFieldException carrying that
                    // index. This includes any value other than -1 that a format might return.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // endStructure has to follow the loop so the decoder can finish the object before the
            // result is built. After that, the mask decides which fields keep their decoded
            // values.
            beginStructure.endStructure(serialDesc);
            return new CustomAppealDialogParam(seenMask, (String) paymentType, (String) courseType, (String) memberStatus, (String) id, (String) endTime, (String) startTime, (String) screen, (String) url, (String) actionButtonText, (String) closeButtonText, (String) imageUrl);
        }

        /**
         * Writes the fields in index order from 0 to 10 through one composite encoder. With a
         * format that skips defaults, null fields are left out. Decoding that output gives those
         * fields null again, so a round trip returns an object equal to the original.
         */
        @Override
        public void serialize(Encoder encoder, CustomAppealDialogParam customAppealDialogParam) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // A field is written when defaults are encoded or when it is not null.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || customAppealDialogParam.paymentType != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, customAppealDialogParam.paymentType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || customAppealDialogParam.courseType != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, customAppealDialogParam.courseType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || customAppealDialogParam.memberStatus != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, customAppealDialogParam.memberStatus);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || customAppealDialogParam.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, customAppealDialogParam.id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || customAppealDialogParam.endTime != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, customAppealDialogParam.endTime);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || customAppealDialogParam.startTime != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, customAppealDialogParam.startTime);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || customAppealDialogParam.screen != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, customAppealDialogParam.screen);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || customAppealDialogParam.url != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, customAppealDialogParam.url);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 8) || customAppealDialogParam.actionButtonText != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, customAppealDialogParam.actionButtonText);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 9) || customAppealDialogParam.closeButtonText != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, customAppealDialogParam.closeButtonText);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 10) || customAppealDialogParam.imageUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, customAppealDialogParam.imageUrl);
            }
            // Closes the structure after the last element, which lets the format finish the
            // object; for JSON that means the closing brace.
            beginStructure.endStructure(serialDesc);
        }

        /**
         * The class has no type parameters, so it reports an empty array of parameter serializers.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * serializer() returns the same singleton on every call. It is the entry point for code that
     * must pass a KSerializer to a format's encode or decode functions explicitly.
     */
    public static final class Companion {
        public final KSerializer<CustomAppealDialogParam> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
