package talratec.detail;

import app.result.MembershipPlan;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import h20.s_2;

import s20.a_2;

import t20.k_2;

/**
 * Opens the web view for item unconditionally. ResolveLinkDialogFunction sends Pro-or-above plans
 * to settings instead.
 */
public final class InvokeLinkActionFunction extends k_2 implements a_2 {

    public final TalraTecDetailFragment fragment;

    public final MembershipPlan item;

    public InvokeLinkActionFunction(TalraTecDetailFragment talraTecDetailFragment,
            MembershipPlan membershipPlan) {
        super(0);
        this.fragment = talraTecDetailFragment;
        this.item = membershipPlan;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment.openWebView(this.fragment, this.item);
        return s_2.a;
    }
}
