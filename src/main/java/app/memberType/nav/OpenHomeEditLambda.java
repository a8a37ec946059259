/*
 * No-argument action. Through FragmentValueSender it sends from the captured fragment to that same
 * fragment, with 0, true and a HomeEditNavLambda for the HOME place type. The trailing 1 and null
 * follow Kotlin's default-argument call form.
 */
package app.memberType.nav;

import app.fragment.result.FragmentValueSender;
import app.lanrazo.MyPlaceType;

import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenHomeEditLambda extends Lambda implements Function0 {
    public final LinkActionMemberTypeHandleFragment $fragment;

    public OpenHomeEditLambda(LinkActionMemberTypeHandleFragment linkActionMemberTypeHandleFragment) {
        super(0);
        this.$fragment = linkActionMemberTypeHandleFragment;
    }

    @Override
    public final Object invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(this.$fragment, this.$fragment, 0, true, new HomeEditNavLambda(MyPlaceType.HOME), 1, null);
        return Unit.INSTANCE;
    }
}
