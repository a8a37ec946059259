/*
 * List row for one coin locker box size. On first bind, the box is turned once into a
 * VelviVexCardUiModel of texts and a color, which is then handed to the row's data binding. The
 * row is exempt from the list divider decoration.
 */
package velvivex;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.FourTextBinding;

import app.text.ColorValue;
import app.text.UiText;

import app.ui.list.ListDividerDecoration;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexBox;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VelviVexCardItem extends BindableItem<ViewBinding> implements ListDividerDecoration.DividerExemptItem {
    /**
     * Computed on first getValue and reused afterwards, so later binds show the box as it was at
     * construction.
     */
    public final Lazy cardModel;

    public VelviVexCardItem(final VelviVexBox velviVexBox) {
        Intrinsics.checkNotNullParameter(velviVexBox, "box");
        this.cardModel = LazyKt.lazy(new Function0() {
            @Override
            public final VelviVexCardUiModel invoke() {
                VelviVexCardUiModel.VelviVexCardUiModelCompanion companion = VelviVexCardUiModel.Companion;
                VelviVexBox box = velviVexBox;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(box, "box");
                // An emptyBoxCount of 0 gives the none text and red; a count of 3, for example,
                // gives the empty-count text formatted with 3 and light_blue. Capacity is
                // formatted with height, width and depth in that order.
                return new VelviVexCardUiModel(UiText.Companion.raw(box.size), UiText.Companion.format(R.string.poi_detail_coin_locker_number_in_all, box.totalBoxCount), box.emptyBoxCount == 0 ? new UiText.Resource(R.string.poi_detail_coin_locker_none) : UiText.Companion.format(R.string.poi_detail_coin_locker_empty_count, Integer.valueOf(box.emptyBoxCount)), new ColorValue.ResourceColor(box.emptyBoxCount == 0 ? R.color.red : R.color.light_blue), UiText.Companion.format(R.string.poi_detail_coin_locker_capacity, box.height, box.width, box.depth));
            }
        });
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast holds only because initializeViewBinding returned a FourTextBinding for this
        // layout.
        FourTextBinding fourTextBinding = (FourTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fourTextBinding, "binding");
        fourTextBinding.setItem((VelviVexCardUiModel) this.cardModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout, and the next line then throws.
        FourTextBinding bind = (FourTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_coin_locker_card_item;
    }
}
