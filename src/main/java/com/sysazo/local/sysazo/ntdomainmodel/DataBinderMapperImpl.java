/*
 * Data-binding mapper with no layouts of its own. Its lookup tables start empty, so binding
 * requests return null and tag lookups return 0. collectDependencies supplies three mappers, the
 * base adapters, common and domainmodel, for the runtime to consult instead.
 */
package com.sysazo.local.sysazo.ntdomainmodel;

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
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds.get returns 0 for an absent id, so while the table is empty the tag check is
    // skipped and null comes back.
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
    // Returning early keeps views[0] from being read on an empty array.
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
    // A missing tag yields null, which is turned into 0 rather than unboxed.
    Integer tmpVal = ViewIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class ViewIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);

  }

    /**
     * This module names no BR ids, so every id converts to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
