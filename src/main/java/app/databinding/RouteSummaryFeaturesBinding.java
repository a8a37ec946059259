/*
 * Shows or hides five feature icons of a public transport route summary according to the booleans
 * of a PublicTransportRouteFeaturesUiModel. setItem stores the model in the inherited item field
 * and sets flag 0x1, and invalidateAll sets flag 0x2. executeBindings takes and clears the flags
 * under the lock, reads all five booleans, then applies them together. A null item leaves every
 * boolean false, which hides every icon.
 */
package app.databinding;

public final class RouteSummaryFeaturesBinding extends IncludedRouteBinding {

    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The flow view has only an id, so it takes slot 6 of 7; slot 0 is the root and slots 1 to
        // 5 are the tagged icons.
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.route_summary_features_flow, 6);
    }

    public RouteSummaryFeaturesBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private RouteSummaryFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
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
        boolean variableSet = true;
        // Variable id 40 is the only one accepted and is routed to setItem; other ids return
        // false.
        if (40 == variableId) {
            setItem((app.route.summary2.PublicTransportRouteFeaturesUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItem(@androidx.annotation.Nullable app.route.summary2.PublicTransportRouteFeaturesUiModel Item) {
        this.item = Item;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so an item set during a
            // pass is applied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false for every change, so only setItem and invalidateAll schedule work.
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean itemShowCheap = false;
        boolean itemShowEasy = false;
        boolean itemShowFast = false;
        boolean itemShowEmpty = false;
        boolean itemShowAfterLastTrain = false;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.route.summary2.PublicTransportRouteFeaturesUiModel item = this.item;

        // For example, an item with only showCheap true, after setItem: 0x1 & 0x3 is nonzero, the
        // booleans are read, and only secondIcon ends up visible.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, all five locals keep their initial false.
                if (item != null) {
                    // read item.showCheap
                    itemShowCheap = item.showCheap;
                    // read item.showEasy
                    itemShowEasy = item.showEasy;
                    // read item.showFast
                    itemShowFast = item.showFast;
                    // read item.showEmpty
                    itemShowEmpty = item.showEmpty;
                    // read item.showAfterLastTrain
                    itemShowAfterLastTrain = item.showAfterLastTrain;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each icon depends on a single flag: firstIcon on showAfterLastTrain, secondIcon on
            // showCheap, thirdIcon on showEasy, fourthIcon on showEmpty and fifthIcon on showFast.
            // The calls are independent, so their order does not change the result.
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.firstIcon, itemShowAfterLastTrain);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.secondIcon, itemShowCheap);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.thirdIcon, itemShowEasy);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.fourthIcon, itemShowEmpty);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.fifthIcon, itemShowFast);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
