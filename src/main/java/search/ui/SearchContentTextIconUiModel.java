/*
 * Immutable UI model for a search content row: display text, an optional start icon, an optional
 * end icon, and an optional click action for that end icon, with equality, hash and string form
 * taken over all four fields.
 */
package search.ui;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchContentTextIconUiModel {
    public final Integer endIconRes;
    public final Function0<Unit> endIconClickAction;
    public final Integer startIconRes;
    public final UiText text;

    // Mask bits: 2 drops the start icon, 4 uses the clear icon as end icon, 8 drops the click action.
    public SearchContentTextIconUiModel(UiText text, Integer startIconRes, Function0<Unit> endIconClickAction, int mask) {
        this.text = text;
        this.startIconRes = (mask & 2) != 0 ? null : startIconRes;
        // No parameter supplies the end icon: with bit 4 set it is the clear drawable, otherwise
        // it is null. Example: mask 6 drops the start icon and sets the clear icon, but keeps the
        // action because bit 8 is clear.
        this.endIconRes = (mask & 4) != 0 ? Integer.valueOf(R.drawable.ic_text_clear) : null;
        this.endIconClickAction = (mask & 8) != 0 ? null : endIconClickAction;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchContentTextIconUiModel)) {
                return false;
            }
            SearchContentTextIconUiModel searchContentTextIconUiModel = (SearchContentTextIconUiModel) obj;
            // Intrinsics.areEqual treats two nulls as equal. The click actions compare by their
            // own equals, so two models holding different action objects differ even when their
            // text and icons match.
            if (!Intrinsics.areEqual(this.text, searchContentTextIconUiModel.text) || !Intrinsics.areEqual(this.startIconRes, searchContentTextIconUiModel.startIconRes) || !Intrinsics.areEqual(this.endIconRes, searchContentTextIconUiModel.endIconRes) || !Intrinsics.areEqual(this.endIconClickAction, searchContentTextIconUiModel.endIconClickAction)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The text is dereferenced without a null check, while the three optional fields hash null
        // as 0. Each step multiplies by 31 before adding the next field.
        int hashCode = this.text.hashCode() * 31;
        Integer startIcon = this.startIconRes;
        int actionHash = 0;
        int hashCode2 = (hashCode + (startIcon == null ? 0 : startIcon.hashCode())) * 31;
        Integer endIcon = this.endIconRes;
        int hashCode3 = (hashCode2 + (endIcon == null ? 0 : endIcon.hashCode())) * 31;
        Function0<Unit> clickAction = this.endIconClickAction;
        if (clickAction != null) {
            actionHash = clickAction.hashCode();
        }
        return hashCode3 + actionHash;
    }

    public String toString() {
        UiText uiText = this.text;
        Integer startIcon = this.startIconRes;
        Integer endIcon = this.endIconRes;
        Function0<Unit> clickAction = this.endIconClickAction;
        return "SearchContentTextIconUiModel(text=" + uiText + ", startIconRes=" + startIcon + ", endIconRes=" + endIcon + ", endIconClickAction=" + clickAction + ")";
    }
}
