/*
 * Abstract binding for a timetable filter editing screen: a RecyclerView between a header divider
 * and a footer divider, plus a footer button, tied to a TimetableFilterEditViewModel that
 * subclasses set.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TimetableFilterEditBinding extends ViewDataBinding {
    public final MaterialButton footerButton;
    public final View footerDivider;
    public final View headerDivider;
    public final RecyclerView recyclerView;
    public TimetableFilterEditViewModel viewModel;

    /**
     * The arguments arrive as header divider, footer button, footer divider and list, which is not
     * the field order. The 0 means no observed fields.
     */
    public TimetableFilterEditBinding(Object dataBindingComponent, View view, View view2, MaterialButton materialButton, View view3, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.headerDivider = view2;
        this.footerButton = materialButton;
        this.footerDivider = view3;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TimetableFilterEditViewModel viewModel);

    /**
     * Casts the binding found for the view to this class, so a view from another layout fails
     * here.
     */
    public static TimetableFilterEditBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
