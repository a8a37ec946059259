package app.route.contents;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import misc.MiscUtils;

import app.databinding.ViewModelBindingBase;

import kotlin.SynchronizedLazyImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * List row with share and call buttons. Its UI model is built lazily on the first bind.
 */
public final class DetailActionsItem extends BindableItem {
    public final SynchronizedLazyImpl uiModel;

    public interface ActionHandler {
        void onShareClick(String str);

        void onCallClick(String str);
    }

    /**
     * Share text and phone number may be null or empty; the matching button is then disabled.
     * actionHandler is checked only when the lazy model is built, so a null fails at the first
     * bind.
     */
    public DetailActionsItem(String shareText, String phoneNumber, ActionHandler actionHandler) {
        this.uiModel = (SynchronizedLazyImpl) MiscUtils.lazy(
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
        int staticInit = ViewModelBindingBase.STATIC_INIT;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // The layout passed here must match getLayout, or the cast to ViewModelBindingBase fails.
        ViewModelBindingBase viewModelBindingBase = (ViewModelBindingBase) ViewDataBinding.bind(null, view,
                R.layout.route_contents_detail_actions_item);
        Intrinsics.checkNotNullExpressionValue(viewModelBindingBase, "bind(view)");
        return viewModelBindingBase;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_detail_actions_item;
    }
}
