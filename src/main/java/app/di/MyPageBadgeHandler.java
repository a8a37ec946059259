/*
 * Shows or hides the badge on the bottom navigation's my-page item, driven by a Boolean. true gets
 * the item's badge, creating it if it does not exist yet, and sets its background to the red color
 * resource. false removes the badge from that item. The value is unboxed without a check, so a
 * null value throws a NullPointerException.
 */
package app.di;

import android.content.Context;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;
import com.google.android.material.badge.BadgeDrawable;

public final
class MyPageBadgeHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object value) {
        if (((Boolean) value).booleanValue()) {
            MainActivity mainActivity = this.activity;
            MainActivity.Companion companion = MainActivity.Companion;
            // getOrCreateBadge reuses an existing badge, so repeated true values recolor one badge
            // rather than stacking new ones.
            BadgeDrawable badge = mainActivity.getBinding().bottomNavigation.getOrCreateBadge(R.id.my_page_top_fragment);
            // The red color is applied to the badge's background before it is shown.
            badge.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.red));
        } else {
            MainActivity mainActivity = this.activity;
            MainActivity.Companion companion = MainActivity.Companion;
            // Removing is done by item id, so it applies whether or not a badge was shown before.
            mainActivity.getBinding().bottomNavigation.removeBadge(R.id.my_page_top_fragment);
        }
        return Unit.INSTANCE;
    }

    public MyPageBadgeHandler(MainActivity activity) {
        // Arity 1, for the single Boolean argument of invoke.
        super(1);
        this.activity = activity;
    }
}
