/*
 * A list row that shows one guidance line bound to the single-line item layout. Each constructor
 * stores a deferred initializer: one takes an explicit icon and text, the other takes a guide
 * point plus a highway flag. The ResourcePair model is built only when bind first reads viewModel,
 * and the same instance is reused on later binds. It implements
 * ListDividerDecoration.DividerExemptItem, and bind attaches a ClickHandler to the row root on
 * every bind.
 */
package app.route.contents;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding.RouteContentsSectionGuidanceInformationSingleLineItemBinding;
import app.poi.result.ClickHandler;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;

import guidance3.GuidePointFromInfo;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class GuidanceInfoSingleLineItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final Function0<Unit> onClick;
    public final Lazy<ResourcePair> viewModel;

    public GuidanceInfoSingleLineItem(Integer iconRes, UiText text, Function0<Unit> onClick) {
        // Wrapping the initializer defers building the ResourcePair until the first bind. Rows
        // that are never displayed never build a model.
        this.viewModel = AppUtils.unsynchronizedLazy(new GuidanceInfoIconViewModelInitializer(iconRes, text));
        this.onClick = onClick;
    }

    public GuidanceInfoSingleLineItem(GuidePointFromInfo guidePointInfo, boolean isHighway, Function0<Unit> onClick) {
        // A null guidePointInfo is accepted here and passed on to ResourcePair unchanged.
        this.viewModel = AppUtils.unsynchronizedLazy(new GuidanceInfoViewModelInitializer(guidePointInfo, isHighway));
        this.onClick = onClick;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast holds because initializeViewBinding always returns a RouteContentsSectionGuidanceInformationSingleLineItemBinding for
        // this layout.
        RouteContentsSectionGuidanceInformationSingleLineItemBinding imageTextBinding2 = (RouteContentsSectionGuidanceInformationSingleLineItemBinding) viewBinding;
        // The check runs after the cast. A null binding passes the cast and is rejected here
        // instead.
        Intrinsics.checkNotNullParameter(imageTextBinding2, "viewBinding");
        // The first call runs the stored initializer, and later binds of the same item reuse its
        // cached pair.
        imageTextBinding2.setModel(this.viewModel.getValue());
        imageTextBinding2.getRoot().setOnClickListener(new ClickHandler(this, 16));
    }

    @Override
    public final int getLayout() {
        // This layout must match the binding class used in initializeViewBinding and the cast in
        // bind.
        return R.layout.route_contents_section_guidance_information_single_line_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RouteContentsSectionGuidanceInformationSingleLineItemBinding binding = RouteContentsSectionGuidanceInformationSingleLineItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
