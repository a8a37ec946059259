/*
 * Value type describing a guide arrow's look: inner and outer colors, inner and outer widths, body
 * length, and three boolean switches. Equality and hashing cover every field. Floats are compared
 * bit-wise through Float.compare and Float.hashCode, so NaN equals NaN while 0.0f and -0.0f
 * differ, and equals stays consistent with hashCode.
 */
package app.map.guide;

import android.graphics.Color;




public final class GuideArrowStyle {

    /** 見やすい黄色 */
    public static final int DEFAULT_IN_COLOR = Color.argb(0xff, 0xff, 0xff, 0x00);
    /** シックな灰色 */
    public static final int DEFAULT_OUT_COLOR = Color.argb(0xff, 0x88, 0x88, 0x88);

    public final int inColor;
    public final int outColor;
    public final float inWidth;
    public final float outWidth;
    public final float bodyLength;
    public final boolean pixelLength;
    public final boolean sharpArrow;
    public final boolean roundCap;

    /**
     * The only constructor, and every field is final. As a result, all instances hold identical
     * values (widths -1, body length 50, pixelLength true, sharpArrow false, roundCap true),
     * compare equal and share one hash code.
     */
    public GuideArrowStyle() {
        this.inColor = DEFAULT_IN_COLOR;
        this.outColor = DEFAULT_OUT_COLOR;
        this.inWidth = -1f;
        this.outWidth = -1f;
        this.bodyLength = 50f;
        this.pixelLength = true;
        this.sharpArrow = false;
        this.roundCap = true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order into a running total multiplied by 31 at each
        // step, so reordering them changes the hash. Booleans count as 1 or 0.
        int result = (this.inColor * 31 + this.outColor) * 31;
        result = (result + Float.hashCode(this.inWidth)) * 31;
        result = (result + Float.hashCode(this.outWidth)) * 31;
        result = (result + Float.hashCode(this.bodyLength)) * 31;
        result = (result + (this.pixelLength ? 1 : 0)) * 31;
        result = (result + (this.sharpArrow ? 1 : 0)) * 31;
        return result + (this.roundCap ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; the three booleans appear under is-prefixed
        // labels.
        StringBuilder builder = new StringBuilder().append("NTGuideArrowStyle(inColor=").append(this.inColor).append(", outColor=")
                .append(this.outColor).append(", inWidth=").append(this.inWidth).append(", outWidth=")
                .append(this.outWidth).append(", bodyLength=").append(this.bodyLength).append(", isPixelLength=")
                .append(this.pixelLength).append(", isSharpArrow=").append(this.sharpArrow).append(", isRoundCap=");
        return builder.append(this.roundCap).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GuideArrowStyle)) {
            return false;
        } else {
            GuideArrowStyle other = (GuideArrowStyle) o;
            if (this.inColor != other.inColor) {
                return false;
            } else if (this.outColor != other.outColor) {
                return false;
            } else if (Float.compare(this.inWidth, other.inWidth) != 0) {
                return false;
            } else if (Float.compare(this.outWidth, other.outWidth) != 0) {
                return false;
            } else if (Float.compare(this.bodyLength, other.bodyLength) != 0) {
                return false;
            } else if (this.pixelLength != other.pixelLength) {
                return false;
            } else if (this.sharpArrow != other.sharpArrow) {
                return false;
            } else {
                return this.roundCap == other.roundCap;
            }
        }
    }
}
