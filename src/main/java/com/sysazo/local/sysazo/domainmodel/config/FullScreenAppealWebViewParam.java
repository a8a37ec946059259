/*
 * Holds seven optional string settings for a full-screen appeal web view and converts them to and
 * from kotlinx.serialization formats. $serializer.deserialize reads elements by index, collects a
 * bit per element it finds, and builds the object through the mask-taking constructor, which sets
 * to null any field whose bit is clear. $serializer.serialize writes the fields back by the same
 * indices. Indices 0 to 6 must line up across the descriptor, the switch, the mask bits,
 * childSerializers and the encoder calls, and Companion.serializer exposes the one shared
 * serializer.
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
 * All seven fields are nullable Strings with no other default, so an absent key and an explicit
 * null decode to the same value. Values such as endTime and url are stored exactly as received,
 * with no parsing or checking here.
 */
@Serializable
public final class FullScreenAppealWebViewParam {
    /**
     * Static holder whose serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Declaration order matches descriptor indices, from 0 (paymentType) to 6 (url), and is also
     * the order used by equals, hashCode and toString.
     */
    public final String paymentType;
    public final String courseType;
    public final String userType;
    public final String id;
    public final String endTime;
    public final String screen;
    public final String url;

    /**
     * Prints every field in declaration order. A null field appears as the text null, because
     * StringBuilder.append writes null that way.
     */
    @Override
    public final String toString() {
        String paymentType = this.paymentType;
        String courseType = this.courseType;
        String userType = this.userType;
        String id = this.id;
        String endTime = this.endTime;
        String screen = this.screen;
        String url = this.url;
        StringBuilder s = new StringBuilder("FullScreenAppealWebViewParam(paymentType=").append(paymentType).append(", courseType=").append(courseType).append(", userType=");
        s.append(userType).append(", id=").append(id).append(", endTime=");
        s.append(endTime).append(", screen=").append(screen).append(", url=");
        return s.append(url).append(")").toString();
    }

