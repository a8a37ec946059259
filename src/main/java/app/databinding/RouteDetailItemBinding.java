/*
 * Binds a row with a title, subtitle, icon and value, and stores no model. setVariable reports
 * every id as set without keeping the value. Each binding pass clears both texts, hides the title
 * and subtitle and loads the icon with null arguments. Flag 0x2 from invalidateAll is the only
 * trigger in this class, so the views are reset once after construction and again after each
 * invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteDetailItemBinding extends TitleValueBinding {

    public RouteDetailItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // No id-only views are mapped: all 5 slots are tagged views, with slot 0 as the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private RouteDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value with the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        // Returns true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No method here sets 0x1, so 0x2 decides whether the pass runs. For example, after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, the views are reset once, and the
        // flags become 0.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, null);
            ViewExtensionsKt.setVisible(this.title, false);
            ViewExtensionsKt.setVisible(this.subtitle, false);
            text.search.BindingAdapters.setUiText(this.subtitle, null);
            // Every argument after the view is null, so the icon is loaded with no source.
            app.util3.AppUtils.loadRoundedImage(this.icon, null, null, null, null);
            TextViewBindingAdapter.setText(this.value, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
