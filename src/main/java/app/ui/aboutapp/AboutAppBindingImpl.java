/*
 * Data binding for the about-app screen that fills the version TextView from a string resource
 * formatted with the view model's licenseText. Dirty flags, guarded by synchronizing on this,
 * record what changed: setViewModel sets bit 1, invalidateAll sets bit 2, and executeBindings
 * takes and clears the flags, reformatting the text when either bit is set.
 */
package app.ui.aboutapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.system.menu.ui.AboutAppViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AboutAppBindingImpl extends AboutAppBindingBase {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Statically initialize view ids for the views
     */
    static {
        // Maps the ids of views without binding expressions to their slots in the bindings array;
        // slots 0 and 1 are taken by the root and the version text.
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.about_app_icon, 2);
        viewIds.put(R.id.about_app_name, 3);
        viewIds.put(R.id.about_app_menu_recycler, 4);
    }

    /**
     * Init
     */
    public AboutAppBindingImpl(DataBindingComponent bindingDeclarationValueComponent, View rootView) {
        // Five slots are mapped: the root, the version text, and the three ids listed above.
        this(bindingDeclarationValueComponent, rootView, ViewDataBinding.mapBindings(bindingDeclarationValueComponent, rootView, 5, null, sViewsWithIds));
    }

    private AboutAppBindingImpl(DataBindingComponent bindingDeclarationValueComponent, View rootView, Object[] bindings) {
        super(bindingDeclarationValueComponent, rootView, (RecyclerView) bindings[4], (TextView) bindings[1]);

        // This value is overwritten at once by invalidateAll below.
        this.dirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate these views.
        this.versionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first binding; with dirtyFlags at 2, executeBindings sets the text even
        // before any view model is given.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 45 is the viewModel variable, the id setViewModel notifies.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((AboutAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AboutAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners of the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(45);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock, so a change made during binding
            // sets new flags and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutAppViewModel emoViewModel = viewModel;
        String viewModelVersionName = null;
        String stringResource1Local = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the version name stays null and is still passed to getString as
            // the format argument.
            if (emoViewModel != null) {
                // read viewModel.licenseText (it holds the version name)
                viewModelVersionName = emoViewModel.licenseText;
            }


            // read @strings/system_version_name
            stringResource1Local = versionText.getResources().getString(R.string.system_version_name, viewModelVersionName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, invalidateAll leaves 2, and 2 & 3 is 2, so the text is set; after
            // setViewModel alone, 1 & 3 is 1, so the text is also set.
            TextViewBindingAdapter.setText(this.versionText, stringResource1Local);
        }
    }

    // dirty flag
    public long dirtyFlags;
}
