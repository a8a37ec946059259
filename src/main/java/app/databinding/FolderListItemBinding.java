/*
 * Binds a MyFolderListItemUiModel to a folder list row made of a title, a count subtitle, a right
 * icon, an action button and an extra view. setViewModel stores the model and marks flag 0x1, and
 * invalidateAll marks flag 0x2. executeBindings takes and clears those flags under the lock and,
 * when either one is set, reads the model once and pushes its texts, icon and visibilities.
 * Editable mode shows the action button and hides the icon and the extra view, and list mode does
 * the reverse.
 */
package app.databinding;

public final class FolderListItemBinding extends FareActionBinding {

    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The left icon has only an id, so it is mapped to binding slot 6 and mapBindings finds it
        // by id; slots 0 to 5 are the tagged views that the constructor casts.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.my_folder_list_left_icon, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.view.View mboundView5;

    public FolderListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks root once and returns the 7 views indexed by binding slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private FolderListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // mboundView5 is kept in this class rather than in the base class. Clearing each view's
        // tag removes the markers that mapBindings searched for.
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.action.setTag(null);
        // setRootTag records this binding on root so it can be looked up again from the view.
        // Calling invalidateAll last schedules the first full bind once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with the single
                // full-rebind flag.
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
        // Variable id 40 is the only one accepted; any other id returns false and leaves the model
        // unchanged. A non-null value of another type fails at the cast with ClassCastException.
        if (40 == variableId) {
            setViewModel((myfolder.MyFolderListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(@androidx.annotation.Nullable myfolder.MyFolderListItemUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and zero the
            // flags, so a flag set during a running pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false for every change, so no field change starts a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean viewModelIsEditable = false;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.text.UiText viewModelName = null;
        boolean viewModelIsListItem = false;
        myfolder.MyFolderListItemUiModel viewModel = this.mViewModel;
        app.text.DrawableValue viewModelRightIcon = null;
        app.text.UiText viewModelCountText = null;

        // The mask 0x3 covers both the model flag and the full-rebind flag. For example, after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every text and icon stays null and isEditable stays false, so
                // the icon and the extra view are shown and the action button is hidden.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable;
                    // read viewModel.rightIcon
                    viewModelRightIcon = viewModel.rightIcon;
                    // read viewModel.countText
                    viewModelCountText = viewModel.countText;
                }


                // read !viewModel.isEditable
                viewModelIsListItem = !viewModelIsEditable;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.mboundView5, viewModelIsListItem);
            text.search.BindingAdapters.setUiText(this.subtitle, viewModelCountText);
            text.search.BindingAdapters.setUiText(this.title, viewModelName);
            app.util3.AppUtils.setDrawableImage(this.icon, viewModelRightIcon);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.icon, viewModelIsListItem);
            // The action button uses isEditable directly, while the icon and mboundView5 use its
            // negation, so exactly one of the two groups is visible.
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.action, viewModelIsEditable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
