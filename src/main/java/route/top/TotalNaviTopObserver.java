package route.top;

import androidx.lifecycle.Observer;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import coroutines.CoroutineLauncher;

import dress.DressState;

/**
 * One observer class serves two subscriptions. The type given at construction picks the branch: 0
 * starts web view setup, and any other value forwards dress states.
 */
public final class TotalNaviTopObserver implements Observer {
    public final int type;
    public final TotalNaviTopFragment fragment;

    public TotalNaviTopObserver(TotalNaviTopFragment totalNaviTopFragment, int type) {
        this.type = type;
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0 ignores the emitted state and launches the bottom web view setup coroutine on
            // every change.
            case 0: {
                TotalNaviTopFragment totalNaviTopFragment = this.fragment;
                DressState state = (DressState) obj;
                TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
                d30.d0_2.S(totalNaviTopFragment, "this$0");
                CoroutineLauncher.launch(androidx.activity.l_2.r(totalNaviTopFragment), null, 0, new BottomWebViewSetup(totalNaviTopFragment, null), 3);
                return;
            }

            default: {
                TotalNaviTopFragment totalNaviTopFragment = this.fragment;
                DressState state = (DressState) obj;
                TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
                d30.d0_2.S(totalNaviTopFragment, "this$0");
                // A null state is dropped, so the view model only receives non-null dress states.
                if (state != null) {
                    totalNaviTopFragment.getViewModel().updateDressState(state);
                    return;
                }
                return;
            }
        }


    }


}
