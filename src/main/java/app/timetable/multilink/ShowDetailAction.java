/*
 * Action run without arguments that sends the detail fragment to the bookmark/history screen on
 * its BOOKMARK tab by handing BookmarkTabNavigation.INSTANCE to the fragment send helper.
 */
package app.timetable.multilink;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDetailAction extends Lambda implements Function0 {
    public final MultiLinkTimetableDetailFragment this$0;

    public ShowDetailAction(MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(0);
        this.this$0 = multiLinkTimetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        MultiLinkTimetableDetailFragment fragment = this.this$0;
        // The same fragment fills both leading arguments of the helper.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, BookmarkTabNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
