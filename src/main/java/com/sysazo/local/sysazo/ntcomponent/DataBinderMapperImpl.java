/*
 * Data-binding mapper for a module that binds no layouts itself. Its layout and tag tables start
 * empty, so with the tables as created every lookup here misses, and bindings come from the seven
 * mappers returned by collectDependencies, which the data-binding runtime also queries.
 * getDataBinder only checks that a view has a tag when its layout is known, then returns null.
 * getLayoutId turns an unknown or null tag into 0.
 */
package com.sysazo.local.sysazo.ntcomponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive tag index. SparseIntArray.get answers 0 for a missing key, and
   * the getDataBinder methods read 0 as not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntdomain.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntmapdomain.DataBinderMapperImpl());
    result.add(new com.sysazo.local.sysazo.ntnavigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
    // Guards the views[0] read below; an empty array is treated like an unknown layout.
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
    Integer tmpVal = ViewIdLookup.idsByName.get(tag);
    // The null check comes before unboxing, so an unknown tag maps to 0 instead of throwing a
    // NullPointerException.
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
