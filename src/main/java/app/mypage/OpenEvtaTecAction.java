/*
 * Navigates along the to_evtaTecList action when invoked: the action is wrapped in a
 * ConstantNavDestination and handed, with the held fragment, to the fragment value-sender helper.
 */
package app.mypage;

import androidx.navigation.ActionOnlyNavDirections;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the transfer alarm list from the My Page notification section.
 */
public final class OpenEvtaTecAction extends Lambda implements Function0 {
    public final MyPageTopFragment fragment;

    public OpenEvtaTecAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The 1 is a Kotlin default-argument bit mask that makes one parameter take its default,
        // and the trailing null is the unused marker argument.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new ConstantNavDestination(new ActionOnlyNavDirections(R.id.to_evtaTecList)), 1, null);
        return Unit.INSTANCE;
    }
}
