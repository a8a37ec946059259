/*
 * Maps the location welcome layout's views and exposes two of them, but binds no data: there are
 * no variables or observers, and executeBindings only clears the dirty flags. The constructor
 * finds the views by id through sViewsWithIds, passes the fourth indicator and next button to the
 * base class, and registers itself on the root view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class WelcomeAppLocationBindingImpl
        extends WelcomeAppLocationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_app_location_header, 1);
        sViewsWithIds.put(R.id.welcome_app_location_image, 2);
        sViewsWithIds.put(R.id.welcome_app_location_message, 3);
        sViewsWithIds.put(R.id.welcome_app_location_indicator_first, 4);
        sViewsWithIds.put(R.id.welcome_app_location_indicator_second, 5);
        sViewsWithIds.put(R.id.welcome_app_notification_indicator_third, 6);
        sViewsWithIds.put(R.id.welcome_app_location_indicator_fourth, 7);
        sViewsWithIds.put(R.id.welcome_app_location_next, 8);
    }

    // Long to track which properties are dirty. Bit position maps to variable/binding ordinal
    public long dirtyFlags = -1L;

    public WelcomeAppLocationBindingImpl(
            @Nullable DataBindingComponent component,
            @NonNull View view) {
        // Nine slots: the root plus the eight ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // The views are mapped once and handed on to the base constructor.
    private WelcomeAppLocationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ImageView) bindings[7],
                (MaterialButton) bindings[8]);
        TextView header = (TextView) bindings[1];
        ImageView image = (ImageView) bindings[2];
        ImageView indicatorFirst = (ImageView) bindings[4];
        ImageView indicatorSecond = (ImageView) bindings[5];
        TextView message = (TextView) bindings[3];
        ImageView indicatorThird = (ImageView) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this same binding for the root later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a pass is pending; executeBindings has nothing to
            // refresh.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int fieldId) {
        // No LiveData or observable is registered, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings false until
            // invalidateAll runs again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
