/*
 * Footer button row bound to route_summary_list_footer_induction_button_item, showing an optional
 * icon and a text. RouteSummaryFooterModelFactory builds its model lazily, and getUiModel reads it
 * for bind and for both diff checks. Two footer items count as the same item, with the same
 * content, whenever their models are equal. Comparisons with other item types fall back to the
 * superclass.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.databinding.ButtonModelBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.Item;
import app.poi.result.ClickHandler;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryFooterInductionButtonItem extends BindableItem
        implements ListDividerDecoration.DividerExemptItem {
    public static final int viewType = 0;
    public final Lazy<RouteSummaryListFooterInductionButtonItemUiModel> model;
    public final Function0<Unit> onClick;

    public RouteSummaryFooterInductionButtonItem(Integer iconRes, UiText text, Function0<Unit> onClick) {
        this.onClick = onClick;
        this.model = AppUtils.unsynchronizedLazy(new RouteSummaryFooterModelFactory(iconRes, text));
    }

    /**
     * The first call creates the lazy model, and later calls return the same instance.
     */
    public final RouteSummaryListFooterInductionButtonItemUiModel getUiModel() {
        return this.model.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof RouteSummaryFooterInductionButtonItem
                ? Intrinsics.areEqual(((RouteSummaryFooterInductionButtonItem) other).getUiModel(), getUiModel())
                : super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity here is the model, not a stable id, so a footer whose icon or text changes is
        // treated as a different item rather than as an updated one.
        return other instanceof RouteSummaryFooterInductionButtonItem
                ? Intrinsics.areEqual(((RouteSummaryFooterInductionButtonItem) other).getUiModel(), getUiModel())
                : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        ButtonModelBinding buttonModelBinding = (ButtonModelBinding) binding;
        buttonModelBinding.setViewModel(getUiModel());
        // The button's listener is replaced on each bind, so a recycled view never keeps another
        // item's listener.
        buttonModelBinding.button.setOnClickListener(new ClickHandler(this, 28));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonModelBinding bind = (ButtonModelBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_list_footer_induction_button_item;
    }
}
