package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sydatra.visiting.VisitingLabelUiModel;

/**
 * Abstract binding for a visiting label layout with a title and a subtitle TextView; a
 * VisitingLabelUiModel item drives both.
 */
public abstract class PoiMyVisitVisitingLabelBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public VisitingLabelUiModel item;

    public PoiMyVisitVisitingLabelBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView) {
        // No local fields are observed; the subclass refreshes only through setItem and
        // invalidateAll.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(VisitingLabelUiModel item);
}
