/*
 * Maps this module's layout resource ids and layout tag strings to the binding classes that wrap
 * them, and turns binding ids into property names. A layout id passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The switch in getDataBinder then checks the
 * root view's tag against the single string expected for that layout before it constructs the
 * binding. getLayoutId runs the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All tables are filled once
 * in static initializers and only read afterwards.
 */
package com.belnelin.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.databinding.ActivityLiveAnchorBindingImpl;
import com.belnelin.live.databinding.ActivityLiveAudienceBindingImpl;
import com.belnelin.live.databinding.DialogBeforeInvitingBindingImpl;
import com.belnelin.live.databinding.EndLivingFragmentBindingImpl;
import com.belnelin.live.databinding.FragmentChildBeforeInvitingBindingImpl;
import com.belnelin.live.databinding.ItemInvitingGuestsBindingImpl;
import com.belnelin.live.databinding.LayoutLiveBottomAnchorBindingImpl;
import com.belnelin.live.databinding.LayoutLiveBottomAudienceBindingImpl;
import com.belnelin.live.databinding.LayoutLiveTopAnchorBindingImpl;
import com.belnelin.live.databinding.LayoutLiveVideoBindingImpl;
import com.belnelin.live.databinding.ReadyLivingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids keep their values, 5 to 27 with gaps, and only drive the switch in getDataBinder.
   * Adding a layout means adding a constant, a put in the static block, a case in the switch, and
   * a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYLIVEANCHOR = 5;

  private static final int LAYOUT_ACTIVITYLIVEAUDIENCE = 6;

  private static final int LAYOUT_DIALOGBEFOREINVITING = 7;

  private static final int LAYOUT_ENDLIVINGFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTCHILDBEFOREINVITING = 11;

  private static final int LAYOUT_ITEMINVITINGGUESTS = 20;

  private static final int LAYOUT_LAYOUTLIVEBOTTOMANCHOR = 23;

  private static final int LAYOUT_LAYOUTLIVEBOTTOMAUDIENCE = 24;

  private static final int LAYOUT_LAYOUTLIVETOPANCHOR = 25;

  private static final int LAYOUT_LAYOUTLIVEVIDEO = 26;

  private static final int LAYOUT_READYLIVINGFRAGMENT = 27;

  /**
   * The capacity of 27 exceeds the 11 entries put below. It is only a sizing hint, so an
   * extra entry still fits.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout gets a distinct local value above zero; zero has to stay unused because
    // getDataBinder treats 0 as a missing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_anchor, LAYOUT_ACTIVITYLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_audience, LAYOUT_ACTIVITYLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_before_inviting, LAYOUT_DIALOGBEFOREINVITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.end_living_fragment, LAYOUT_ENDLIVINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_before_inviting, LAYOUT_FRAGMENTCHILDBEFOREINVITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inviting_guests, LAYOUT_ITEMINVITINGGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bottom_anchor, LAYOUT_LAYOUTLIVEBOTTOMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bottom_audience, LAYOUT_LAYOUTLIVEBOTTOMAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_top_anchor, LAYOUT_LAYOUTLIVETOPANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_video, LAYOUT_LAYOUTLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ready_living_fragment, LAYOUT_READYLIVINGFRAGMENT);
  }

  /**
   * Returns a new binding for a single inflated root view, or null when layoutId is not one of the
   * eleven layouts registered in the static block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, such as a layout id from another module, so
    // those ids fall straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check runs before the switch, so a registered layout whose root has no tag
      // fails with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag built from its layout name plus the suffix _0. For
      // example, R.layout.layout_live_video maps to 26, and a root tagged
      // layout/layout_live_video_0 yields a LayoutLiveVideoBindingImpl. Any other tag, including
      // another layout's tag or a non-String object, makes equals return false, and the case
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEANCHOR: {
          if("layout/activity_live_anchor_0".equals(tag)) {
            return new ActivityLiveAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEAUDIENCE: {
          if("layout/activity_live_audience_0".equals(tag)) {
            return new ActivityLiveAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBEFOREINVITING: {
          if("layout/dialog_before_inviting_0".equals(tag)) {
            return new DialogBeforeInvitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_before_inviting is invalid. Received: " + tag);
        }
        case  LAYOUT_ENDLIVINGFRAGMENT: {
          if("layout/end_living_fragment_0".equals(tag)) {
            return new EndLivingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for end_living_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDBEFOREINVITING: {
          if("layout/fragment_child_before_inviting_0".equals(tag)) {
            return new FragmentChildBeforeInvitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_before_inviting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITINGGUESTS: {
          if("layout/item_inviting_guests_0".equals(tag)) {
            return new ItemInvitingGuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inviting_guests is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEBOTTOMANCHOR: {
          if("layout/layout_live_bottom_anchor_0".equals(tag)) {
            return new LayoutLiveBottomAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_bottom_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEBOTTOMAUDIENCE: {
          if("layout/layout_live_bottom_audience_0".equals(tag)) {
            return new LayoutLiveBottomAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_bottom_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVETOPANCHOR: {
          if("layout/layout_live_top_anchor_0".equals(tag)) {
            return new LayoutLiveTopAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_top_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEVIDEO: {
          if("layout/layout_live_video_0".equals(tag)) {
            return new LayoutLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_READYLIVINGFRAGMENT: {
          if("layout/ready_living_fragment_0".equals(tag)) {
            return new ReadyLivingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ready_living_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered ids, because every positive local value put in the static
    // block has a matching case.
    return null;
  }

  /**
   * Multi-root variant that never builds a binding: it returns null for a null or empty array, and
   * for every other input unless it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a registered layout whose first root lacks a tag
      // throws RuntimeException just as the single-view method does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a full tag such as
   * layout/end_living_fragment_0 to R.layout.end_living_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same absence value the int lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag cannot raise
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, for example 19 gives clickListener and 0 gives
   * _all. Ids outside 0 to 34 give null, because SparseArray.get returns null for keys it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call creates new mapper
    // instances and a new list, in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnelin.common.DataBinderMapperImpl());
    result.add(new com.belnelin.zhaixing.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys run from 0 to 34 without gaps, and the 36-slot capacity is only a sizing hint. Names are
   * case-sensitive, so userInfo at 23 and userinfo at 33 are separate entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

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
      sKeys.put(22, "msJoinLiveUserInfo");
      sKeys.put(23, "userInfo");
      sKeys.put(24, "anchorJoinLiveUserInfo");
      sKeys.put(25, "entityRecharge");
      sKeys.put(26, "userInfoData");
      sKeys.put(27, "liveinfo");
      sKeys.put(28, "entityOthers");
      sKeys.put(29, "groupInfo");
      sKeys.put(30, "enableCamera");
      sKeys.put(31, "config");
      sKeys.put(32, "enableMic");
      sKeys.put(33, "userinfo");
      sKeys.put(34, "mrJoinLiveUserInfo");
    }
  }

  /**
   * Holds the same eleven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
   * resource id. A tag accepted in getDataBinder but missing here would still bind, yet
   * getLayoutId would return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must match, character for character, the string its case in getDataBinder
      // compares against.
      sKeys.put("layout/activity_live_anchor_0", R.layout.activity_live_anchor);
      sKeys.put("layout/activity_live_audience_0", R.layout.activity_live_audience);
      sKeys.put("layout/dialog_before_inviting_0", R.layout.dialog_before_inviting);
      sKeys.put("layout/end_living_fragment_0", R.layout.end_living_fragment);
      sKeys.put("layout/fragment_child_before_inviting_0", R.layout.fragment_child_before_inviting);
      sKeys.put("layout/item_inviting_guests_0", R.layout.item_inviting_guests);
      sKeys.put("layout/layout_live_bottom_anchor_0", R.layout.layout_live_bottom_anchor);
      sKeys.put("layout/layout_live_bottom_audience_0", R.layout.layout_live_bottom_audience);
      sKeys.put("layout/layout_live_top_anchor_0", R.layout.layout_live_top_anchor);
      sKeys.put("layout/layout_live_video_0", R.layout.layout_live_video);
      sKeys.put("layout/ready_living_fragment_0", R.layout.ready_living_fragment);
    }
  }
}