    /**
     * Gives an all-null instance, the same state that decoding an empty object produces with
     * seenMask 0.
     */
    public FullScreenAppealWebViewParam() {
        this.paymentType = null;
        this.courseType = null;
        this.userType = null;
        this.id = null;
        this.endTime = null;
        this.screen = null;
        this.url = null;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public FullScreenAppealWebViewParam(int seenMask, String paymentType, String courseType, String userType, String id, String endTime, String screen, String url) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 << index decides whether each argument is kept; a clear bit stores null even if a
        // value was passed. Example: input with only screen and url yields seenMask 32 | 64 = 96,
        // keeping those two and nulling the other five.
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
            this.userType = null;
        } else {
            this.userType = userType;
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
            this.screen = null;
        } else {
            this.screen = screen;
        }
        // Bit 64 is 1 << 6, the last index. Another field would take bit 128 plus a new case in
        // deserialize.
        if ((seenMask & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    /**
     * Checks identity, then type, then each of the seven fields with Intrinsics.areEqual, where
     * two nulls count as equal. It returns false at the first field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenAppealWebViewParam)) {
            return false;
        }
        FullScreenAppealWebViewParam fullScreenAppealWebViewParam = (FullScreenAppealWebViewParam) other;
        if (!Intrinsics.areEqual(this.paymentType, fullScreenAppealWebViewParam.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseType, fullScreenAppealWebViewParam.courseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, fullScreenAppealWebViewParam.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, fullScreenAppealWebViewParam.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, fullScreenAppealWebViewParam.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, fullScreenAppealWebViewParam.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, fullScreenAppealWebViewParam.url)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as h = (h + fieldHash) * 31 in declaration order, with 0 for null, and
     * adds url's hash last without multiplying. Example: with only screen set to "a", screenHash
     * is (0 + 97) * 31 = 3007 and the result is 3007. The method covers the same fields as equals,
     * so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        String paymentType = this.paymentType;
        int urlHash = 0;
        int paymentTypeHash = (paymentType == null ? 0 : paymentType.hashCode()) * 31;
        String courseType = this.courseType;
        int courseTypeHash = (paymentTypeHash + (courseType == null ? 0 : courseType.hashCode())) * 31;
        String userType = this.userType;
        int userTypeHash = (courseTypeHash + (userType == null ? 0 : userType.hashCode())) * 31;
        String id = this.id;
        int idHash = (userTypeHash + (id == null ? 0 : id.hashCode())) * 31;
        String endTime = this.endTime;
        int endTimeHash = (idHash + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String screen = this.screen;
        int screenHash = (endTimeHash + (screen == null ? 0 : screen.hashCode())) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return screenHash + urlHash;
    }

    /**
     * Singleton serializer with no per-call state, so it is shared by every encode and decode of
     * this class.
     */
    public static final class $serializer implements GeneratedSerializer<FullScreenAppealWebViewParam> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The instance is created and published as INSTANCE before the descriptor that refers
            // back to it is built.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Seven elements, indexed in the order of the addElement calls. The true flag marks
            // each element optional, so formats accept a missing key.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.config.FullScreenAppealWebViewParam", instance, 7);
            pluginGeneratedSerialDescriptor.addElement("paymentType", true);
            pluginGeneratedSerialDescriptor.addElement("courseType", true);
            pluginGeneratedSerialDescriptor.addElement("userType", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("endTime", true);
            pluginGeneratedSerialDescriptor.addElement("screen", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One nullable String serializer per element, in index order. The array's length and order
         * must match the descriptor's seven elements.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads element indices until decodeElementIndex returns -1, stores each decoded value in
         * its local, and ORs in that index's bit. It then ends the structure and builds the result
         * through the mask constructor, so fields never seen stay null.
         */
        @Override
        public FullScreenAppealWebViewParam deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            // The locals are declared in a different order from the indices, which has no effect:
            // only the case numbers tie each local to its element.
            Object url = null;
            int decoding = 1;
            int seenMask = 0;
            Object paymentType = null;
            Object courseType = null;
            Object userType = null;
            Object id = null;
            Object endTime = null;
            Object screen = null;
            while (decoding != 0) {
                int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (elementIndex) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // The previous local is passed as the old value. A repeated key leaves the
                        // later String in place, and setting the bit again changes nothing.
                        paymentType = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, paymentType);
                        seenMask |= 1;
                        break;
                    case 1:
                        courseType = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, courseType);
                        seenMask |= 2;
                        break;
                    case 2:
                        userType = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, userType);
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
                        screen = beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, screen);
                        seenMask |= 32;
                        break;
                    case 6:
                        url = beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, url);
                        seenMask |= 64;
                        break;
                    // Any index other than -1 or 0 to 6 stops decoding with UnknownFieldException
                    // naming that index.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            return new FullScreenAppealWebViewParam(seenMask, (String) paymentType, (String) courseType, (String) userType, (String) id, (String) endTime, (String) screen, (String) url);
        }

        /**
         * Writes the fields in index order from 0 to 6. When the format skips defaults, null
         * fields are omitted, and decoding that output restores them as null, giving an object
         * equal to the one written.
         */
        @Override
        public void serialize(Encoder encoder, FullScreenAppealWebViewParam fullScreenAppealWebViewParam) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // A field is written when defaults are encoded or when it is not null.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || fullScreenAppealWebViewParam.paymentType != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.paymentType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || fullScreenAppealWebViewParam.courseType != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.courseType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || fullScreenAppealWebViewParam.userType != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.userType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || fullScreenAppealWebViewParam.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.id);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || fullScreenAppealWebViewParam.endTime != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.endTime);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || fullScreenAppealWebViewParam.screen != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.screen);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || fullScreenAppealWebViewParam.url != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, fullScreenAppealWebViewParam.url);
            }
            // Closes the composite encoder after the last field so the format can finish the
            // object.
            beginStructure.endStructure(serialDesc);
        }

        /**
         * No type parameters exist, so the array of parameter serializers is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * serializer() always returns the same $serializer.INSTANCE, so callers never create their own
     * serializer for this class.
     */
    public static final class Companion {
        public final KSerializer<FullScreenAppealWebViewParam> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
