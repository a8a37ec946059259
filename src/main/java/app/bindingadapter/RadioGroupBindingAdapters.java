package app.bindingadapter;

import android.content.Context;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;

/**
 * Binding adapter for a RadioGroup fed by a RadioBottomGroup (radio_group_item and the sheets that
 * bind "selection"): one radio button per item, the item whose viewId equals selectedIndex checked,
 * and a check by the user reported to the group's listener with the checked item.
 */
public final class RadioGroupBindingAdapters {

    private RadioGroupBindingAdapters() {
    }

    public static <T> void setupRadioGroup(RadioGroup radioGroup, RadioBottomGroup<T> selection) {
        // The old listener must not see the buttons being replaced or the initial check.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.removeAllViews();
        if (selection == null) {
            return;
        }
        Context context = radioGroup.getContext();
        for (RadioButtonViewModel<T> item : selection.items) {
            MaterialRadioButton button = new MaterialRadioButton(context);
            button.setId(item.viewId);
            String text = item.title != null ? item.title.resolve(context) : "";
            // The summary, when there is one, stands on a second line under the title.
            button.setText(item.summary != null ? text + "\n" + item.summary.resolve(context) : text);
            if (item.leftIcon != null) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.leftIcon.resolveDrawable(context), null, null, null);
            }
            radioGroup.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        }
        if (selection.selectedIndex != null) {
            radioGroup.check(selection.selectedIndex);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (selection.listener == null) {
                return;
            }
            // Only a checked button that stands for an item is reported; a cleared check is not.
            for (RadioButtonViewModel<T> item : selection.items) {
                if (item.viewId == checkedId) {
                    selection.listener.onSelected(item.item);
                    return;
                }
            }
        });
    }
}
