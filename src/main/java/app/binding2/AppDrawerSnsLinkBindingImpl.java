/*
 * Concrete binding for the app drawer link layout, with no bindable variables. The constructor
 * maps four views through sparseIdViews and passes views[3] and views[2] up as firstIcon and
 * secondIcon. It then tags the root with this binding and calls invalidateAll(), so one pass stays
 * pending until executeBindings() clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

/**
 * Has no bindable variables: executeBindings() only clears the dirty bits and onFieldChange() ignores every change.
 */
public final class AppDrawerSnsLinkBindingImpl extends AppDrawerIconsBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings() fills: the description text goes to
     * 1, the X icon to 2 and the note icon to 3. Slot 0 holds the RelativeLayout whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sparseIdViews;

    static {
        sparseIdViews = new SparseIntArray();
        sparseIdViews.put(R.id.app_drawer_sns_link_description, 1);
        sparseIdViews.put(R.id.app_drawer_x_icon, 2);
        sparseIdViews.put(R.id.app_drawer_note_icon, 3);
    }

    public long dirtyFlags = -1;

    public AppDrawerSnsLinkBindingImpl(
            androidx.databinding.DataBindingComponent bindings,
                View root) {
        // 4 is the length of the views array: the root plus one slot for each of the three mapped
        // ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sparseIdViews));
    }

    private AppDrawerSnsLinkBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings,
                root,
                ((ImageView) views[3]),
                ((ImageView) views[2]));
        TextView descriptionText = (TextView) views[1];
        ((RelativeLayout) views[0])
                .setTag(null);
        // Registers this instance on the root, so a later lookup of the root's binding returns it.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only the 0x1 bit exists here. It stays set until executeBindings() clears it, and hasPendingBindings() reports
                // pending until then.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
}
