/*
 * A list row that shows a ready-made ui model, passed in by the caller rather than built lazily.
 * bind hands that model unchanged to the generic ModelBinding. The adapter compares rows through
 * the model's equals for both identity and content.
 */
package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.databinding.ModelBinding;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class AreaRideRecordDetailAchievementLineHorizontalItem extends BindableItem {

    /**
     * The only state of the row. Its equals decides whether two rows match, and bind hands it to
     * the layout.
     */
    public final AreaRideRecordDetailAchievementLineHorizontalUiModel uiModel;

    public AreaRideRecordDetailAchievementLineHorizontalItem(AreaRideRecordDetailAchievementLineHorizontalUiModel uiModel) {
        super();
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Same-type items match when their ui models are equal. Other types fall back to the base
        // content check.
        return (other instanceof AreaRideRecordDetailAchievementLineHorizontalItem)
               ? Intrinsics.areEqual(this.uiModel, ((AreaRideRecordDetailAchievementLineHorizontalItem) other).uiModel)
               : super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity and content use the same check. A row whose model changes is therefore treated
        // as a different item rather than as an updated one.
        return (other instanceof AreaRideRecordDetailAchievementLineHorizontalItem)
                ? Intrinsics.areEqual(this.uiModel, ((AreaRideRecordDetailAchievementLineHorizontalItem) other).uiModel)
                : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The view binding must be the ModelBinding created in initializeViewBinding; any other
        // binding type fails the cast below.
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ((ModelBinding) viewBinding).setModel(this.uiModel);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout from getLayout must have a generated ModelBinding for this to succeed.
        ModelBinding binding = ModelBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_area_ride_record_detail_achievement_line_horizontal_item;
    }
}
