package talratec.detail;

import app.fragment.result.FragmentValueSender;

import app.result.MembershipPlan;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import h20.s_2;

import s20.a_2;

import t20.k_2;

public final class ResolveLinkDialogFunction extends k_2 implements a_2 {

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
        // Pro-or-above plans go to the train service info settings screen through
        // NavigateToSettingFunction. Every other plan opens the web view for item, as
        // InvokeLinkActionFunction does.
        if (this.item.isProOrAbove()) {
            TalraTecDetailFragment talraTecDetailFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptionsDefault(talraTecDetailFragment, talraTecDetailFragment, null, NavigateToSettingFunction.INSTANCE, 1, null);
        } else {
            TalraTecDetailFragment.openWebView(this.fragment, this.item);
        }
        return s_2.a;
    }
}
