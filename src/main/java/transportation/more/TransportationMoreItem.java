/*
 * Groupie list row that shows a text with a tinted drawable and forwards clicks on the whole row.
 * It is also marked with ListDividerDecoration.DividerExemptItem, and its view binding is taken
 * from DataBindingUtil and cast to MoreTextBinding.
 */
package transportation.more;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.text.ColorValue;
import app.databinding2.MoreTextBinding;
import app.poi.result.ClickForwarder;
import app.text.DrawableValue;
import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UtilsKt;


public final class TransportationMoreItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Attribute handed to DrawableValue.create, which pairs it with the colorOnSurfaceSecond
     * attribute color.
     */
    public final int colorAttr;
    public final OnMoreClickListener listener;
    public final int textResId;

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    public TransportationMoreItem(int textResId, int colorAttr, OnMoreClickListener onMoreClickListener) {
        this.textResId = textResId;
        this.colorAttr = colorAttr;
        this.listener = onMoreClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.transportation_more_item;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        final MoreTextBinding moreTextBinding = (MoreTextBinding) viewBinding;
        // textResId must be a string resource id, since setText(int) looks it up as one.
        moreTextBinding.moreText.setText(this.textResId);
        TextView textView = moreTextBinding.moreText;
        // Only the third drawable slot is set; the other three slots are passed as null.
        UtilsKt.setDrawablesFrom(textView, null, null, DrawableValue.Companion.create(this.colorAttr, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond)), null);
        // Clicks on the row root go through a ClickForwarder built with this item.
        moreTextBinding.getRoot().setOnClickListener(new ClickForwarder(this, 25));
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        // The cast assumes the layout's generated binding is MoreTextBinding, the same type bind
        // casts to.
        MoreTextBinding moreTextBinding = (MoreTextBinding) DataBindingUtil.bind(view);
        return moreTextBinding;
    }
}
