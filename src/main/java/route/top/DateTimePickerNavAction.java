/*
 * Builds the navigation target for the date and time picker dialog from a stored RouteTimeAndBasis
 * and a show-time flag; the argument passed to invoke is ignored.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import app.route.parameter.RouteTimeAndBasis;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateTimePickerNavAction extends Lambda implements Function1 {
    public final RouteTimeAndBasis dateTimeSource;
    public final boolean showTime;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The dialog's confirm label is fixed to the done string resource.
        return new NavigationDirections.ToDateTimePickerDialog(new DateTimePickerDialogInputArg(this.dateTimeSource, this.showTime, R.string.done));
    }

    public DateTimePickerNavAction(RouteTimeAndBasis routeTimeAndBasis, boolean z) {
        super(1);
        this.dateTimeSource = routeTimeAndBasis;
        this.showTime = z;
    }
}
