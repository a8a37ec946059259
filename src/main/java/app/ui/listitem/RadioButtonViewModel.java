/*
 * Value holder for one radio button choice: a view id, the item it selects, a title, and an
 * optional summary and left icon. Equality and hashing cover all five fields, so two instances
 * built from equal values are interchangeable in sets, maps and list diffs. The constructor's bit
 * mask can force the summary and icon to null.
 */
package app.ui.listitem;

import app.core.EnumHelpers;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonViewModel<T> {

    public final int viewId;
    public final T item;
    public final UiText title;
    public final UiText summary;
    public final DrawableValue leftIcon;

    public RadioButtonViewModel(
            final int viewId, final Object item, final UiText title, final UiText summary, final DrawableValue leftIcon, final int mask) {
        // Bit 8 nulls the summary and bit 0x10 nulls the icon whatever was passed: mask 0x18 drops
        // both, mask 0 keeps both.
        final UiText summaryOrDefault = (mask & 8) != 0 ? null : summary;
        final DrawableValue leftIconOrDefault = (mask & 0x10) != 0 ? null : leftIcon;
        this.viewId = viewId;
        // Unchecked cast; a wrong item type surfaces only where item is read as T.
        this.item = (T) item;
        this.title = title;
        this.summary = summaryOrDefault;
        this.leftIcon = leftIconOrDefault;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 31, null fields adding 0, covering the same
        // five fields that equals compares.
        final int result = Integer.hashCode(viewId) * 31;
        final T item = this.item;
        final int withItem = (result + (item == null ? 0 : item.hashCode())) * 31;
        final int withTitle = EnumHelpers.combineHash(title, withItem, 31);
        final int withSummary = (withTitle + (summary == null ? 0 : summary.hashCode())) * 31;
        return withSummary + (leftIcon != null ? leftIcon.hashCode() : 0);
    }

    @Override
    public final String toString() {

        final int viewId = this.viewId;
        final T item = this.item;
        final UiText title = this.title;
        final UiText summary = this.summary;
        final DrawableValue leftIcon = this.leftIcon;

        StringBuilder sb = new StringBuilder();
        sb.append("RadioButtonViewModel(viewId=");
        sb.append(viewId);
        sb.append(", item=");
        sb.append(item);
        sb.append(", title=");
        sb.append(title).append(", summary=").append(summary).append(", leftIcon=");
        sb.append(leftIcon);
        sb.append(")");

        return sb.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The raw-type check ignores T, so models with different type arguments but equal fields
        // are equal.
        if (!(other instanceof RadioButtonViewModel)) {
            return false;
        }
        final RadioButtonViewModel radioButtonViewModel = (RadioButtonViewModel) other;
        if (viewId != radioButtonViewModel.viewId) {
            return false;
        }
        if (!Intrinsics.areEqual(item, radioButtonViewModel.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, radioButtonViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, radioButtonViewModel.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(leftIcon, radioButtonViewModel.leftIcon)) {
            return false;
        }
        return true;
    }
}
