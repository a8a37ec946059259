/*
 * A long-click listener that triggers the secondary action of an icon-text list item's model.
 */
package clicklisteners;

import android.view.View;

import app.ui.listitem.IconTextSubtextButtonUiModel;

import ui.binding.IconTextListItemBinding;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final LongClickTarget clickListener;

    public interface LongClickTarget {
    }

    public PositionLongClickListener(LongClickTarget listener) {
        this.clickListener = listener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The target must be an IconTextListItemBinding; its current model is read again on every
        // long press.
        IconTextSubtextButtonUiModel iconTextSubtextButtonUiModel = ((IconTextListItemBinding) this.clickListener).model;
        if (iconTextSubtextButtonUiModel != null) {
            IconTextSubtextButtonUiModel.IconTextSubtextButtonListener iconTextSubtextButtonListener = iconTextSubtextButtonUiModel.listener;
            if (iconTextSubtextButtonListener != null) {
                iconTextSubtextButtonListener.onSecondaryClick();
                return true;
            }
        }
        // Returns false when the model or its listener is missing, leaving the long press
        // unconsumed; true means it was handled.
        return false;
    }
}
