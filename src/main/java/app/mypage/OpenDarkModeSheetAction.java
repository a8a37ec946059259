/*
 * Click callback for the color mode row. It asks the top fragment to navigate to the dark mode
 * type select sheet, carrying the dark mode type captured when the row was built.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDarkModeSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;
    public final DarkModeType darkModeType;

    public OpenDarkModeSheetAction(MyPageTopFragment fragment, DarkModeType darkModeType) {
        super(0);
        this.fragment = fragment;
        this.darkModeType = darkModeType;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        // Each click makes a new DarkModeTypeSelectNavigation from the captured type, and a newer
        // type arrives only when the list is rebuilt.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(myPageTopFragment, myPageTopFragment, null, new DarkModeTypeSelectNavigation(this.darkModeType), 1, null);
        return Unit.INSTANCE;
    }
}
