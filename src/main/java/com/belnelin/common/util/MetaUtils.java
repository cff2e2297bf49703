/*
 * Holds app-wide session and configuration state in one lazily created singleton backed by Hawk
 * storage. Many getters return an in-memory field and fall back to Hawk when it is unset, and
 * setters such as setConfig, setUserBean and setLocationInfo write both, so those values survive
 * restarts. Static fields read manifest meta-data and build storage paths during class
 * initialisation, which needs BaseApplication.getIns() to return the running application.
 */
package com.belnelin.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.SparseArray;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.belnelin.common.base.BaseApplication;
import com.belnelin.common.bean.LevelBean;
import com.belnelin.common.bean.UserItemBean;
import com.belnelin.common.ui.UserData;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MetaUtils {

    private final static String DIR_NAME = "zhaixing";

    private static MetaUtils sInstance;

    private MetaUtils() {

    }

    /**
     * The lock is taken only while sInstance is still null, and the second check stops two threads
     * that both passed the first from creating two instances.
     */
    public static MetaUtils getInstance() {
        if (null == sInstance) {
            synchronized (MetaUtils.class) {
                if (null == sInstance) {
                    sInstance = new MetaUtils();
                }
            }
        }
        return sInstance;
    }

    Logger logger = Logger.getLogger(MetaUtils.class.getName());

    /**
     * Read from the manifest meta-data when the class is initialised; each is null if its key is
     * absent.
     */
    public final static String HOST = getMetaDataString("SERVER_HOST");
    public final static String XMPP_HOST = getMetaDataString("XMPP_HOST");
    public final static boolean LIVE_SDK_CHANGED = true;
    public final static boolean LIVE_ROOM_SCROLL = true;

    /**
     * Paths are built once at class load; for example VIDEO_PATH is the DCIM path plus
     * /zhaixing/video/, and VIDEO_RECORD_TEMP_PATH appends recordParts with no trailing slash.
     * GIF_PATH alone sits under the app's private files directory.
     */
    public final static String DCIM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public final static String INNER_PATH = BaseApplication.getIns().getFilesDir().getAbsolutePath();

    public final static String VIDEO_PATH = DCIM_PATH + "/" + DIR_NAME + "/video/";
    public final static String VIDEO_RECORD_TEMP_PATH = VIDEO_PATH + "recordParts";
    public final static String VIDEO_TIE_ZHI_PATH = DCIM_PATH + "/" + DIR_NAME + "/tieZhi/";
    public final static String MUSIC_PATH = DCIM_PATH + "/" + DIR_NAME + "/music/";
    public final static String CAMERA_IMAGE_PATH = DCIM_PATH + "/" + DIR_NAME + "/camera/";
    public final static String GIF_PATH = INNER_PATH + "/gif/";

    private Boolean mTiBeautyEnable;
    private String mUid;
    private String mToken;
    private ConfigData mConfig;
    private double mLng;
    private double mLat;
    private String mProvince;
    private String mCity;
    private String mDistrict;

    private UserData mUserBean;
    private boolean mLoginIM;

    private String mVersion;
    private int mVersionCode;

    private String mAppName;
    private int mAppIconRes;

    private String mJPushAppKey;

    private String mTxMapAppKey;
    private String mTxMapAppSecret;

    private List<UserItemBean> mUserItemList;

    private SparseArray<LevelBean> mLevelMap;
    private SparseArray<LevelBean> mAnchorLevelMap;
    private String mGiftListJson;

    private boolean mFrontGround;
    private boolean mLaunched;

    /**
     * Reads Hawk on every call rather than the cached field, so it returns only a uid persisted by
     * setLoginInfo with useful true; the stored Long is turned back into its decimal string.
     * getToken works the same way.
     */
    public String getUid() {
        Object uid = Hawk.get("uid");
        mUid = uid == null ? null : uid.toString();
        return mUid;
    }

    public String getToken() {
        mToken = Hawk.get("token");
        return mToken;
    }

    public String getCoinName() {
        return "缘币";
    }

    public String getVotesName() {
        return "钻石";
    }

    /**
     * Loads from Hawk only while the field is null; if Hawk also has nothing, the field stays null
     * and the next call tries again.
     */
    public ConfigData getConfig() {
        if (null == mConfig) {
            mConfig = Hawk.get("config");
        }
        return mConfig;
    }

    /**
     * A null config clears the cached field but leaves the stored copy, so the next getConfig
     * reloads the old stored value.
     */
    public void setConfig(ConfigData config) {
        if (null != config) {
            Hawk.put("config", config);
        }
        mConfig = config;
    }

    /**
     * Zero doubles as the not-loaded marker, so a real coordinate of exactly 0 is re-read from
     * Hawk on every call; the Hawk default is also 0.
     */
    public double getLng() {
        if (mLng == 0) {
            mLng = Hawk.get("lng", 0.00);
        }
        return mLng;
    }

    public double getLat() {
        if (mLat == 0) {
            mLat = Hawk.get("lat", 0.00);
        }
        return mLat;
    }

    /**
     * Reloads from Hawk while the field is null or empty, falling back to a fixed default place
     * name, and returns an empty string instead of null; getCity and getDistrict work the same
     * way.
     */
    public String getProvince() {
        if (TextUtils.isEmpty(mProvince)) {
            mProvince = Hawk.get("province", "山东省");
        }
        return mProvince != null ? mProvince : "";
    }

    public String getCity() {
        if (TextUtils.isEmpty(mCity)) {
            mCity = Hawk.get("city", "临沂市");
        }
        return mCity != null ? mCity : "";
    }

    public String getDistrict() {
        if (TextUtils.isEmpty(mDistrict)) {
            mDistrict = Hawk.get("district", "兰山区");
        }
        return mDistrict != null ? mDistrict : "";
    }


    /**
     * Stores the bean in Hawk as well as in the field, so after a restart getUserBean reloads it
     * from storage.
     */
    public void setUserBean(UserData bean) {
        Hawk.put("userbean", bean);
        mUserBean = bean;
    }

    public UserData getUserBean() {
        if (mUserBean == null) {
            mUserBean = Hawk.get("userbean");
        }
        return mUserBean;
    }


    /**
     * When useful is true, uid must parse as a long because it is stored as a Long; otherwise
     * Long.valueOf throws NumberFormatException. When useful is false nothing is stored, so getUid
     * and getToken will not return these values.
     */
    public void setLoginInfo(String uid, String token, boolean useful) {
        logger.info("登录成功-->uid:" + uid);
        mUid = uid;
        mToken = token;
        if (useful) {
            Hawk.put("uid", Long.valueOf(uid));
            Hawk.put("token", token);
        }
    }

    /**
     * Hawk.deleteAll removes every stored entry, including config, location, user bean and level
     * tables, but only uid, token and the IM flag are reset in memory; other cached fields keep
     * their values until replaced.
     */
    public void clearLoginInfo() {
        mUid = null;
        mToken = null;
        mLoginIM = false;
        Hawk.deleteAll();
    }

    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        mLng = lng;
        mLat = lat;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        Hawk.put("lng", lng);
        Hawk.put("lat", lat);
        Hawk.put("province", province);
        Hawk.put("city", city);
        Hawk.put("district", district);
    }

    /**
     * Sets the fields back to the getters' not-loaded markers, so later reads find nothing in Hawk
     * and return 0 or the default place names.
     */
    public void clearLocationInfo() {
        mLng = 0;
        mLat = 0;
        mProvince = null;
        mCity = null;
        mDistrict = null;
        Hawk.delete("lng");
        Hawk.delete("lat");
        Hawk.delete("province");
        Hawk.delete("city");
        Hawk.delete("district");
    }

    public boolean isLoginIM() {
        return mLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        this.mLoginIM = loginIM;
    }

    /**
     * Caches versionName after the first successful lookup; if the lookup fails it stays null and
     * is retried on the next call.
     */
    public String getVersion() {
        if (TextUtils.isEmpty(mVersion)) {
            PackageManager manager;
            PackageInfo info;
            try {
                manager = BaseApplication.getIns().getPackageManager();
                info = manager.getPackageInfo(BaseApplication.getIns().getPackageName(), 0);
                mVersion = info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    /**
     * Not cached: queries the package manager each time and returns 0 if the package is not found.
     */
    public int getVersionCode() {
        PackageManager manager;
        PackageInfo info;
        try {
            manager = BaseApplication.getIns().getPackageManager();
            info = manager.getPackageInfo(BaseApplication.getIns().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Looks up app_name by name in the fixed package com.belnelin.zhaixing; the result is cached
     * once it is non-empty.
     */
    public String getAppName() {
        if (TextUtils.isEmpty(mAppName)) {
            int resId = BaseApplication.getIns().getResources().getIdentifier("app_name", "string", "com.belnelin.zhaixing");
            mAppName = ResourcesUtils.getString(resId);
        }
        return mAppName;
    }

    /**
     * Zero is both the unset marker and getIdentifier's not-found result, so a missing icon is
     * looked up again on every call.
     */
    public int getAppIconRes() {
        if (mAppIconRes == 0) {
            mAppIconRes = BaseApplication.getIns().getResources().getIdentifier("ic_launcher", "mipmap", "com.belnelin.zhaixing");
        }
        return mAppIconRes;
    }

    /**
     * Cached once non-null; a missing meta-data key yields null and is read again on every call.
     * The two map key getters below behave the same way.
     */
    public String getJPushAppKey() {
        if (mJPushAppKey == null) {
            mJPushAppKey = getMetaDataString("JPUSH_APPKEY");
        }
        return mJPushAppKey;
    }

    public String getTxMapAppKey() {
        if (mTxMapAppKey == null) {
            mTxMapAppKey = getMetaDataString("TencentMapSDK");
        }
        return mTxMapAppKey;
    }

    public String getTxMapAppSecret() {
        if (mTxMapAppSecret == null) {
            mTxMapAppSecret = getMetaDataString("TencentMapAppSecret");
        }
        return mTxMapAppSecret;
    }

    /**
     * Reads one string from the application's manifest meta-data, printing each step to standard
     * output; returns null when the key is absent or the package lookup throws
     * NameNotFoundException.
     */
    private static String getMetaDataString(String keyName) {
        PackageManager pm = null;
        ApplicationInfo appInfo = null;
        String res = null;
        try {
            String packname = BaseApplication.getIns().getPackageName();
            System.out.println("packname:" + packname);
            pm = BaseApplication.getIns().getPackageManager();
            System.out.println("pm:" + pm);
            appInfo = pm.getApplicationInfo(packname, PackageManager.GET_META_DATA);
            System.out.println("appInfo:" + appInfo.name);
            System.out.println("appInfo.metaData:" + appInfo.metaData);
            // 得到这个key所对应的meta-data值
            res = appInfo.metaData.getString(keyName);
            System.out.println("res:" + res);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Reloads from Hawk when the cached list is null or empty, so an empty list is fetched again
     * on every call.
     */
    public List<UserItemBean> getUserItemList() {
        if (mUserItemList == null || mUserItemList.size() == 0) {
            mUserItemList = Hawk.get("user_list");
        }
        return mUserItemList;
    }

    /**
     * Flattens a JSON array of groups into one list, flagging the last item of each group as
     * groupLast, except that the final group's last item is flagged allLast instead. For
     * [[a,b],[c]] the result is a, b (groupLast), c (allLast). An empty inner array adds nothing
     * and sets no flag, and a null or empty parse leaves the stored list unchanged.
     */
    public void setUserItemList(String userListStr) {
        UserItemBean[][] arr = JSON.parseObject(userListStr, UserItemBean[][].class);
        if (arr != null && arr.length > 0) {
            List<UserItemBean> list = new ArrayList<>();
            int firstLen = arr.length;
            for (int i = 0; i < firstLen; i++) {
                int secondLen = arr[i].length;
                for (int j = 0; j < secondLen; j++) {
                    UserItemBean itemBean = arr[i][j];
                    if (j == secondLen - 1) {
                        if (i < firstLen - 1) {
                            itemBean.setGroupLast(true);
                        } else {
                            itemBean.setAllLast(true);
                        }
                    }
                    list.add(itemBean);
                }
            }
            Hawk.put("user_list", list);
            mUserItemList = list;
        }
    }

    /**
     * Replaces the user level table, keyed by levelid; when several items share a level, the last
     * one wins. Empty input or an empty parsed list returns early and keeps the previous table.
     * setAnchorLevel does the same for the matchmaker table under matchmaker_level.
     */
    public void setLevel(String levelListString) {
        if (TextUtils.isEmpty(levelListString)) return;
        List<LevelBean> levelBeanList = JSON.parseArray(levelListString, LevelBean.class);
        if (levelBeanList == null || levelBeanList.size() == 0) return;
        if (mLevelMap == null) {
            mLevelMap = new SparseArray<>();
        }
        mLevelMap.clear();
        for (LevelBean levelBean : levelBeanList) {
            mLevelMap.put(levelBean.getLevel(), levelBean);
        }
        Hawk.put("user_level", mLevelMap);
    }

    public void setAnchorLevel(String anchorListString) {
        if (TextUtils.isEmpty(anchorListString)) return;
        List<LevelBean> levelBeanList = JSON.parseArray(anchorListString, LevelBean.class);
        if (levelBeanList == null || levelBeanList.size() == 0) return;
        if (mAnchorLevelMap == null) {
            mAnchorLevelMap = new SparseArray<>();
        }
        mAnchorLevelMap.clear();
        for (LevelBean levelBean : levelBeanList) {
            mAnchorLevelMap.put(levelBean.getLevel(), levelBean);
        }
        Hawk.put("matchmaker_level", mAnchorLevelMap);
    }

    /**
     * On first use, loads the table from Hawk. If nothing is stored, it parses the built-in
     * one-entry list, so only level 2 then resolves and other levels return null.
     */
    public LevelBean getLevel(int level) {
        if (mLevelMap == null) {
            mLevelMap = Hawk.get("user_level");
            String defaultLevels = "[\n" +
                    "    {\n" +
                    "        \"levelid\": 2,\n" +
                    "        \"thumb\": \"http://203.0.113.20:8090/img/liveicon/5.png\",\n" +
                    "        \"colour\": \"b2d65e\",\n" +
                    "        \"thumb_mark\": \"http://203.0.113.20:8090/img/liveicon/5.png\"\n" +
                    "       \n" +
                    "    }\n" +
                    "]";
            if (mLevelMap == null) setLevel(defaultLevels);
        }
        int size = mLevelMap.size();
        if (mLevelMap == null || size == 0) {
            return null;
        }
        return mLevelMap.get(level);
    }

    /**
     * Loads the matchmaker table from Hawk when unset and returns null if the table is missing or
     * empty; unlike getLevel, there is no built-in default.
     */
    public LevelBean getMatchmakerLevel(int level) {
        if (mAnchorLevelMap == null) {
            mAnchorLevelMap = Hawk.get("matchmaker_level");
        }
        if (mAnchorLevelMap == null || mAnchorLevelMap.size() == 0) {
            return null;
        }
        return mAnchorLevelMap.get(level);
    }

    /**
     * Held only in memory, not in Hawk, so the value is lost with the process.
     */
    public String getGiftListJson() {
        return mGiftListJson;
    }

    public void setGiftListJson(String giftListJson) {
        this.mGiftListJson = giftListJson;
    }

    /**
     * @param packageName 指定包名
     * @return 判断某个app是否已安装
     */
    public static boolean isAppExist(String packageName) {
        // Compares the name, ignoring case, against each installed package; a null or empty name
        // returns false without querying.
        if (!TextUtils.isEmpty(packageName)) {
            final PackageManager packageManager = BaseApplication.getIns().getPackageManager();

            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

            for (PackageInfo info : pinfo) {
                if (packageName.equalsIgnoreCase(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    public boolean isLaunched() {
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }
}
