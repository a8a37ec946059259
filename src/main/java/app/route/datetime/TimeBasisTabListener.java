/*
 * Writes the time basis chosen on the dialog's tab bar into the view model. There it drives
 * isDepartureOrArrival and becomes the basis sent on apply. A position that matches no basis falls
 * back to DEPARTURE.
 */
package app.route.datetime;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;


import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlin.reflect.KProperty;

/**
 * Maps a tab to a RouteTimeBasis by ordinal, so tab order must follow the enum's declaration
 * order. onTabUnselected and onTabReselected do nothing.
 */
public final class TimeBasisTabListener implements TabLayout.OnTabSelectedListener {
    public final DateTimePickerDialog this$0;

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public TimeBasisTabListener(DateTimePickerDialog dateTimePickerDialog) {
        this.this$0 = dateTimePickerDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored and leaves the basis unchanged.
        if (tab != null) {
            int position = tab.getPosition();
            Objects.requireNonNull(RouteTimeBasis.Companion);
            RouteTimeBasis[] values = RouteTimeBasis.values();
            int length = values.length;
            int index = 0;
            RouteTimeBasis routeTimeBasis;
            // Find the basis whose ordinal matches the selected tab position.
            while (true) {
                // Reached when no ordinal equals the position, for example a position past the
                // last enum ordinal.
                if (index >= length) {
                    routeTimeBasis = null;
                    break;
                }
                routeTimeBasis = values[index];
                if (routeTimeBasis.ordinal() == position) {
                    break;
                }
                index++;
            }
            if (routeTimeBasis == null) {
                routeTimeBasis = RouteTimeBasis.DEPARTURE;
            }
            DateTimePickerDialog dateTimePickerDialog = this.this$0;
            DateTimePickerViewModel viewModel = dateTimePickerDialog.getViewModel();
            Intrinsics.checkNotNullParameter(routeTimeBasis, "routeTimeBasis");
            // Uses LiveData.setValue, so this must run on the main thread.
            viewModel.timeBasis.setValue(routeTimeBasis);
        }
    }
}
