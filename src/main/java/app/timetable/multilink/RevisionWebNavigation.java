/*
 * Navigation builder that takes a revision-info event and opens a web view showing that revision's
 * HTML under its title. It uses the shared navigation directions, not the timetable ones.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class RevisionWebNavigation extends Lambda implements Function1 {
    public final MultiLinkTimetableDetailViewModel.DetailEvent $target;

    public RevisionWebNavigation(MultiLinkTimetableDetailViewModel.DetailEvent detailEvent) {
        super(1);
        this.$target = detailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked and plays no other part in the result.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // The cast assumes the stored event is ShowRevisionInfoWebView, and any other type throws
        // ClassCastException.
        TimetableRevisionInfo revisionInfo = ((MultiLinkTimetableDetailViewModel.DetailEvent.ShowRevisionInfoWebView) this.$target).revisionInfo;
        // Only the html and title come from the revision info.
        WebViewInputArg.HtmlInputArg htmlInputArg = new WebViewInputArg.HtmlInputArg(revisionInfo.html, revisionInfo.title, 124);
        return NavigationDirections.Companion.createWebView(htmlInputArg, true);
    }
}
