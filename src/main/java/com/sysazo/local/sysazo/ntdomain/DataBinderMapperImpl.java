/*
 * Data-binding mapper that owns no layouts. Its layoutIds and idsByName tables start empty, so
 * both getDataBinder overloads return null and getLayoutId returns 0. Binding is left to the five
 * mappers that collectDependencies lists: the base adapters plus the common, domain, domainmodel
 * and ntdomainmodel modules.
 */
package com.sysazo.local.sysazo.ntdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A tag index above 0 would mean the layout is known. Even then the only work is to demand a
    // tag on the view, and null is still returned.
    int tag = layoutIds.get(layoutId);
    if (tag > 0) {
      final Object tagObj = view.getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty view array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int tag = layoutIds.get(layoutId);
    if (tag > 0) {
      final Object tagObj = views[0].getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the no-layout value, as does any tag absent from idsByName.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ViewIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class ViewIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);

  }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
