/*
 * Contract for adding and removing consumers that receive PictureInPictureModeChangedInfo updates
 * from the implementing owner.
 */
package app.activity;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public interface PictureInPictureModeOwner {
    void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> consumer);

    void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> consumer);
}
