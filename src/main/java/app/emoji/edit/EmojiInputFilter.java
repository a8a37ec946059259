/*
 * Chooses its action from EmojiCompat's load state on every filter call. The work is done only for
 * load states 1, 0 and 3; any other state returns the source untouched. The refresher reprocesses
 * the view's full text later, but only while the view and the filter are both still reachable and
 * the filter is still among the view's filters.
 */
package app.emoji.edit;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Runs inserted text through emoji processing, or registers a callback that processes the
 * whole text of the view later.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    public EmojiFilterRefresher callback;

    public EmojiInputFilter(final TextView view) {
        this.textView = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
            int dstart, int dend) {
        // In edit mode the source is returned as is and EmojiCompat is never reached.
        if (textView.isInEditMode()) {
            return source;
        }
        final int selectedStyle = EmojiCompat.get().getLoadState();
        switch (selectedStyle) {
            case 1: {
                // process the inserted text right away
                final boolean isAttachment =
                        (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView
                                .getText());

                // Skips processing when the view's own current text is filtered into an empty
                // destination at offset 0, and also when the source is null.
                if (!isAttachment && source != null) {
                    if (start != 0 || end != source.length()) {
                        // process runs over 0..length, so the slice is cut first to make the
                        // result match exactly the replacement text.
                        source = source.subSequence(start, end);
                    }
                    source = EmojiCompat.get().process(source, 0,
                            source.length());
                }
            }
            break;
            case 0:
            case 3: {
                // process the text once the callback fires
                final EmojiCompat compat = EmojiCompat.get();
                // One refresher is created per filter and then reused on later calls.
                if (callback == null) {
                    callback = new EmojiFilterRefresher(textView, this);
                }
                compat.registerInitCallback(callback);
            }
            break;
        }
        return source;
    }

    public static final class EmojiFilterRefresher extends EmojiCompat.InitCallback {

        /**
         * Weak references keep a pending init callback from holding the view and the filter in
         * memory.
         */
        public final WeakReference textViewRef;
        public final WeakReference filterRef;

        public EmojiFilterRefresher(TextView textView, EmojiInputFilter filter) {
            this.textViewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }

        @Override
        public final void onInitialized() {
            final TextView view = (TextView) textViewRef.get();
            final InputFilter filter = (InputFilter) filterRef.get();
            boolean found = false;
            if (filter != null && view != null) {
                final InputFilter[] filters = view.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] == filter) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            // A collected view or filter, or a filter no longer installed on the view, makes the
            // callback do nothing.
            if (found == false) {
                return;
            }
            // A detached view is left unprocessed.
            if (view.isAttachedToWindow()) {
                final CharSequence processed = EmojiCompat.get()
                        .process(view.getText());
                // The selection is read from the processed text before setText and then applied
                // back to it. Example: if only the start offset is set, the cursor goes to that
                // offset.
                final int selStart = Selection.getSelectionStart(processed);
                final int selEnd = Selection.getSelectionEnd(processed);
                view.setText(processed);
                if (processed instanceof Spannable) {
                    final Spannable spannable = (Spannable) processed;
                    if (selStart >= 0 && selEnd >= 0) {
                        Selection.setSelection(spannable, selStart, selEnd);
                    } else if (selStart >= 0) {
                        Selection.setSelection(spannable, selStart);
                    } else if (selEnd >= 0) {
                        Selection.setSelection(spannable, selEnd);
                    }
                }
            }
        }
    }
}
