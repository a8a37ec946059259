/*
 * Abstract row binding with no view fields of its own. It holds a BuildingTenantListUiModel in
 * mTenant, which a subclass's setTenant stores and binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.poi.address.BuildingTenantListUiModel;

public abstract class PoiTenantItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public BuildingTenantListUiModel mTenant;

  public PoiTenantItemBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTenant(BuildingTenantListUiModel tenant);
}
