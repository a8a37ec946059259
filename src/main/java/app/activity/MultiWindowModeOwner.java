package app.activity;

import callbacks.Consumer;

/**
 * Removal takes the same Consumer instance that was passed to add.
 */
public interface MultiWindowModeOwner {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> consumer);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> consumer);
}
