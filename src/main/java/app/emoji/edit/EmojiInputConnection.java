/*
 * Wraps an input method connection for a TextView so that deleting around the cursor removes whole
 * emoji. Both delete calls first ask EmojiDeleter to widen the requested range over any EmojiSpan
 * it touches and delete that range from the view's editable. The wrapped connection is called only
 * when the deleter returns false. The constructor lets EmojiCompat update the EditorInfo, but only
 * if EmojiCompat is already configured.
 */
package app.emoji.edit;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final TextView textView;
    public final EmojiDeleter deleter;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection,
            EditorInfo editorInfo) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later
        // through setTarget.
        super(inputConnection, false);
        this.deleter = new EmojiDeleter();
        this.textView = textView;
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // In character mode both lengths count UTF-16 units, and a false result hands the same
        // request to the wrapped connection.
        return deleter.deleteEmojiAround(this, textView.getEditableText(), beforeLength, afterLength,
                false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return deleter.deleteEmojiAround(this, textView.getEditableText(), beforeLength, afterLength,
                true) || super
                .deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public static final class EmojiDeleter {

        /**
         * @param inputConnection   target of the edit operations
         * @param editable          to handle selection events
         * @param beforeLength      number of characters or glyphs to delete depending on the value of
         *                          {@code asCodePoint}
         * @param afterLength       number of characters or glyphs to delete depending on the value of
         *                          {@code asCodePoint}
         * @param asCodePoint       {@code true} if the {@code beforeLength} and {@code afterLength}
         *                          represents the number of Unicode code points. Otherwise they
         *                          represent the number of UTF-16 characters.
         * @return {@code true} if the deletion was handled, {@code false} otherwise
         */
        public final boolean deleteEmojiAround(final InputConnection inputConnection,
                final Editable editable, final int beforeLength, final int afterLength,
                final boolean asCodePoint) {
            // Any negative length or missing editable or connection is declined, which leaves the
            // ordinary deletion to the wrapped connection.
            if (editable == null || inputConnection == null
                    || beforeLength < 0 || afterLength < 0) {
                return false;
            }
            // only a collapsed cursor is handled, not a selected range
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);

            // getSelectionStart and getSelectionEnd return -1 when there is no selection span. A
            // missing cursor or a non-empty selection is declined.
            if ((selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd)
                    == false) {
                return false;
            }

            if (asCodePoint) {
                // if code point mode, traverse back and forward by checking code points
                int remainingBefore = Math.max(beforeLength, 0);
                final int textLength = editable.length();
                backward:
                {
                    // Walks backward from the cursor and counts code points. A non-surrogate char
                    // counts as one, and a low surrogate counts only together with the high
                    // surrogate before it. Example: the text is "a" followed by a surrogate pair,
                    // the cursor is at 3 and beforeLength is 1. Index 2 is low, so the pending
                    // flag is set; index 1 is high, so the count reaches 0 and selectionStart ends
                    // at 1.
                    if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                        invalidBefore:
                        while (true) {
                            // set after a low surrogate until its high surrogate is seen
                            boolean pendingHighSurrogate = false;
                            while (true) {
                                if (remainingBefore == 0) {
                                    break backward;
                                }
                                selectionStart--;
                                if (selectionStart < 0) {
                                    // Running past the start of the text is an error only in the
                                    // middle of a pair. Otherwise the start clamps to 0, so asking
                                    // for more code points than exist deletes up to the beginning.
                                    if (pendingHighSurrogate) {
                                        break invalidBefore;
                                    }
                                    selectionStart = 0;
                                    break backward;
                                }
                                final char c = editable.charAt(selectionStart);
                                if (pendingHighSurrogate) {
                                    if (!Character.isHighSurrogate(c)) {
                                        // A low surrogate not preceded by a high one is malformed.
                                        // Leaving invalidBefore reaches the -1 marker, which
                                        // declines the whole request.
                                        break invalidBefore;
                                    }
                                    remainingBefore--;
                                    // Leaving the inner loop lets the outer loop reset
                                    // pendingHighSurrogate before the next code point.
                                    break;
                                }
                                if (!Character.isSurrogate(c)) {
                                    remainingBefore--;
                                    continue;
                                }
                                if (Character.isHighSurrogate(c)) {
                                    // A high surrogate met first has no low surrogate after it
                                    // inside the walked range, so it is unpaired.
                                    break invalidBefore;
                                }
                                pendingHighSurrogate = true;
                            }
                        }
                    }
                    // Reached only for malformed surrogates or a cursor outside the text. The -1
                    // marks the backward walk as failed.
                    selectionStart = -1;
                }

                // The forward walk mirrors the backward one. The variable end first bounds the
                // walk at the text length, then holds its result: the new end offset, or -1 on
                // failure.
                int remainingAfter = Math.max(afterLength, 0);
                int end = editable.length();
                forward:
                {
                    if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                        invalidAfter:
                        while (true) {
                            // set after a high surrogate until its low surrogate is seen
                            boolean pendingLowSurrogate = false;
                            while (true) {
                                if (remainingAfter == 0) {
                                    // The advanced cursor becomes the result once the requested
                                    // number of code points has been consumed.
                                    end = selectionEnd;
                                    break forward;
                                }
                                // Reaching the end of the text with only whole code points
                                // consumed leaves end at the text length, so the deletion runs to
                                // the end.
                                if (selectionEnd >= end) {
                                    if (pendingLowSurrogate) {
                                        break invalidAfter;
                                    }
                                    break forward;
                                }
                                final char c = editable.charAt(selectionEnd);
                                if (pendingLowSurrogate) {
                                    if (!Character.isLowSurrogate(c)) {
                                        break invalidAfter;
                                    }
                                    remainingAfter--;
                                    selectionEnd++;
                                    break;
                                }
                                if (!Character.isSurrogate(c)) {
                                    remainingAfter--;
                                    selectionEnd++;
                                    continue;
                                }
                                if (Character.isLowSurrogate(c)) {
                                    break invalidAfter;
                                }
                                // The cursor steps past the high surrogate now, but the pair
                                // counts only after its low surrogate is confirmed.
                                selectionEnd++;
                                pendingLowSurrogate = true;
                            }
                        }
                    }
                    // Reached only for an unpaired surrogate or a cursor outside the text.
                    end = -1;
                }
                selectionEnd = end;

                // A malformed pair on either side declines the whole request, and the wrapped
                // connection handles it instead.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false;
                }

            } else {
                // if in character mode simply create the start and end points from simple math.
                selectionStart = Math.max(selectionStart - beforeLength, 0);
                // Both ends are clamped to the text. Example: cursor 5, beforeLength 10 and
                // afterLength 2 in 6 chars give the range 0..6.
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
            }

            // get all spans within the given range
            final EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd,
                    EmojiSpan.class);

            // widen the range to cover every span found, then delete it
            if (spans != null && spans.length > 0) {
                // The range grows to the union of itself and every span it intersects, so a partly
                // covered emoji is removed whole. Example: range 4..5 and a span over 3..7 give
                // 3..7.
                for (EmojiSpan span : spans) {
                    final int start = editable.getSpanStart(span);
                    final int end = editable.getSpanEnd(span);
                    selectionStart = Math.min(start, selectionStart);
                    selectionEnd = Math.max(end, selectionEnd);
                }
                // Clamping keeps the delete within the editable even if a span offset lies outside
                // it.
                selectionStart = Math.max(selectionStart, 0);
                selectionEnd = Math.min(selectionEnd, editable.length());

                // Wrapping the delete in a batch edit lets the editor report it to the input
                // method as one change.
                inputConnection.beginBatchEdit();
                editable.delete(selectionStart, selectionEnd);
                inputConnection.endBatchEdit();
                return true;
            }
            // With no emoji in range nothing is deleted here, and the caller falls back to the
            // wrapped connection's plain deletion.
            return false;
        }
    }
}
