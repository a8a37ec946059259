/*
 * LiveData observer whose int type picks the behavior. Type 0 launches BottomWebViewSetup.setup in
 * the fragment's lifecycle scope whatever the value holds. Any other type forwards a non-null
 * DressState to the view model's updateDressState. Both branches cast the value to DressState, so
 * either observer must be registered on a source emitting DressState.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import dress.DressState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
            case 0: {
                TotalNaviTopFragment totalNaviTopFragment = this.fragment;
                // The cast runs even though this branch never uses the state, so a non-DressState
                // value throws ClassCastException here.
                DressState state = (DressState) obj;
                TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
                Intrinsics.checkNotNullParameter(totalNaviTopFragment, "this$0");
                // The coroutine belongs to the fragment's lifecycle scope and is cancelled when
                // that lifecycle is destroyed. A new setup is launched for every change.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(totalNaviTopFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BottomWebViewSetup(totalNaviTopFragment).setup(continuation));
                return;
            }

            default: {
                TotalNaviTopFragment totalNaviTopFragment = this.fragment;
                DressState state = (DressState) obj;
                TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
                Intrinsics.checkNotNullParameter(totalNaviTopFragment, "this$0");
                // Null values are dropped, so the view model only ever receives a real state.
                if (state != null) {
                    totalNaviTopFragment.getViewModel().updateDressState(state);
                    return;
                }
                return;
            }
        }


    }


}
