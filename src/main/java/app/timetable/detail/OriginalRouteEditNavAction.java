/*
 * Navigation lambda that builds the direction to the original-route edit screen. It takes the
 * route being created from the timetable view model and the original route's name and key from the
 * detail view model's input, and packs them into one argument.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class OriginalRouteEditNavAction extends Lambda implements Function1 {
    public final TimetableDetailFragment fragment;

    public OriginalRouteEditNavAction(TimetableDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The navigate receiver is only null-checked; the direction is built from the fragment's
        // view models.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        TimetableDetailFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel timetableViewModel = fragment.getTimetableViewModel();
        List list = timetableViewModel.creatingRoute;
        // Navigation requires a route under construction; when creatingRoute is null this throws
        // IllegalArgumentException instead of opening an empty editor.
        if (list == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        // Name and key come from the detail view model's input, not the timetable view model, so
        // both view models must be available on the fragment.
        OriginalRouteEditInputArg originalRouteEditInputArg = new OriginalRouteEditInputArg(list, this.fragment.getDetailViewModel().input.getOriginalRouteName(), this.fragment.getDetailViewModel().input.getOriginalRouteKey(), false);
        return new TimetableNavDirections.ToOriginalRouteEdit(originalRouteEditInputArg);
    }
}
