package androidx.activity;

import android.webkit.WebView;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectStationPagerFragment;

import kotlin.jvm.internal.Intrinsics;

import s1.m_2;
import kotlin.reflect.KProperty;

/**
 * Runnable whose action is chosen by b. Field c must match the type cast in that case.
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
            case 0:
                i_2.a((i_2) this.c);
                return;
            case 1:
                ((androidx.emoji2.text.j_2.b_2) this.c).c();
                return;
            case 2:
                ((m_2) this.c).b.a();
                return;
            case 3:
                BrazeFeedFragment.n((BrazeFeedFragment) this.c);
                return;
            case 4:
                InAppMessageHtmlBaseView.a((WebView) this.c);
                return;
            case 5:
                q7.m_2 owner = (q7.m_2) this.c;
                // Hands a new i7.b_2 of kind 3, built with the owner, to owner.d.k.
                owner.d.k(new i7.b_2(owner, 3));
                return;
            default:
                MoveRecordEditSelectStationPagerFragment fragment = (MoveRecordEditSelectStationPagerFragment) this.c;
                KProperty<Object>[] properties = MoveRecordEditSelectStationPagerFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Always moves the pager to the second page (index 1).
                fragment.getBinding().pager.setCurrentItem(1);
                return;
        }
    }
}
