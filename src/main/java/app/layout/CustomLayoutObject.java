/*
 * Holds one layout object: an objectType code plus one nullable field per kind of content, from
 * text and image to movie, video, animated image, progress bar, count circle and carousel.
 */
package app.layout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdTrack;

import media.HtmlSpec;

public final class CustomLayoutObject {

    @NonNull
    public final int objectType;

    @Nullable
    public final CustomLayoutObjectText text;
    @Nullable
    public final AdTrack image;
    @Nullable
    public final CustomLayoutObjectMovie movie;
    @Nullable
    public final HtmlSpec video;
    @Nullable
    public final CustomLayoutObjectAnimatedImage animatedImage;
    @Nullable
    public final CustomLayoutObjectProgressBar progressBar;
    @Nullable
    public final CustomLayoutObjectCountCircle countCircle;
    @Nullable
    public final CustomLayoutObjectCarousel carousel;

    /**
     * Stores all nine arguments as given without relating objectType to which fields are set, so
     * readers must null-check the field they use.
     */
    public CustomLayoutObject(@NonNull int objectType, @Nullable CustomLayoutObjectText text, @Nullable AdTrack image, @Nullable CustomLayoutObjectMovie movie,
                              @Nullable HtmlSpec video, @Nullable CustomLayoutObjectAnimatedImage animatedImage, @Nullable CustomLayoutObjectProgressBar progressBar,
                              @Nullable CustomLayoutObjectCountCircle countCircle, @Nullable CustomLayoutObjectCarousel carousel) {
        this.objectType = objectType;
        this.text = text;
        this.image = image;
        this.movie = movie;
        this.video = video;
        this.animatedImage = animatedImage;
        this.progressBar = progressBar;
        this.countCircle = countCircle;
        this.carousel = carousel;
    }

}
