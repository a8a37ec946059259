/*
 * Positive-button action for the dress-applied dialog built in TotalNaviTopEventHandler. It opens
 * the store for SysazoApp.SYSAZO when the result allows custom setting or premium is not required.
 * Otherwise it navigates to the DRESS_PREMIUM page through DressPremiumNavigation. Either way it
 * then launches ReviewPromotionSaver.save in the view model scope.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import kotlin.coroutines.EmptyCoroutineContext;

import app.launch.SysazoApp;

import support.CommonUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;

public final class SyviNexCompletedAction extends Lambda implements Function0 {
    public final SyviNexResultType.Applied syviNexResult;
    /**
     * Receives the dialog event's isPremium flag from TotalNaviTopEventHandler.
     */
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
        // Example: canCustomSetting false and premiumRequired true takes the premium-page branch.
        // Any result with canCustomSetting true opens the store, whatever premiumRequired is.
        if (this.syviNexResult.canCustomSetting || !this.premiumRequired) {
            // requireContext throws if the fragment is no longer attached when the button is
            // tapped.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            CommonUtils.openStore(requireContext, SysazoApp.SYSAZO);
        } else {
            TotalNaviTopFragment fragment = this.fragment;
            fragment.sendWithOptions(fragment, null, DressPremiumNavigation.INSTANCE);
        }
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
        // The save runs in the ViewModel's scope, so it continues after the dialog and fragment
        // view go away, and it is cancelled only when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReviewPromotionSaver(viewModel).save(continuation));
        return Unit.INSTANCE;
    }

}
