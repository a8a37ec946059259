/*
 * Rebuilds the webview image grid from a list of WebviewGridItemUiModel values. Each call takes
 * the bottom ConstraintLayout Flow from the fragment's binding and passes it and its parent to the
 * companion's removeReferencedViews. It then inflates one text item per model, binds the model,
 * attaches a WebviewClickListener carrying the item's position, and adds the view to both the
 * parent and the Flow.
 */
package dress.customsetting.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingFragment;

import kotlin.Unit;

import dress.databinding.DressCustomSettingBinding;
import dress.databinding.DressItemTextBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebviewGridBinder extends Lambda implements Function1 {
    public final LayoutInflater $inflater;
    public final DressCustomSettingFragment $fragment;

    public WebviewGridBinder(DressCustomSettingFragment dressCustomSettingFragment, LayoutInflater layoutInflater) {
        super(1);
        this.$fragment = dressCustomSettingFragment;
        this.$inflater = layoutInflater;
    }

    @Override
    public Object invoke(Object obj) {
        Iterable list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "uiModelList");
        DressCustomSettingFragment dressCustomSettingFragment = this.$fragment;
        Flow flow = ((DressCustomSettingBinding) dressCustomSettingFragment.binding$delegate.getValue(dressCustomSettingFragment,
                DressCustomSettingFragment.$$delegatedProperties[0])).bottomFlow;
        Intrinsics.checkNotNullExpressionValue(flow, "binding.dressCustomSettingWebviewItemContainer");
        ViewParent parent = flow.getParent();
        // Item views must be real children of the Flow's parent. A parent that is not a ViewGroup
        // ends the call with IllegalArgumentException naming its class, or "null" when there is no
        // parent.
        ViewGroup viewGroup = (ViewGroup) (!(parent instanceof ViewGroup) ? null : parent);
        if (viewGroup == null) {
            String simpleName;
            if (parent == null || (simpleName = Reflection.getOrCreateKotlinClass(parent.getClass()).getSimpleName()) == null) {
                simpleName = "null";
            }
            throw new IllegalArgumentException(("Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(ViewGroup.class)).toString());
        }
        DressCustomSettingFragment.Companion.access$removeReferencedViews(DressCustomSettingFragment.Companion, flow, viewGroup);
        final LayoutInflater layoutInflater = this.$inflater;
        final DressCustomSettingFragment fragment = this.$fragment;
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow; throwIndexOverflow then throws, so the
            // throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WebviewGridItemUiModel webviewGridItemUiModel = (WebviewGridItemUiModel) next;
            int itemIndex = index;
            // attachToRoot is false, so the view comes back unattached, while passing the parent
            // still gives its root layout params for the later addView.
            DressItemTextBinding dressItemTextBindingBind = (DressItemTextBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                    com.sysazo.local.sysazo.R.layout.dress_custom_setting_webview_grid_item, viewGroup, false);
            dressItemTextBindingBind.setItem(webviewGridItemUiModel);
            View root = dressItemTextBindingBind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "inflate(layoutInflater, …el\n                }.root");
            // For three models the listeners carry 0, 1 and 2, so tapping the third item sets the
            // selected webview index to 2.
            root.setOnClickListener(new WebviewClickListener(fragment, itemIndex, 0));
            Objects.requireNonNull(DressCustomSettingFragment.Companion);
            // Flow references views by id, so each item needs a unique id before flow.addView. The
            // item joins the parent first because Flow only arranges views in its own layout.
            root.setId(View.generateViewId());
            viewGroup.addView(root);
            flow.addView(root);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
