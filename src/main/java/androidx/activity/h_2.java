package androidx.activity;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectStationPagerFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Runnable whose action is chosen by b; the app uses only the pager case, so c is the fragment.
 */
public final class h_2 implements Runnable {
    public final int b;
    public final Object c;

    public h_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            default:
                MoveRecordEditSelectStationPagerFragment fragment = (MoveRecordEditSelectStationPagerFragment) this.c;
                KProperty<Object>[] properties = MoveRecordEditSelectStationPagerFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Always moves the pager to the second page (index 1).
                fragment.getBinding().viewPager.setCurrentItem(1);
                return;
        }
    }
}
