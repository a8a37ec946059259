/*
 * Header row for a section's goal point. It is built lazily from the PointSection on the first
 * bind and pushed into the section goal header layout through a binding typed DialogManager. It
 * has no click handling and, unlike the footer rows, declares no viewType field.
 */
package app.route.contents;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import kotlin.Lazy;
import androidx.databinding.DataBindingUtil;
import app.databinding.DialogManager;
import app.dateformat.DateFormatPattern;
import com.xwray.groupie.viewbinding.BindableItem;
import app.map.layer.CommonUtils;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import org.threeten.bp.ZonedDateTime;

public final class DraveTiaSectionGoalHeaderItem extends BindableItem {

    public final Lazy<DraveTiaGoalHeaderItemUiModel> item;

    public DraveTiaSectionGoalHeaderItem(@NonNull RouteSection.PointSection goalPoint) {
        item = AppUtils.unsynchronizedLazy(() -> {
            String name = goalPoint.name;
            ZonedDateTime arrivalTime = goalPoint.arrivalTime;
            UiText arrivalTimeText;
            // A present time becomes the bare formatted clock text through UiText raw, with no
            // suffix string, unlike the footer rows. A null time shows the invalid-time resource.
            if (arrivalTime != null) {
                String formattedTime = CommonUtils.formatZonedDateTime(arrivalTime, DateFormatPattern.HHmm_colon);
                arrivalTimeText = UiText.Companion.raw(formattedTime);
            } else {
                arrivalTimeText = new UiText.Resource(R.string.route_contents_invalid_time);
            }
            return new DraveTiaGoalHeaderItemUiModel(name, arrivalTimeText);
        });
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        // The cast relies on initializeViewBinding having produced this binding type for the same
        // layout. The model is fetched from the lazy on every bind but computed only once.
        DialogManager binding = (DialogManager) viewBinding;
        binding.setItem(item.getValue());
    }

    @NonNull
    @Override
    public final ViewBinding initializeViewBinding(@NonNull View view) {
        return (DialogManager) DataBindingUtil.bind(view);
    }

    @LayoutRes
    @Override
    public final int getLayout() {
        return R.layout.route_contents_section_goal_header;
    }
}
