/*
 * Immutable value holder for one traffic map area's configuration: integers, strings, a base area
 * object and a list of move areas. Equality and hashing are structural and cover all nineteen
 * fields in the same order, so two configs built from the same values are equal and hash alike.
 * This keeps instances usable as map keys and inside list comparisons such as those done by
 * TrafficMapParameter and TrafficMapData.
 */
package app.traffic.config;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapBaseArea;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapMoveArea;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrafficMapAreaConfig {

    public final int areaId;

    public final String areaName;

    public final String areaTag;

    public final String areaCode;

    public final int row;

    public final int col;

    public final int scaleMax;

    public final int scaleMin;

    public final int baseX;

    public final int baseY;

    /**
     * Nullable: the constructor does not check it, and hashCode counts null as 0.
     */
    public final TrafficMapBaseArea baseArea;

    public final String dataPath;

    public final String imagePath;

    public final String imageZipPath;

    /**
     * May be null; it is neither checked nor defaulted.
     */
    public final String imageParentDirPath;

    public final int bgColor;

    public final int emptyImageColor;

    /**
     * May be null, like imageParentDirPath, and compared null-safely in equals.
     */
    public final String emptyImagePath;

    /**
     * May be null; when present it is the caller's list itself, not a copy.
     */
    public final List<TrafficMapMoveArea> moveArea;

    /**
     * Only the six String parameters areaName, areaTag, areaCode, dataPath, imagePath and
     * imageZipPath are checked for null; baseArea, imageParentDirPath, emptyImagePath and moveArea
     * may be null. The list is stored as given, so later changes to it by the caller show through
     * this object.
     */
    public TrafficMapAreaConfig(int areaId, String areaName, String areaTag, String areaCode, int row, int col, int scaleMax, int scaleMin, int baseX, int baseY, TrafficMapBaseArea baseArea, String dataPath, String imagePath, String imageZipPath, String imageParentDirPath, int bgColor, int emptyImageColor, String emptyImagePath, List<TrafficMapMoveArea> moveArea) {
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(areaTag, "areaTag");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(dataPath, "dataPath");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(imageZipPath, "imageZipPath");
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
        this.baseArea = baseArea;
        this.dataPath = dataPath;
        this.imagePath = imagePath;
        this.imageZipPath = imageZipPath;
        this.imageParentDirPath = imageParentDirPath;
        this.bgColor = bgColor;
        this.emptyImageColor = emptyImageColor;
        this.emptyImagePath = emptyImagePath;
        this.moveArea = moveArea;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based accumulation over exactly the fields equals compares;
        // Integer.hashCode(n) is n itself. Example: areaId 2 gives result 2, and after an areaName
        // whose hash is 5 it becomes 2 * 31 + 5 = 67. Int overflow simply wraps around.
        int result = Integer.hashCode(areaId);
        result = result * 31 + areaName.hashCode();
        result = result * 31 + areaTag.hashCode();
        result = result * 31 + areaCode.hashCode();
        result = result * 31 + Integer.hashCode(row);
        result = result * 31 + Integer.hashCode(col);
        result = result * 31 + Integer.hashCode(scaleMax);
        result = result * 31 + Integer.hashCode(scaleMin);
        result = result * 31 + Integer.hashCode(baseX);
        result = result * 31 + Integer.hashCode(baseY);
        // Nullable fields contribute 0 when null, matching equals, where two nulls count as equal.
        result = result * 31 + (baseArea == null ? 0 : baseArea.hashCode());
        result = result * 31 + dataPath.hashCode();
        result = result * 31 + imagePath.hashCode();
        result = result * 31 + imageZipPath.hashCode();
        result = result * 31 + (imageParentDirPath == null ? 0 : imageParentDirPath.hashCode());
        result = result * 31 + Integer.hashCode(bgColor);
        result = result * 31 + Integer.hashCode(emptyImageColor);
        result = result * 31 + (emptyImagePath == null ? 0 : emptyImagePath.hashCode());
        // The list hash depends on every element, so it changes if the list's contents change
        // after construction.
        result = result * 31 + (moveArea != null ? moveArea.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field by name; nested objects and the list appear through their own
        // toString.
        return "TrafficMapAreaConfig(areaId=" + areaId + ", areaName=" + areaName + ", areaTag=" + areaTag + ", areaCode=" + areaCode + ", row=" + row + ", col=" + col + ", scaleMax=" + scaleMax + ", scaleMin=" + scaleMin + ", baseX=" + baseX + ", baseY=" + baseY + ", baseArea=" + baseArea + ", dataPath=" + dataPath + ", imagePath=" + imagePath + ", imageZipPath=" + imageZipPath + ", imageParentDirPath=" + imageParentDirPath + ", bgColor=" + bgColor + ", emptyImageColor=" + emptyImageColor + ", emptyImagePath=" + emptyImagePath + ", moveArea=" + moveArea + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit first, then a type check that also rejects null.
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficMapAreaConfig)) {
            return false;
        } else {
            TrafficMapAreaConfig that = (TrafficMapAreaConfig) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal, so optional fields match when both
            // are absent.
            if (areaId != that.areaId) {
                return false;
            } else if (!Intrinsics.areEqual(areaName, that.areaName)) {
                return false;
            } else if (!Intrinsics.areEqual(areaTag, that.areaTag)) {
                return false;
            } else if (!Intrinsics.areEqual(areaCode, that.areaCode)) {
                return false;
            } else if (row != that.row) {
                return false;
            } else if (col != that.col) {
                return false;
            } else if (scaleMax != that.scaleMax) {
                return false;
            } else if (scaleMin != that.scaleMin) {
                return false;
            } else if (baseX != that.baseX) {
                return false;
            } else if (baseY != that.baseY) {
                return false;
            } else if (!Intrinsics.areEqual(baseArea, that.baseArea)) {
                return false;
            } else if (!Intrinsics.areEqual(dataPath, that.dataPath)) {
                return false;
            } else if (!Intrinsics.areEqual(imagePath, that.imagePath)) {
                return false;
            } else if (!Intrinsics.areEqual(imageZipPath, that.imageZipPath)) {
                return false;
            } else if (!Intrinsics.areEqual(imageParentDirPath, that.imageParentDirPath)) {
                return false;
            } else if (bgColor != that.bgColor) {
                return false;
            } else if (emptyImageColor != that.emptyImageColor) {
                return false;
            } else if (!Intrinsics.areEqual(emptyImagePath, that.emptyImagePath)) {
                return false;
            } else {
                // The list comparison is element by element under the List contract.
                return Intrinsics.areEqual(moveArea, that.moveArea);
            }
        }
    }
}
