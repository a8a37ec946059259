/*
 * Groupie list row that shows a title with either a text or an icon in list_provider_item, and
 * passes taps on either view to an optional callback. Its ListItemContent is built lazily by a
 * TitleInitializer from the constructor arguments and from whether a callback exists. Both diff
 * checks compare that built content. The class implements ListDividerDecoration.DividerExemptItem.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;
import ui.binding.ImageTitleBinding;
import app.common.AppUtils;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class ProviderItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final Function0<Unit> onClick;
    public final Lazy item;

    // Set bits in i mark the arguments that take their default values.
    public ProviderItem(ListItemContent.TitleType titleType, ListItemContent.DisplayType displayType, boolean isEnabled, Function0 onClick, int i) {
        // Bit 1 defaults the title type to SOURCE_OF_INFORMATION, bit 4 makes the row disabled and
        // bit 8 drops the callback; displayType has no default. Example: i = 9 gives
        // SOURCE_OF_INFORMATION and a null onClick, so the built content reports no click.
        titleType = (i & 1) != 0
                ? ListItemContent.TitleType.SOURCE_OF_INFORMATION
                : titleType;
        isEnabled = (i & 4) != 0 ? false : isEnabled;
        onClick = (i & 8) != 0 ? null : onClick;
        this.onClick = onClick;
        // The initializer holds this item and reads its onClick the first time getTitleModel is
        // called, not during construction.
        this.item = (Lazy) AppUtils.unsynchronizedLazy(
                new TitleInitializer(titleType, displayType, this, isEnabled));
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        // Identity and content both use the built ListItemContent, so two rows with equal content
        // count as one unchanged row. Calling getTitleModel here forces the lazy value on both
        // items.
        return other instanceof ProviderItem
                ? Intrinsics.areEqual(((ProviderItem) other).getTitleModel(), getTitleModel())
                : equals(other);
    }

    @Override
    public boolean isSameAs(Item other) {
        return other instanceof ProviderItem
                ? Intrinsics.areEqual(((ProviderItem) other).getTitleModel(), getTitleModel())
                : super.isSameAs(other);
    }

    public ListItemContent getTitleModel() {
        return (ListItemContent) this.item.getValue();
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        ImageTitleBinding binding = (ImageTitleBinding) viewBinding;
        binding.setItem(getTitleModel());
        // Listeners are set again on every bind. The null check makes a tap do nothing when no
        // callback was given.
        binding.mTitleView.setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
        binding.mIconView.setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        ImageTitleBinding bind = (ImageTitleBinding) DataBindingUtil.bind(view);
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.list_provider_item;
    }

    public static final int VIEW_TYPE = 0;

}
