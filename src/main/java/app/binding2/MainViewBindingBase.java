/*
 * Abstract binding for the drawer route shortcut layout, with two included ViewStateBindingBase
 * children and a main activity view model.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.MainActivityViewModel;

import ui.binding.ViewStateBindingBase;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class MainViewBindingBase extends ViewDataBinding
{

    public static final int sFlag = 0;
    public final ViewStateBindingBase firstView;
    public final ViewStateBindingBase secondView;
    public MainActivityViewModel viewModel;

    public MainViewBindingBase(Object obj, View view, ViewStateBindingBase first, ViewStateBindingBase second)
    {
        // Reserves four observable field slots for the subclass.
        super(obj, view, 4);
        firstView = first;
        secondView = second;
    }

    public abstract void setViewModel(MainActivityViewModel mainactivityviewmodel);

    /**
     * Inflates R.layout.app_drawer_route_shortcut_layout with no parent and without attaching it,
     * using the default component; the cast assumes that layout's binding extends this class.
     */
    public static MainViewBindingBase inflate(LayoutInflater inflater) {
        return (MainViewBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.app_drawer_route_shortcut_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
