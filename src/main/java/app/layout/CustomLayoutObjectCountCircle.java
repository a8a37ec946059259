/*
 * Holds the four color strings a count circle object uses for circle remaining, circle background,
 * circle progress and count text, each kept as an unparsed string.
 */
package app.layout;

import android.support.annotation.NonNull;

public final class CustomLayoutObjectCountCircle {

    @NonNull
    public final String circleRemainingColorArgb;
    @NonNull
    public final String circleBackgroundColorArgb;
    @NonNull
    public final String circleProgressColorArgb;
    @NonNull
    public final String countTextColorArgb;

    /**
     * No color parsing or format check happens here, so a malformed ARGB string passes through
     * unchanged to whatever reads it; toString prints the strings without quotes.
     */
    public CustomLayoutObjectCountCircle(@NonNull String circleRemainingColorArgb, @NonNull String circleBackgroundColorArgb, @NonNull String circleProgressColorArgb, @NonNull String countTextColorArgb) {
        this.circleRemainingColorArgb = circleRemainingColorArgb;
        this.circleBackgroundColorArgb = circleBackgroundColorArgb;
        this.circleProgressColorArgb = circleProgressColorArgb;
        this.countTextColorArgb = countTextColorArgb;
    }

    @Override
    public final String toString() {
        return "CustomLayoutObjectCountCircle{" +
                "circleRemainingColorArgb=" + circleRemainingColorArgb +
                ", circleBackgroundColorArgb=" + circleBackgroundColorArgb +
                ", circleProgressColorArgb=" + circleProgressColorArgb +
                ", countTextColorArgb=" + countTextColorArgb +
                '}';
    }
}
