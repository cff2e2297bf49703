/*
 * Answers androidx data binding's mapper queries for this module: layout id or tag to a binding,
 * and property id to name. Both layout tables are empty, so SparseIntArray.get returns 0 for every
 * layout id, each getDataBinder overload returns null, and getLayoutId returns 0 for every tag;
 * only property names and the list of four dependency mappers yield data.
 */
package com.belnelin.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes would start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0"
   * checks below rely on 0 meaning "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId, say 5, the empty lookup yields 0, so the branch is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout needs a tagged root view; a null tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Maps a missing tag to 0, the no-layout code, instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 21 come back as names; 22 and above, such as 94, give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 23 is only the starting capacity; 22 entries are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "education");
      sKeys.put(2, "hopeWeight");
      sKeys.put(3, "signature");
      sKeys.put(4, "hopeAge");
      sKeys.put(5, "userNickname");
      sKeys.put(6, "weight");
      sKeys.put(7, "industry");
      sKeys.put(8, "cityHome");
      sKeys.put(9, "hopeEducation");
      sKeys.put(10, "avatar");
      sKeys.put(11, "userName");
      sKeys.put(12, "hopeIncome");
      sKeys.put(13, "userId");
      sKeys.put(14, "userDataOF");
      sKeys.put(15, "userList");
      sKeys.put(16, "cityNow");
      sKeys.put(17, "hopeCity");
      sKeys.put(18, "hopeHeight");
      sKeys.put(19, "clickListener");
      sKeys.put(20, "age");
      sKeys.put(21, "height");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Left empty, so getLayoutId finds no tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
    }
  }
}
