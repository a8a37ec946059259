/*
 * Abstract binding for a move-record screen with map-part controls. It holds an included row
 * binding, header and footer layouts, icons, numbered texts, action layouts and two lists. It also
 * keeps two view models that a concrete subclass receives through the abstract setters and binds
 * to these views. bind(View) returns the concrete binding DataBindingUtil resolves for an inflated
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import ui.binding.ViewModelBindingBase;

public abstract class MoveRecordBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a plain view, so its own views are reached
     * through it.
     */
    public final ViewModelBindingBase includedRow;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final View divider;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final LinearLayout actionLayoutOne;
    public final TextView titleText;
    public final LinearLayout actionLayoutTwo;
    public final RecyclerView recyclerViewOne;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final RecyclerView recyclerViewTwo;
    public final Space spacer;
    public MapPartsOperationViewModel mMapOperationViewModel;
    public MoveRecordViewModel mMoveRecordViewModel;

    public MoveRecordBinding(Object _bindingComponent, View _root, ViewModelBindingBase includedRow, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView iconOne, ImageView iconTwo, View divider, ImageView iconThree, ImageView iconFour, LinearLayout actionLayoutOne, TextView titleText, LinearLayout actionLayoutTwo, RecyclerView recyclerViewOne, ImageView iconFive, ImageView iconSix, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, RecyclerView recyclerViewTwo, Space spacer) {
        // The 15 is the number of observable field slots the base class keeps for this layout. A
        // subclass registers its observed fields by slot index, from 0 to 14.
        super(_bindingComponent, _root, 15);
        this.includedRow = includedRow;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.divider = divider;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.actionLayoutOne = actionLayoutOne;
        this.titleText = titleText;
        this.actionLayoutTwo = actionLayoutTwo;
        this.recyclerViewOne = recyclerViewOne;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.recyclerViewTwo = recyclerViewTwo;
        this.spacer = spacer;
    }

    public abstract void setMapOperationViewModel(MapPartsOperationViewModel mapOperationViewModel);

    public abstract void setMoveRecordViewModel(MoveRecordViewModel moveRecordViewModel);

    public static MoveRecordBinding bind(View view) {
        // DataBindingUtil reuses a binding already attached to the view, or else builds one from
        // the layout named in the view's tag. The result is cast to this type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
