/*
 * Dialog click handler that stores a target object, an argument and an integer kind. On each click
 * it casts the two objects according to kind and makes one call. Kind 0 navigates a MainActivity
 * to the home/office edit map, kind 1 passes a string to the MainActivity view model, and any
 * other kind deletes a HistoryPoi through a BaseMeldeRiaFragment's view model. The creator must
 * pair each kind with matching object types; a mismatch surfaces only at click time as a
 * ClassCastException.
 */
package app.di;

import androidx.navigation.NavHostController;
import android.content.DialogInterface;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import java.util.Objects;

import melderia.coroutines.BaseMeldeRiaFragment;
import app.lanrazo.MyPlaceType;
import route.top.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogClickListener(Object t, Object arg, int kind) {
        this.kind = kind;
        target = t;
        argument = arg;
    }

    /**
     * The dialog and the clicked button index are ignored. Only kind, target and argument decide
     * what happens.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 takes MainActivity plus MyPlaceType. Kind 1 takes MainActivity plus a
        // String dress id. Every other value takes HistoryFragment plus HistoryPoi.
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                MyPlaceType type = (MyPlaceType) argument;
                MainActivity.Companion activityCompanion = MainActivity.Companion;
                // A null target or argument fails here, before any navigation takes place.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(type, "$type");
                NavHostController navController = mainActivity.navController;
                // With no navController the method throws before navigating. The drawer then
                // stays as it was.
                if (navController == null) {
                    // This call always throws, so the throw null below it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The map input carries only the place type, with null and false for its other two
                // values.
                HomeAndOfficeEditMapInputArg inputArg = new HomeAndOfficeEditMapInputArg(type, null, false);
                navController.navigate(new NavigationDirections.ToHomeAndOfficeEditMap(inputArg));
                // The drawer is closed only after navigation to the home/office edit map has been
                // requested.
                mainActivity.getBinding().drawerLayout.close();
                return;
            }
            case 1: {
                MainActivity mainActivity1 = (MainActivity) target;
                String dressId = (String) argument;
                MainActivity.Companion activityCompanion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity1, "this$0");
                // A null dressId fails here, before the view model is touched.
                Intrinsics.checkNotNullParameter(dressId, "$dressId");
                mainActivity1.getViewModel().forceSyviNex(dressId);
                return;
            }
            default: {
                BaseMeldeRiaFragment fragment = (BaseMeldeRiaFragment) target;
                HistoryPoi historyPoi = (HistoryPoi) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both checks run before deleteHistory, so a null history entry never reaches the
                // view model.
                Intrinsics.checkNotNullParameter(historyPoi, "$history");
                fragment.getViewModel().deleteHistory(historyPoi);
                return;
            }
        }
    }
}
