/*
 * List row summarising the arrival point. The arrival time text and the point name are computed
 * lazily from the given PointSection on the first bind and cached for later binds. Tapping
 * anywhere on the row root invokes onGoalClick.
 */
package app.route.contents;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import kotlin.Unit;
import kotlin.Lazy;
import app.databinding.PoiSummaryBinding;
import app.dateformat.DateFormatPattern;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import app.map.layer.CommonUtils;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import org.threeten.bp.ZonedDateTime;

public final class DraveTiaFooterGoalItem extends BindableItem {

    public static final int viewType;

    public final Function0<Unit> onGoalClick;

    public final Lazy<DraveTiaFooterGoalItemUiModel> item;

    static {
        viewType = 0;
    }

    public DraveTiaFooterGoalItem(@NonNull RouteSection.PointSection arrivalPoint, @NonNull Function0<Unit> onGoalClick) {
        this.onGoalClick = onGoalClick;
        item = AppUtils.unsynchronizedLazy(() -> {
            ZonedDateTime arrivalTime = arrivalPoint.arrivalTime;
            UiText arrivalTimeText;
            // A present time is formatted as hours and minutes with a colon and filled into the
            // arrival-time-with-suffix string.
            if (arrivalTime != null) {
                String formattedTime = CommonUtils.formatZonedDateTime(arrivalTime, DateFormatPattern.HHmm_colon);
                arrivalTimeText = UiText.Companion.format(R.string.route_arrival_time_with_suffix, formattedTime);
            } else {
                // A null arrival time falls back to the invalid-time resource, so the model's time
                // text is never null.
                arrivalTimeText = new UiText.Resource(R.string.route_contents_invalid_time);
            }
            return new DraveTiaFooterGoalItemUiModel(arrivalTimeText, arrivalPoint.name);
        });
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        PoiSummaryBinding binding = (PoiSummaryBinding) viewBinding;
        binding.setViewModel(item.getValue());
        // The listener sits on the root view, so a tap anywhere in the row reports the goal click.
        // It is reassigned on each bind.
        binding.getRoot().setOnClickListener(view -> onGoalClick.invoke());
    }

    @NonNull
    @Override
    public final ViewBinding initializeViewBinding(@NonNull View view) {
        return PoiSummaryBinding.bind(view);
    }

    @LayoutRes
    @Override
    public final int getLayout() {
        return R.layout.route_contents_footer_goal_item;
    }

}
