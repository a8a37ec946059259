/*
 * Caps a row's text at maxLength, notifies the item once per overflow episode through the shared
 * flag, and can reject symbol-like input.
 */
package poi.sydatra.edit;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Ref;

/**
 * 入力制御をするフィルター
 */
public final class MaxLengthInputFilter extends InputFilter.LengthFilter {

    public final Ref.BooleanRef overMaxFlag;
    public final SydaTraEditListItem item;

    public MaxLengthInputFilter(Ref.BooleanRef overMaxFlag, SydaTraEditListItem item, int maxLength) {
        super(maxLength);
        this.overMaxFlag = overMaxFlag;
        this.item = item;
    }

    @Override
    public final CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the length the text would have once the edit is applied.
        int length = dest.length() - (dend - dstart) + (end - start);

        // Fires only on the edit that first crosses the limit: with maxLength 10 and 10
        // characters, one more char gives length 11, fires once and sets the flag; later attempts
        // stay silent until length drops to 10 or less.
        if (!overMaxFlag.element && length > item.maxLength) {
            item.onMaxLengthExceeded.invoke();
            overMaxFlag.element = true;
        }
        if (length <= item.maxLength) {
            overMaxFlag.element = false;
        }

        if (!item.allowSpecialChars) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // One surrogate or other-symbol char, except the single exempted char, rejects the
                // whole inserted range by returning an empty replacement.
                if (type == Character.SURROGATE || (type == Character.OTHER_SYMBOL && source.charAt(i) != '\u3231')) {
                    return "";
                }
            }
        }
        // Otherwise the base LengthFilter trims the insertion to fit.
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
