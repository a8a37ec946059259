/*
 * Abstract data-binding base for a section with several text views, a switch, a list, a fragment
 * container and three nested bindings for included layouts, bound to a SydeLiaViewModel.
 * Subclasses receive all views through the constructor and implement setViewModel. bind returns
 * the binding attached to an existing root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import sydelia.SydeLiaViewModel;
import ui.binding.ViewStateBindingBase;

public abstract class SwitchSectionBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView valueText;
    /**
     * Nested bindings for included layouts; the views inside those layouts are reached through
     * these objects rather than through fields here.
     */
    public final ClickableItemBinding headerRow;
    public final TransportationFloatingOriginalRouteCardBinding footerRow;
    public final FragmentContainerView listFragment;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final SwitchMaterial enableSwitch;
    public final TextView hintText;
    public final ViewStateBindingBase sectionHeader;

    public SwitchSectionBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView captionText,
                                   TextView valueText, ClickableItemBinding headerRow, TransportationFloatingOriginalRouteCardBinding footerRow, FragmentContainerView listFragment,
                                   RecyclerView itemList, TextView emptyText, SwitchMaterial enableSwitch, TextView hintText, ViewStateBindingBase sectionHeader) {
        // 13 is the number of observable local fields the base ViewDataBinding allocates listeners
        // for.
        super(_bindingComponent, _root, 13);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.listFragment = listFragment;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.enableSwitch = enableSwitch;
        this.hintText = hintText;
        this.sectionHeader = sectionHeader;
    }

    public SydeLiaViewModel viewModel;

    public abstract void setViewModel(SydeLiaViewModel viewModel);

    /**
     * The return type is inferred, so a view bound to another binding class throws
     * ClassCastException at this return.
     */
    public static SwitchSectionBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
