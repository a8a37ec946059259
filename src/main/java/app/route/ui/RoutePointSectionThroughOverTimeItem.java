/*
 * Groupie row labelling a point that is passed through, with an over-time note. A factory in a
 * lazy holder turns the section's name into a model when bind first reads it, and bind hands that
 * model to the layout. No lifecycle owner is set on this binding.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionLabelBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePointSectionThroughOverTimeItem extends BindableItem {

    public final Lazy uiModel;

    public RoutePointSectionThroughOverTimeItem(RouteSection.PointSection section) {
        super();
        // A null section is rejected at construction, before the factory would reach its own check
        // at bind time.
        Intrinsics.checkNotNullParameter(section, "section");
        this.uiModel = AppUtils.unsynchronizedLazy(new OverTimeItemUiModelFactory(section));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The check below throws if bind gives back null, so a layout mismatch fails at view
        // creation.
        ActionLabelBinding bind = (ActionLabelBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        ActionLabelBinding viewBinding = (ActionLabelBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        // The same model is handed over on every bind, because the lazy holder keeps its first
        // result.
        viewBinding.setViewModel((RoutePointSectionThroughOverTimeItemUiModel) uiModel.getValue());
    }

    @Override
    public final int getLayout() {
        return R.layout.route_point_section_through_over_time_item;
    }
}
