/*
 * Binds a SelvoNexAreaSelectViewModel to a rail map area selection screen whose only bound part is
 * an included loading layout. setViewModel marks flag 0x1, and invalidateAll marks flag 0x2 and
 * also invalidates the included binding. executeBindings reads the model's tracker, hands it to
 * the included binding and then runs that binding's pending work. hasPendingBindings and
 * setLifecycleOwner likewise cover the included binding, which keeps parent and child in step.
 */
package app.databinding;

public final class RouteSelvonexFragmentRailMapAreaSelectBindingImpl extends SelvoNexAreaSelectBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are five binding slots. The include sits under slot 0, the root, and its binding
        // of layout loading_layout is stored in slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] {com.sysazo.local.sysazo.R.layout.loading_layout});
        viewsWithIds = new android.util.SparseIntArray();
        // The toolbar, divider and list have only ids and take slots 2 to 4; the divider and the
        // list are passed to the base constructor.
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.toolbar, 2);
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.divider, 3);
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.rail_map_area_select_list, 4);
    }
    // views
    public final ui.binding.MultiSectionLayoutBase loadingLayout;

    public RouteSelvonexFragmentRailMapAreaSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private RouteSelvonexFragmentRailMapAreaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // bindings[1] holds the include's binding object rather than a view, which is why it is
        // cast to MultiSectionLayoutBase; setContainedBinding then registers it as a child of this
        // binding.
        this.loadingLayout = (ui.binding.MultiSectionLayoutBase) bindings[1];
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the loading layout.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 45 is the only one accepted; other ids return false and leave the model
        // unchanged.
        if (45 == variableId) {
            setViewModel((com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(@androidx.annotation.Nullable com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner, including null, makes the included layout observe with the same
        // lifecycle as this binding.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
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
        app.ui.listitem.StatusViewModel viewModelTracker = null;
        com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the tracker null, and that null is still passed to the
                // child's setViewModel.
                if (viewModel != null) {
                    // read viewModel.tracker
                    viewModelTracker = viewModel.getTracker();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingLayout.setViewModel(viewModelTracker);
        }
        // Runs after the child's setViewModel so the child binds the tracker it was just given. It
        // runs on every pass, even one in which this binding's own flags were 0.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
