/*
 * Turns the view model's categories LiveData into rows on the RecyclerView. Setting the view
 * model, or a change in the observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, re-registers the observer on slot 0 and,
 * when a list is present, installs a fresh GroupAdapter. That adapter holds an all-categories row
 * followed by one row per category. Because onFieldChange routes LiveData notifications back into
 * the bits, a new list redraws without the view model being set again.
 */
package dress.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dress.sheet.CategoryChangeAction;
import app.dress.sheet.CategorySelectAction;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.IconTextListItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.xwray.groupie.GroupAdapter;

public final class DressCategorySheetBindingImpl extends DressCategorySheetBinding {
    /**
     * Only the title needs an id lookup; it lands in slot 2 and is not kept in a field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // 1 = categories LiveData changed, 2 = view model, 4 = initial bind pending
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.dress_category_title, 2);
    }

    public DressCategorySheetBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Three slots: the root at 0, the tagged RecyclerView at 1 and the title at 2.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, null, viewIdMap));
    }

    private DressCategorySheetBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DressTopCategorySheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        // 45 is the variable id that setVariable routes here, so observers of that property learn
        // that it changed.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DressTopCategorySheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List<String> categories;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Flags are read and cleared together under the lock, so a change arriving during this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            this.pendingFlags = 0;
        }
        DressTopCategorySheetViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so any pending change re-reads the list.
        if ((dirtyFlags & 7) != 0) {
            LiveData categoriesLive = null;
            if (viewModel != null) {
                categoriesLive = viewModel.getCategoriesOut();
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when the view model is null.
            updateLiveDataRegistration(0, categoriesLive);
            categories = categoriesLive != null ? (List<String>) categoriesLive.getValue() : null;
        } else {
            categories = null;
        }
        if ((dirtyFlags & 7) != 0) {
            RecyclerView $this$listSetup$iv = this.recyclerView;
            Intrinsics.checkNotNullParameter($this$listSetup$iv, "<this>");
            // A null list leaves the current adapter in place. A non-null list can only come from
            // a non-null view model, so the listener check below always passes.
            if (!(categories == null)) {
                Intrinsics.checkNotNullParameter(viewModel, "listener");
                // A new adapter is built on every pass, so rows are never updated in place. For
                // categories ["A", "B"] it holds three rows: the all label, A and B. An empty list
                // yields only the all row.
                GroupAdapter scenarios = new GroupAdapter<>();
                String content = $this$listSetup$iv.getContext().getString(R.string.dress_category_sheet_all);
                Intrinsics.checkNotNullExpressionValue(content, "context.getString(R.stri\u2026dress_category_sheet_all)");
                // The all row acts through CategorySelectAction with its localized label, while
                // each listed row acts through CategoryChangeAction with its category name.
                scenarios.add(new IconTextListItem(UiText.Companion.raw(content), null, 0, null, null, null, null, null, null, null, null, null, null, null, null, new CategorySelectAction(viewModel, content), 131070));
                for (String it : categories) {
                    scenarios.add(new IconTextListItem(UiText.Companion.raw(it), null, 0, null, null, null, null, null, null, null, null, null, null, null, null, new CategoryChangeAction(viewModel, it), 131070));
                }
                Context context = $this$listSetup$iv.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The divider is added once, on the first rebind that has a non-null list.
                if ($this$listSetup$iv.getItemDecorationCount() == 0) {
                    $this$listSetup$iv.addItemDecoration(new ListDividerDecoration(context));
                }
                $this$listSetup$iv.setAdapter(scenarios);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any partial bits with the initial bit alone, which mask 7 still
            // matches.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int bindingId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCategoriesLive((LiveData) value, bindingId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCategoriesLive(LiveData categoriesLive, int bindingId) {
        // Any binding id other than 0 returns false, so the library requests no rebind.
        if (bindingId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
            return true;
        }
    }
}
