/*
 * Links this module's layout resources to their data-binding classes and back. Static tables
 * filled once at class load turn a layout resource id into a small local constant, and a view tag
 * string back into the resource id. getDataBinder uses the first table and then checks the root
 * view's tag before it builds the matching binding object. getLayoutId and convertBrIdToString are
 * plain table lookups. collectDependencies lists the other mappers that handle layouts this one
 * does not.
 */
package com.belnelin.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.R;
import com.belnelin.im.databinding.ActivityGroupChatBindingImpl;
import com.belnelin.im.databinding.ActivitySingleChatBindingImpl;
import com.belnelin.im.databinding.GroupChatHisMsgBindingImpl;
import com.belnelin.im.databinding.GroupChatSelfMsgBindingImpl;
import com.belnelin.im.databinding.ItemGroupChat2BindingImpl;
import com.belnelin.im.databinding.ItemSingleChatBindingImpl;
import com.belnelin.im.databinding.LayoutNoFriendsAddedBindingImpl;
import com.belnelin.im.databinding.SingleChatHisGiftBindingImpl;
import com.belnelin.im.databinding.SingleChatHisImageBindingImpl;
import com.belnelin.im.databinding.SingleChatHisMsgBindingImpl;
import com.belnelin.im.databinding.SingleChatHisVoiceBindingImpl;
import com.belnelin.im.databinding.SingleChatSelfGiftBindingImpl;
import com.belnelin.im.databinding.SingleChatSelfImageBindingImpl;
import com.belnelin.im.databinding.SingleChatSelfMsgBindingImpl;
import com.belnelin.im.databinding.SingleChatSelfVoiceBindingImpl;
import com.belnelin.im.databinding.ViewChatOthersBindingImpl;
import com.belnelin.im.databinding.ViewLiveStreamingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper contract: it returns a binding for the layouts it
 * knows and null for all others, so that other mappers can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants need not be contiguous (1, 2, 9, 10, 14 and so on), but they must be above
   * zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as
   * "not ours".
   */
  private static final int LAYOUT_ACTIVITYGROUPCHAT = 1;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 2;

  private static final int LAYOUT_GROUPCHATHISMSG = 9;

  private static final int LAYOUT_GROUPCHATSELFMSG = 10;

  private static final int LAYOUT_ITEMGROUPCHAT2 = 14;

  private static final int LAYOUT_ITEMSINGLECHAT = 17;

  private static final int LAYOUT_LAYOUTNOFRIENDSADDED = 18;

  private static final int LAYOUT_SINGLECHATHISGIFT = 19;

  private static final int LAYOUT_SINGLECHATHISIMAGE = 20;

  private static final int LAYOUT_SINGLECHATHISMSG = 21;

  private static final int LAYOUT_SINGLECHATHISVOICE = 22;

  private static final int LAYOUT_SINGLECHATSELFGIFT = 23;

  private static final int LAYOUT_SINGLECHATSELFIMAGE = 24;

  private static final int LAYOUT_SINGLECHATSELFMSG = 25;

  private static final int LAYOUT_SINGLECHATSELFVOICE = 26;

  private static final int LAYOUT_VIEWCHATOTHERS = 27;

  private static final int LAYOUT_VIEWLIVESTREAMING = 28;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The 28 is only an initial
   * capacity; the static block puts 17 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout means four matching edits: a constant, an entry here, a switch case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, LAYOUT_ACTIVITYSINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_his_msg, LAYOUT_GROUPCHATHISMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_self_msg_, LAYOUT_GROUPCHATSELFMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_2, LAYOUT_ITEMGROUPCHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_chat, LAYOUT_ITEMSINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_friends_added, LAYOUT_LAYOUTNOFRIENDSADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_his_gift, LAYOUT_SINGLECHATHISGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_his_image, LAYOUT_SINGLECHATHISIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_his_msg, LAYOUT_SINGLECHATHISMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_his_voice, LAYOUT_SINGLECHATHISVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_self_gift, LAYOUT_SINGLECHATSELFGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_self_image, LAYOUT_SINGLECHATSELFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_self_msg_, LAYOUT_SINGLECHATSELFMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_chat_self_voice, LAYOUT_SINGLECHATSELFVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_others, LAYOUT_VIEWCHATOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_streaming, LAYOUT_VIEWLIVESTREAMING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, such as layouts owned by the mappers listed in collectDependencies, come back
    // as 0. They skip the whole block and end at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only reached for a known layout. A root view with no tag fails with a RuntimeException
      // rather than returning null, so a layout of ours inflated without its binding tag fails at
      // once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPCHAT: {
          // The tag must equal the expected string exactly. For activity_group_chat, the tag
          // "layout/activity_group_chat_0" yields an ActivityGroupChatBindingImpl. Any other
          // non-null tag throws IllegalArgumentException, and the message includes the tag that
          // was received.
          if ("layout/activity_group_chat_0".equals(tag)) {
            return new ActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECHAT: {
          if ("layout/activity_single_chat_0".equals(tag)) {
            return new ActivitySingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATHISMSG: {
          if ("layout/group_chat_his_msg_0".equals(tag)) {
            return new GroupChatHisMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_his_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATSELFMSG: {
          // The layout name itself ends in an underscore, so the expected tag is
          // "group_chat_self_msg_" followed by "_0". That gives the double underscore, and the
          // same string must be used in InnerLayoutIdLookup.
          if ("layout/group_chat_self_msg__0".equals(tag)) {
            return new GroupChatSelfMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_chat_self_msg_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHAT2: {
          if ("layout/item_group_chat_2_0".equals(tag)) {
            return new ItemGroupChat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHAT: {
          if ("layout/item_single_chat_0".equals(tag)) {
            return new ItemSingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOFRIENDSADDED: {
          if ("layout/layout_no_friends_added_0".equals(tag)) {
            return new LayoutNoFriendsAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_friends_added is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATHISGIFT: {
          if ("layout/single_chat_his_gift_0".equals(tag)) {
            return new SingleChatHisGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_his_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATHISIMAGE: {
          if ("layout/single_chat_his_image_0".equals(tag)) {
            return new SingleChatHisImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_his_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATHISMSG: {
          if ("layout/single_chat_his_msg_0".equals(tag)) {
            return new SingleChatHisMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_his_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATHISVOICE: {
          if ("layout/single_chat_his_voice_0".equals(tag)) {
            return new SingleChatHisVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_his_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATSELFGIFT: {
          if ("layout/single_chat_self_gift_0".equals(tag)) {
            return new SingleChatSelfGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_self_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATSELFIMAGE: {
          if ("layout/single_chat_self_image_0".equals(tag)) {
            return new SingleChatSelfImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_self_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATSELFMSG: {
          // As with the group self-message layout, the trailing underscore in
          // single_chat_self_msg_ makes the expected tag end in "msg__0".
          if ("layout/single_chat_self_msg__0".equals(tag)) {
            return new SingleChatSelfMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_self_msg_ is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHATSELFVOICE: {
          if ("layout/single_chat_self_voice_0".equals(tag)) {
            return new SingleChatSelfVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_chat_self_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATOTHERS: {
          if ("layout/view_chat_others_0".equals(tag)) {
            return new ViewChatOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_others is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVESTREAMING: {
          if ("layout/view_live_streaming_0".equals(tag)) {
            return new ViewLiveStreamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_streaming is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known constant
    // has a case above that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. A null or empty array returns null
   * first, which makes the later views[0] access safe.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first root view only, and a known layout with a null tag still
      // throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout id, known or unknown.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers must read as "no such layout".
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers the first use of InnerLayoutIdLookup, so its table is built only when
    // a tag lookup first happens. The null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table, for example 27 or a negative id. Id 0 maps to
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on every call. The capacity of 6 matches the
    // six entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The entries cover the base adapters, two sibling application modules and three
    // binding-collection-adapter mappers, and each one handles only its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnelin.common.DataBinderMapperImpl());
    result.add(new com.belnelin.zhaixing.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable integer ids to property names for convertBrIdToString. It sits in its
   * own nested class, so the table is filled only on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 is only an initial size; the keys put below run from 0 to 26.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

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
      sKeys.put(22, "entityMsgGroup");
      sKeys.put(23, "entityEmoji");
      sKeys.put(24, "entityUserInfo");
      sKeys.put(25, "memberList");
      sKeys.put(26, "entityMsg");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: it maps each root-view tag to its R.layout id.
   * Each string here must match the string compared in the matching switch case, or getLayoutId
   * and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. Lookups match the exact tag text, including
     * the trailing "_0" and any doubled underscore.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      sKeys.put("layout/activity_single_chat_0", R.layout.activity_single_chat);
      sKeys.put("layout/group_chat_his_msg_0", R.layout.group_chat_his_msg);
      sKeys.put("layout/group_chat_self_msg__0", R.layout.group_chat_self_msg_);
      sKeys.put("layout/item_group_chat_2_0", R.layout.item_group_chat_2);
      sKeys.put("layout/item_single_chat_0", R.layout.item_single_chat);
      sKeys.put("layout/layout_no_friends_added_0", R.layout.layout_no_friends_added);
      sKeys.put("layout/single_chat_his_gift_0", R.layout.single_chat_his_gift);
      sKeys.put("layout/single_chat_his_image_0", R.layout.single_chat_his_image);
      sKeys.put("layout/single_chat_his_msg_0", R.layout.single_chat_his_msg);
      sKeys.put("layout/single_chat_his_voice_0", R.layout.single_chat_his_voice);
      sKeys.put("layout/single_chat_self_gift_0", R.layout.single_chat_self_gift);
      sKeys.put("layout/single_chat_self_image_0", R.layout.single_chat_self_image);
      sKeys.put("layout/single_chat_self_msg__0", R.layout.single_chat_self_msg_);
      sKeys.put("layout/single_chat_self_voice_0", R.layout.single_chat_self_voice);
      sKeys.put("layout/view_chat_others_0", R.layout.view_chat_others);
      sKeys.put("layout/view_live_streaming_0", R.layout.view_live_streaming);
    }
  }
}
