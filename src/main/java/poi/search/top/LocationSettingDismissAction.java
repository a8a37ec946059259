/*
 * Handles a Unit event from the search-around view model. It first lets a parent fragment that
 * implements ActionListener run its action, then asks the activity-scoped location setting view
 * model to request the location.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import congestion.ui.ActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingDismissAction extends Lambda implements Function1 {
    public final SearchAroundBaseFragment fragment;

    public LocationSettingDismissAction(SearchAroundBaseFragment searchAroundBaseFragment) {
        super(1);
        this.fragment = searchAroundBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionListener actionListener;
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Fragment parentFragment = this.fragment.getParentFragment();
        // Any other parent, or no parent at all, skips the notification, but the location request
        // below still runs.
        if (parentFragment instanceof ActionListener) {
            actionListener = (ActionListener) parentFragment;
        } else {
            actionListener = null;
        }
        if (actionListener != null) {
            actionListener.run();
        }
        ((LocationSettingViewModel) this.fragment.locationSettingViewModel.getValue()).requestLocation(true, true);
        return Unit.INSTANCE;
    }
}
