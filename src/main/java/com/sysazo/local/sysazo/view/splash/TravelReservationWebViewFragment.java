/*
 * Shows the travel reservation page in the shared web view screen and logs a top-screen analytics
 * event with the travel selection every time the screen resumes.
 */
package com.sysazo.local.sysazo.view.splash;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;

import markers.TopLevelScreen;

import java.util.Objects;

import app.navigation.page.Page;

import app.webview.WebViewViewModel;

public final class TravelReservationWebViewFragment extends WebViewFragment implements TopLevelScreen {
    @Override
    public final void onResume() {
        super.onResume();
        // The event is sent through the view model's page tracker, once per onResume call, so
        // returning to this screen logs it again.
        WebViewViewModel viewModel = getViewModel();
        FirebaseEvent.Event.ShowTop event = new FirebaseEvent.Event.ShowTop(FirebaseEvent.Event.ShowTop.Selection.TRAVEL);
        // Throws NullPointerException if the base class returns no view model, instead of silently
        // skipping the event.
        Objects.requireNonNull(viewModel);
        viewModel.pageTracker.logFirebaseEvent(event);
    }

    @Override
    public final WebViewInputArg getInputArg() {
        // A new argument object is built on every call, and it always points at the travel
        // reservation page; the other values are passed unchanged to the argument class.
        return new WebViewInputArg.PageInputArg(Page.TravelReservation.INSTANCE, null, null, null, false, false, 254);
    }
}
