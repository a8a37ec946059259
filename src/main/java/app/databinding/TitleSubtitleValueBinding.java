/*
 * Base binding for a row of three TextViews, title, subtitle and value, paired with an
 * AreaRideRecordDetailAchievementLineBySectionUiModel through the abstract setViewModel.
 * bind(View) returns the binding for an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moverecord.ui.AreaRideRecordDetailAchievementLineBySectionUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class TitleSubtitleValueBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is a blank final rather than an inlined compile-time
     * constant.
     */
    public static final int STATIC_INIT_VALUE;
    public AreaRideRecordDetailAchievementLineBySectionUiModel mViewModel;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView value;

    static {
        STATIC_INIT_VALUE = 0;
    }

    public TitleSubtitleValueBinding(Object _bindingComponent, View _root
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.TextView value
        ) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    public abstract void setViewModel(AreaRideRecordDetailAchievementLineBySectionUiModel viewModel);

    public static TitleSubtitleValueBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
