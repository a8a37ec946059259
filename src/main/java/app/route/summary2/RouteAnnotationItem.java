/*
 * List row that shows a main text and an optional end text through route_annotation_item.
 * RouteAnnotationItemModelFactory builds the UI model lazily the first time bind reads it, and
 * later binds reuse that model. The lifecycle owner is set on the binding so that its expressions
 * can observe lifecycle-aware values.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.databinding.ItemBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.text.UiText;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RouteAnnotationItem extends BindableItem {
    public final LifecycleOwner lifecycleOwner;
    public final Lazy<RouteAnnotationItemUiModel> model;

    public RouteAnnotationItem(UiText mainText, LifecycleOwner lifecycleOwner, UiText endText) {
        this.lifecycleOwner = lifecycleOwner;
        this.model = AppUtils.unsynchronizedLazy(new RouteAnnotationItemModelFactory(mainText, endText));
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        ((ItemBinding) binding).setItemData(this.model.getValue());
        ((ItemBinding) binding).setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the layout's binding class is ItemBinding, and a null binding fails at
        // the check below instead of later in bind.
        ItemBinding bind = (ItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_annotation_item;
    }
}
