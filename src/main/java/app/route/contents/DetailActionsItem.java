/*
 * List row that shows share and call buttons. The constructor captures the share text, phone
 * number and handler in a lazy initializer. The first bind builds the
 * DraveTiaDetailActionsItemUiModel, later binds reuse it, and the model reaches the layout through
 * the generic setViewModel of ViewModelBindingBase.
 */
package app.route.contents;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;


import app.databinding.ViewModelBindingBase;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class DetailActionsItem extends BindableItem {
    public final Lazy uiModel;

    /**
     * Receives the text of the tapped button. DraveTiaClickListener calls it only with a non-null
     * string.
     */
    public interface ActionHandler {
        void onShareClick(String str);

        void onCallClick(String str);
    }

    public DetailActionsItem(String shareText, String phoneNumber, ActionHandler actionHandler) {
        // Nothing is validated here, and even a null handler goes unnoticed until the first bind.
        this.uiModel = LazyKt.lazy(
                new DetailActionsItem$uiModel$2(shareText, phoneNumber, actionHandler));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ViewModelBindingBase viewModelBindingBase = (ViewModelBindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(viewModelBindingBase, "binding");
        viewModelBindingBase.setViewModel((DraveTiaDetailActionsItemUiModel) this.uiModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewModelBindingBase viewModelBindingBase = (ViewModelBindingBase) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(viewModelBindingBase, "bind(view)");
        return viewModelBindingBase;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_detail_actions_item;
    }
}
