/*
 * Supplies the editables for text views that install it. When the framework's DynamicLayout
 * change-watcher class can be loaded, each new editable is an emoji2 SpannableBuilder built around
 * that class; otherwise the platform default editable is returned. The lookup result is stored in
 * a static field that newEditable reads.
 */
package app.emoji.edit;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class EmojiEditableFactory extends Editable.Factory {

    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;

    public static Class<?> changeWatcherClass;

    public EmojiEditableFactory() {
        try {
            // Passing false loads the class without running its static initialisers.
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable e) {
            // without the watcher class, newEditable falls back to the default editable
        }
    }

    @Override
    public final Editable newEditable(CharSequence text) {
        final Class<?> watcherClass = changeWatcherClass;
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, text);
        } else {
            return super.newEditable(text);
        }
    }
}
