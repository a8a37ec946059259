/*
 * Abstract base for a screen binding with an included toolbar header, a RecyclerView and a footer
 * of three MaterialButtons below a divider, exposing those views and declaring the setters a
 * concrete binding must provide for a MyFolderTopViewModel and an edit flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import myfolder.MyFolderTopViewModel;
import ui.binding.ToolbarBaseBinding;

public abstract class RouteComparisonBaseBinding extends ViewDataBinding {

	public RouteComparisonBaseBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, View divider, LinearLayout footerLayout, MaterialButton secondaryButton, MaterialButton tertiaryButton, ToolbarBaseBinding header, RecyclerView recyclerView) {
		// Reserves five local observable slots that a concrete binding uses when registering
		// tracked fields or included bindings.
		super(_bindingComponent, _root, 5);
		this.primaryButton = primaryButton;
		this.divider = divider;
		this.footerLayout = footerLayout;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.header = header;
		this.recyclerView = recyclerView;
	}

	public MyFolderTopViewModel viewModel;
	public boolean loading;
	public final MaterialButton primaryButton;
	public final View divider;
	public final LinearLayout footerLayout;
	public final MaterialButton secondaryButton;
	public final MaterialButton tertiaryButton;
	public final ToolbarBaseBinding header;
	public final RecyclerView recyclerView;

	public abstract void setEnableEdit(boolean enableEdit);

	public abstract void setViewModel(MyFolderTopViewModel viewModel);

    /**
     * Looks up or creates the binding for an already inflated view and returns it as this type
     * through generic inference.
     */
    public static RouteComparisonBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
