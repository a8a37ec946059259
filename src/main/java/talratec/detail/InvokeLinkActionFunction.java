/*
 * No-argument callback that opens the web view for a stored MembershipPlan through the fragment's
 * static openWebView, then returns Unit.
 */
package talratec.detail;

import app.result.MembershipPlan;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InvokeLinkActionFunction extends Lambda implements Function0 {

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
        // Both captured values are passed exactly as given at construction.
        TalraTecDetailFragment.openWebView(this.fragment, this.item);
        return Unit.INSTANCE;
    }
}
