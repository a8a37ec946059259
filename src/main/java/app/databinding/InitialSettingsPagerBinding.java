/*
 * Abstract binding for the initial settings pager screen: a ViewPager2 with its TabLayout and a
 * next button, bound to an InitialSettingsPagerViewModel through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;

public abstract class InitialSettingsPagerBinding extends ViewDataBinding {
	public final ViewPager2 pager;

	public final MaterialButton nextButton;

	public final TabLayout tabs;

	public InitialSettingsPagerViewModel viewModel;

	public InitialSettingsPagerBinding(Object _bindingComponent, View _root, ViewPager2 pager,
			MaterialButton nextButton, TabLayout tabs) {
		// The 2 is the number of local fields the concrete binding observes, so it has two
		// registration slots for change listeners.
		super(_bindingComponent, _root, 2);
		this.pager = pager;
		this.nextButton = nextButton;
		this.tabs = tabs;
	}

	public abstract void setViewModel(InitialSettingsPagerViewModel viewModel);

    public static InitialSettingsPagerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
