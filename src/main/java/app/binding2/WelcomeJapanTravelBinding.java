/*
 * Binding for a welcome page with a ScrollView root and eleven views mapped by id. Only the
 * install and skip buttons are kept. With no bound values, rebinding just clears its single dirty
 * bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class WelcomeJapanTravelBinding extends WelcomeJapanTravelBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static 
    {
        // Ids take slots 1 to 11 in order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_app_japan_travel_header_title, 1);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_header_message, 2);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_japan_travel_icon_title, 3);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_japan_travel_icon, 4);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_japan_travel_icon_message, 5);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_sysazo_icon, 6);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_sysazo_icon_message, 7);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_sysazo_icon_title, 8);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_description, 9);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_button_install, 10);
        sViewsWithIds.put(R.id.welcome_app_japan_travel_button_skip, 11);
    }

    public WelcomeJapanTravelBinding(DataBindingComponent bindingComponent, View view)
    {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private WelcomeJapanTravelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // welcome_app_japan_travel_button_install at slot 10 becomes firstButton, and
        // welcome_app_japan_travel_button_skip at slot 11 becomes secondButton.
        super(bindingComponent, view, (MaterialButton)bindings[10], (MaterialButton)bindings[11]);
        mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        // Lets the binding be found from the root view.
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 1 pending, so hasPendingBindings is true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }
}
