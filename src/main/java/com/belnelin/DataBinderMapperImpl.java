/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A view's R.layout id is first turned into a small layout number through a static
 * SparseIntArray. That number picks one of three block methods, which compare the view's tag with
 * the expected "layout/<name>_0" string and then build the matching binding or throw. Two nested
 * tables, built on first use, answer the reverse questions: tag string to R.layout id, and numeric
 * binding-variable id to its name. collectDependencies returns the mappers of the other modules
 * and libraries this one depends on.
 */
package com.belnelin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.databinding.ActivityLauncherBindingImpl;
import com.belnelin.databinding.ActivityLoginBindingImpl;
import com.belnelin.databinding.ActivityMainBindingImpl;
import com.belnelin.databinding.DialogTitleMoreBindingImpl;
import com.belnelin.databinding.FragmentAboutUsBindingImpl;
import com.belnelin.databinding.FragmentDynamicFriendBindingImpl;
import com.belnelin.databinding.FragmentGroupInfoBindingImpl;
import com.belnelin.databinding.FragmentGuardianListBindingImpl;
import com.belnelin.databinding.FragmentInputCodeBindingImpl;
import com.belnelin.databinding.FragmentInputUserInfoBindingImpl;
import com.belnelin.databinding.FragmentLocalOneClickLoginBindingImpl;
import com.belnelin.databinding.FragmentLoginRegisteredBindingImpl;
import com.belnelin.databinding.FragmentMineCertificationCenterBindingImpl;
import com.belnelin.databinding.FragmentMineDynamicBindingImpl;
import com.belnelin.databinding.FragmentMineEditInfoBindingImpl;
import com.belnelin.databinding.FragmentMineWalletBindingImpl;
import com.belnelin.databinding.FragmentMyFriendsBindingImpl;
import com.belnelin.databinding.FragmentNavMessageBindingImpl;
import com.belnelin.databinding.FragmentNavMineBindingImpl;
import com.belnelin.databinding.FragmentSystemMessageBindingImpl;
import com.belnelin.databinding.FragmentUserCoinBindingImpl;
import com.belnelin.databinding.FragmentUserHeimingdanBindingImpl;
import com.belnelin.databinding.FragmentUserInfoBindingImpl;
import com.belnelin.databinding.FragmentUserInfoMessageBindingImpl;
import com.belnelin.databinding.FragmentYouMayAlsoLikeBindingImpl;
import com.belnelin.databinding.IncludeTitleBar1BindingImpl;
import com.belnelin.databinding.IncludeTitleBarBindingImpl;
import com.belnelin.databinding.ItemBlindDataBlindBindingImpl;
import com.belnelin.databinding.ItemBlindDataExclusiveBindingImpl;
import com.belnelin.databinding.ItemDynamicBindingImpl;
import com.belnelin.databinding.ItemLiveIntimateBindingImpl;
import com.belnelin.databinding.ItemMatchmakerHomeBindingImpl;
import com.belnelin.databinding.ItemMsgBindingImpl;
import com.belnelin.databinding.ItemMyFriendsBindingImpl;
import com.belnelin.databinding.ItemMyfriendListBindingImpl;
import com.belnelin.databinding.ItemOtherUserGiftsBindingImpl;
import com.belnelin.databinding.ItemYouMayAlsoBindingImpl;
import com.belnelin.databinding.MineDeitInfoBasisInfoBindingImpl;
import com.belnelin.databinding.MineEditInfoSolicitationConditionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static, so separately created instances behave the
 * same. The three block methods share one contract with getDataBinder: they receive only numbers
 * produced by the lookup table, and a tag already checked to be non-null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result that is not above 0 as "not one of ours". The numbers run from
   * 1 to 144 in resource-name order, with gaps where layouts were dropped. Inserting a name in
   * sorted position shifts every later number and can move layouts across the 50-wide blocks.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * The jump from 3 to 25 means numbers 4 to 24 are never stored in the table, so
   * SparseIntArray.get never returns them and no case needs to handle them.
   */
  private static final int LAYOUT_DIALOGTITLEMORE = 25;

  private static final int LAYOUT_FRAGMENTABOUTUS = 28;

  private static final int LAYOUT_FRAGMENTDYNAMICFRIEND = 43;

  private static final int LAYOUT_FRAGMENTGROUPINFO = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTGUARDIANLIST = 50;

  /**
   * 52 falls in the second block, because (52 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINPUTCODE = 52;

  private static final int LAYOUT_FRAGMENTINPUTUSERINFO = 53;

  private static final int LAYOUT_FRAGMENTLOCALONECLICKLOGIN = 54;

  private static final int LAYOUT_FRAGMENTLOGINREGISTERED = 55;

  private static final int LAYOUT_FRAGMENTMINECERTIFICATIONCENTER = 60;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 62;

  private static final int LAYOUT_FRAGMENTMINEEDITINFO = 63;

  private static final int LAYOUT_FRAGMENTMINEWALLET = 67;

  private static final int LAYOUT_FRAGMENTMYFRIENDS = 68;

  private static final int LAYOUT_FRAGMENTNAVMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTNAVMINE = 72;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 80;

  private static final int LAYOUT_FRAGMENTUSERCOIN = 82;

  private static final int LAYOUT_FRAGMENTUSERHEIMINGDAN = 83;

  private static final int LAYOUT_FRAGMENTUSERINFO = 84;

  private static final int LAYOUT_FRAGMENTUSERINFOMESSAGE = 85;

  private static final int LAYOUT_FRAGMENTYOUMAYALSOLIKE = 88;

  private static final int LAYOUT_INCLUDETITLEBAR = 91;

  private static final int LAYOUT_INCLUDETITLEBAR1 = 92;

  /**
   * 100 is the last number of block 1, because (100 - 1) / 50 = 1. item_blind_data_blind is
   * therefore handled by internalGetViewDataBinding1, even though the item_ layouts after it are
   * in block 2.
   */
  private static final int LAYOUT_ITEMBLINDDATABLIND = 100;

  /**
   * 101 opens block 2, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMBLINDDATAEXCLUSIVE = 101;

  private static final int LAYOUT_ITEMDYNAMIC = 107;

  private static final int LAYOUT_ITEMLIVEINTIMATE = 127;

  private static final int LAYOUT_ITEMMATCHMAKERHOME = 129;

  private static final int LAYOUT_ITEMMSG = 131;

  private static final int LAYOUT_ITEMMYFRIENDS = 132;

  private static final int LAYOUT_ITEMMYFRIENDLIST = 133;

  private static final int LAYOUT_ITEMOTHERUSERGIFTS = 134;

  private static final int LAYOUT_ITEMYOUMAYALSO = 139;

  private static final int LAYOUT_MINEDEITINFOBASISINFO = 143;

  /**
   * The highest number is 144, one below the 145 capacity given to both lookup tables. It lands in
   * block 2, because (144 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MINEEDITINFOSOLICITATIONCONDITIONS = 144;

  /**
   * Keys are this module's R.layout ids and values are the small numbers above. The initial
   * capacity of 145 exceeds the 39 entries, so filling it never regrows the arrays. Lookups are a
   * binary search over the sorted keys: at most 6 probes for 39 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted whatever the put order. A second put for the same
    // R.layout id would replace the first number, so each layout id must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_more, LAYOUT_DIALOGTITLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_friend, LAYOUT_FRAGMENTDYNAMICFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_info, LAYOUT_FRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_list, LAYOUT_FRAGMENTGUARDIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_user_info, LAYOUT_FRAGMENTINPUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_one_click_login, LAYOUT_FRAGMENTLOCALONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_registered, LAYOUT_FRAGMENTLOGINREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_certification_center, LAYOUT_FRAGMENTMINECERTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dynamic, LAYOUT_FRAGMENTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_edit_info, LAYOUT_FRAGMENTMINEEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_wallet, LAYOUT_FRAGMENTMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_friends, LAYOUT_FRAGMENTMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_message, LAYOUT_FRAGMENTNAVMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_mine, LAYOUT_FRAGMENTNAVMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_coin, LAYOUT_FRAGMENTUSERCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_heimingdan, LAYOUT_FRAGMENTUSERHEIMINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_message, LAYOUT_FRAGMENTUSERINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_you_may_also_like, LAYOUT_FRAGMENTYOUMAYALSOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_1, LAYOUT_INCLUDETITLEBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_data_blind, LAYOUT_ITEMBLINDDATABLIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_data_exclusive, LAYOUT_ITEMBLINDDATAEXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_intimate, LAYOUT_ITEMLIVEINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchmaker_home, LAYOUT_ITEMMATCHMAKERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_friends, LAYOUT_ITEMMYFRIENDS);
    // item_my_friends (132) and item_myfriend_list (133) are separate layouts. Suppose their
    // numbers were swapped here: an item_my_friends view would get 133, and the case for 133
    // expects "layout/item_myfriend_list_0". The tag "layout/item_my_friends_0" would then fail
    // the check and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myfriend_list, LAYOUT_ITEMMYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_gifts, LAYOUT_ITEMOTHERUSERGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_you_may_also, LAYOUT_ITEMYOUMAYALSO);
    // The key here, the tag literal in internalGetViewDataBinding2 and the entry in
    // InnerLayoutIdLookup all use the name mine_deit_info_basis_info. Renaming the resource needs
    // all three changed together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_deit_info_basis_info, LAYOUT_MINEDEITINFOBASISINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_info_solicitation_conditions, LAYOUT_MINEEDITINFOSOLICITATIONCONDITIONS);
  }

  /**
   * Turns an R.layout id into a binding in two steps: the table lookup gives a layout number, and
   * (number - 1) / 50 picks the block method that checks the tag and constructs the binding. For
   * example, R.layout.item_msg gives 131, and (131 - 1) / 50 = 2 sends it to
   * internalGetViewDataBinding2. Ids not in the table return null. A known id whose view has a
   * missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A result of 0 means the id is not in the table, since stored numbers run from 1 to 144.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the block methods never call getTag
      // themselves.
      final Object tag = view.getTag();
      // Checked before dispatch so that a null tag fails here with RuntimeException. Without this
      // check it would reach the equals comparisons, fail them, and surface as an
      // IllegalArgumentException reading "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the lookup is split across methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0, 1 and 2 have cases. Any other index leaves the switch and reaches the null
      // return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Handles a layout bound over several root views. None of this module's layouts is dispatched
   * here, so the method either throws for a known id whose first view has no tag, or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An absent or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks, mapping a tag string such as "layout/item_msg_0" to
   * R.layout.item_msg. A null or unknown tag gives 0, the same value SparseIntArray.get returns
   * for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so that table is built
    // on the first call rather than when this class loads. The Integer is unboxed only after the
    // null test, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-variable id. For example, 0 gives "_all", 96 gives
   * "img1", and any id outside 0 to 96 gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here is what builds InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on each call. The initial capacity of 9 equals the
   * nine entries added, so the list never grows. Callers receive a mutable ArrayList typed as
   * List.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnelin.common.DataBinderMapperImpl());
    result.add(new com.belnelin.im.DataBinderMapperImpl());
    result.add(new com.belnelin.live.DataBinderMapperImpl());
    result.add(new com.belnelin.zhaixing.DataBinderMapperImpl());
    result.add(new com.hz.baidu.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Block 0 covers numbers 1 to 50. Each case compares the tag with the one string its layout
   * expects, then either constructs the binding from the given component and view or throws. Every
   * case returns or throws, so none falls through to the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYLAUNCHER: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String naming
        // another layout, simply compares unequal without needing a cast.
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(bindingComponent, view);
        }
        // A known layout with the wrong tag throws rather than returning null, which keeps a null
        // result from getDataBinder meaning only an id this mapper does not own. The message
        // appends the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLEMORE: {
        if ("layout/dialog_title_more_0".equals(tag)) {
          return new DialogTitleMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICFRIEND: {
        if ("layout/fragment_dynamic_friend_0".equals(tag)) {
          return new FragmentDynamicFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPINFO: {
        if ("layout/fragment_group_info_0".equals(tag)) {
          return new FragmentGroupInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDIANLIST: {
        if ("layout/fragment_guardian_list_0".equals(tag)) {
          return new FragmentGuardianListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardian_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block. Every number from 1 to 50 in the table
    // has one.
    return null;
  }

  /**
   * Block 1 covers numbers 51 to 100; the table uses 52 through 100. Case order does not matter,
   * since each constant is distinct and matched exactly.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTINPUTCODE: {
        if ("layout/fragment_input_code_0".equals(tag)) {
          return new FragmentInputCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTUSERINFO: {
        if ("layout/fragment_input_user_info_0".equals(tag)) {
          return new FragmentInputUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALONECLICKLOGIN: {
        if ("layout/fragment_local_one_click_login_0".equals(tag)) {
          return new FragmentLocalOneClickLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_one_click_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGISTERED: {
        if ("layout/fragment_login_registered_0".equals(tag)) {
          return new FragmentLoginRegisteredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_registered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECERTIFICATIONCENTER: {
        if ("layout/fragment_mine_certification_center_0".equals(tag)) {
          return new FragmentMineCertificationCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_certification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEDYNAMIC: {
        if ("layout/fragment_mine_dynamic_0".equals(tag)) {
          return new FragmentMineDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEEDITINFO: {
        if ("layout/fragment_mine_edit_info_0".equals(tag)) {
          return new FragmentMineEditInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEWALLET: {
        if ("layout/fragment_mine_wallet_0".equals(tag)) {
          return new FragmentMineWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFRIENDS: {
        if ("layout/fragment_my_friends_0".equals(tag)) {
          return new FragmentMyFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVMESSAGE: {
        if ("layout/fragment_nav_message_0".equals(tag)) {
          return new FragmentNavMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVMINE: {
        if ("layout/fragment_nav_mine_0".equals(tag)) {
          return new FragmentNavMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
        if ("layout/fragment_system_message_0".equals(tag)) {
          return new FragmentSystemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOIN: {
        if ("layout/fragment_user_coin_0".equals(tag)) {
          return new FragmentUserCoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERHEIMINGDAN: {
        if ("layout/fragment_user_heimingdan_0".equals(tag)) {
          return new FragmentUserHeimingdanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_heimingdan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFOMESSAGE: {
        if ("layout/fragment_user_info_message_0".equals(tag)) {
          return new FragmentUserInfoMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUMAYALSOLIKE: {
        if ("layout/fragment_you_may_also_like_0".equals(tag)) {
          return new FragmentYouMayAlsoLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_may_also_like is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      // The expected tag ends in "_1_0": it is the layout name include_title_bar_1 plus the "_0"
      // suffix that every tag here carries. It therefore cannot collide with
      // "layout/include_title_bar_0" used by the case above.
      case  LAYOUT_INCLUDETITLEBAR1: {
        if ("layout/include_title_bar_1_0".equals(tag)) {
          return new IncludeTitleBar1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLINDDATABLIND: {
        if ("layout/item_blind_data_blind_0".equals(tag)) {
          return new ItemBlindDataBlindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_data_blind is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case, such as 51 or 56, and the table
    // never produces those.
    return null;
  }

  /**
   * Handles layout numbers 101 to 144. A new highest number goes here only while it stays at or
   * below 150. Above that, getDataBinder computes an index it never routes to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMBLINDDATAEXCLUSIVE: {
        if ("layout/item_blind_data_exclusive_0".equals(tag)) {
          return new ItemBlindDataExclusiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_data_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEINTIMATE: {
        if ("layout/item_live_intimate_0".equals(tag)) {
          return new ItemLiveIntimateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_intimate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHMAKERHOME: {
        if ("layout/item_matchmaker_home_0".equals(tag)) {
          return new ItemMatchmakerHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matchmaker_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFRIENDS: {
        if ("layout/item_my_friends_0".equals(tag)) {
          return new ItemMyFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFRIENDLIST: {
        if ("layout/item_myfriend_list_0".equals(tag)) {
          return new ItemMyfriendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_myfriend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERUSERGIFTS: {
        if ("layout/item_other_user_gifts_0".equals(tag)) {
          return new ItemOtherUserGiftsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_user_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUMAYALSO: {
        if ("layout/item_you_may_also_0".equals(tag)) {
          return new ItemYouMayAlsoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_you_may_also is invalid. Received: " + tag);
      }
      // The tag literal here and the matching key in InnerLayoutIdLookup must stay identical.
      // Otherwise getLayoutId and getDataBinder would disagree about this layout.
      case  LAYOUT_MINEDEITINFOBASISINFO: {
        if ("layout/mine_deit_info_basis_info_0".equals(tag)) {
          return new MineDeitInfoBasisInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_deit_info_basis_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEEDITINFOSOLICITATIONCONDITIONS: {
        if ("layout/mine_edit_info_solicitation_conditions_0".equals(tag)) {
          return new MineEditInfoSolicitationConditionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_edit_info_solicitation_conditions is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 101 to 150 that has no case. The table stores just the eleven
    // numbers handled above, so it never produces one.
    return null;
  }

  /**
   * Maps binding-variable ids to names, densely from 0 to 96. That is 97 entries in a SparseArray
   * sized 98, so it never grows, and it is built on first access to sKeys. Names are
   * case-sensitive, and distinct ids exist for pairs such as "clickListener" (19) and
   * "clicklistener" (45), or "userInfo" (28) and "userinfo" (38).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(98);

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
      sKeys.put(27, "msJoinLiveUserInfo");
      sKeys.put(28, "userInfo");
      sKeys.put(29, "anchorJoinLiveUserInfo");
      sKeys.put(30, "entityRecharge");
      sKeys.put(31, "userInfoData");
      sKeys.put(32, "liveinfo");
      sKeys.put(33, "entityOthers");
      sKeys.put(34, "groupInfo");
      sKeys.put(35, "enableCamera");
      sKeys.put(36, "config");
      sKeys.put(37, "enableMic");
      sKeys.put(38, "userinfo");
      sKeys.put(39, "mrJoinLiveUserInfo");
      sKeys.put(40, "userData");
      sKeys.put(41, "configData");
      sKeys.put(42, "idCard");
      sKeys.put(43, "userDate");
      sKeys.put(44, "view");
      sKeys.put(45, "clicklistener");
      sKeys.put(46, "intimateInfo");
      sKeys.put(47, "selectedType");
      sKeys.put(48, "dynamic");
      sKeys.put(49, "entityFilterAge");
      sKeys.put(50, "tContent");
      sKeys.put(51, "selected");
      sKeys.put(52, "coinBean");
      sKeys.put(53, "entityType");
      sKeys.put(54, "active");
      sKeys.put(55, "selectedNav");
      sKeys.put(56, "selectAgeMsg");
      sKeys.put(57, "onclickListener");
      sKeys.put(58, "entity1");
      sKeys.put(59, "searchUser");
      sKeys.put(60, "name");
      sKeys.put(61, "dataBinding");
      sKeys.put(62, "topic");
      sKeys.put(63, "entityPraise");
      sKeys.put(64, "visitorEntity");
      sKeys.put(65, "entityFilter");
      sKeys.put(66, "navConstant");
      sKeys.put(67, "blind");
      sKeys.put(68, "joinedGroup");
      sKeys.put(69, "entityCheckIn");
      sKeys.put(70, "gender");
      sKeys.put(71, "likemy");
      sKeys.put(72, "entityDynamic");
      sKeys.put(73, "entityTopic");
      sKeys.put(74, "regInfo");
      sKeys.put(75, "content");
      sKeys.put(76, "entityOthersInfo");
      sKeys.put(77, "entityUser");
      sKeys.put(78, "member");
      sKeys.put(79, "nickname");
      sKeys.put(80, "entitySign");
      sKeys.put(81, "navSelected");
      sKeys.put(82, "usergift");
      sKeys.put(83, "live");
      sKeys.put(84, "img3");
      sKeys.put(85, "wallet");
      sKeys.put(86, "album");
      sKeys.put(87, "intimate");
      sKeys.put(88, "entityComment");
      sKeys.put(89, "hotGroup");
      sKeys.put(90, "fans");
      sKeys.put(91, "filter");
      sKeys.put(92, "ilike");
      sKeys.put(93, "searchHistory");
      sKeys.put(94, "entity");
      sKeys.put(95, "img2");
      sKeys.put(96, "img1");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the inverse of the checks in the block methods. Java
   * initializes this nested class only on the first getLayoutId call, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 145 up to a 256-slot table. With the default load factor of
     * 0.75 it resizes only past 192 entries, so the 39 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same literal that the matching
      // case in the block methods compares against.
      sKeys.put("layout/activity_launcher_0", com.belnelin.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.belnelin.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.belnelin.R.layout.activity_main);
      sKeys.put("layout/dialog_title_more_0", com.belnelin.R.layout.dialog_title_more);
      sKeys.put("layout/fragment_about_us_0", com.belnelin.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_dynamic_friend_0", com.belnelin.R.layout.fragment_dynamic_friend);
      sKeys.put("layout/fragment_group_info_0", com.belnelin.R.layout.fragment_group_info);
      sKeys.put("layout/fragment_guardian_list_0", com.belnelin.R.layout.fragment_guardian_list);
      sKeys.put("layout/fragment_input_code_0", com.belnelin.R.layout.fragment_input_code);
      sKeys.put("layout/fragment_input_user_info_0", com.belnelin.R.layout.fragment_input_user_info);
      sKeys.put("layout/fragment_local_one_click_login_0", com.belnelin.R.layout.fragment_local_one_click_login);
      sKeys.put("layout/fragment_login_registered_0", com.belnelin.R.layout.fragment_login_registered);
      sKeys.put("layout/fragment_mine_certification_center_0", com.belnelin.R.layout.fragment_mine_certification_center);
      sKeys.put("layout/fragment_mine_dynamic_0", com.belnelin.R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_mine_edit_info_0", com.belnelin.R.layout.fragment_mine_edit_info);
      sKeys.put("layout/fragment_mine_wallet_0", com.belnelin.R.layout.fragment_mine_wallet);
      sKeys.put("layout/fragment_my_friends_0", com.belnelin.R.layout.fragment_my_friends);
      sKeys.put("layout/fragment_nav_message_0", com.belnelin.R.layout.fragment_nav_message);
      sKeys.put("layout/fragment_nav_mine_0", com.belnelin.R.layout.fragment_nav_mine);
      sKeys.put("layout/fragment_system_message_0", com.belnelin.R.layout.fragment_system_message);
      sKeys.put("layout/fragment_user_coin_0", com.belnelin.R.layout.fragment_user_coin);
      sKeys.put("layout/fragment_user_heimingdan_0", com.belnelin.R.layout.fragment_user_heimingdan);
      sKeys.put("layout/fragment_user_info_0", com.belnelin.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_info_message_0", com.belnelin.R.layout.fragment_user_info_message);
      sKeys.put("layout/fragment_you_may_also_like_0", com.belnelin.R.layout.fragment_you_may_also_like);
      sKeys.put("layout/include_title_bar_0", com.belnelin.R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_1_0", com.belnelin.R.layout.include_title_bar_1);
      sKeys.put("layout/item_blind_data_blind_0", com.belnelin.R.layout.item_blind_data_blind);
      sKeys.put("layout/item_blind_data_exclusive_0", com.belnelin.R.layout.item_blind_data_exclusive);
      sKeys.put("layout/item_dynamic_0", com.belnelin.R.layout.item_dynamic);
      sKeys.put("layout/item_live_intimate_0", com.belnelin.R.layout.item_live_intimate);
      sKeys.put("layout/item_matchmaker_home_0", com.belnelin.R.layout.item_matchmaker_home);
      sKeys.put("layout/item_msg_0", com.belnelin.R.layout.item_msg);
      sKeys.put("layout/item_my_friends_0", com.belnelin.R.layout.item_my_friends);
      sKeys.put("layout/item_myfriend_list_0", com.belnelin.R.layout.item_myfriend_list);
      sKeys.put("layout/item_other_user_gifts_0", com.belnelin.R.layout.item_other_user_gifts);
      sKeys.put("layout/item_you_may_also_0", com.belnelin.R.layout.item_you_may_also);
      sKeys.put("layout/mine_deit_info_basis_info_0", com.belnelin.R.layout.mine_deit_info_basis_info);
      sKeys.put("layout/mine_edit_info_solicitation_conditions_0", com.belnelin.R.layout.mine_edit_info_solicitation_conditions);
      // 39 entries in all, one per layout number. A layout present in one table but not the other
      // can be looked up in one direction only.
    }
  }
}
