/*
 * On-show callback for bottom sheet dialogs. Once a dialog is shown, it stretches the sheet view
 * to the full height and sets the peek height to the whole display height. It also clears the dim
 * behind the window. The dialogKind value selects a branch, but both branches run the same steps.
 */
package app.map.ui;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysazo.local.sysazo.R;

public final class MapHouseLayerDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * 0 selects the first branch; any other value falls to the default branch.
     */
    public final int dialogKind;

    public final BottomSheetDialog dialog;

    public MapHouseLayerDialogShowListener(final BottomSheetDialog dialog, final int dialogKind) {
        super();
        this.dialogKind = dialogKind;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Stays null when the shown interface is not a BottomSheetDialog, and in that case the
        // method changes nothing.
        BottomSheetDialog bottomSheetDialog = null;
        switch (dialogKind) {
            case 0: {
                // Map navigation setting sheet: expand to the full screen height without dimming.
                if (dialogInterface instanceof BottomSheetDialog) {
                    bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                }
                if (bottomSheetDialog != null) {
                    // Looks up the Material sheet container; if the dialog has none, nothing below
                    // runs and the dialog keeps its default layout.
                    View sheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    if (sheet != null) {
                        // The sheet view fills its parent.
                        sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Uses the system display metrics, which give the full screen height in
                        // pixels rather than the dialog window's height. With a peek height that
                        // large, the collapsed state already shows the whole sheet.
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        BottomSheetBehavior.from(sheet).setPeekHeight(heightPixels);
                        // The dim flag is cleared on the dialog passed to the constructor, which
                        // need not be the same object as the interface passed to onShow.
                        Window window = this.dialog.getWindow();
                        if (window != null) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                    }
                }
                return;
            }
            default: {
                // Tenant genre filter sheet: same full-height handling.
                if (dialogInterface instanceof BottomSheetDialog) {
                    bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                }
                if (bottomSheetDialog != null) {
                    View sheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    if (sheet != null) {
                        sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                        // Same peek height rule as the first branch: the whole display height.
                        BottomSheetBehavior.from(sheet).setPeekHeight(heightPixels);
                        Window window = this.dialog.getWindow();
                        if (window != null) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                    }
                }
                return;
            }
        }
    }
}
