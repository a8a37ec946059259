/*
 * Abstract data-binding base for a layout with an action button, an icon, three text views and a
 * list, bound to a timetable bookmark pager item view model. Subclasses get the views through the
 * constructor and implement setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.timetable3.TimetableTopBookmarkPagerItemViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ActionListBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final RecyclerView itemList;

    public ActionListBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ImageView iconImage, TextView titleText,
                                TextView subtitleText, TextView noteText, RecyclerView itemList) {
        // The 2 is the number of observable local fields the base ViewDataBinding tracks for this
        // layout.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.itemList = itemList;
    }

    public TimetableTopBookmarkPagerItemViewModel viewModel;

    public abstract void setViewModel(TimetableTopBookmarkPagerItemViewModel viewModel);

    /**
     * The return type is inferred as ActionListBinding, so a view bound to another binding class
     * throws ClassCastException at this return.
     */
    public static ActionListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
