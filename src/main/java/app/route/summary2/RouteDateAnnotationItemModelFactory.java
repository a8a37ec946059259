package app.route.summary2;


import com.sysazo.local.sysazo.R;

import app.text.UiText;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the date annotation model from an annotation type value. The type selects the message and
 * whether the re-search button is shown.
 */
public final class RouteDateAnnotationItemModelFactory extends Lambda<RouteDateAnnotationItemUiModel>
        implements Function0<RouteDateAnnotationItemUiModel> {
    public final int $annotationType;

    public RouteDateAnnotationItemModelFactory(int i) {
        super(0);
        this.$annotationType = i;
    }

    @Override
    public final RouteDateAnnotationItemUiModel invoke() {
        int annotationType = this.$annotationType;
        if (annotationType == 0) throw new NullPointerException("Parameter specified as non-null is null: routeDateAnnotationType");
        UiText.Companion uiTextFactory = UiText.Companion;
        // The type is stored 1-based (0 means null). Its ordinal selects the message: 0 for before
        // the current time, 1 for after the basis departure date, 2 for before the basis arrival
        // date. Any other ordinal throws.
        int ordinal = annotationType - 1;
        int textResId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                textResId = R.string.route_detail_date_annotation_item_before_basis_arrival_date;
            } else {
                textResId = R.string.route_detail_date_annotation_item_after_basis_departure_date;
            }
        } else {
            textResId = R.string.route_detail_date_annotation_item_before_current_time;
        }
        UiText.Resource mainText = new UiText.Resource(textResId);
        // The re-search button is only shown for annotation type 1.
        boolean showResearchButton = annotationType == 1;
        return new RouteDateAnnotationItemUiModel(mainText, showResearchButton);
    }
}
