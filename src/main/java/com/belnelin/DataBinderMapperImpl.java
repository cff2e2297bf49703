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
import com.belnelin.databinding.ActivityOtherUserPageBindingImpl;
import com.belnelin.databinding.DialogDailyCheckInSuccessBindingImpl;
import com.belnelin.databinding.DialogDeleteSessionBindingImpl;
import com.belnelin.databinding.DialogEditInformationSelBindingImpl;
import com.belnelin.databinding.DialogExchangeMcBindingImpl;
import com.belnelin.databinding.DialogFilterAgeAndProvinceBindingImpl;
import com.belnelin.databinding.DialogGroupActivelistBindingImpl;
import com.belnelin.databinding.DialogIgnoreBindingImpl;
import com.belnelin.databinding.DialogIsjoinBlindDateGroupBindingImpl;
import com.belnelin.databinding.DialogLiveIntimateListBindingImpl;
import com.belnelin.databinding.DialogLiveMsgBindingImpl;
import com.belnelin.databinding.DialogMassmessageBindingImpl;
import com.belnelin.databinding.DialogMatchmakerBindingImpl;
import com.belnelin.databinding.DialogMineMessageBindingImpl;
import com.belnelin.databinding.DialogOtherReasonsBindingImpl;
import com.belnelin.databinding.DialogProgressBindingImpl;
import com.belnelin.databinding.DialogPutIntoBlacklistBindingImpl;
import com.belnelin.databinding.DialogRemoveBlacklistBindingImpl;
import com.belnelin.databinding.DialogReportBindingImpl;
import com.belnelin.databinding.DialogSignOutBindingImpl;
import com.belnelin.databinding.DialogTestLoginTypeBindingImpl;
import com.belnelin.databinding.DialogTitleMoreBindingImpl;
import com.belnelin.databinding.DialogUpdateAppBindingImpl;
import com.belnelin.databinding.DialogWithdrawalrulesBindingImpl;
import com.belnelin.databinding.FragmentAboutUsBindingImpl;
import com.belnelin.databinding.FragmentBlindDataBindingImpl;
import com.belnelin.databinding.FragmentBlindDataCharismaBindingImpl;
import com.belnelin.databinding.FragmentBlindDataContributionBindingImpl;
import com.belnelin.databinding.FragmentBlindDataSearchBindingImpl;
import com.belnelin.databinding.FragmentBlindItemBlindBindingImpl;
import com.belnelin.databinding.FragmentBlindItemExclusiveBindingImpl;
import com.belnelin.databinding.FragmentBlindOthersItemBlindBindingImpl;
import com.belnelin.databinding.FragmentBonusBindingImpl;
import com.belnelin.databinding.FragmentCancelDialogBindingImpl;
import com.belnelin.databinding.FragmentChildFirstScreenFriendBindingImpl;
import com.belnelin.databinding.FragmentChildHomeRecomBindingImpl;
import com.belnelin.databinding.FragmentChildNearMenWomenBindingImpl;
import com.belnelin.databinding.FragmentDynamicAddTopicBindingImpl;
import com.belnelin.databinding.FragmentDynamicDetailsBindingImpl;
import com.belnelin.databinding.FragmentDynamicFriendBindingImpl;
import com.belnelin.databinding.FragmentDynamicOthersBindingImpl;
import com.belnelin.databinding.FragmentFansgroupBindingImpl;
import com.belnelin.databinding.FragmentFateBindingImpl;
import com.belnelin.databinding.FragmentFriendRequestBindingImpl;
import com.belnelin.databinding.FragmentGroupChatListBindingImpl;
import com.belnelin.databinding.FragmentGroupInfoBindingImpl;
import com.belnelin.databinding.FragmentGuardianListBindingImpl;
import com.belnelin.databinding.FragmentHomeNewssBindingImpl;
import com.belnelin.databinding.FragmentInputCodeBindingImpl;
import com.belnelin.databinding.FragmentInputUserInfoBindingImpl;
import com.belnelin.databinding.FragmentLocalOneClickLoginBindingImpl;
import com.belnelin.databinding.FragmentLoginRegisteredBindingImpl;
import com.belnelin.databinding.FragmentLogsListBindingImpl;
import com.belnelin.databinding.FragmentMatchmakerBindingImpl;
import com.belnelin.databinding.FragmentMemberListBindingImpl;
import com.belnelin.databinding.FragmentMemberListGiveGiftBindingImpl;
import com.belnelin.databinding.FragmentMineCertificationCenterBindingImpl;
import com.belnelin.databinding.FragmentMineCertificationIdentityBindingImpl;
import com.belnelin.databinding.FragmentMineDynamicBindingImpl;
import com.belnelin.databinding.FragmentMineEditInfoBindingImpl;
import com.belnelin.databinding.FragmentMineTaskBindingImpl;
import com.belnelin.databinding.FragmentMineVipBindingImpl;
import com.belnelin.databinding.FragmentMineVipBuyBindingImpl;
import com.belnelin.databinding.FragmentMineWalletBindingImpl;
import com.belnelin.databinding.FragmentMyFriendsBindingImpl;
import com.belnelin.databinding.FragmentMyFriendsSelfBindingImpl;
import com.belnelin.databinding.FragmentNavDynamicBindingImpl;
import com.belnelin.databinding.FragmentNavMessageBindingImpl;
import com.belnelin.databinding.FragmentNavMineBindingImpl;
import com.belnelin.databinding.FragmentParticipateTopicBindingImpl;
import com.belnelin.databinding.FragmentPeopleILikeBindingImpl;
import com.belnelin.databinding.FragmentPeopleLikeMeBindingImpl;
import com.belnelin.databinding.FragmentProfitBindingImpl;
import com.belnelin.databinding.FragmentReceiveAwardsBindingImpl;
import com.belnelin.databinding.FragmentRecentVisitorsBindingImpl;
import com.belnelin.databinding.FragmentReleaseDynamicBindingImpl;
import com.belnelin.databinding.FragmentSystemMessageBindingImpl;
import com.belnelin.databinding.FragmentTopicBindingImpl;
import com.belnelin.databinding.FragmentUserCoinBindingImpl;
import com.belnelin.databinding.FragmentUserHeimingdanBindingImpl;
import com.belnelin.databinding.FragmentUserInfoBindingImpl;
import com.belnelin.databinding.FragmentUserInfoMessageBindingImpl;
import com.belnelin.databinding.FragmentUserSetBindingImpl;
import com.belnelin.databinding.FragmentUserYinsiBindingImpl;
import com.belnelin.databinding.FragmentYouMayAlsoLikeBindingImpl;
import com.belnelin.databinding.IncludeFilterAgeBindingImpl;
import com.belnelin.databinding.IncludeTitleBar1BindingImpl;
import com.belnelin.databinding.IncludeTitleBarBindingImpl;
import com.belnelin.databinding.IncludeTitleBarsBindingImpl;
import com.belnelin.databinding.IncludeTitleBindingImpl;
import com.belnelin.databinding.IncludeTitleBonusBindingImpl;
import com.belnelin.databinding.IncludeTitleMeBindingImpl;
import com.belnelin.databinding.IncludeTitleRedBindingImpl;
import com.belnelin.databinding.IncludeTitlefansBindingImpl;
import com.belnelin.databinding.ItemAddTopicBindingImpl;
import com.belnelin.databinding.ItemAlbumImageBindingImpl;
import com.belnelin.databinding.ItemBlindDataBlindBindingImpl;
import com.belnelin.databinding.ItemBlindDataExclusiveBindingImpl;
import com.belnelin.databinding.ItemBlindProfitBindingImpl;
import com.belnelin.databinding.ItemCharismaBindingImpl;
import com.belnelin.databinding.ItemDailyCheckInBindingImpl;
import com.belnelin.databinding.ItemDemoLayoutBindingImpl;
import com.belnelin.databinding.ItemDyTopicBindingImpl;
import com.belnelin.databinding.ItemDynamicBindingImpl;
import com.belnelin.databinding.ItemDynamicDetailsCommentListBindingImpl;
import com.belnelin.databinding.ItemDynamicDetailsPraiseListBindingImpl;
import com.belnelin.databinding.ItemDynamicNineImeBindingImpl;
import com.belnelin.databinding.ItemEmojiBindingImpl;
import com.belnelin.databinding.ItemFansgroupBindingImpl;
import com.belnelin.databinding.ItemFilterAgeBindingImpl;
import com.belnelin.databinding.ItemFilterAreaBindingImpl;
import com.belnelin.databinding.ItemFilterProvinceBindingImpl;
import com.belnelin.databinding.ItemFourGonggeAvatarBindingImpl;
import com.belnelin.databinding.ItemFriendRequestBindingImpl;
import com.belnelin.databinding.ItemGroupActiveMemberBindingImpl;
import com.belnelin.databinding.ItemGroupChatBindingImpl;
import com.belnelin.databinding.ItemGroupMembenAvatarBindingImpl;
import com.belnelin.databinding.ItemGuardianBindingImpl;
import com.belnelin.databinding.ItemHeimingdanBindingImpl;
import com.belnelin.databinding.ItemHomeRecommendBindingImpl;
import com.belnelin.databinding.ItemJoinedGroupChatBindingImpl;
import com.belnelin.databinding.ItemLikeBindingImpl;
import com.belnelin.databinding.ItemLikemeBindingImpl;
import com.belnelin.databinding.ItemLiveIntimateBindingImpl;
import com.belnelin.databinding.ItemLogsListBindingImpl;
import com.belnelin.databinding.ItemMatchmakerHomeBindingImpl;
import com.belnelin.databinding.ItemMemberListBindingImpl;
import com.belnelin.databinding.ItemMsgBindingImpl;
import com.belnelin.databinding.ItemMyFriendsBindingImpl;
import com.belnelin.databinding.ItemMyfriendListBindingImpl;
import com.belnelin.databinding.ItemOtherUserGiftsBindingImpl;
import com.belnelin.databinding.ItemRecentVisitorsBindingImpl;
import com.belnelin.databinding.ItemSearchHistoryBindingImpl;
import com.belnelin.databinding.ItemSearchUserBindingImpl;
import com.belnelin.databinding.ItemTopicBindingImpl;
import com.belnelin.databinding.ItemYouMayAlsoBindingImpl;
import com.belnelin.databinding.LayoutCommonTitleBindingImpl;
import com.belnelin.databinding.LayoutDailyCheckInBindingImpl;
import com.belnelin.databinding.LayoutMyCoinItemBindingImpl;
import com.belnelin.databinding.MineDeitInfoBasisInfoBindingImpl;
import com.belnelin.databinding.MineEditInfoSolicitationConditionsBindingImpl;
import com.belnelin.databinding.UserFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to their binding classes, turns
 * binding-variable ids back into names, and lists the mappers of the modules it depends on. All
 * state is static tables filled once and only read afterwards, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result that is not above 0 as "not one of ours". The numbers run from
   * 1 to 145 without gaps, in resource-name order. Inserting a name in sorted position shifts
   * every later number and can move layouts across the 50-wide blocks.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYOTHERUSERPAGE = 4;

  private static final int LAYOUT_DIALOGDAILYCHECKINSUCCESS = 5;

  private static final int LAYOUT_DIALOGDELETESESSION = 6;

  private static final int LAYOUT_DIALOGEDITINFORMATIONSEL = 7;

  private static final int LAYOUT_DIALOGEXCHANGEMC = 8;

  private static final int LAYOUT_DIALOGFILTERAGEANDPROVINCE = 9;

  private static final int LAYOUT_DIALOGGROUPACTIVELIST = 10;

  private static final int LAYOUT_DIALOGIGNORE = 11;

  private static final int LAYOUT_DIALOGISJOINBLINDDATEGROUP = 12;

  private static final int LAYOUT_DIALOGLIVEINTIMATELIST = 13;

  private static final int LAYOUT_DIALOGLIVEMSG = 14;

  private static final int LAYOUT_DIALOGMASSMESSAGE = 15;

  private static final int LAYOUT_DIALOGMATCHMAKER = 16;

  private static final int LAYOUT_DIALOGMINEMESSAGE = 17;

  private static final int LAYOUT_DIALOGOTHERREASONS = 18;

  private static final int LAYOUT_DIALOGPROGRESS = 19;

  private static final int LAYOUT_DIALOGPUTINTOBLACKLIST = 20;

  private static final int LAYOUT_DIALOGREMOVEBLACKLIST = 21;

  private static final int LAYOUT_DIALOGREPORT = 22;

  private static final int LAYOUT_DIALOGSIGNOUT = 23;

  private static final int LAYOUT_DIALOGTESTLOGINTYPE = 24;

  private static final int LAYOUT_DIALOGTITLEMORE = 25;

  private static final int LAYOUT_DIALOGUPDATEAPP = 26;

  private static final int LAYOUT_DIALOGWITHDRAWALRULES = 27;

  private static final int LAYOUT_FRAGMENTABOUTUS = 28;

  private static final int LAYOUT_FRAGMENTBLINDDATA = 29;

  private static final int LAYOUT_FRAGMENTBLINDDATACHARISMA = 30;

  private static final int LAYOUT_FRAGMENTBLINDDATACONTRIBUTION = 31;

  private static final int LAYOUT_FRAGMENTBLINDDATASEARCH = 32;

  private static final int LAYOUT_FRAGMENTBLINDITEMBLIND = 33;

  private static final int LAYOUT_FRAGMENTBLINDITEMEXCLUSIVE = 34;

  private static final int LAYOUT_FRAGMENTBLINDOTHERSITEMBLIND = 35;

  private static final int LAYOUT_FRAGMENTBONUS = 36;

  private static final int LAYOUT_FRAGMENTCANCELDIALOG = 37;

  private static final int LAYOUT_FRAGMENTCHILDFIRSTSCREENFRIEND = 38;

  private static final int LAYOUT_FRAGMENTCHILDHOMERECOM = 39;

  private static final int LAYOUT_FRAGMENTCHILDNEARMENWOMEN = 40;

  private static final int LAYOUT_FRAGMENTDYNAMICADDTOPIC = 41;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAILS = 42;

  private static final int LAYOUT_FRAGMENTDYNAMICFRIEND = 43;

  private static final int LAYOUT_FRAGMENTDYNAMICOTHERS = 44;

  private static final int LAYOUT_FRAGMENTFANSGROUP = 45;

  private static final int LAYOUT_FRAGMENTFATE = 46;

  private static final int LAYOUT_FRAGMENTFRIENDREQUEST = 47;

  private static final int LAYOUT_FRAGMENTGROUPCHATLIST = 48;

  private static final int LAYOUT_FRAGMENTGROUPINFO = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. A
   * case left in the method for the wrong block is never reached.
   */
  private static final int LAYOUT_FRAGMENTGUARDIANLIST = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1. Its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOMENEWSS = 51;

  private static final int LAYOUT_FRAGMENTINPUTCODE = 52;

  private static final int LAYOUT_FRAGMENTINPUTUSERINFO = 53;

  private static final int LAYOUT_FRAGMENTLOCALONECLICKLOGIN = 54;

  private static final int LAYOUT_FRAGMENTLOGINREGISTERED = 55;

  private static final int LAYOUT_FRAGMENTLOGSLIST = 56;

  private static final int LAYOUT_FRAGMENTMATCHMAKER = 57;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 58;

  private static final int LAYOUT_FRAGMENTMEMBERLISTGIVEGIFT = 59;

  private static final int LAYOUT_FRAGMENTMINECERTIFICATIONCENTER = 60;

  private static final int LAYOUT_FRAGMENTMINECERTIFICATIONIDENTITY = 61;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 62;

  private static final int LAYOUT_FRAGMENTMINEEDITINFO = 63;

  private static final int LAYOUT_FRAGMENTMINETASK = 64;

  private static final int LAYOUT_FRAGMENTMINEVIP = 65;

  private static final int LAYOUT_FRAGMENTMINEVIPBUY = 66;

  private static final int LAYOUT_FRAGMENTMINEWALLET = 67;

  private static final int LAYOUT_FRAGMENTMYFRIENDS = 68;

  private static final int LAYOUT_FRAGMENTMYFRIENDSSELF = 69;

  private static final int LAYOUT_FRAGMENTNAVDYNAMIC = 70;

  private static final int LAYOUT_FRAGMENTNAVMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTNAVMINE = 72;

  private static final int LAYOUT_FRAGMENTPARTICIPATETOPIC = 73;

  private static final int LAYOUT_FRAGMENTPEOPLEILIKE = 74;

  private static final int LAYOUT_FRAGMENTPEOPLELIKEME = 75;

  private static final int LAYOUT_FRAGMENTPROFIT = 76;

  private static final int LAYOUT_FRAGMENTRECEIVEAWARDS = 77;

  private static final int LAYOUT_FRAGMENTRECENTVISITORS = 78;

  private static final int LAYOUT_FRAGMENTRELEASEDYNAMIC = 79;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 80;

  private static final int LAYOUT_FRAGMENTTOPIC = 81;

  private static final int LAYOUT_FRAGMENTUSERCOIN = 82;

  private static final int LAYOUT_FRAGMENTUSERHEIMINGDAN = 83;

  private static final int LAYOUT_FRAGMENTUSERINFO = 84;

  private static final int LAYOUT_FRAGMENTUSERINFOMESSAGE = 85;

  private static final int LAYOUT_FRAGMENTUSERSET = 86;

  private static final int LAYOUT_FRAGMENTUSERYINSI = 87;

  private static final int LAYOUT_FRAGMENTYOUMAYALSOLIKE = 88;

  private static final int LAYOUT_INCLUDEFILTERAGE = 89;

  private static final int LAYOUT_INCLUDETITLE = 90;

  private static final int LAYOUT_INCLUDETITLEBAR = 91;

  private static final int LAYOUT_INCLUDETITLEBAR1 = 92;

  private static final int LAYOUT_INCLUDETITLEBARS = 93;

  private static final int LAYOUT_INCLUDETITLEBONUS = 94;

  private static final int LAYOUT_INCLUDETITLEME = 95;

  private static final int LAYOUT_INCLUDETITLERED = 96;

  private static final int LAYOUT_INCLUDETITLEFANS = 97;

  private static final int LAYOUT_ITEMADDTOPIC = 98;

  private static final int LAYOUT_ITEMALBUMIMAGE = 99;

  /**
   * 100 closes the second block, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMBLINDDATABLIND = 100;

  /**
   * 101 opens the third block, because (101 - 1) / 50 = 2. Its case lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBLINDDATAEXCLUSIVE = 101;

  private static final int LAYOUT_ITEMBLINDPROFIT = 102;

  private static final int LAYOUT_ITEMCHARISMA = 103;

  private static final int LAYOUT_ITEMDAILYCHECKIN = 104;

  private static final int LAYOUT_ITEMDEMOLAYOUT = 105;

  private static final int LAYOUT_ITEMDYTOPIC = 106;

  private static final int LAYOUT_ITEMDYNAMIC = 107;

  private static final int LAYOUT_ITEMDYNAMICDETAILSCOMMENTLIST = 108;

  private static final int LAYOUT_ITEMDYNAMICDETAILSPRAISELIST = 109;

  private static final int LAYOUT_ITEMDYNAMICNINEIME = 110;

  private static final int LAYOUT_ITEMEMOJI = 111;

  private static final int LAYOUT_ITEMFANSGROUP = 112;

  private static final int LAYOUT_ITEMFILTERAGE = 113;

  private static final int LAYOUT_ITEMFILTERAREA = 114;

  private static final int LAYOUT_ITEMFILTERPROVINCE = 115;

  private static final int LAYOUT_ITEMFOURGONGGEAVATAR = 116;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 117;

  private static final int LAYOUT_ITEMGROUPACTIVEMEMBER = 118;

  private static final int LAYOUT_ITEMGROUPCHAT = 119;

  private static final int LAYOUT_ITEMGROUPMEMBENAVATAR = 120;

  private static final int LAYOUT_ITEMGUARDIAN = 121;

  private static final int LAYOUT_ITEMHEIMINGDAN = 122;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 123;

  private static final int LAYOUT_ITEMJOINEDGROUPCHAT = 124;

  private static final int LAYOUT_ITEMLIKE = 125;

  private static final int LAYOUT_ITEMLIKEME = 126;

  private static final int LAYOUT_ITEMLIVEINTIMATE = 127;

  private static final int LAYOUT_ITEMLOGSLIST = 128;

  private static final int LAYOUT_ITEMMATCHMAKERHOME = 129;

  private static final int LAYOUT_ITEMMEMBERLIST = 130;

  private static final int LAYOUT_ITEMMSG = 131;

  private static final int LAYOUT_ITEMMYFRIENDS = 132;

  private static final int LAYOUT_ITEMMYFRIENDLIST = 133;

  private static final int LAYOUT_ITEMOTHERUSERGIFTS = 134;

  private static final int LAYOUT_ITEMRECENTVISITORS = 135;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 136;

  private static final int LAYOUT_ITEMSEARCHUSER = 137;

  private static final int LAYOUT_ITEMTOPIC = 138;

  private static final int LAYOUT_ITEMYOUMAYALSO = 139;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 140;

  private static final int LAYOUT_LAYOUTDAILYCHECKIN = 141;

  private static final int LAYOUT_LAYOUTMYCOINITEM = 142;

  private static final int LAYOUT_MINEDEITINFOBASISINFO = 143;

  private static final int LAYOUT_MINEEDITINFOSOLICITATIONCONDITIONS = 144;

  /**
   * 145 is the highest number and matches the table sizes below. Numbers up to 150 still fall in
   * block 2, since (150 - 1) / 50 = 2. Number 151 gives block 3, which getDataBinder's switch has
   * no case for, so that layout would get null until a fourth method and case exist.
   */
  private static final int LAYOUT_USERFRAGMENT = 145;

  /**
   * Keys are this module's R.layout ids and values are the small numbers above. The initial
   * capacity equals the 145 entries, so filling it never regrows the arrays. Lookups are a binary
   * search over the sorted keys: at most 8 probes for 145 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Filled once when the class initialises, before any instance method can run. Every constant
    // above must appear here exactly once. A missing entry makes get return 0, so that layout is
    // treated as unknown and gets null. If an R.layout key were put twice, only the last number
    // would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user_page, LAYOUT_ACTIVITYOTHERUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_check_in_success, LAYOUT_DIALOGDAILYCHECKINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_session, LAYOUT_DIALOGDELETESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_information_sel, LAYOUT_DIALOGEDITINFORMATIONSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_mc, LAYOUT_DIALOGEXCHANGEMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_age_and_province, LAYOUT_DIALOGFILTERAGEANDPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_activelist, LAYOUT_DIALOGGROUPACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ignore, LAYOUT_DIALOGIGNORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_isjoin_blind_date_group, LAYOUT_DIALOGISJOINBLINDDATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_intimate_list, LAYOUT_DIALOGLIVEINTIMATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_msg, LAYOUT_DIALOGLIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_massmessage, LAYOUT_DIALOGMASSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_matchmaker, LAYOUT_DIALOGMATCHMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_message, LAYOUT_DIALOGMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_reasons, LAYOUT_DIALOGOTHERREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_put_into_blacklist, LAYOUT_DIALOGPUTINTOBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_blacklist, LAYOUT_DIALOGREMOVEBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_login_type, LAYOUT_DIALOGTESTLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_more, LAYOUT_DIALOGTITLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawalrules, LAYOUT_DIALOGWITHDRAWALRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_data, LAYOUT_FRAGMENTBLINDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_data_charisma, LAYOUT_FRAGMENTBLINDDATACHARISMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_data_contribution, LAYOUT_FRAGMENTBLINDDATACONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_data_search, LAYOUT_FRAGMENTBLINDDATASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_item_blind, LAYOUT_FRAGMENTBLINDITEMBLIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_item_exclusive, LAYOUT_FRAGMENTBLINDITEMEXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_others_item_blind, LAYOUT_FRAGMENTBLINDOTHERSITEMBLIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_dialog, LAYOUT_FRAGMENTCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_first_screen_friend, LAYOUT_FRAGMENTCHILDFIRSTSCREENFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_home_recom, LAYOUT_FRAGMENTCHILDHOMERECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_near_men_women, LAYOUT_FRAGMENTCHILDNEARMENWOMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_add_topic, LAYOUT_FRAGMENTDYNAMICADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_details, LAYOUT_FRAGMENTDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_friend, LAYOUT_FRAGMENTDYNAMICFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_others, LAYOUT_FRAGMENTDYNAMICOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fansgroup, LAYOUT_FRAGMENTFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fate, LAYOUT_FRAGMENTFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_request, LAYOUT_FRAGMENTFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_list, LAYOUT_FRAGMENTGROUPCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_info, LAYOUT_FRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_list, LAYOUT_FRAGMENTGUARDIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_newss, LAYOUT_FRAGMENTHOMENEWSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_user_info, LAYOUT_FRAGMENTINPUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_one_click_login, LAYOUT_FRAGMENTLOCALONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_registered, LAYOUT_FRAGMENTLOGINREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logs_list, LAYOUT_FRAGMENTLOGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matchmaker, LAYOUT_FRAGMENTMATCHMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list_give_gift, LAYOUT_FRAGMENTMEMBERLISTGIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_certification_center, LAYOUT_FRAGMENTMINECERTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_certification_identity, LAYOUT_FRAGMENTMINECERTIFICATIONIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dynamic, LAYOUT_FRAGMENTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_edit_info, LAYOUT_FRAGMENTMINEEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_task, LAYOUT_FRAGMENTMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vip, LAYOUT_FRAGMENTMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_vip_buy, LAYOUT_FRAGMENTMINEVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_wallet, LAYOUT_FRAGMENTMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_friends, LAYOUT_FRAGMENTMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_friends_self, LAYOUT_FRAGMENTMYFRIENDSSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_dynamic, LAYOUT_FRAGMENTNAVDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_message, LAYOUT_FRAGMENTNAVMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_mine, LAYOUT_FRAGMENTNAVMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participate_topic, LAYOUT_FRAGMENTPARTICIPATETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_i_like, LAYOUT_FRAGMENTPEOPLEILIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_like_me, LAYOUT_FRAGMENTPEOPLELIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_awards, LAYOUT_FRAGMENTRECEIVEAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_visitors, LAYOUT_FRAGMENTRECENTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_dynamic, LAYOUT_FRAGMENTRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_coin, LAYOUT_FRAGMENTUSERCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_heimingdan, LAYOUT_FRAGMENTUSERHEIMINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_message, LAYOUT_FRAGMENTUSERINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_set, LAYOUT_FRAGMENTUSERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_yinsi, LAYOUT_FRAGMENTUSERYINSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_you_may_also_like, LAYOUT_FRAGMENTYOUMAYALSOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filter_age, LAYOUT_INCLUDEFILTERAGE);
    // include_title, include_title_bar, include_title_bar_1 and include_title_bars are four
    // separate layouts numbered 90 to 93. The numbers follow resource-name order, not the order of
    // the imports.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_1, LAYOUT_INCLUDETITLEBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bars, LAYOUT_INCLUDETITLEBARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bonus, LAYOUT_INCLUDETITLEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_me, LAYOUT_INCLUDETITLEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_red, LAYOUT_INCLUDETITLERED);
    // include_titlefans sorts after include_title_red because '_' comes before 'f'. That is why it
    // holds 97, the last of the include group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlefans, LAYOUT_INCLUDETITLEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_topic, LAYOUT_ITEMADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_image, LAYOUT_ITEMALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_data_blind, LAYOUT_ITEMBLINDDATABLIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_data_exclusive, LAYOUT_ITEMBLINDDATAEXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_profit, LAYOUT_ITEMBLINDPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charisma, LAYOUT_ITEMCHARISMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_check_in, LAYOUT_ITEMDAILYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demo_layout, LAYOUT_ITEMDEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dy_topic, LAYOUT_ITEMDYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_details_comment_list, LAYOUT_ITEMDYNAMICDETAILSCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_details_praise_list, LAYOUT_ITEMDYNAMICDETAILSPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_nine_ime, LAYOUT_ITEMDYNAMICNINEIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fansgroup, LAYOUT_ITEMFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_age, LAYOUT_ITEMFILTERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_area, LAYOUT_ITEMFILTERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_province, LAYOUT_ITEMFILTERPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_four_gongge_avatar, LAYOUT_ITEMFOURGONGGEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_active_member, LAYOUT_ITEMGROUPACTIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat, LAYOUT_ITEMGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_memben_avatar, LAYOUT_ITEMGROUPMEMBENAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guardian, LAYOUT_ITEMGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heimingdan, LAYOUT_ITEMHEIMINGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joined_group_chat, LAYOUT_ITEMJOINEDGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_likeme, LAYOUT_ITEMLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_intimate, LAYOUT_ITEMLIVEINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logs_list, LAYOUT_ITEMLOGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matchmaker_home, LAYOUT_ITEMMATCHMAKERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_list, LAYOUT_ITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_friends, LAYOUT_ITEMMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myfriend_list, LAYOUT_ITEMMYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_gifts, LAYOUT_ITEMOTHERUSERGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_visitors, LAYOUT_ITEMRECENTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_you_may_also, LAYOUT_ITEMYOUMAYALSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_check_in, LAYOUT_LAYOUTDAILYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_coin_item, LAYOUT_LAYOUTMYCOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_deit_info_basis_info, LAYOUT_MINEDEITINFOBASISINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_info_solicitation_conditions, LAYOUT_MINEEDITINFOSOLICITATIONCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
  }

  /**
   * Builds the binding for a root view inflated from one of this module's layouts. Returns null
   * for a layout id this table does not hold. Throws if the id is known but the view carries no
   * tag, or carries the tag of another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A result of 0 means the id is not in the table, since stored numbers run from 1 to 145.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored number is at least 1, so this test separates known ids from the 0 returned for
    // a miss. A negative value cannot come out of this table.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view came from. The block methods compare it with
      // the expected string before constructing a binding.
      final Object tag = view.getTag();
      // A null tag is rejected here, once for all layouts. The block methods only ever see a
      // non-null tag and report a wrong one with its value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the lookup is split across methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values for the split: number 1 gives (1 - 1) / 50 = 0, 50 gives 0, 51 gives 1, 100
      // gives 1, 101 gives 2 and 145 gives 2. There is no default case, so an index above 2 falls
      // out of the switch and the method returns null instead of throwing.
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
    // Reached for unknown layout ids and for a block index with no case. In both situations the
    // caller gets null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. Null or empty input returns null before
   * any lookup, which guarantees views[0] exists below. For a known id it throws only when the
   * first view has no tag. Every other path returns null, including a known id with a tagged first
   * view, so this mapper builds no binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/item_msg_0" into its R.layout id. Returns 0 for a null
   * tag and for any tag not in the table. 0 is never a valid Android resource id, so callers can
   * test for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key. The early return gives the same 0 without
    // a lookup.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive match. "layout/item_msg" without the "_0" suffix, or with any letter's
    // case changed, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the value is used, because unboxing a missing Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id from 0 to 96, and null for any other id because
   * SparseArray.get returns null for a missing key. Nothing is thrown for an unknown or negative
   * id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this module relies on, so their layouts and
   * variable ids can be looked up as well. Every call builds a new list holding new mapper
   * instances. The capacity 9 equals the nine entries, so the list never grows while being filled.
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
   * Handles layout numbers 1 to 50. Each case accepts exactly one tag string and otherwise throws
   * IllegalArgumentException naming the layout and the tag received. A view from a different
   * layout is therefore never wrapped in this layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYLAUNCHER: {
        // The literal is the receiver of equals, so a tag that is not a String, or is some other
        // string, just fails the test and reaches the throw. It never raises ClassCastException or
        // NullPointerException. Only the "_0" form of the tag is accepted for this layout.
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(bindingComponent, view);
        }
        // A wrong tag for a known layout always throws; unlike an unknown id, it never produces
        // null. The message carries the received tag, even when it is not a String.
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
      case  LAYOUT_ACTIVITYOTHERUSERPAGE: {
        if ("layout/activity_other_user_page_0".equals(tag)) {
          return new ActivityOtherUserPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_user_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCHECKINSUCCESS: {
        if ("layout/dialog_daily_check_in_success_0".equals(tag)) {
          return new DialogDailyCheckInSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_check_in_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETESESSION: {
        if ("layout/dialog_delete_session_0".equals(tag)) {
          return new DialogDeleteSessionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_session is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITINFORMATIONSEL: {
        if ("layout/dialog_edit_information_sel_0".equals(tag)) {
          return new DialogEditInformationSelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_information_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEMC: {
        if ("layout/dialog_exchange_mc_0".equals(tag)) {
          return new DialogExchangeMcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_mc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERAGEANDPROVINCE: {
        if ("layout/dialog_filter_age_and_province_0".equals(tag)) {
          return new DialogFilterAgeAndProvinceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_age_and_province is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPACTIVELIST: {
        if ("layout/dialog_group_activelist_0".equals(tag)) {
          return new DialogGroupActivelistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_activelist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIGNORE: {
        if ("layout/dialog_ignore_0".equals(tag)) {
          return new DialogIgnoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ignore is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGISJOINBLINDDATEGROUP: {
        if ("layout/dialog_isjoin_blind_date_group_0".equals(tag)) {
          return new DialogIsjoinBlindDateGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_isjoin_blind_date_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEINTIMATELIST: {
        if ("layout/dialog_live_intimate_list_0".equals(tag)) {
          return new DialogLiveIntimateListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_intimate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEMSG: {
        if ("layout/dialog_live_msg_0".equals(tag)) {
          return new DialogLiveMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMASSMESSAGE: {
        if ("layout/dialog_massmessage_0".equals(tag)) {
          return new DialogMassmessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_massmessage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHMAKER: {
        if ("layout/dialog_matchmaker_0".equals(tag)) {
          return new DialogMatchmakerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_matchmaker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINEMESSAGE: {
        if ("layout/dialog_mine_message_0".equals(tag)) {
          return new DialogMineMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHERREASONS: {
        if ("layout/dialog_other_reasons_0".equals(tag)) {
          return new DialogOtherReasonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUTINTOBLACKLIST: {
        if ("layout/dialog_put_into_blacklist_0".equals(tag)) {
          return new DialogPutIntoBlacklistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_put_into_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMOVEBLACKLIST: {
        if ("layout/dialog_remove_blacklist_0".equals(tag)) {
          return new DialogRemoveBlacklistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNOUT: {
        if ("layout/dialog_sign_out_0".equals(tag)) {
          return new DialogSignOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTLOGINTYPE: {
        if ("layout/dialog_test_login_type_0".equals(tag)) {
          return new DialogTestLoginTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_login_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLEMORE: {
        if ("layout/dialog_title_more_0".equals(tag)) {
          return new DialogTitleMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALRULES: {
        if ("layout/dialog_withdrawalrules_0".equals(tag)) {
          return new DialogWithdrawalrulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawalrules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDDATA: {
        if ("layout/fragment_blind_data_0".equals(tag)) {
          return new FragmentBlindDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDDATACHARISMA: {
        if ("layout/fragment_blind_data_charisma_0".equals(tag)) {
          return new FragmentBlindDataCharismaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_data_charisma is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDDATACONTRIBUTION: {
        if ("layout/fragment_blind_data_contribution_0".equals(tag)) {
          return new FragmentBlindDataContributionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_data_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDDATASEARCH: {
        if ("layout/fragment_blind_data_search_0".equals(tag)) {
          return new FragmentBlindDataSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_data_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDITEMBLIND: {
        if ("layout/fragment_blind_item_blind_0".equals(tag)) {
          return new FragmentBlindItemBlindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_item_blind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDITEMEXCLUSIVE: {
        if ("layout/fragment_blind_item_exclusive_0".equals(tag)) {
          return new FragmentBlindItemExclusiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_item_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDOTHERSITEMBLIND: {
        if ("layout/fragment_blind_others_item_blind_0".equals(tag)) {
          return new FragmentBlindOthersItemBlindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_others_item_blind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUS: {
        if ("layout/fragment_bonus_0".equals(tag)) {
          return new FragmentBonusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELDIALOG: {
        if ("layout/fragment_cancel_dialog_0".equals(tag)) {
          return new FragmentCancelDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDFIRSTSCREENFRIEND: {
        if ("layout/fragment_child_first_screen_friend_0".equals(tag)) {
          return new FragmentChildFirstScreenFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_first_screen_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDHOMERECOM: {
        if ("layout/fragment_child_home_recom_0".equals(tag)) {
          return new FragmentChildHomeRecomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_home_recom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDNEARMENWOMEN: {
        if ("layout/fragment_child_near_men_women_0".equals(tag)) {
          return new FragmentChildNearMenWomenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_near_men_women is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICADDTOPIC: {
        if ("layout/fragment_dynamic_add_topic_0".equals(tag)) {
          return new FragmentDynamicAddTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_add_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICDETAILS: {
        if ("layout/fragment_dynamic_details_0".equals(tag)) {
          return new FragmentDynamicDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICFRIEND: {
        if ("layout/fragment_dynamic_friend_0".equals(tag)) {
          return new FragmentDynamicFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICOTHERS: {
        if ("layout/fragment_dynamic_others_0".equals(tag)) {
          return new FragmentDynamicOthersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_others is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSGROUP: {
        if ("layout/fragment_fansgroup_0".equals(tag)) {
          return new FragmentFansgroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fansgroup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFATE: {
        if ("layout/fragment_fate_0".equals(tag)) {
          return new FragmentFateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUEST: {
        if ("layout/fragment_friend_request_0".equals(tag)) {
          return new FragmentFriendRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHATLIST: {
        if ("layout/fragment_group_chat_list_0".equals(tag)) {
          return new FragmentGroupChatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_list is invalid. Received: " + tag);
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
        // Number 50, the last case in this block. A new number from 1 to 50 without a case here
        // would leave the switch and return null.
        throw new IllegalArgumentException("The tag for fragment_guardian_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block. Every number from 1 to 50 has one.
    return null;
  }

  /**
   * Handles layout numbers 51 to 100 with the same rule: one accepted tag per layout,
   * IllegalArgumentException for any other.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the lowest handled here. Number 50 belongs to the previous method.
      case  LAYOUT_FRAGMENTHOMENEWSS: {
        if ("layout/fragment_home_newss_0".equals(tag)) {
          return new FragmentHomeNewssBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_newss is invalid. Received: " + tag);
      }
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
      case  LAYOUT_FRAGMENTLOGSLIST: {
        if ("layout/fragment_logs_list_0".equals(tag)) {
          return new FragmentLogsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHMAKER: {
        if ("layout/fragment_matchmaker_0".equals(tag)) {
          return new FragmentMatchmakerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matchmaker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLIST: {
        if ("layout/fragment_member_list_0".equals(tag)) {
          return new FragmentMemberListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLISTGIVEGIFT: {
        if ("layout/fragment_member_list_give_gift_0".equals(tag)) {
          return new FragmentMemberListGiveGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_list_give_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECERTIFICATIONCENTER: {
        if ("layout/fragment_mine_certification_center_0".equals(tag)) {
          return new FragmentMineCertificationCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_certification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECERTIFICATIONIDENTITY: {
        if ("layout/fragment_mine_certification_identity_0".equals(tag)) {
          return new FragmentMineCertificationIdentityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_certification_identity is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTMINETASK: {
        if ("layout/fragment_mine_task_0".equals(tag)) {
          return new FragmentMineTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEVIP: {
        if ("layout/fragment_mine_vip_0".equals(tag)) {
          return new FragmentMineVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEVIPBUY: {
        if ("layout/fragment_mine_vip_buy_0".equals(tag)) {
          return new FragmentMineVipBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_vip_buy is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTMYFRIENDSSELF: {
        if ("layout/fragment_my_friends_self_0".equals(tag)) {
          return new FragmentMyFriendsSelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_friends_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVDYNAMIC: {
        if ("layout/fragment_nav_dynamic_0".equals(tag)) {
          return new FragmentNavDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_dynamic is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTPARTICIPATETOPIC: {
        if ("layout/fragment_participate_topic_0".equals(tag)) {
          return new FragmentParticipateTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participate_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEILIKE: {
        if ("layout/fragment_people_i_like_0".equals(tag)) {
          return new FragmentPeopleILikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_i_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLELIKEME: {
        if ("layout/fragment_people_like_me_0".equals(tag)) {
          return new FragmentPeopleLikeMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_like_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFIT: {
        if ("layout/fragment_profit_0".equals(tag)) {
          return new FragmentProfitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEAWARDS: {
        if ("layout/fragment_receive_awards_0".equals(tag)) {
          return new FragmentReceiveAwardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTVISITORS: {
        if ("layout/fragment_recent_visitors_0".equals(tag)) {
          return new FragmentRecentVisitorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASEDYNAMIC: {
        if ("layout/fragment_release_dynamic_0".equals(tag)) {
          return new FragmentReleaseDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
        if ("layout/fragment_system_message_0".equals(tag)) {
          return new FragmentSystemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTUSERSET: {
        if ("layout/fragment_user_set_0".equals(tag)) {
          return new FragmentUserSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERYINSI: {
        if ("layout/fragment_user_yinsi_0".equals(tag)) {
          return new FragmentUserYinsiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_yinsi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUMAYALSOLIKE: {
        if ("layout/fragment_you_may_also_like_0".equals(tag)) {
          return new FragmentYouMayAlsoLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_may_also_like is invalid. Received: " + tag);
      }
      // include_filter_age (89) and item_filter_age (113) are separate layouts with separate
      // numbers and binding classes, handled in different blocks.
      case  LAYOUT_INCLUDEFILTERAGE: {
        if ("layout/include_filter_age_0".equals(tag)) {
          return new IncludeFilterAgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_age is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLE: {
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      // The tag keeps the resource name include_title_bar_1 whole and appends "_0". The constant
      // and class names drop the underscore before the 1, but the match must use the full string.
      case  LAYOUT_INCLUDETITLEBAR1: {
        if ("layout/include_title_bar_1_0".equals(tag)) {
          return new IncludeTitleBar1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBARS: {
        if ("layout/include_title_bars_0".equals(tag)) {
          return new IncludeTitleBarsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bars is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBONUS: {
        if ("layout/include_title_bonus_0".equals(tag)) {
          return new IncludeTitleBonusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEME: {
        if ("layout/include_title_me_0".equals(tag)) {
          return new IncludeTitleMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_me is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLERED: {
        if ("layout/include_title_red_0".equals(tag)) {
          return new IncludeTitleRedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_title_red is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEFANS: {
        if ("layout/include_titlefans_0".equals(tag)) {
          return new IncludeTitlefansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_titlefans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTOPIC: {
        if ("layout/item_add_topic_0".equals(tag)) {
          return new ItemAddTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMIMAGE: {
        if ("layout/item_album_image_0".equals(tag)) {
          return new ItemAlbumImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLINDDATABLIND: {
        if ("layout/item_blind_data_blind_0".equals(tag)) {
          return new ItemBlindDataBlindBindingImpl(bindingComponent, view);
        }
        // Number 100, the last case in this block.
        throw new IllegalArgumentException("The tag for item_blind_data_blind is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block.
    return null;
  }

  /**
   * Handles layout numbers 101 to 145. A new highest number goes here only while it stays at or
   * below 150. Above that, getDataBinder computes an index it never routes to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the lowest handled here.
      case  LAYOUT_ITEMBLINDDATAEXCLUSIVE: {
        if ("layout/item_blind_data_exclusive_0".equals(tag)) {
          return new ItemBlindDataExclusiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_data_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLINDPROFIT: {
        if ("layout/item_blind_profit_0".equals(tag)) {
          return new ItemBlindProfitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARISMA: {
        if ("layout/item_charisma_0".equals(tag)) {
          return new ItemCharismaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_charisma is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYCHECKIN: {
        if ("layout/item_daily_check_in_0".equals(tag)) {
          return new ItemDailyCheckInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEMOLAYOUT: {
        if ("layout/item_demo_layout_0".equals(tag)) {
          return new ItemDemoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_demo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYTOPIC: {
        if ("layout/item_dy_topic_0".equals(tag)) {
          return new ItemDyTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dy_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICDETAILSCOMMENTLIST: {
        if ("layout/item_dynamic_details_comment_list_0".equals(tag)) {
          return new ItemDynamicDetailsCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_details_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICDETAILSPRAISELIST: {
        if ("layout/item_dynamic_details_praise_list_0".equals(tag)) {
          return new ItemDynamicDetailsPraiseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_details_praise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICNINEIME: {
        if ("layout/item_dynamic_nine_ime_0".equals(tag)) {
          return new ItemDynamicNineImeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_nine_ime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANSGROUP: {
        if ("layout/item_fansgroup_0".equals(tag)) {
          return new ItemFansgroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fansgroup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERAGE: {
        if ("layout/item_filter_age_0".equals(tag)) {
          return new ItemFilterAgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERAREA: {
        if ("layout/item_filter_area_0".equals(tag)) {
          return new ItemFilterAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERPROVINCE: {
        if ("layout/item_filter_province_0".equals(tag)) {
          return new ItemFilterProvinceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOURGONGGEAVATAR: {
        if ("layout/item_four_gongge_avatar_0".equals(tag)) {
          return new ItemFourGonggeAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_four_gongge_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDREQUEST: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new ItemFriendRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPACTIVEMEMBER: {
        if ("layout/item_group_active_member_0".equals(tag)) {
          return new ItemGroupActiveMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_active_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHAT: {
        if ("layout/item_group_chat_0".equals(tag)) {
          return new ItemGroupChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBENAVATAR: {
        if ("layout/item_group_memben_avatar_0".equals(tag)) {
          return new ItemGroupMembenAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_memben_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUARDIAN: {
        if ("layout/item_guardian_0".equals(tag)) {
          return new ItemGuardianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guardian is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEIMINGDAN: {
        if ("layout/item_heimingdan_0".equals(tag)) {
          return new ItemHeimingdanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_heimingdan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMEND: {
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINEDGROUPCHAT: {
        if ("layout/item_joined_group_chat_0".equals(tag)) {
          return new ItemJoinedGroupChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_joined_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new ItemLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEME: {
        if ("layout/item_likeme_0".equals(tag)) {
          return new ItemLikemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_likeme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEINTIMATE: {
        if ("layout/item_live_intimate_0".equals(tag)) {
          return new ItemLiveIntimateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_intimate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGSLIST: {
        if ("layout/item_logs_list_0".equals(tag)) {
          return new ItemLogsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_logs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHMAKERHOME: {
        if ("layout/item_matchmaker_home_0".equals(tag)) {
          return new ItemMatchmakerHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_matchmaker_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERLIST: {
        if ("layout/item_member_list_0".equals(tag)) {
          return new ItemMemberListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member_list is invalid. Received: " + tag);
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
      // item_my_friends (132) and item_myfriend_list (133) are different layouts with different
      // binding classes. Their names differ only in an underscore and the suffix.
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
      case  LAYOUT_ITEMRECENTVISITORS: {
        if ("layout/item_recent_visitors_0".equals(tag)) {
          return new ItemRecentVisitorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUMAYALSO: {
        if ("layout/item_you_may_also_0".equals(tag)) {
          return new ItemYouMayAlsoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_you_may_also is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONTITLE: {
        if ("layout/layout_common_title_0".equals(tag)) {
          return new LayoutCommonTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYCHECKIN: {
        if ("layout/layout_daily_check_in_0".equals(tag)) {
          return new LayoutDailyCheckInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOINITEM: {
        if ("layout/layout_my_coin_item_0".equals(tag)) {
          return new LayoutMyCoinItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_coin_item is invalid. Received: " + tag);
      }
      // The tag, constant and class all spell mine_deit_info_basis_info the same way. Changing the
      // spelling in one place alone makes the tag test fail and throw.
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
      // Number 145, the last case overall.
      case  LAYOUT_USERFRAGMENT: {
        if ("layout/user_fragment_0".equals(tag)) {
          return new UserFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block.
    return null;
  }

  /**
   * Table of binding-variable ids to names. As a nested class, its static block runs only when
   * sKeys is first touched, on the first call to convertBrIdToString. The JVM runs it once and
   * holds other threads until it has finished.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 98 for the 97 entries 0 to 96, so filling never regrows the arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      // Id 0 maps to "_all". The remaining ids run without gaps up to 96.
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
      // Names are case-sensitive and each pair here has its own id: "clickListener" (19) and
      // "clicklistener" (45), "userInfo" (28) and "userinfo" (38), "userData" (40) and "userDate"
      // (43). None of them may be merged.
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
   * Tag to R.layout id table read by getLayoutId, built on first use like the one above. Its keys
   * must be exactly the strings the switch methods compare against. A tag resolved here yields an
   * id that getDataBinder maps to a number and then checks against the same tag again, so a key
   * that differs from its case literal breaks that round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 145 up to a 256-slot table. With the default load factor of
     * 0.75 it resizes only past 192 entries, so the 145 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // The fully qualified R here and the plain R in the outer lookup are the same class, since
      // this file is in that package. The values must equal the keys put into
      // INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId returns an id that getDataBinder treats as
      // unknown.
      sKeys.put("layout/activity_launcher_0", com.belnelin.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.belnelin.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.belnelin.R.layout.activity_main);
      sKeys.put("layout/activity_other_user_page_0", com.belnelin.R.layout.activity_other_user_page);
      sKeys.put("layout/dialog_daily_check_in_success_0", com.belnelin.R.layout.dialog_daily_check_in_success);
      sKeys.put("layout/dialog_delete_session_0", com.belnelin.R.layout.dialog_delete_session);
      sKeys.put("layout/dialog_edit_information_sel_0", com.belnelin.R.layout.dialog_edit_information_sel);
      sKeys.put("layout/dialog_exchange_mc_0", com.belnelin.R.layout.dialog_exchange_mc);
      sKeys.put("layout/dialog_filter_age_and_province_0", com.belnelin.R.layout.dialog_filter_age_and_province);
      sKeys.put("layout/dialog_group_activelist_0", com.belnelin.R.layout.dialog_group_activelist);
      sKeys.put("layout/dialog_ignore_0", com.belnelin.R.layout.dialog_ignore);
      sKeys.put("layout/dialog_isjoin_blind_date_group_0", com.belnelin.R.layout.dialog_isjoin_blind_date_group);
      sKeys.put("layout/dialog_live_intimate_list_0", com.belnelin.R.layout.dialog_live_intimate_list);
      sKeys.put("layout/dialog_live_msg_0", com.belnelin.R.layout.dialog_live_msg);
      sKeys.put("layout/dialog_massmessage_0", com.belnelin.R.layout.dialog_massmessage);
      sKeys.put("layout/dialog_matchmaker_0", com.belnelin.R.layout.dialog_matchmaker);
      sKeys.put("layout/dialog_mine_message_0", com.belnelin.R.layout.dialog_mine_message);
      sKeys.put("layout/dialog_other_reasons_0", com.belnelin.R.layout.dialog_other_reasons);
      sKeys.put("layout/dialog_progress_0", com.belnelin.R.layout.dialog_progress);
      sKeys.put("layout/dialog_put_into_blacklist_0", com.belnelin.R.layout.dialog_put_into_blacklist);
      sKeys.put("layout/dialog_remove_blacklist_0", com.belnelin.R.layout.dialog_remove_blacklist);
      sKeys.put("layout/dialog_report_0", com.belnelin.R.layout.dialog_report);
      sKeys.put("layout/dialog_sign_out_0", com.belnelin.R.layout.dialog_sign_out);
      sKeys.put("layout/dialog_test_login_type_0", com.belnelin.R.layout.dialog_test_login_type);
      sKeys.put("layout/dialog_title_more_0", com.belnelin.R.layout.dialog_title_more);
      sKeys.put("layout/dialog_update_app_0", com.belnelin.R.layout.dialog_update_app);
      sKeys.put("layout/dialog_withdrawalrules_0", com.belnelin.R.layout.dialog_withdrawalrules);
      sKeys.put("layout/fragment_about_us_0", com.belnelin.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_blind_data_0", com.belnelin.R.layout.fragment_blind_data);
      sKeys.put("layout/fragment_blind_data_charisma_0", com.belnelin.R.layout.fragment_blind_data_charisma);
      sKeys.put("layout/fragment_blind_data_contribution_0", com.belnelin.R.layout.fragment_blind_data_contribution);
      sKeys.put("layout/fragment_blind_data_search_0", com.belnelin.R.layout.fragment_blind_data_search);
      sKeys.put("layout/fragment_blind_item_blind_0", com.belnelin.R.layout.fragment_blind_item_blind);
      sKeys.put("layout/fragment_blind_item_exclusive_0", com.belnelin.R.layout.fragment_blind_item_exclusive);
      sKeys.put("layout/fragment_blind_others_item_blind_0", com.belnelin.R.layout.fragment_blind_others_item_blind);
      sKeys.put("layout/fragment_bonus_0", com.belnelin.R.layout.fragment_bonus);
      sKeys.put("layout/fragment_cancel_dialog_0", com.belnelin.R.layout.fragment_cancel_dialog);
      sKeys.put("layout/fragment_child_first_screen_friend_0", com.belnelin.R.layout.fragment_child_first_screen_friend);
      sKeys.put("layout/fragment_child_home_recom_0", com.belnelin.R.layout.fragment_child_home_recom);
      sKeys.put("layout/fragment_child_near_men_women_0", com.belnelin.R.layout.fragment_child_near_men_women);
      sKeys.put("layout/fragment_dynamic_add_topic_0", com.belnelin.R.layout.fragment_dynamic_add_topic);
      sKeys.put("layout/fragment_dynamic_details_0", com.belnelin.R.layout.fragment_dynamic_details);
      sKeys.put("layout/fragment_dynamic_friend_0", com.belnelin.R.layout.fragment_dynamic_friend);
      sKeys.put("layout/fragment_dynamic_others_0", com.belnelin.R.layout.fragment_dynamic_others);
      sKeys.put("layout/fragment_fansgroup_0", com.belnelin.R.layout.fragment_fansgroup);
      sKeys.put("layout/fragment_fate_0", com.belnelin.R.layout.fragment_fate);
      sKeys.put("layout/fragment_friend_request_0", com.belnelin.R.layout.fragment_friend_request);
      sKeys.put("layout/fragment_group_chat_list_0", com.belnelin.R.layout.fragment_group_chat_list);
      sKeys.put("layout/fragment_group_info_0", com.belnelin.R.layout.fragment_group_info);
      sKeys.put("layout/fragment_guardian_list_0", com.belnelin.R.layout.fragment_guardian_list);
      sKeys.put("layout/fragment_home_newss_0", com.belnelin.R.layout.fragment_home_newss);
      sKeys.put("layout/fragment_input_code_0", com.belnelin.R.layout.fragment_input_code);
      sKeys.put("layout/fragment_input_user_info_0", com.belnelin.R.layout.fragment_input_user_info);
      sKeys.put("layout/fragment_local_one_click_login_0", com.belnelin.R.layout.fragment_local_one_click_login);
      sKeys.put("layout/fragment_login_registered_0", com.belnelin.R.layout.fragment_login_registered);
      sKeys.put("layout/fragment_logs_list_0", com.belnelin.R.layout.fragment_logs_list);
      sKeys.put("layout/fragment_matchmaker_0", com.belnelin.R.layout.fragment_matchmaker);
      sKeys.put("layout/fragment_member_list_0", com.belnelin.R.layout.fragment_member_list);
      sKeys.put("layout/fragment_member_list_give_gift_0", com.belnelin.R.layout.fragment_member_list_give_gift);
      sKeys.put("layout/fragment_mine_certification_center_0", com.belnelin.R.layout.fragment_mine_certification_center);
      sKeys.put("layout/fragment_mine_certification_identity_0", com.belnelin.R.layout.fragment_mine_certification_identity);
      sKeys.put("layout/fragment_mine_dynamic_0", com.belnelin.R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_mine_edit_info_0", com.belnelin.R.layout.fragment_mine_edit_info);
      sKeys.put("layout/fragment_mine_task_0", com.belnelin.R.layout.fragment_mine_task);
      sKeys.put("layout/fragment_mine_vip_0", com.belnelin.R.layout.fragment_mine_vip);
      sKeys.put("layout/fragment_mine_vip_buy_0", com.belnelin.R.layout.fragment_mine_vip_buy);
      sKeys.put("layout/fragment_mine_wallet_0", com.belnelin.R.layout.fragment_mine_wallet);
      sKeys.put("layout/fragment_my_friends_0", com.belnelin.R.layout.fragment_my_friends);
      sKeys.put("layout/fragment_my_friends_self_0", com.belnelin.R.layout.fragment_my_friends_self);
      sKeys.put("layout/fragment_nav_dynamic_0", com.belnelin.R.layout.fragment_nav_dynamic);
      sKeys.put("layout/fragment_nav_message_0", com.belnelin.R.layout.fragment_nav_message);
      sKeys.put("layout/fragment_nav_mine_0", com.belnelin.R.layout.fragment_nav_mine);
      sKeys.put("layout/fragment_participate_topic_0", com.belnelin.R.layout.fragment_participate_topic);
      sKeys.put("layout/fragment_people_i_like_0", com.belnelin.R.layout.fragment_people_i_like);
      sKeys.put("layout/fragment_people_like_me_0", com.belnelin.R.layout.fragment_people_like_me);
      sKeys.put("layout/fragment_profit_0", com.belnelin.R.layout.fragment_profit);
      sKeys.put("layout/fragment_receive_awards_0", com.belnelin.R.layout.fragment_receive_awards);
      sKeys.put("layout/fragment_recent_visitors_0", com.belnelin.R.layout.fragment_recent_visitors);
      sKeys.put("layout/fragment_release_dynamic_0", com.belnelin.R.layout.fragment_release_dynamic);
      sKeys.put("layout/fragment_system_message_0", com.belnelin.R.layout.fragment_system_message);
      sKeys.put("layout/fragment_topic_0", com.belnelin.R.layout.fragment_topic);
      sKeys.put("layout/fragment_user_coin_0", com.belnelin.R.layout.fragment_user_coin);
      sKeys.put("layout/fragment_user_heimingdan_0", com.belnelin.R.layout.fragment_user_heimingdan);
      sKeys.put("layout/fragment_user_info_0", com.belnelin.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_info_message_0", com.belnelin.R.layout.fragment_user_info_message);
      sKeys.put("layout/fragment_user_set_0", com.belnelin.R.layout.fragment_user_set);
      sKeys.put("layout/fragment_user_yinsi_0", com.belnelin.R.layout.fragment_user_yinsi);
      sKeys.put("layout/fragment_you_may_also_like_0", com.belnelin.R.layout.fragment_you_may_also_like);
      sKeys.put("layout/include_filter_age_0", com.belnelin.R.layout.include_filter_age);
      sKeys.put("layout/include_title_0", com.belnelin.R.layout.include_title);
      sKeys.put("layout/include_title_bar_0", com.belnelin.R.layout.include_title_bar);
      // This key keeps the "_1" from the resource name before the "_0", matching the literal in
      // the LAYOUT_INCLUDETITLEBAR1 case.
      sKeys.put("layout/include_title_bar_1_0", com.belnelin.R.layout.include_title_bar_1);
      sKeys.put("layout/include_title_bars_0", com.belnelin.R.layout.include_title_bars);
      sKeys.put("layout/include_title_bonus_0", com.belnelin.R.layout.include_title_bonus);
      sKeys.put("layout/include_title_me_0", com.belnelin.R.layout.include_title_me);
      sKeys.put("layout/include_title_red_0", com.belnelin.R.layout.include_title_red);
      sKeys.put("layout/include_titlefans_0", com.belnelin.R.layout.include_titlefans);
      sKeys.put("layout/item_add_topic_0", com.belnelin.R.layout.item_add_topic);
      sKeys.put("layout/item_album_image_0", com.belnelin.R.layout.item_album_image);
      sKeys.put("layout/item_blind_data_blind_0", com.belnelin.R.layout.item_blind_data_blind);
      sKeys.put("layout/item_blind_data_exclusive_0", com.belnelin.R.layout.item_blind_data_exclusive);
      sKeys.put("layout/item_blind_profit_0", com.belnelin.R.layout.item_blind_profit);
      sKeys.put("layout/item_charisma_0", com.belnelin.R.layout.item_charisma);
      sKeys.put("layout/item_daily_check_in_0", com.belnelin.R.layout.item_daily_check_in);
      sKeys.put("layout/item_demo_layout_0", com.belnelin.R.layout.item_demo_layout);
      sKeys.put("layout/item_dy_topic_0", com.belnelin.R.layout.item_dy_topic);
      sKeys.put("layout/item_dynamic_0", com.belnelin.R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_details_comment_list_0", com.belnelin.R.layout.item_dynamic_details_comment_list);
      sKeys.put("layout/item_dynamic_details_praise_list_0", com.belnelin.R.layout.item_dynamic_details_praise_list);
      sKeys.put("layout/item_dynamic_nine_ime_0", com.belnelin.R.layout.item_dynamic_nine_ime);
      sKeys.put("layout/item_emoji_0", com.belnelin.R.layout.item_emoji);
      sKeys.put("layout/item_fansgroup_0", com.belnelin.R.layout.item_fansgroup);
      sKeys.put("layout/item_filter_age_0", com.belnelin.R.layout.item_filter_age);
      sKeys.put("layout/item_filter_area_0", com.belnelin.R.layout.item_filter_area);
      sKeys.put("layout/item_filter_province_0", com.belnelin.R.layout.item_filter_province);
      sKeys.put("layout/item_four_gongge_avatar_0", com.belnelin.R.layout.item_four_gongge_avatar);
      sKeys.put("layout/item_friend_request_0", com.belnelin.R.layout.item_friend_request);
      sKeys.put("layout/item_group_active_member_0", com.belnelin.R.layout.item_group_active_member);
      sKeys.put("layout/item_group_chat_0", com.belnelin.R.layout.item_group_chat);
      sKeys.put("layout/item_group_memben_avatar_0", com.belnelin.R.layout.item_group_memben_avatar);
      sKeys.put("layout/item_guardian_0", com.belnelin.R.layout.item_guardian);
      sKeys.put("layout/item_heimingdan_0", com.belnelin.R.layout.item_heimingdan);
      sKeys.put("layout/item_home_recommend_0", com.belnelin.R.layout.item_home_recommend);
      sKeys.put("layout/item_joined_group_chat_0", com.belnelin.R.layout.item_joined_group_chat);
      sKeys.put("layout/item_like_0", com.belnelin.R.layout.item_like);
      sKeys.put("layout/item_likeme_0", com.belnelin.R.layout.item_likeme);
      sKeys.put("layout/item_live_intimate_0", com.belnelin.R.layout.item_live_intimate);
      sKeys.put("layout/item_logs_list_0", com.belnelin.R.layout.item_logs_list);
      sKeys.put("layout/item_matchmaker_home_0", com.belnelin.R.layout.item_matchmaker_home);
      sKeys.put("layout/item_member_list_0", com.belnelin.R.layout.item_member_list);
      sKeys.put("layout/item_msg_0", com.belnelin.R.layout.item_msg);
      sKeys.put("layout/item_my_friends_0", com.belnelin.R.layout.item_my_friends);
      sKeys.put("layout/item_myfriend_list_0", com.belnelin.R.layout.item_myfriend_list);
      sKeys.put("layout/item_other_user_gifts_0", com.belnelin.R.layout.item_other_user_gifts);
      sKeys.put("layout/item_recent_visitors_0", com.belnelin.R.layout.item_recent_visitors);
      sKeys.put("layout/item_search_history_0", com.belnelin.R.layout.item_search_history);
      sKeys.put("layout/item_search_user_0", com.belnelin.R.layout.item_search_user);
      sKeys.put("layout/item_topic_0", com.belnelin.R.layout.item_topic);
      sKeys.put("layout/item_you_may_also_0", com.belnelin.R.layout.item_you_may_also);
      sKeys.put("layout/layout_common_title_0", com.belnelin.R.layout.layout_common_title);
      sKeys.put("layout/layout_daily_check_in_0", com.belnelin.R.layout.layout_daily_check_in);
      sKeys.put("layout/layout_my_coin_item_0", com.belnelin.R.layout.layout_my_coin_item);
      sKeys.put("layout/mine_deit_info_basis_info_0", com.belnelin.R.layout.mine_deit_info_basis_info);
      sKeys.put("layout/mine_edit_info_solicitation_conditions_0", com.belnelin.R.layout.mine_edit_info_solicitation_conditions);
      // 145 entries in all, one per layout number. A layout present in one table but not the other
      // can be looked up in one direction only.
      sKeys.put("layout/user_fragment_0", com.belnelin.R.layout.user_fragment);
    }
  }
}
