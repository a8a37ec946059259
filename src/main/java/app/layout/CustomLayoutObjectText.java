/*
 * Holds a text object's content and styling: colors as ARGB strings, a gravity code, frame and
 * bold flags, and optional font size and horizontal spacing.
 */
package app.layout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;


public final class CustomLayoutObjectText {
    @NonNull
    public final String text;
    @NonNull
    public final String textColorArgb;
    @NonNull
    public final String backgroundColorArgb;
    @NonNull
    public final int gravity;
    public final boolean isRenderFrame;
    public final boolean isBold;
    /**
     * Null means no font size was given; no default is substituted.
     */
    @Nullable
    public final Integer fontSize;
    @Nullable
    public final Integer tvsHackHorizontalSpace;

    /**
     * Fills defaults for missing values: gravity 0 becomes 1, a null isRenderFrame becomes true
     * and a null isBold becomes false, while fontSize and tvsHackHorizontalSpace stay null.
     * Example: gravity 0 with both flags null yields gravity 1, isRenderFrame true, isBold false.
     */
    public CustomLayoutObjectText(@NonNull String text, @NonNull String textColorArgb, @NonNull String backgroundColorArgb, @Nullable int gravity, @Nullable Boolean isRenderFrame, @Nullable Boolean isBold, @Nullable Integer fontSize, @Nullable Integer tvsHackHorizontalSpace) {
        this. text = text;
        this. textColorArgb = textColorArgb;
        this. backgroundColorArgb = backgroundColorArgb;
        this.gravity = gravity != 0 ? gravity : 1;
        this. isRenderFrame = isRenderFrame != null ? isRenderFrame : true;
        this.isBold = isBold != null ? isBold : false;
        this.fontSize = fontSize;
        this.tvsHackHorizontalSpace = tvsHackHorizontalSpace;
    }

    @Override
    public final String toString() {

        return "CustomLayoutObjectText{" +
                "text='" + text + '\'' +
                ", textColorArgb='" + textColorArgb + '\'' +
                ", backgroundColorArgb='" + backgroundColorArgb + '\'' +
                ", gravity='" + gravity + '\'' +
                ", isRenderFrame='" + isRenderFrame + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", tvsHackHorizontalSpace=" + tvsHackHorizontalSpace +
                '}';
    }
}
