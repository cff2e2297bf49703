/*
 * Only constants live here: 97 int fields listed by name, not by id, whose values fill 0 through
 * 96 with each number used once, so 97 is the lowest free id. Names that differ only in case, such
 * as clickListener and clicklistener, are separate fields with separate ids, and so are
 * near-identical ones like userData and userDate, so the exact spelling decides which property an
 * id means.
 */
package com.belnelin;

/**
 * Integer ids for bindable properties, passed where a property is named by number rather than by
 * string. Each name has its own id, and no two names share one. The values match
 * com.belnelin.common.BR field for field, so an id taken from either class means the same
 * property.
 */
public class BR {
  /**
   * _all takes 0, the lowest id; every other field holds 1 or more.
   */
  public static final int _all = 0;

  public static final int active = 54;

  public static final int age = 20;

  public static final int album = 86;

  public static final int anchorJoinLiveUserInfo = 29;

  /**
   * 21 is the highest id that com.belnelin.common.DataBinderMapperImpl can turn back into a name.
   */
  public static final int avatar = 10;

  public static final int blind = 67;

  public static final int cityHome = 8;

  public static final int cityNow = 16;

  /**
   * Id 19; the capital-L spelling is distinct from clicklistener below, which is 45.
   */
  public static final int clickListener = 19;

  /**
   * Id 45; this lower-case spelling is not interchangeable with clickListener's 19.
   */
  public static final int clicklistener = 45;

  public static final int coinBean = 52;

  public static final int config = 36;

  public static final int configData = 41;

  public static final int content = 75;

  public static final int dataBinding = 61;

  public static final int dynamic = 48;

  /**
   * Id 1, the smallest after _all.
   */
  public static final int education = 1;

  public static final int enableCamera = 35;

  public static final int enableMic = 37;

  /**
   * entity is 94 and entity1 is 58, so the suffix does not mean neighbouring ids.
   */
  public static final int entity = 94;

  public static final int entity1 = 58;

  public static final int entityCheckIn = 69;

  public static final int entityComment = 88;

  public static final int entityDynamic = 72;

  public static final int entityEmoji = 23;

  public static final int entityFilter = 65;

  public static final int entityFilterAge = 49;

  public static final int entityMsg = 26;

  public static final int entityMsgGroup = 22;

  public static final int entityOthers = 33;

  public static final int entityOthersInfo = 76;

  public static final int entityPraise = 63;

  public static final int entityRecharge = 30;

  public static final int entitySign = 80;

  public static final int entityTopic = 73;

  public static final int entityType = 53;

  public static final int entityUser = 77;

  public static final int entityUserInfo = 24;

  public static final int fans = 90;

  public static final int filter = 91;

  public static final int gender = 70;

  public static final int groupInfo = 34;

  public static final int height = 21;

  public static final int hopeAge = 4;

  public static final int hopeCity = 17;

  public static final int hopeEducation = 9;

  public static final int hopeHeight = 18;

  public static final int hopeIncome = 12;

  public static final int hopeWeight = 2;

  public static final int hotGroup = 89;

  public static final int idCard = 42;

  public static final int ilike = 92;

  /**
   * img1, img2 and img3 run 96, 95, 84, so the numbering does not follow the name suffixes; img1
   * holds the largest id in the table.
   */
  public static final int img1 = 96;

  public static final int img2 = 95;

  public static final int img3 = 84;

  public static final int industry = 7;

  public static final int intimate = 87;

  public static final int intimateInfo = 46;

  public static final int joinedGroup = 68;

  public static final int likemy = 71;

  public static final int live = 83;

  public static final int liveinfo = 32;

  public static final int member = 78;

  public static final int memberList = 25;

  public static final int mrJoinLiveUserInfo = 39;

  public static final int msJoinLiveUserInfo = 27;

  public static final int name = 60;

  public static final int navConstant = 66;

  public static final int navSelected = 81;

  public static final int nickname = 79;

  public static final int onclickListener = 57;

  public static final int regInfo = 74;

  public static final int searchHistory = 93;

  public static final int searchUser = 59;

  public static final int selectAgeMsg = 56;

  public static final int selected = 51;

  public static final int selectedNav = 55;

  public static final int selectedType = 47;

  public static final int signature = 3;

  public static final int tContent = 50;

  public static final int topic = 62;

  public static final int userData = 40;

  public static final int userDataOF = 14;

  /**
   * userDate (43) and userData (40) differ by one letter and are separate properties.
   */
  public static final int userDate = 43;

  public static final int userId = 13;

  public static final int userInfo = 28;

  public static final int userInfoData = 31;

  public static final int userList = 15;

  public static final int userName = 11;

  public static final int userNickname = 5;

  public static final int usergift = 82;

  /**
   * userinfo (38) and userInfo (28) differ only in case.
   */
  public static final int userinfo = 38;

  public static final int view = 44;

  public static final int visitorEntity = 64;

  public static final int wallet = 85;

  /**
   * Last by name but not by value: 6.
   */
  public static final int weight = 6;
}
