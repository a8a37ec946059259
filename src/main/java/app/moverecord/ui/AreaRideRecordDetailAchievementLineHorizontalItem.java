package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.databinding.ModelBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * List row bound to a ready-made horizontal line ui model, with no lazy building.
 */
public final class AreaRideRecordDetailAchievementLineHorizontalItem extends m00.a_2 {

    public final AreaRideRecordDetailAchievementLineHorizontalUiModel uiModel;

    public AreaRideRecordDetailAchievementLineHorizontalItem(AreaRideRecordDetailAchievementLineHorizontalUiModel uiModel) {
        super();
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
    }

    @Override
    public final boolean j(l00.i_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Same-type items match when their ui models are equal. Other types fall back to super.k,
        // in j as well as in k.
        return (other instanceof AreaRideRecordDetailAchievementLineHorizontalItem)
               ? Intrinsics.areEqual(this.uiModel, ((AreaRideRecordDetailAchievementLineHorizontalItem) other).uiModel)
               : super.k(other);
    }

    @Override
    public final boolean k(l00.i_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof AreaRideRecordDetailAchievementLineHorizontalItem)
                ? Intrinsics.areEqual(this.uiModel, ((AreaRideRecordDetailAchievementLineHorizontalItem) other).uiModel)
                : super.k(other);
    }

    @Override
    public final void l(f2.a_2 viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ((ModelBinding) viewBinding).setModel(this.uiModel);
    }

    @Override
    public final f2.a_2 n(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModelBinding binding = ModelBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int g() {
        // Layout id returned for this row. n binds views of it through ModelBinding.
        return R.layout.route_area_ride_record_detail_achievement_line_horizontal_item;
    }
}
