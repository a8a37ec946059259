/*
 * List row showing when the locker data was last updated. On first bind, the time is formatted
 * once into a VelviVexUpdateTimeUiModel and handed to the row's data binding. The row is exempt
 * from the list divider decoration.
 */
package velvivex;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.SingleItemBinding;

import app.dateformat.DateFormatPattern;

import app.map.layer.CommonUtils;

import app.text.UiText;

import app.ui.list.ListDividerDecoration;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VelviVexUpdateTimeItem extends BindableItem<ViewBinding> implements ListDividerDecoration.DividerExemptItem {
    /**
     * Built on first getValue and reused, so later binds show the same text.
     */
    public final Lazy model;

    public VelviVexUpdateTimeItem(final ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "updateTime");
        this.model = LazyKt.lazy(new Function0() {
            @Override
            public final VelviVexUpdateTimeUiModel invoke() {
                VelviVexUpdateTimeUiModel.VelviVexUpdateTimeUiModelCompanion companion = VelviVexUpdateTimeUiModel.Companion;
                ZonedDateTime updateTime = zonedDateTime;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(updateTime, "updateTime");
                // The time is formatted with CommonUtils.formatZonedDateTime and pattern
                // Hm_japanese, then inserted into the poi_detail_coin_locker_update_time string.
                return new VelviVexUpdateTimeUiModel(UiText.Companion.format(R.string.poi_detail_coin_locker_update_time, CommonUtils.formatZonedDateTime(updateTime, DateFormatPattern.Hm_japanese)));
            }
        });
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast relies on initializeViewBinding having produced a SingleItemBinding for this
        // layout.
        SingleItemBinding singleItemBinding = (SingleItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(singleItemBinding, "binding");
        singleItemBinding.setItem((VelviVexUpdateTimeUiModel) this.model.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view not inflated from a data-binding layout,
        // and the null check then throws.
        SingleItemBinding bind = (SingleItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_coin_locker_update_time_item;
    }
}
