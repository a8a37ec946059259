package app.emoji.edit;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Adds emoji spans to the text typed or pasted into the EditText. Only insertions are processed,
 * and only once EmojiCompat has loaded its metadata; deletions and the layout preview are left as
 * they are.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {
        if (editText.isInEditMode()) {
            return;
        }
        // The text is a Spannable, so process adds the spans to it in place.
        if (before <= after && charSequence instanceof Spannable) {
            if (EmojiCompat.isConfigured()
                    && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                EmojiCompat.get().process(charSequence, start, start + after);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
