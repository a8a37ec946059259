/*
 * Holds a carousel object: its AdTrack images and an optional background color string, printed by
 * toString.
 */
package app.layout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdTrack;

import java.util.List;

public final class CustomLayoutObjectCarousel {
    @NonNull
    public final List<AdTrack> images;
    @Nullable
    public final String backgroundColor;

    /**
     * backgroundColor may be null, and toString then prints it as "null"; the images list is kept
     * by reference.
     */
    public CustomLayoutObjectCarousel(@NonNull List<AdTrack> images, @Nullable String backgroundColor) {
        this.images = images;
        this.backgroundColor = backgroundColor;
    }

    @NonNull
    @Override
    public final String toString() {
        return "CustomLayoutObjectCarousel{" +
                "images=" + images +
                ",backgroundColor=" + backgroundColor +
                "}";
    }
}
