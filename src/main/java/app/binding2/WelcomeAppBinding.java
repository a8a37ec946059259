/*
 * Binding for a welcome page with a ScrollView root. It maps nine views and hands three of them to
 * the base class. No values are bound, so rebinding only clears a single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class WelcomeAppBinding extends WelcomeAppBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static 
    {
        // Ids map to slots 1 to 8; slot 0 is the ScrollView root, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_app_header, 1);
        sViewsWithIds.put(R.id.welcome_app_image, 2);
        sViewsWithIds.put(R.id.welcome_app_privacy_terms_text, 3);
        sViewsWithIds.put(R.id.welcome_app_indicator_first, 4);
        sViewsWithIds.put(R.id.welcome_app_indicator_second, 5);
        sViewsWithIds.put(R.id.welcome_app_indicator_third, 6);
        sViewsWithIds.put(R.id.welcome_app_indicator_fourth, 7);
        sViewsWithIds.put(R.id.welcome_app_next, 8);
    }

    public WelcomeAppBinding(DataBindingComponent bindingComponent, View view)
    {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private WelcomeAppBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 7 (welcome_app_indicator_fourth) fills imageView, slot 8 (welcome_app_next) fills
        // button, and slot 3 (welcome_app_privacy_terms_text) fills textView; the other slots are
        // not kept.
        super(bindingComponent, view, (ImageView)bindings[7], (MaterialButton)bindings[8], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the binding reports pending work until executeBindings runs.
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
