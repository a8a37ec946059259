package route.top;

import android.content.Context;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import coroutines.CoroutineLauncher;

import launch.TargetApp;

import support.CommonUtils;

/**
 * Positive-button action for the dress-up completed dialog. Its condition matches the one that
 * picks the button label, so label and action stay in step.
 */
public final class SyviNexCompletedAction extends t20.k_2 implements s20.a_2 {
    public final SyviNexResultType.Applied syviNexResult;
    public final boolean premiumRequired;
    public final TotalNaviTopFragment fragment;

    public SyviNexCompletedAction(SyviNexResultType.Applied applied, boolean premiumRequired, TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.syviNexResult = applied;
        this.premiumRequired = premiumRequired;
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        // With custom setting, or without the premium flag, the store page opens. Otherwise the
        // premium induction page opens.
        if (this.syviNexResult.canCustomSetting || !this.premiumRequired) {
            Context requireContext = this.fragment.requireContext();
            d30.d0_2.R(requireContext, "requireContext()");
            CommonUtils.openStoreLink(requireContext, TargetApp.SYSAZO);
        } else {
            TotalNaviTopFragment fragment = this.fragment;
            fragment.navigate(fragment, null, DressPremiumNavigation.INSTANCE);
        }
        // Whichever branch ran, the review promotion state is then saved through the view model.
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new ReviewPromotionSaver(viewModel, null), 3);
        return h20.s_2.a;
    }

}
