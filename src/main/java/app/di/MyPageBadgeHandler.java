package app.di;

import android.content.Context;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

public final
class MyPageBadgeHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object value) {
        // true attaches a red badge to the my-page tab. false detaches it and drops the stored
        // badge.
        if (((Boolean) value).booleanValue()) {
            MainActivity mainActivity = this.activity;
            MainActivity.Companion companion = MainActivity.Companion;
            u9.d_2 navigationView = mainActivity.getBinding().bottomNavigation.c;
            Objects.requireNonNull(navigationView);
            int itemId = R.id.my_page_top_fragment;
            e9.a_2 badge = navigationView.r.get(itemId);
            // A badge created here is stored under the menu item id, so later calls reuse the same
            // badge.
            if (badge == null) {
                Context explicitBadge = navigationView.getContext();
                badge = new e9.a_2(explicitBadge, null);
                navigationView.r.put(itemId, badge);
            }
            u9.a_2 menuItem = navigationView.f();
            if (menuItem != null) {
                menuItem.setBadge(badge);
            }

            // The red color is applied to both state fields before the badge is refreshed.
            int color = ContextCompat.getColor(this.activity, R.color.red);
            e9.b_2 state = badge.f;
            state.a.c = color;
            state.b.c = color;
            badge.g();
        } else {
            MainActivity mainActivity = this.activity;
            MainActivity.Companion companion = MainActivity.Companion;
            u9.d_2 navigationView = mainActivity.getBinding().bottomNavigation.c;
            Objects.requireNonNull(navigationView);
            int itemId = R.id.my_page_top_fragment;
            e9.a_2 badge = navigationView.r.get(itemId);
            u9.a_2 itemView = navigationView.f();
            if (itemView != null) {
                itemView.i(itemView.l);
            }

            // The stored badge is removed only if one exists, so hiding it twice is harmless.
            if (badge != null) {
                navigationView.r.remove(itemId);
            }

        }
        return Unit.INSTANCE;
    }

    public MyPageBadgeHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
