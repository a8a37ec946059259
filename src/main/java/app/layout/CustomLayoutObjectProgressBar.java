/*
 * Holds a progress bar object as a pair of AdTrack images, one foreground and one background, both
 * marked non-null and printed by toString.
 */
package app.layout;

import android.support.annotation.NonNull;

import ad.data.AdTrack;

public final class CustomLayoutObjectProgressBar {

    @NonNull
    public final AdTrack foregroundImage;

    @NonNull
    public final AdTrack backgroundImage;

    /**
     * Neither image is checked for null here.
     */
    public CustomLayoutObjectProgressBar(@NonNull AdTrack foregroundImage, @NonNull AdTrack backgroundImage) {
        this.foregroundImage = foregroundImage;
        this.backgroundImage = backgroundImage;
    }

    @Override
    public final String toString() {
        return "CustomLayoutObjectProgressBar{" +
                "foregroundImage=" + foregroundImage +
                ", backgroundImage=" + backgroundImage +
                "}";
    }
}
