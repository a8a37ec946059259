/*
 * Holds an animated image object: its AdTrack images, whether the sequence repeats, and periodMs,
 * all stored as given and printed by toString.
 */
package app.layout;

import android.support.annotation.NonNull;

import ad.data.AdTrack;

import java.util.List;

public final class CustomLayoutObjectAnimatedImage {

    public final boolean repeated;

    @NonNull
    public final List<AdTrack> images;

    public final int periodMs;

    /**
     * The images list is kept by reference, and an empty list is not rejected here.
     */
    public CustomLayoutObjectAnimatedImage(boolean repeated, @NonNull List<AdTrack> images, int periodMs) {
        this.repeated = repeated;
        this.images = images;
        this.periodMs = periodMs;
    }

    @Override
    public final String toString() {
        return "CustomLayoutObjectAnimatedImage{" +
                "repeated=" + repeated +
                ", images=" + images +
                ", periodMs=" + periodMs +
                '}';
    }
}
