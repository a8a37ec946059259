package velvivex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleItemBinding;

import app.dateformat.DateFormatPattern;

import app.map.layer.CommonUtils;

import app.text.UiText;

import app.ui.list.ListDividerDecoration;

import bindingitem.BindingItem;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import h20.k_2;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Row showing when the coin locker data was last updated.
 */
public final class VelviVexUpdateTimeItem extends BindingItem implements ListDividerDecoration.DividerExemptItem {
    public final k_2 model;

    public VelviVexUpdateTimeItem(final ZonedDateTime zonedDateTime) {
        d0_2.S(zonedDateTime, "updateTime");
        // The formatted text is produced inside this function and read through model.getValue() on
        // bind.
        this.model = (k_2) bf.c_2.k(new s20.a_2() {
            @Override
            public final VelviVexUpdateTimeUiModel invoke() {
                VelviVexUpdateTimeUiModel.VelviVexUpdateTimeUiModelCompanion companion = VelviVexUpdateTimeUiModel.Companion;
                ZonedDateTime zonedDateTime2 = zonedDateTime;
                Objects.requireNonNull(companion);
                d0_2.S(zonedDateTime2, "updateTime");
                // The time is formatted with the Hm_japanese pattern and placed into the
                // poi_detail_coin_locker_update_time string.
                return new VelviVexUpdateTimeUiModel(UiText.Companion.format(R.string.poi_detail_coin_locker_update_time, CommonUtils.formatZonedDateTime(zonedDateTime2, DateFormatPattern.Hm_japanese)));
            }
        });
    }

    @Override
    public final void bindItem(f2.a_2 viewBinding, int i2) {
        SingleItemBinding singleItemBinding = (SingleItemBinding) viewBinding;
        d0_2.S(singleItemBinding, "binding");
        singleItemBinding.setItem((VelviVexUpdateTimeUiModel) this.model.getValue());
    }

    @Override
    public final f2.a_2 createViewHolder(View view) {
        d0_2.S(view, "view");
        // Must use the same layout as getLayoutId, or the SingleItemBinding cast fails.
        SingleItemBinding bind = (SingleItemBinding) ViewDataBinding.d(null, view, R.layout.poi_detail_coin_locker_update_time_item);
        d0_2.R(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.poi_detail_coin_locker_update_time_item;
    }
}
