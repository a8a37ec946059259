/*
 * Binds a DriveNavigationAppLinkSheetViewModel to a sheet with a message text and two included
 * icon_text_list_item bindings. setViewModel sets bit 4 and invalidateAll sets bit 8; a change
 * reported by the second or first included binding sets bit 1 or 2. When bit 4 or 8 is set,
 * executeBindings looks up the view model's app-link map: the CAR_SYSAZO item goes to firstButton
 * and the DRIVE_SUPPORTER item to secondButton. A click on titleText reaches onIndexSelected
 * through the IndexClickListener and emits RetryEvent on the view model. The included bindings are
 * executed, invalidated, polled for pending work and given the lifecycle owner together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel;

import java.util.EnumMap;

import ui.binding.TimetableItemBindingBase;
import ui.listeners.IndexClickListener;
import app.ui.listitem.ListItemUiModel;

public final class DriveNavigationSheetBindingImpl extends AppLinkSheetBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIndexById;

    public long pendingFlags = -1;

    public final IndexClickListener clickListener;

    static {
        // Five slots. Include index 0 (the root) adds two icon_text_list_item layouts, whose
        // bindings land in slots 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
                0,
                new String[]{"icon_text_list_item", "icon_text_list_item"},
                new int[]{2, 3},
                new int[]{R.layout.icon_text_list_item, R.layout.icon_text_list_item}
        );
        viewIndexById = new SparseIntArray();
        // The sheet title is found by id at slot 4; the message text at slot 1 is found without
        // the id map.
        viewIndexById.put(R.id.drive_navigation_app_link_sheet_title, 4);
    }

    public DriveNavigationSheetBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component,
                view, 5, INCLUDES, viewIndexById));
    }

    private DriveNavigationSheetBindingImpl(DataBindingComponent component, View view, Object[] r) {
        super(
                component,
                view,
                (TextView) r[1],
                (TimetableItemBindingBase) r[3],
                (TimetableItemBindingBase) r[2]
        );
        TextView view_link_sheet_message_text = (TextView) r[1];
        TimetableItemBindingBase listButton1 = (TimetableItemBindingBase) r[3];
        TimetableItemBindingBase listButton2 = (TimetableItemBindingBase) r[2];
        TextView drive_navigation_app_link_sheet_title = (TextView) r[4];
        this.titleText.setTag(null);

        ViewDataBinding listButton1_0 = this.firstButton;
        if (listButton1_0 != null) {
            // Links the included binding to this one, so its rebind requests are handled through
            // this binding.
            setContainedBinding(listButton1_0);
        }

        ViewDataBinding listButton2_0 = this.secondButton;
        if (listButton2_0 != null) {
            setContainedBinding(listButton2_0);
        }

        ((ConstraintLayout) r[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Created before invalidateAll, so the listener exists when the bit-8 pass in
        // executeBindings attaches it.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(DriveNavigationAppLinkSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks a new view model; it is one of the bits that make executeBindings
            // re-read the item map.
            pendingFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int position) {
        DriveNavigationAppLinkSheetViewModel viewModel = this.viewModel;
        boolean hasListener = viewModel != null;
        // Without a view model the click does nothing.
        if (hasListener) {
            viewModel.emitEvent(DriveNavigationAppLinkSheetViewModel.AppLinkEvent.RetryEvent.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DriveNavigationAppLinkSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }

        ListItemUiModel listItemUiModel = null;
        ListItemUiModel listItemUiModel1 = null;

        DriveNavigationAppLinkSheetViewModel viewModel = this.viewModel;
        ListItemUiModel firstItem = null;

        // The mask 12 covers bits 4 and 8. For example, setViewModel gives flag 4 and 4 & 12 = 4,
        // so the map is re-read. A change in an included binding alone gives flag 1 or 2, and 1 &
        // 12 = 0, so the models are not reassigned.
        if ((flag & 12) != 0) {
            EnumMap<DriveNavigationAppLinkSheetViewModel.NavigationAppType, ListItemUiModel> map = null;

            if (viewModel != null) {
                map = viewModel.getAppLinkItems();
            }

            // A null map or an absent key leaves that item null, and the matching button then
            // receives null.
            if (map != null) {
                listItemUiModel1 = map.get(DriveNavigationAppLinkSheetViewModel.NavigationAppType.DRIVE_SUPPORTER);
                firstItem = map.get(DriveNavigationAppLinkSheetViewModel.NavigationAppType.CAR_SYSAZO);
            }

        }

        // Bit 8 is set only by invalidateAll. The listener object never changes, so it is attached
        // only on a full refresh.
        if ((flag & 8) != 0) {
            titleText.setOnClickListener(clickListener);
        }

        if ((flag & 12) != 0) {
            listItemUiModel = listItemUiModel1;
        }
        if ((flag & 12) != 0) {
            // Both models are pushed first and executeBindingsOn follows, so each included binding
            // renders the item just assigned.
            firstButton.setTimetableViewModel(firstItem);
            secondButton.setTimetableViewModel(listItemUiModel);
        }

        // Runs on every pass, whatever the flags, so work pending in an included binding is
        // flushed with this binding.
        executeBindingsOn(secondButton);
        executeBindingsOn(firstButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding as well.
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit with 8 and also invalidates both included bindings, so the
            // whole sheet is redrawn.
            pendingFlags = 8;
        }
        secondButton.invalidateAll();
        firstButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the second button and local field 1 the first; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeSecondButton((TimetableItemBindingBase) observable, fieldId);
            case 1:
                return onChangeFirstButton((TimetableItemBindingBase) observable, fieldId);
            default:
                break;
        }
        return false;
    }


    private boolean onChangeSecondButton(TimetableItemBindingBase firstButton, int fieldId) {
        boolean refreshNeeded = false;
        // Only fieldId 0 sets the bit and requests a refresh; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            refreshNeeded = true;
        }
        return refreshNeeded;
    }


    private boolean onChangeFirstButton(TimetableItemBindingBase firstButton, int fieldId) {
        boolean refreshNeeded = false;
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            refreshNeeded = true;
        }
        return refreshNeeded;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included bindings observe their own data under the
        // same lifecycle as the sheet.
        super.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
        firstButton.setLifecycleOwner(lifecycleOwner);
    }
}
