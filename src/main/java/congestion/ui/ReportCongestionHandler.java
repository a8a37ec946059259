/*
 * Handles the congestion screen's events. When the view model's single event arrives, it reads the
 * report parameter from the fragment's navigation arguments and navigates to a web view showing
 * the congestion report page. Other events are ignored, and each call returns Unit.
 */
package congestion.ui;

import app.navigation.page.Page;

import com.sysazo.local.sysazo.domainmodel.transportation.node.CongestionReportParameter;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.view.AboutTransportCongestionFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class ReportCongestionHandler extends Lambda implements Function1 {
    public final AboutTransportCongestionFragment fragment;

    public ReportCongestionHandler(AboutTransportCongestionFragment aboutTransportCongestionFragment) {
        super(1);
        this.fragment = aboutTransportCongestionFragment;
    }

    @Override
    public final Object invoke(Object it) {
        AboutTransportCongestionViewModel.UiEvent event = (AboutTransportCongestionViewModel.UiEvent) it;
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof AboutTransportCongestionViewModel.UiEvent.UiEventObject) {
            // The navigation arguments are read lazily through the fragment at event time, not
            // captured when the handler is created.
            CongestionReportParameter require = ((AboutTransportCongestionArgs) this.fragment.navArgsLazy.getValue()).input.getReportParameter();
            // The parameter must be present here. It is the same value that turns the send button
            // on, and a null one throws IllegalArgumentException.
            if (require == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            // Only the page is set. The remaining arguments are null, false, or a fixed integer
            // passed as given.
            WebViewInputArg.PageInputArg inputArg = new WebViewInputArg.PageInputArg(new Page.TrainCongestionReportSending(require), null, null, null, false, false, 254);
            AboutTransportCongestionFragment aboutTransportCongestionFragment = this.fragment;
            // The destination itself is built by WebViewNavigationAction when navigate runs it.
            aboutTransportCongestionFragment.navigate(aboutTransportCongestionFragment, null, new WebViewNavigationAction(inputArg));
        }
        return Unit.INSTANCE;
    }
}
