/*
 * Abstract binding for a card with an icon, two texts and a ConstraintLayout container. It carries
 * a MoveRecordSectionListUiModel that a subclass applies through setViewData, and it declares no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.moverecord.ui.MoveRecordSectionListUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class ConstraintCardBinding extends ViewDataBinding {
    public static final int viewIdMap = 0;

    public final @NonNull ImageView iconView;
    public final @NonNull ConstraintLayout cardLayout;
    public final @NonNull TextView titleText;
    public final @NonNull TextView subtitleText;
    public MoveRecordSectionListUiModel viewData;

    /**
     * Parameters map by position: durationText becomes titleText, arrowImage becomes iconView and
     * sourceText becomes subtitleText.
     */
    public ConstraintCardBinding(Object paramObject, View paramView, TextView durationText, ConstraintLayout cardLayout, ImageView arrowImage, TextView sourceText) {
        super(paramObject, paramView, 0);
        this.titleText = durationText;
        this.cardLayout = cardLayout;
        this.iconView = arrowImage;
        this.subtitleText = sourceText;
    }

    public abstract void setViewData(@Nullable MoveRecordSectionListUiModel paramMoveRecordSectionListUiModel);

    /**
     * Delegates to DataBindingUtil, which returns the binding already attached to the view or
     * creates one for it.
     */
    public static ConstraintCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
