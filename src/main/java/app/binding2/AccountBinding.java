/*
 * Binds the account screen layout to an AccountViewModel. It takes the status LiveData from the
 * model's event bus and shows the text view and button only while that status is the Hidden
 * variant. It passes the same status model to the included loading layout and turns button clicks
 * into a coroutine on the view model's scope. Three dirty bits drive rebinding: 1 when the
 * observed status LiveData changes, 2 when a view model is set, and 4 on invalidateAll. Rebinding,
 * pending checks, invalidation and the lifecycle owner are all forwarded to the included loading
 * layout.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.auth.AccountViewModel;

import app.account.AccountTopButtonClickCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import ui.binding.MultiSectionLayoutBase;
import ui.list2.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountBinding extends AccountBindingBase
    implements IndexClickListener.ItemSelectListener
{

    /**
     * Declares one included layout, loading_layout, placed inside the root (binding index 0) at
     * binding index 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The toolbar is found by id at index 4 but is not kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialButton button;
    public final IndexClickListener clickListener;
    /**
     * Bit set of pending work: 1 means the status LiveData changed, 2 means the view model was
     * replaced, and 4 means a full invalidation; it is read and cleared under this object's lock.
     */
    public long dirtyFlags;
    public final MultiSectionLayoutBase loadingLayout;

    public AccountBinding(DataBindingComponent bindingComponent, View view)
    {
        // mapBindings fills 5 slots: 0 the root, 1 the text view, 2 the button, 3 the included
        // loading layout, 4 the toolbar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, (TextView)bindings[1]);
        dirtyFlags = -1L;
        // Clearing these tags removes the markers mapBindings used to find the views.
        textView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        loadingLayout = (MultiSectionLayoutBase)bindings[3];
        if (loadingLayout != null)
        {
            // Registers this binding as the container of the included layout.
            setContainedBinding(loadingLayout);
        }
        button = (MaterialButton)bindings[2];
        button.setTag(null);
        // Lets DataBindingUtil look this binding up from the root view.
        view.setTag(R.id.dataBinding, this);
        // Button clicks go through this listener, which is built with this binding as receiver and
        // the index 1.
        clickListener = new IndexClickListener(this, 1);
        // Replaces the initial -1 with bit 4, so the first executeBindings runs every branch,
        // including the one-time click listener hookup.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings()
    {
        long l;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during binding marks a fresh pass.
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        StatusViewModel statusviewmodel = null;
        AccountViewModel accountviewmodel = viewModel;
        boolean flag = false;
        // Any of bits 1, 2 or 4 re-reads the status; a null view model, event bus, LiveData or
        // value leaves flag false.
        if ((7L & l) != 0L)
        {
            if (accountviewmodel != null)
            {
                statusviewmodel = accountviewmodel.getEventBus();
            }
            LiveData livedata;
            if (statusviewmodel != null)
            {
                livedata = statusviewmodel.status;
            } else
            {
                livedata = null;
            }
            // Observes the LiveData in local field slot 0; its changes come back through
            // onFieldChange with index 0.
            updateLiveDataRegistration(0, livedata);
            Object obj = null;
            if (livedata != null)
            {
                obj = (StatusViewModel.Status)livedata.getValue();
            }
            if (obj != null)
            {
                // Example: a Hidden status gives true, so textView and button are made visible;
                // any other status gives false.
                flag = obj instanceof StatusViewModel.Status.Hidden;
            }
        }
        if ((7L & l) != 0L)
        {
            ViewExtensionsKt.setVisible(textView, flag);
            ViewExtensionsKt.setVisible(button, flag);
        }
        // Mask 6 skips a LiveData-only change (bit 1), since the loading layout needs a new status
        // model only when the view model changes or on full invalidation.
        if ((6L & l) != 0L)
        {
            loadingLayout.setViewModel(statusviewmodel);
        }
        // Only on full invalidation, so the listener is attached once and not again on each status
        // change.
        if ((l & 4L) != 0L)
        {
            button.setOnClickListener(clickListener);
        }
        // Runs the included binding after its view model was set above.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (loadingLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        // Invalidates the included layout too, so both rebind together.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // Slot 0 with field id 0 means the status LiveData's value changed; bit 1 reruns only the
        // visibility branch, and returning true requests a rebind.
        if (i == 0)
        {
            obj = (LiveData)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = dirtyFlags | 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemSelected(int i)
    {
        // The selected index is not used, and with no view model the click does nothing; otherwise
        // emitTopButtonClick runs as a suspend call in the view model's coroutine scope.
        if (viewModel != null)
        {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> AccountTopButtonClickCoroutineKt.emitTopButtonClick(viewModel, $completion));
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the owner as well, because LiveData in its bindings is
        // observed only with a lifecycle owner.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(AccountViewModel accountviewmodel)
    {
        viewModel = accountviewmodel;
        synchronized (this)
        {
            // Bit 2 reruns both the visibility branch and the loading layout branch, but not the
            // click hookup.
            dirtyFlags = dirtyFlags | 2L;
        }
        // Notifies observers of this binding that variable 45 changed.
        notifyPropertyChanged(45);
        requestRebind();
    }

    static 
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {
            "loading_layout"
        }, new int[] {
            3
        }, new int[] {
            R.layout.loading_layout
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_toolbar, 4);
    }
}
