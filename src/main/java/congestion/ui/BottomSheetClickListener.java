/*
 * Accessibility action that moves a bottom sheet to one fixed state when it is performed.
 */
package congestion.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

public final class BottomSheetClickListener implements AccessibilityViewCommand {
    public final ViewPager2BottomSheetBehavior behavior;
    public final int position;

    public BottomSheetClickListener(ViewPager2BottomSheetBehavior behavior, int position) {
        this.behavior = behavior;
        this.position = position;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // position is passed straight to setState as the target sheet state. Returning true
        // reports the action as handled.
        this.behavior.setState(this.position);
        return true;
    }
}
