package app.activity;

import callbacks.Consumer;

/**
 * Removal takes the same Consumer instance that was passed to add.
 */
public interface PictureInPictureModeOwner {
    void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> consumer);

    void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> consumer);
}
