/*
 * Chooses what a link action does from the membership plan. A plan that is Pro or above navigates
 * to the setting screen through NavigateToSettingFunction, and any other plan opens the web view
 * for the plan.
 */
package talratec.detail;

import app.fragment.result.FragmentValueSender;

import app.result.MembershipPlan;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResolveLinkDialogFunction extends Lambda implements Function0 {

    public final MembershipPlan item;

    public final TalraTecDetailFragment fragment;

    public ResolveLinkDialogFunction(MembershipPlan membershipPlan,
            TalraTecDetailFragment talraTecDetailFragment) {
        super(0);
        this.item = membershipPlan;
        this.fragment = talraTecDetailFragment;
    }

    @Override
    public final Object invoke() {
        // item must not be null, because isProOrAbove is called directly on it.
        if (this.item.isProOrAbove()) {
            TalraTecDetailFragment talraTecDetailFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(talraTecDetailFragment, talraTecDetailFragment, null, NavigateToSettingFunction.INSTANCE, 1, null);
        } else {
            // Same path as InvokeLinkActionFunction, which opens the web view without checking the
            // plan.
            TalraTecDetailFragment.openWebView(this.fragment, this.item);
        }
        return Unit.INSTANCE;
    }
}
