/*
 * Wires emoji support into an EditText. The constructor rejects a null view, then the nested
 * watcher attaches an EmojiTextWatcher as a text-change listener and installs a shared
 * EmojiEditableFactory as the view's editable factory. That factory is created lazily with
 * double-checked locking on EmojiEditableFactory.lock and the volatile instance field, so every
 * helper in the process reuses one instance.
 */
package app.emoji.edit;

import android.widget.EditText;

import androidx.core.util.Preconditions;
import androidx.annotation.NonNull;

public final class EmojiEditTextHelper {

    public final EditTextEmojiWatcher helper;

    public static class EditTextHelperBase {
    }

    @SuppressWarnings("unused")
    public EmojiEditTextHelper(@NonNull EditText editText) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        helper = new EditTextEmojiWatcher(editText);
    }

    public static final class EditTextEmojiWatcher extends EditTextHelperBase {

        public final EditText editText;
        public final EmojiTextWatcher watcher;

        public EditTextEmojiWatcher(EditText editText) {
            this.editText = editText;
            watcher = new EmojiTextWatcher(editText);
            editText.addTextChangedListener(watcher);
            if (EmojiEditableFactory.instance == null) {
                synchronized (EmojiEditableFactory.lock) {
                    if (EmojiEditableFactory.instance == null) {
                        EmojiEditableFactory.instance = new EmojiEditableFactory();
                    }
                }
            }
            editText.setEditableFactory(EmojiEditableFactory.instance);
        }
    }

}
