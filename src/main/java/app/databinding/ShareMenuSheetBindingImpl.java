/*
 * Binds a sheet of seven included icon-and-text list rows plus a title to a share-menu view model.
 * A 64-bit dirty mask, guarded by synchronizing on this, records what changed: bits 0x1–0x40 for
 * the child bindings, 0x80 for a new view model and 0x100 for a full invalidate. The setters and
 * change callbacks set bits and request a rebind. executeBindings then snapshots and clears the
 * mask, hands each child row its item from the view model's map when 0x80 or 0x100 is set, and
 * always runs the children's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ui.binding.TimetableItemBindingBase;
import app.ui.listitem.ListItemUiModel;
import app.route.detail.ShareMenuViewModel;
import app.route.detail.ShareMenuTarget;

import com.sysazo.local.sysazo.R;

import java.util.EnumMap;

public final class ShareMenuSheetBindingImpl extends RouteTransferBaseBinding {

    /**
     * Describes nine binding slots: slot 0 is the root layout, which includes the same list-item
     * layout at slots 1 to 7, and slot 8 is the title view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first pending-bindings check after construction reports
     * work to do before invalidateAll narrows the mask.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        int[] layoutIds = new int[] {
                R.layout.icon_text_list_item,
                R.layout.icon_text_list_item,
                R.layout.icon_text_list_item,
                R.layout.icon_text_list_item,
                R.layout.icon_text_list_item,
                R.layout.icon_text_list_item,
                R.layout.icon_text_list_item,
        };
        String[] includeNames = new String[] {
                "icon_text_list_item",
                "icon_text_list_item",
                "icon_text_list_item",
                "icon_text_list_item",
                "icon_text_list_item",
                "icon_text_list_item",
                "icon_text_list_item"
        };
        int[] includeIds = new int[] { 1, 2, 3, 4, 5, 6, 7 };
        // Registers the seven includes against root slot 0, so mapBindings inflates each into its
        // own child binding at indices 1 to 7.
        sIncludes.setIncludes(0, includeNames, includeIds, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_share_menu_sheet_title, 8);
    }

    public ShareMenuSheetBindingImpl(final DataBindingComponent component, final View root) {
        // mapBindings walks the inflated view tree once and fills a nine-element array using the
        // include and id tables, which the private constructor then unpacks by index.
        this(component, root, mapBindings(component, root, 9,
                // includes
                ShareMenuSheetBindingImpl.sIncludes,
                // views with ids
                ShareMenuSheetBindingImpl.sViewsWithIds));
    }

    /**
     * The array indices passed to super decide which included row becomes which view field, so
     * reordering them changes which share target appears in which row.
     */
    private ShareMenuSheetBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root,
                (TimetableItemBindingBase) bindings[4],
                (TimetableItemBindingBase) bindings[1],
                (TimetableItemBindingBase) bindings[3],
                (TimetableItemBindingBase) bindings[2],
                (TimetableItemBindingBase) bindings[5],
                (TimetableItemBindingBase) bindings[6],
                (TimetableItemBindingBase) bindings[7]);
        // The title is looked up so the slot-8 id mapping is consumed, but it is not stored or
        // bound.
        final TextView titleView = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering each child as a contained binding lets it report changes back through
        // onFieldChange and lets executeBindingsOn drive it.
        setContainedBinding(this.firstView);
        setContainedBinding(this.secondView);
        setContainedBinding(this.thirdView);
        setContainedBinding(this.fourthView);
        setContainedBinding(this.fifthView);
        setContainedBinding(this.sixthView);
        setContainedBinding(this.seventhView);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own mask is read under the lock, but the children are asked outside it, so any child
        // with work pending also makes this binding pending.
        synchronized (this) {
            long flag = this.dirtyFlags;
            if (flag != 0L) {
                return true;
            }
        }
        if (this.secondView.hasPendingBindings()) {
            return true;
        }
        if (this.fourthView.hasPendingBindings()) {
            return true;
        }
        if (this.thirdView.hasPendingBindings()) {
            return true;
        }
        if (this.firstView.hasPendingBindings()) {
            return true;
        }
        if (this.fifthView.hasPendingBindings()) {
            return true;
        }
        if (this.sixthView.hasPendingBindings()) {
            return true;
        }
        if (this.seventhView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x100, dropping any child or view-model bits; 0x100 alone
            // still passes the 0x180 test in executeBindings, so every row is reassigned.
            dirtyFlags = (1L) << 8;
        }
        this.secondView.invalidateAll();
        this.fourthView.invalidateAll();
        this.thirdView.invalidateAll();
        this.firstView.invalidateAll();
        this.fifthView.invalidateAll();
        this.sixthView.invalidateAll();
        this.seventhView.invalidateAll();
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty
        // too.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order, not the row order: id 2 belongs to the fourth
        // view and id 3 to the third, each with its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeFirstView((TimetableItemBindingBase) object, fieldId);
            case 1:
                return onChangeSecondView((TimetableItemBindingBase) object, fieldId);
            case 2:
                return onChangeFourthView((TimetableItemBindingBase) object, fieldId);
            case 3:
                return onChangeThirdView((TimetableItemBindingBase) object, fieldId);
            case 4:
                return onChangeFifthView((TimetableItemBindingBase) object, fieldId);
            case 5:
                return onChangeSixthView((TimetableItemBindingBase) object, fieldId);
            case 6:
                return onChangeSeventhView((TimetableItemBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstView(TimetableItemBindingBase ViewModel, int fieldId) {
        // Only field id 0 of a child counts as a change; any other id returns false and leaves the
        // mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondView(TimetableItemBindingBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthView(TimetableItemBindingBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The fourth view owns bit 0x4 and the third view owns 0x8, matching the local
                // field ids in onFieldChange.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdView(TimetableItemBindingBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthView(TimetableItemBindingBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSixthView(TimetableItemBindingBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeventhView(TimetableItemBindingBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ShareMenuViewModel viewModel) {
        // The field is written before the lock is taken, so the lock guards only the mask, not the
        // view model reference.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }

        // Notifies observers of this binding that property 45 changed; setVariable accepts the
        // same id.
        notifyPropertyChanged(45);

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is pushed to every child so their LiveData observation follows the same
        // lifecycle as this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.fourthView.setLifecycleOwner(lifecycleOwner);
        this.thirdView.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.fifthView.setLifecycleOwner(lifecycleOwner);
        this.sixthView.setLifecycleOwner(lifecycleOwner);
        this.seventhView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            // A variable of another type fails the cast with a ClassCastException, and a null
            // variable clears the view model, which blanks every row on the next pass.
            setViewModel((ShareMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means bits set by another thread while
            // binding runs are kept for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareMenuViewModel viewModel = this.viewModel;
        // 0x80: view model changed, 0x100: full rebind requested
        final EnumMap<ShareMenuTarget, ListItemUiModel> shareMenuItems = (flags & 0x180L) != 0
                ? (viewModel != null ? viewModel.shareMenuItems : null)
                : null;

        if ((flags & 0x180L) != 0) {
            // A null view model, a null map or a target missing from the map each give that row a
            // null item rather than throwing.
            this.firstView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.CALENDAR) : null);
            this.secondView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.LINE) : null);
            this.thirdView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.MAIL) : null);
            this.fourthView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.MESSENGER) : null);
            this.fifthView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.OTHER_APP) : null);
            this.sixthView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.TEXT) : null);
            this.seventhView.setTimetableViewModel(shareMenuItems != null ? shareMenuItems.get(ShareMenuTarget.TRAVEL_COSTS) : null);
        }
        // Children run on every pass, even when the 0x180 test fails, so each row still applies
        // its own pending changes.
        executeBindingsOn(this.secondView);
        executeBindingsOn(this.fourthView);
        executeBindingsOn(this.thirdView);
        executeBindingsOn(this.firstView);
        executeBindingsOn(this.fifthView);
        executeBindingsOn(this.sixthView);
        executeBindingsOn(this.seventhView);
    }
}
