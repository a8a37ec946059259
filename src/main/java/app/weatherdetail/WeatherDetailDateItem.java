/*
 * A list row that shows one date as a header in a weather list. The date is turned into display
 * text only once, the first time the row is bound, and later binds reuse that cached ui model. The
 * list inflates the row from getLayout, attaches data binding to it in initializeViewBinding, and
 * then fills it in bind.
 */
package app.weatherdetail;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import app.binding.TitleItemBinding;
import app.common.AppUtils;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;

import com.sysazo.local.sysazo.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public final class WeatherDetailDateItem extends BindableItem {
    public final ZonedDateTime date;
    public final Lazy uiModel;

    /**
     * A null date is rejected here, so the lazy formatter never receives one.
     */
    public WeatherDetailDateItem(ZonedDateTime date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        // Nothing is formatted yet. The lambda runs on the first getValue call in bind, and Lazy
        // keeps its result for every later call.
        uiModel = (Lazy) AppUtils.unsynchronizedLazy(() -> {
            WeatherDetailDateItemUiModel.Companion companion = WeatherDetailDateItemUiModel.Companion;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(date, "date");
            return new WeatherDetailDateItemUiModel(
                    CommonUtils.formatZonedDateTime(date, DateFormatPattern.Md_slash));
        });
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        TitleItemBinding binding = (TitleItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Each bind passes the same cached model, so rebinding a recycled row does no
        // reformatting.
        binding.setItem((WeatherDetailDateItemUiModel) uiModel.getValue());
    }

    @Override
    public int getLayout() {
        return R.layout.poi_weather_detail_date_item;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This attaches data binding to the view already inflated from getLayout. The cast
        // requires that layout to produce a TitleItemBinding.
        TitleItemBinding bind = (TitleItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
