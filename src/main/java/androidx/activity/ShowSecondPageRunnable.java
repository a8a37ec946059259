/*
 * Runs a single fixed action: it casts target to the station pager fragment and moves that
 * fragment's view pager to item 1. The cast is unchecked, so a target of another type fails with
 * ClassCastException when run.
 */
package androidx.activity;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectStationPagerFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Runnable whose action is chosen by kind; the app uses only the pager case, so target is the fragment.
 */
public final class ShowSecondPageRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowSecondPageRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so every kind value, including 0, runs the same
        // action.
        switch (this.kind) {
            default:
                MoveRecordEditSelectStationPagerFragment fragment = (MoveRecordEditSelectStationPagerFragment) this.target;
                KProperty<Object>[] properties = MoveRecordEditSelectStationPagerFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().viewPager.setCurrentItem(1);
                return;
        }
    }
}
