/*
 * Navigation lambda that opens the held revision info, its HTML and title, in the web view screen.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RevisionInfoNavAction extends Lambda implements Function1 {
    public final TimetableDetailViewModel.Event revisionInfoHolder;

    public RevisionInfoNavAction(TimetableDetailViewModel.Event uiEvent) {
        super(1);
        this.revisionInfoHolder = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The held event must be ShowRevisionInfoWebView; any other event type throws
        // ClassCastException here.
        TimetableDetailViewModel.Event.ShowRevisionInfoWebView showRevisionInfoWebView = (TimetableDetailViewModel.Event.ShowRevisionInfoWebView) this.revisionInfoHolder;
        // Only the revision info's html and title are passed on, together with the fixed third
        // argument the argument constructor takes.
        WebViewInputArg.HtmlInputArg htmlInputArg = new WebViewInputArg.HtmlInputArg(showRevisionInfoWebView.revisionInfo.html, showRevisionInfoWebView.revisionInfo.title, 124);
        return TimetableNavDirections.Companion.toWebView(htmlInputArg);
    }
}
