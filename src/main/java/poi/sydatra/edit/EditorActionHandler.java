/*
 * Handles keyboard action keys for one bound edit row, sharing the over-limit flag with that row's
 * focus handler and input filter.
 */
package poi.sydatra.edit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.combine.ViewExtKt;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * キーボードアクションハンドラ
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final EditText editText;
    public final Ref.BooleanRef overMaxFlag;
    public final SydaTraEditListItem item;

    public EditorActionHandler(EditText editText, Ref.BooleanRef overMaxFlag, SydaTraEditListItem item) {
        this.editText = editText;
        this.overMaxFlag = overMaxFlag;
        this.item = item;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (actionId) {
            // 改行
            case EditorInfo.IME_ACTION_NONE:
                // With no action id the key inserts a line break at the end of the shared flow,
                // and only while the text is still shorter than maxLength; the key is consumed
                // either way.
                if (item.inputText.getValue().length() < item.maxLength) {
                    MutableStateFlow<String> inputText = item.inputText;
                    String value;
                    // Retries the append until compareAndSet succeeds, so a value written between
                    // the read and the update is not lost.
                    do {
                        value = inputText.getValue();
                    } while (!inputText.compareAndSet(value, value + "\n"));
                }
                return true;
            // 完了
            case EditorInfo.IME_ACTION_DONE:
                ViewExtKt.hideKeyboard(editText);
                editText.clearFocus();
                // Clearing the flag lets the next overflow notify again.
                overMaxFlag.element = false;
                return true;
            default:
                return false;
        }
    }
}
