/*
 * Binding for the notification welcome page, a ScrollView root with eight views mapped by id. Only
 * the next button is passed on to the superclass. Rebinding only resets a single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class WelcomeNotificationBinding extends SingleButtonBinding
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static 
    {
        // Slots 1 to 8 follow the order of this list; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_app_notification_header, 1);
        sViewsWithIds.put(R.id.welcome_app_notification_image, 2);
        sViewsWithIds.put(R.id.welcome_app_notification_message, 3);
        sViewsWithIds.put(R.id.welcome_app_notification_indicator_first, 4);
        sViewsWithIds.put(R.id.welcome_app_notification_indicator_second, 5);
        sViewsWithIds.put(R.id.welcome_app_notification_indicator_third, 6);
        sViewsWithIds.put(R.id.welcome_app_notification_indicator_fourth, 7);
        sViewsWithIds.put(R.id.welcome_app_notification_next, 8);
    }

    public WelcomeNotificationBinding(DataBindingComponent bindingComponent, View view)
    {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private WelcomeNotificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 8, welcome_app_notification_next, is the button handed to the superclass; slots 1
        // to 7 are not stored.
        super(bindingComponent, view, (MaterialButton)bindings[8]);
        mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 1 stays set until executeBindings, so hasPendingBindings reports true after
        // construction.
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
