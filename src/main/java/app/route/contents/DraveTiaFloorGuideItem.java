/*
 * Groupie list row for a guide point on a floor. The constructor only captures the guide point and
 * the floor text, and the UI model is built lazily the first time bind runs, then reused on later
 * binds. bind pushes that model into the data-binding layout and wires the top and bottom areas to
 * the primary and secondary click callbacks. Implementing DividerExemptItem lets
 * ListDividerDecoration recognise this row.
 */
package app.route.contents;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import kotlin.Unit;
import kotlin.Lazy;
import app.databinding.LinearLayoutsBinding;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import guidance3.GuidePointFromInfo;

public final class DraveTiaFloorGuideItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int viewType;

    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    public final Lazy<DraveTiaFloorGuideItemUiModel> item;

    static {
        viewType = 0;
    }

    public DraveTiaFloorGuideItem(@NonNull GuidePointFromInfo guidePoint, @NonNull UiText floorText, @NonNull Function0<Unit> onPrimaryClick, @NonNull Function0<Unit> onSecondaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        // unsynchronizedLazy computes the model once, on the first getValue, without locking. The
        // icon and name lookups, both called with false, therefore run only when the row is first
        // bound.
        item = AppUtils.unsynchronizedLazy(() -> new DraveTiaFloorGuideItemUiModel(
                DraveTiaGuidePointIcon.companion.fromGuidePoint(guidePoint, false).iconRes,
                DraveTiaGuidePointName.companion.fromGuidePoint(guidePoint, false).name,
                floorText));
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        LinearLayoutsBinding binding = (LinearLayoutsBinding) viewBinding;
        // The model is assigned before the listeners are wired, so the layout shows this row's
        // data as soon as it is bound.
        binding.setItem(item.getValue());
        binding.bottomLayout.setOnClickListener(view -> onSecondaryClick.invoke());
        // The top area fires onPrimaryClick and the bottom area fires onSecondaryClick. Both
        // listeners are set again on every bind, replacing any left on a recycled view.
        binding.topLayout.setOnClickListener(view -> onPrimaryClick.invoke());
    }

    @NonNull
    @Override
    public final ViewBinding initializeViewBinding(@NonNull View view) {
        return (LinearLayoutsBinding) DataBindingUtil.bind(view);
    }

    @LayoutRes
    @Override
    public final int getLayout() {
        return R.layout.route_contents_floor_guide_point_item;
    }
}
