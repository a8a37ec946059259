/*
 * Attaches to a transfer method row and binds no variables. All views except the root are found by
 * id and handed, together with the root, to the base constructor. setVariable reports every id as
 * set and stores nothing, and executeBindings only clears the dirty flag without touching any
 * view.
 */
package app.databinding;

public final class RouteTransferMethodItemBinding extends ImageBaseBinding {

    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The five non-root views are mapped by id to slots 1 to 5; slot 0 is the root, which is
        // also passed to the base as its last argument.
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.content_space, 1);
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.icon, 2);
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.route_transfer_method_premium_icon, 3);
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.check, 4);
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.text, 5);
    }

    public RouteTransferMethodItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private RouteTransferMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Only the root's tag is cleared here before setRootTag records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is a single flag, 0x1, and no variable flag, as the flag mapping shows.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Returns true for any variable id and value.
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending state without reading or writing any view, so hasPendingBindings
        // returns false after each pass until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
