/*
 * Click action that asks the top fragment to navigate to the home-or-office map editor for the
 * captured place type, sending the navigation through FragmentValueSender with a
 * HomeOfficeEditNavigation that builds the destination.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.fragment.result.FragmentValueSender;
import app.lanrazo.MyPlaceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeOfficeEditLauncher extends Lambda implements Function0 {
    public final TotalNaviTopFragment this$0;
    public final MyPlaceType type;

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.this$0;
        // The fragment is passed both as sender and as target; the remaining arguments take the
        // helper's defaults.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(totalNaviTopFragment, totalNaviTopFragment, null, new HomeOfficeEditNavigation(this.type), 1, null);
        return Unit.INSTANCE;
    }

    public HomeOfficeEditLauncher(TotalNaviTopFragment totalNaviTopFragment, MyPlaceType myPlaceType) {
        super(0);
        this.this$0 = totalNaviTopFragment;
        this.type = myPlaceType;
    }
}
