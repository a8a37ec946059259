/*
 * Abstract base for the drawer mileage row binding; it holds the title and message views and the
 * bound model, and reserves no observable field slots.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.DrawerMenuItemUiModel;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class InductionBindingBase extends ViewDataBinding
{

    public static final int sFlag = 0;
    public DrawerMenuItemUiModel model;
    public final TextView messageView;
    public final TextView titleView;

    public InductionBindingBase(Object obj, View view, TextView titleview, TextView messageview)
    {
        super(obj, view, 0);
        titleView = titleview;
        messageView = messageview;
    }

    public abstract void setModel(DrawerMenuItemUiModel drawermenuitemuimodel);

    /**
     * Inflates R.layout.app_drawer_mileage_list_item with no parent and without attaching it,
     * using the default binding component; the cast relies on that layout producing a binding of
     * this type.
     */
    public static InductionBindingBase inflate(LayoutInflater inflater) {
        return (InductionBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.app_drawer_mileage_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
