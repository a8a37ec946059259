/*
 * Groupie list row in list_pull_down_item that shows a title and a pull-down value text; a tap
 * anywhere on the row runs the callback. Identity comes from the title alone, while content
 * compares both texts. A changed value therefore rebinds the same row instead of replacing it.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import androidx.viewbinding.ViewBinding;
import ui.binding.TwoTextBinding;
import com.xwray.groupie.Item;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class PullDownItem extends BindableItem {

    public final UiText title;

    public final UiText pullDownText;
    public final Function0<Unit> onClick;

    /**
     * uiText becomes the pull-down value text and function0 the tap callback.
     */
    public PullDownItem(UiText title, UiText uiText, Function0<Unit> function0) {
        this.title = title;
        this.pullDownText = uiText;
        this.onClick = function0;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        boolean same;
        if (other instanceof PullDownItem) {
            PullDownItem target = (PullDownItem) other;
            same = Intrinsics.areEqual(target.title, this.title)
                    && Intrinsics.areEqual(target.pullDownText, this.pullDownText);
        } else {
            // Other item types fall back to equals.
            same = this.equals(other);
        }
        return same;
    }

    @Override
    public boolean isSameAs(Item other) {
        return other instanceof PullDownItem
                ? Intrinsics.areEqual(((PullDownItem) other).title, this.title)
                : super.isSameAs(other);
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        TwoTextBinding twoTextBinding = (TwoTextBinding) viewBinding;
        TextView textView = twoTextBinding.titleText;
        BindingAdapters.setUiText(textView, this.title);
        TextView textView2 = twoTextBinding.subtitleText;
        BindingAdapters.setUiText(textView2, this.pullDownText);
        // Every tap on the row's root view calls onClick directly, without a null check.
        twoTextBinding.getRoot().setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        TwoTextBinding bind = (TwoTextBinding) DataBindingUtil.bind(view);
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.list_pull_down_item;
    }

    public static final int VIEW_TYPE = 0;

}
