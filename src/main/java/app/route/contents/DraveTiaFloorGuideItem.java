package app.route.contents;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.binding.BindingView;
import app.common.AppUtils;
import app.core.Done;
import kotlin.Lazy;
import app.databinding.LinearLayoutsBinding;
import app.function.Action;
import com.xwray.groupie.viewbinding.BindableItem;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import guidance3.GuidePointFromInfo;

/**
 * List row for a floor-guide point with two tappable areas. It is marked DividerExemptItem for the
 * list divider decoration.
 */
public final class DraveTiaFloorGuideItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int viewType;

    public final Action<Done> onPrimaryClick;
    public final Action<Done> onSecondaryClick;
    public final Lazy<DetailUiModel> item;

    static {
        viewType = 0;
    }

    public DraveTiaFloorGuideItem(@NonNull GuidePointFromInfo guidePoint, @NonNull UiText floorText, @NonNull Action<Done> onPrimaryClick, @NonNull Action<Done> onSecondaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        // Icon and guide text are built on the first getValue() and then reused on later binds.
        // The unsynchronized lazy expects single-thread access.
        item = (Lazy<DetailUiModel>) AppUtils.unsynchronizedLazy(() -> new DetailUiModel(
                GuidePointIconUiModel.factory.create(guidePoint, false).iconResId,
                GuidePointTextUiModel.factory.create(guidePoint, false).text,
                floorText));
    }

    @Override
    public final void bind(@NonNull BindingView viewBinding, int position) {
        LinearLayoutsBinding binding = (LinearLayoutsBinding) viewBinding;
        binding.setItem(item.getValue());
        // Listeners are replaced on every bind, so a reused view never keeps a previous item's
        // actions. The bottom layout fires the secondary action and the top layout fires the
        // primary one.
        binding.bottomLayout.setOnClickListener(view -> onSecondaryClick.invoke());
        binding.topLayout.setOnClickListener(view -> onPrimaryClick.invoke());
    }

    @NonNull
    @Override
    public final BindingView initializeViewBinding(@NonNull View view) {
        return LinearLayoutsBinding.bind(view);
    }

    @LayoutRes
    @Override
    public final int getLayout() {
        return R.layout.route_contents_floor_guide_point_item;
    }
}
