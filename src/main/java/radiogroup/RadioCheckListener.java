/*
 * Bridges a RadioGroup's check events to a RadioBottomGroup: the checked view id is matched
 * against the group's items, the matching item is passed to its listener, and then the stored
 * group is checked again with that id.
 */
package radiogroup;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;


import java.util.Iterator;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioBottomGroup options;
    public final RadioGroup group;

    public RadioCheckListener(RadioBottomGroup radioBottomGroup, RadioGroup radioGroup) {
        this.options = radioBottomGroup;
        this.group = radioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Object obj;
        RadioBottomGroup radioBottomGroup = this.options;
        RadioGroup group = this.group;
        Intrinsics.checkNotNullParameter(group, "$this_setupRadioGroup");
        // Linear scan in which the first item whose viewId equals checkedId wins; obj ends null
        // when none match.
        Iterator it = radioBottomGroup.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((RadioButtonViewModel) obj).viewId == checkedId) {
                break;
            }
        }
        RadioButtonViewModel selected = (RadioButtonViewModel) obj;
        if (selected != null) {
            // No callback fires for an id with no matching item.
            radioBottomGroup.listener.onSelected(selected.item);
        }
        // Runs whether or not a matching item was found, unless the check was cleared, and always after the callback.
        if (checkedId != -1) {
            group.check(checkedId);
        }
    }
}
