/*
 * Binds one building tenant to a list row. setTenant stores the BuildingTenantListUiModel and
 * marks the row dirty, and executeBindings later copies the tenant's name into tenantNameView.
 * Pending work is tracked in mDirtyFlags: bit 0x1 means a new tenant and bit 0x2 a full
 * invalidation, and either bit triggers the same text update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.poi.address.BuildingTenantListUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PoiBuildingTenantItemBinding extends PoiTenantItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The arrow icon is mapped by id into slot 2 of mapBindings' result but kept in no field, so
    // nothing here binds it.
    sViewsWithIds.put(R.id.poi_building_tenant_list_item_right_arrow_icon, 2);
  }

  public long mDirtyFlags = -1L;

  public final TextView tenantNameView;

  public PoiBuildingTenantItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PoiBuildingTenantItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tenantNameView = ((TextView) bindings[1]);
    this.tenantNameView.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2 and schedules the first pass, so the name view is set even if
    // setTenant is never called.
    invalidateAll();
  }

  @Override
  public final void setTenant(BuildingTenantListUiModel tenant) {
    this.mTenant = tenant;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 40 is the same id that setVariable accepts for the tenant.
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setTenant((BuildingTenantListUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setter that runs after this point leaves a
      // fresh flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BuildingTenantListUiModel tenant = mTenant;
    String tenantName = null;

    // Example: after setTenant(null), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, but tenant is
    // null, so the name view is given null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (tenant != null) {
            tenantName = tenant.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tenantNameView, tenantName);
    }
  }
}
