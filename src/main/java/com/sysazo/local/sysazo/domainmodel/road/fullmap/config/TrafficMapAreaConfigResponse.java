/*
 * Describes one traffic map area as read from a payload: identifiers, grid and scale integers,
 * base offsets, an optional base area, data and image paths, two color strings and an optional
 * list of move areas. A kotlinx.serialization serializer handles its 18 elements. deserialize
 * walks element indices, stores each value and sets one bit per element in an int mask. The
 * constructor checks that mask so the 15 required elements must be present, while the three
 * optional ones fall back to null. toModel then turns the record into a TrafficMapAreaConfig,
 * parsing both color strings into color ints and adding a caller-supplied image directory.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.config;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.traffic.config.TrafficMapAreaConfig;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TrafficMapAreaConfigResponse {
    /**
     * Exposes the serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final int areaId;
    public final String areaName;
    public final String areaTag;
    public final String areaCode;
    /**
     * row and col, scaleMax and scaleMin, and baseX and baseY are plain ints that toModel copies
     * unchanged into the model.
     */
    public final int row;
    public final int col;
    public final int scaleMax;
    public final int scaleMin;
    public final int baseX;
    public final int baseY;
    /**
     * Optional; null when base_area was absent from the input or decoded as null.
     */
    public final TrafficMapBaseArea baseArea;
    public final String dataPath;
    public final String imagePath;
    public final String imageZipPath;
    /**
     * bgColor and emptyImageColor stay as text here and are only converted to color ints in
     * toModel.
     */
    public final String bgColor;
    public final String emptyImageColor;
    /**
     * Optional; null when empty_image_path was absent or null.
     */
    public final String emptyImagePath;
    /**
     * Optional; null when move_area was absent or null.
     */
    public final List<TrafficMapMoveArea> moveArea;

    /**
     * seen carries one bit per descriptor index, bit n being 1 << n, and 64511 is 0xFFFF with bit
     * 10 cleared, so it covers indices 0 to 15 except base_area. A payload with every required
     * element and nothing optional gives seen = 64511 and passes. Dropping area_tag leaves 64507,
     * which fails and raises a missing-field exception naming it.
     */
    public TrafficMapAreaConfigResponse(int seen, int areaId, String areaName, String areaTag, String areaCode, int row, int col, int scaleMax, int scaleMin, int baseX, int baseY, TrafficMapBaseArea baseArea, String dataPath, String imagePath, String imageZipPath, String bgColor, String emptyImageColor, String emptyImagePath, List moveArea) {
        // All elements except base_area, empty_image_path and move_area are required.
        if (64511 != (seen & 64511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 64511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.areaId = areaId;
        this.areaName = areaName;
        this.areaTag = areaTag;
        this.areaCode = areaCode;
        this.row = row;
        this.col = col;
        this.scaleMax = scaleMax;
        this.scaleMin = scaleMin;
        this.baseX = baseX;
        this.baseY = baseY;
        // Bit 10 (1024) is base_area; without it the field is set to null regardless of the
        // argument passed.
        if ((seen & 1024) == 0) {
            this.baseArea = null;
        } else {
            this.baseArea = baseArea;
        }
        this.dataPath = dataPath;
        this.imagePath = imagePath;
        this.imageZipPath = imageZipPath;
        this.bgColor = bgColor;
        this.emptyImageColor = emptyImageColor;
        // Bits 16 (65536) and 17 (131072) play the same role for empty_image_path and move_area;
        // they lie outside 64511, so their absence is allowed.
        if ((65536 & seen) == 0) {
            this.emptyImagePath = null;
        } else {
            this.emptyImagePath = emptyImagePath;
        }
        if ((seen & 131072) == 0) {
            this.moveArea = null;
        } else {
            this.moveArea = moveArea;
        }
    }

    /**
     * Builds the app-side config from the decoded values, inserting imageParentDirPath after
     * imageZipPath. Color.parseColor turns strings such as #RRGGBB or #AARRGGBB into ARGB ints and
     * throws IllegalArgumentException on text it cannot parse, so a malformed bg_color or
     * empty_image_color surfaces here rather than during decoding. Optional fields pass through as
     * they are, including null.
     */
    public final TrafficMapAreaConfig toModel(String imageParentDirPath) {
        return new TrafficMapAreaConfig(this.areaId, this.areaName, this.areaTag, this.areaCode, this.row, this.col, this.scaleMax, this.scaleMin, this.baseX, this.baseY, this.baseArea, this.dataPath, this.imagePath, this.imageZipPath, imageParentDirPath, Color.parseColor(this.bgColor), Color.parseColor(this.emptyImageColor), this.emptyImagePath, this.moveArea);
    }

    @Override
    public final int hashCode() {
        // Combines every field in declaration order with the 31 multiplier, covering the same
        // fields that equals compares.
        int areaIdHash = Integer.hashCode(this.areaId);
        int areaNameHash = this.areaName.hashCode();
        int areaTagHash = this.areaTag.hashCode();
        int areaCodeHash = this.areaCode.hashCode();
        int rowHash = Integer.hashCode(this.row);
        int colHash = Integer.hashCode(this.col);
        int scaleMaxHash = Integer.hashCode(this.scaleMax);
        int scaleMinHash = Integer.hashCode(this.scaleMin);
        int baseXHash = Integer.hashCode(this.baseX);
        int baseYHash = Integer.hashCode(this.baseY);
        TrafficMapBaseArea baseArea = this.baseArea;
        // Starts at 0 so a null moveArea contributes nothing; baseArea and emptyImagePath use 0
        // for null the same way, while the required String fields are dereferenced directly.
        int moveAreaHash = 0;
        int baseAreaHash;
        if (baseArea == null) {
            baseAreaHash = 0;
        } else {
            baseAreaHash = baseArea.hashCode();
        }

        int dataPathHash = this.dataPath.hashCode();
        int imagePathHash = this.imagePath.hashCode();
        int imageZipPathHash = this.imageZipPath.hashCode();
        int bgColorHash = this.bgColor.hashCode();
        int emptyImageColorHash = this.emptyImageColor.hashCode();
        String emptyImagePath = this.emptyImagePath;
        int emptyImagePathHash;
        if (emptyImagePath == null) {
            emptyImagePathHash = 0;
        } else {
            emptyImagePathHash = emptyImagePath.hashCode();
        }

        List<TrafficMapMoveArea> moveArea = this.moveArea;
        if (moveArea != null) {
            moveAreaHash = moveArea.hashCode();
        }

        // Each step is previous * 31 + next field hash, with int overflow wrapping; for two fields
        // hashing 1 and 2 the first step gives 1 * 31 + 2 = 33.
        return ((((((((((((((((areaIdHash * 31 + areaNameHash) * 31 + areaTagHash) * 31 + areaCodeHash) * 31 + rowHash) * 31 + colHash) * 31 + scaleMaxHash) * 31 + scaleMinHash) * 31 + baseXHash) * 31 + baseYHash) * 31 + baseAreaHash) * 31 + dataPathHash) * 31 + imagePathHash) * 31 + imageZipPathHash) * 31 + bgColorHash) * 31 + emptyImageColorHash) * 31 + emptyImagePathHash) * 31 + moveAreaHash;
    }

    @Override
    public final String toString() {
        // Copies fields to locals before building the text; the output lists all 18 fields in
        // declaration order and prints null for absent optional fields.
        int areaId = this.areaId;
        String areaName = this.areaName;
        String areaTag = this.areaTag;
        String areaCode = this.areaCode;
        int row = this.row;
        int col = this.col;
        int scaleMax = this.scaleMax;
        int scaleMin = this.scaleMin;
        int baseX = this.baseX;
        int baseY = this.baseY;
        TrafficMapBaseArea baseArea = this.baseArea;
        String dataPath = this.dataPath;
        String imagePath = this.imagePath;
        String imageZipPath = this.imageZipPath;
        String bgColor = this.bgColor;
        String emptyImageColor = this.emptyImageColor;
        String emptyImagePath = this.emptyImagePath;
        List<TrafficMapMoveArea> moveArea = this.moveArea;
        StringBuilder builder = (new StringBuilder("TrafficMapAreaConfigResponse(areaId=")).append(areaId).append(", areaName=").append(areaName).append(", areaTag=").append(areaTag).append(", areaCode=").append(areaCode).append(", row=").append(row).append(", col=").append(col).append(", scaleMax=").append(scaleMax).append(", scaleMin=").append(scaleMin).append(", baseX=").append(baseX).append(", baseY=").append(baseY).append(", baseArea=").append(baseArea).append(", dataPath=").append(dataPath).append(", imagePath=").append(imagePath).append(", imageZipPath=").append(imageZipPath).append(", bgColor=").append(bgColor).append(", emptyImageColor=").append(emptyImageColor).append(", emptyImagePath=").append(emptyImagePath).append(", moveArea=").append(moveArea).append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficMapAreaConfigResponse)) {
            return false;
        } else {
            TrafficMapAreaConfigResponse response = (TrafficMapAreaConfigResponse) other;
            // Ints are compared directly and the rest through Intrinsics.areEqual, which treats
            // two nulls as equal, so instances with the same absent optional fields compare equal.
            if (this.areaId != response.areaId) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaName, response.areaName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaTag, response.areaTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaCode, response.areaCode)) {
                return false;
            } else if (this.row != response.row) {
                return false;
            } else if (this.col != response.col) {
                return false;
            } else if (this.scaleMax != response.scaleMax) {
                return false;
            } else if (this.scaleMin != response.scaleMin) {
                return false;
            } else if (this.baseX != response.baseX) {
                return false;
            } else if (this.baseY != response.baseY) {
                return false;
            } else if (!Intrinsics.areEqual(this.baseArea, response.baseArea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataPath, response.dataPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imagePath, response.imagePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageZipPath, response.imageZipPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgColor, response.bgColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emptyImageColor, response.emptyImageColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emptyImagePath, response.emptyImagePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.moveArea, response.moveArea)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        public final KSerializer<com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapAreaConfigResponse> serializer() {
            return TrafficMapAreaConfigResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless; INSTANCE is shared by Companion.serializer() and by the constructor, which reads
     * its descriptor to report missing elements.
     */
    public static final class $serializer implements GeneratedSerializer<com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapAreaConfigResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapAreaConfigResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Starts true and is cleared below only when move_area should be skipped.
            boolean encodeMoveArea = true;
            // Indices must match the descriptor order built in the static block; a mismatch would
            // write values under the wrong names.
            output.encodeIntElement(descriptor, 0, value.areaId);
            output.encodeStringElement(descriptor, 1, value.areaName);
            output.encodeStringElement(descriptor, 2, value.areaTag);
            output.encodeStringElement(descriptor, 3, value.areaCode);
            output.encodeIntElement(descriptor, 4, value.row);
            output.encodeIntElement(descriptor, 5, value.col);
            output.encodeIntElement(descriptor, 6, value.scaleMax);
            output.encodeIntElement(descriptor, 7, value.scaleMin);
            output.encodeIntElement(descriptor, 8, value.baseX);
            output.encodeIntElement(descriptor, 9, value.baseY);
            // Optional elements are written only when defaults are encoded or the value is set.
            boolean encodeElement;
            // shouldEncodeElementDefault reports whether the format wants optional elements
            // written even when they hold their default. If it does not and baseArea is null,
            // base_area is left out, and on decoding the missing bit 10 turns it back into null.
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.baseArea != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }

            if (encodeElement) {
                // Written through the nullable encoder, so a null base area is emitted as an
                // explicit null when defaults are wanted.
                output.encodeNullableSerializableElement(descriptor, 10, TrafficMapBaseArea.$serializer.INSTANCE, value.baseArea);
            }

            output.encodeStringElement(descriptor, 11, value.dataPath);
            output.encodeStringElement(descriptor, 12, value.imagePath);
            output.encodeStringElement(descriptor, 13, value.imageZipPath);
            output.encodeStringElement(descriptor, 14, value.bgColor);
            output.encodeStringElement(descriptor, 15, value.emptyImageColor);
            // Same rule for empty_image_path at index 16.
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.emptyImagePath != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }

            if (encodeElement) {
                output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.emptyImagePath);
            }

            // Same rule for move_area, written the other way round: skip only when defaults are
            // not wanted and the list is null.
            if (!output.shouldEncodeElementDefault(descriptor, 17) && value.moveArea == null) {
                encodeMoveArea = false;
            }

            if (encodeMoveArea) {
                // A null list written because defaults are wanted goes out as an explicit null
                // through the nullable encoder.
                output.encodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer(TrafficMapMoveArea.$serializer.INSTANCE), value.moveArea);
            }

            // Closes the structure after all elements, whether or not the optional ones were
            // written.
            output.endStructure(descriptor);
        }

        @Override
        public com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapAreaConfigResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // Its result is ignored, so decoding always follows the index loop.
            structure.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            // Ints start at 0 and objects at null; for required elements these initial values
            // never reach a built instance, because the constructor's mask check throws first.
            int areaId = 0;
            String areaName = null;
            String areaTag = null;
            String areaCode = null;
            int row = 0;
            int col = 0;
            int scaleMax = 0;
            int scaleMin = 0;
            int baseX = 0;
            int baseY = 0;
            Object baseArea = null;
            String dataPath = null;
            String imagePath = null;
            String imageZipPath = null;
            String bgColor = null;
            String emptyImageColor = null;
            Object emptyImagePath = null;
            Object moveArea = null;

            // Keys may arrive in any order; each case stores the value and sets bit 1 << index,
            // and a key repeated in the input is decoded again with its bit unchanged.
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        areaId = structure.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        areaName = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        areaTag = structure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        areaCode = structure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        row = structure.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        col = structure.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        scaleMax = structure.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        scaleMin = structure.decodeIntElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        baseX = structure.decodeIntElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        baseY = structure.decodeIntElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        // Nullable decode: an explicit null is stored as null but still sets bit
                        // 1024, so the constructor assigns that null from the argument.
                        baseArea = structure.decodeNullableSerializableElement(descriptor, 10, TrafficMapBaseArea.$serializer.INSTANCE, baseArea);
                        seen |= 1024;
                        break;
                    case 11:
                        dataPath = structure.decodeStringElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        imagePath = structure.decodeStringElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        imageZipPath = structure.decodeStringElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        bgColor = structure.decodeStringElement(descriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        emptyImageColor = structure.decodeStringElement(descriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        emptyImagePath = structure.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, emptyImagePath);
                        seen |= 65536;
                        break;
                    case 17:
                        // The list is decoded entry by entry with the TrafficMapMoveArea
                        // serializer inside a nullable wrapper, so an explicit null is accepted.
                        moveArea = structure.decodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer(TrafficMapMoveArea.$serializer.INSTANCE), moveArea);
                        seen |= 131072;
                        break;
                    // Indices past 17 are not in the descriptor and abort decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs after the loop so the decoder finishes the object before the
            // constructor's mask check.
            structure.endStructure(descriptor);
            // The casts narrow the Object holders used for the nullable elements; the constructor
            // then applies the required and optional bit rules.
            return new TrafficMapAreaConfigResponse(seen, areaId, areaName, areaTag, areaCode, row, col, scaleMax, scaleMin, baseX, baseY, (TrafficMapBaseArea) baseArea, dataPath, imagePath, imageZipPath, bgColor, emptyImageColor, (String) emptyImagePath, (List) moveArea);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must line up with the descriptor indices: int for area_id and the six grid
            // and offset values, strings for names, paths and colors, and nullable wrappers for
            // the three optional elements at 10, 16 and 17.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(TrafficMapBaseArea.$serializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(TrafficMapMoveArea.$serializer.INSTANCE))};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        static {
            // Runs after INSTANCE is assigned, so the descriptor receives the live serializer; 18
            // is the element count and must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapAreaConfigResponse", INSTANCE, 18);
            // Element names are the snake_case wire keys; true marks only base_area,
            // empty_image_path and move_area as optional, matching the bits left out of 64511.
            classDescriptor.addElement("area_id", false);
            classDescriptor.addElement("area_name", false);
            classDescriptor.addElement("area_tag", false);
            classDescriptor.addElement("area_code", false);
            classDescriptor.addElement("row", false);
            classDescriptor.addElement("col", false);
            classDescriptor.addElement("scale_max", false);
            classDescriptor.addElement("scale_min", false);
            classDescriptor.addElement("base_x", false);
            classDescriptor.addElement("base_y", false);
            classDescriptor.addElement("base_area", true);
            classDescriptor.addElement("data_path", false);
            classDescriptor.addElement("image_path", false);
            classDescriptor.addElement("image_zip_path", false);
            classDescriptor.addElement("bg_color", false);
            classDescriptor.addElement("empty_image_color", false);
            classDescriptor.addElement("empty_image_path", true);
            classDescriptor.addElement("move_area", true);
            descriptor = classDescriptor;
        }
    }
}
