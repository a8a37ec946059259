/*
 * Data-binding mapper for a module with no bound layouts. Both getDataBinder overloads and
 * getLayoutId consult tables that start empty, so they fall through to null or 0. The runtime
 * finds real bindings through the eight mappers that collectDependencies returns: the base
 * adapters, the common, domain, domainmodel and infra modules, and the ntdomain, ntdomainmodel and
 * ntnavigation modules.
 */
package com.sysazo.local.sysazo.ntinfra;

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
    // Initial capacity 8 equals the number of mappers added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.infra.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntdomain.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntnavigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id it lacks, and 0 skips the tag check. A positive
    // index only makes an untagged view fail with RuntimeException.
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
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before indexing views[0], so an empty array cannot throw here.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map and is returned as 0 rather than unboxed.
    Integer tmpVal = ViewIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class ViewIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);

  }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id has a name in this module, so every id converts to null.
        return null;
    }
}
