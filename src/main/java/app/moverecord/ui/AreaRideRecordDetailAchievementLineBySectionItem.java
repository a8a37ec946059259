/*
 * Turns one boarded section into a list row. The constructor captures the section and defers
 * building a three-text ui model until getUiModel is first read. The Lazy caches that model, so
 * bind, isSameAs and hasSameContentAs all reuse the same instance. The Groupie adapter uses it
 * both to diff rows and to fill the title/subtitle/value binding.
 */
package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementSection;

import app.common.AppUtils;
import app.databinding.TitleSubtitleValueBinding;
import app.map.layer.CommonUtils;
import app.dateformat.DateFormatPattern;
import app.text.UiText;
import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

public final class AreaRideRecordDetailAchievementLineBySectionItem extends BindableItem
{

    /**
     * Holds the deferred ui model. Read it only through getUiModel, which casts the value to the
     * concrete model type.
     */
    public final Lazy lazyUiModel;

    public AreaRideRecordDetailAchievementLineBySectionItem(MyMoveAchievementSection section) {
        super();
        Intrinsics.checkNotNullParameter(section, "section");
        // Nothing is computed in the constructor. The lambda captures section, so the item keeps a
        // reference to the section until the model is first built.
        lazyUiModel = AppUtils.unsynchronizedLazy((Function0) () -> {
            Intrinsics.checkNotNullParameter(section, "section");

            // Title is the raw text "start-end". For example, sections from A to B give "A-B".
            UiText title = UiText.Companion.raw(section.getStart().getName() + "-" + section.getEnd().getName());

            ZonedDateTime lastBoardedDate = section.getLastBoardedDate();
            // A null last-boarded date shows as "-" instead of a formatted date.
            String lastRideDateTime = lastBoardedDate != null ? CommonUtils.formatZonedDateTime(lastBoardedDate, DateFormatPattern.yyyyMd_japanese_E) : "-";

            // Both lines come from format resources. Their only arguments are the date string and
            // the boarded count, which is boxed as an Integer.
            UiText rideTime = UiText.Companion.format(R.string.route_move_record_type_ride_achievement_line_by_section_last_datetime, new Object[]{lastRideDateTime});
            UiText rideCount = UiText.Companion.format(R.string.route_move_record_type_ride_achievement_line_by_section_ride_count, new Object[]{Integer.valueOf(section.getBoardedCount())});
            return new AreaRideRecordDetailAchievementLineBySectionUiModel(title, rideTime, rideCount);
        });
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the built ui models. Other item types fall back to the base content check.
        return (other instanceof AreaRideRecordDetailAchievementLineBySectionItem)
               ? Intrinsics.areEqual(getUiModel(), ((AreaRideRecordDetailAchievementLineBySectionItem) other).getUiModel())
               : super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity uses the same ui-model equality as content. Two rows whose sections have equal
        // names, dates and counts therefore count as the same item.
        return (other instanceof AreaRideRecordDetailAchievementLineBySectionItem)
               ? Intrinsics.areEqual(getUiModel(), ((AreaRideRecordDetailAchievementLineBySectionItem) other).getUiModel())
               : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ((TitleSubtitleValueBinding) viewBinding).setViewModel(getUiModel());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // bind later casts back to TitleSubtitleValueBinding, so the layout returned by getLayout
        // must produce this binding type.
        TitleSubtitleValueBinding binding = TitleSubtitleValueBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_area_ride_record_detail_achievement_line_by_section_item;
    }
    /**
     * The first call runs the lambda built in the constructor. Later calls return the cached
     * model.
     */
    public final AreaRideRecordDetailAchievementLineBySectionUiModel getUiModel() {
        return (AreaRideRecordDetailAchievementLineBySectionUiModel) lazyUiModel.getValue();
    }
}
