/*
 * Runs the anchor side of a live room. On create it reads the live type and the stored user, binds
 * the layout, builds a local preview view plus three guest video slots, registers the SDK
 * callbacks and logs into a room named after the user id, starting the camera preview once login
 * succeeds. Pressing start-live publishes the anchor stream with a profile JSON as extra info,
 * asks the view model to create the room record, and plays the guest streams reported at login.
 * Later guest streams that arrive or leave through onStreamUpdated fill or free the slots kept by
 * the shared ZGJoinLiveHelper singleton, which also owns the room object. finish() stops
 * publishing, frees the slots, logs out and clears the callbacks.
 */
package com.belnelin.live.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.belnelin.common.base.BaseActivity;
import com.belnelin.common.util.ToastUtils;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.coremodel.viewmodel.BaseViewModel;
import com.belnelin.coremodel.viewmodel.ViewModelProviders;
import com.belnelin.live.R;
import com.belnelin.live.databinding.ActivityLiveAnchorBinding;
import com.belnelin.live.entities.JoinLiveUserInfo;
import com.belnelin.live.entities.SDKConfigInfo;
import com.belnelin.live.ui.dialog.CustomDialog;
import com.belnelin.live.util.LiveConstant;
import com.belnelin.live.util.ZGJoinLiveHelper;
import com.belnelin.live.util.ZegoUtil;
import com.belnelin.live.viewmodel.LiveAnchorViewModel;
import com.belnelin.live.widget.JoinLiveView;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.orhanobut.hawk.Hawk;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * 直播间
 */
public class LiveAnchorUIActivityBf extends BaseActivity implements View.OnClickListener {
    /**
     * Used as the log4j logger name and as the tag for the android.util.Log calls in the
     * callbacks.
     */
    public static final String mTag = LiveAnchorUIActivityBf.class.getSimpleName();
    Logger logger = Logger.getLogger(mTag);
    private ActivityLiveAnchorBinding binding;
    private LiveAnchorViewModel viewModel;
    /**
     * Bound into the layout through binding.setConfig in onCreate.
     */
    private SDKConfigInfo sdkConfigInfo = new SDKConfigInfo();
    /**
     * Holds the streams already in the room when login completes; startPush reads it to fill guest
     * slots.
     */
    private ZegoStreamInfo[] mZegoStreamInfos = new ZegoStreamInfo[0];

    /**
     * Local path of the last cropped cover image, set in onCropImage before the upload starts.
     */
    private String mCoverPath;

    /**
     * Static, so it outlives this instance; initData overwrites it from the intent extra and
     * startPush passes it to createRoom.
     */
    public static int LiveType = 1;
    /**
     * Fetched once when the instance is built; the same id is published in startPush and written
     * into mBigView so both refer to one stream.
     */
    private String anchorStreamID = ZegoUtil.getPublishStreamID();

    /**
     * Big view that shows the local camera preview; startPush turns it into the publish view.
     */
    private JoinLiveView mBigView = null;
    /**
     * Guest slot registered with addTextureViewAnchor; after start-live it swaps contents with
     * mBigView.
     */
    private JoinLiveView viewMatchmaker = null;
    private JoinLiveView viewMr = null;
    private JoinLiveView viewMs = null;

    /**
     * Static room id shared with the callbacks; onStreamUpdated compares incoming room ids against
     * it.
     */
    public static String mRoomID;
    /**
     * Static uid read from Hawk; 0 means no logged-in user.
     */
    public static Long mUserID;
    public static UserInfoData userInfo;
    public static String title;

    /**
     * Cover URL sent with createRoom; starts as the stored avatar and is replaced once an upload
     * result arrives.
     */
    private String mCoverUrl;


    /**
     * The picker only gets crop and permission results because onActivityResult and
     * onRequestPermissionsResult forward them to it.
     */
    private ImagePicker imagePicker = new ImagePicker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is bound so the live type, uid and room id are set before
        // anything reads them.
        initData();
        // The binding must exist before initEvents and initViewList, which reach into its included
        // layouts.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_anchor);
        binding.setConfig(sdkConfigInfo);
        binding.setClickListener(this);
        // The view model must be obtained before setListenerViewModel and subscribeToModel
        // register observers on it.
        viewModel = ViewModelProviders.of(this).get(LiveAnchorViewModel.class);
        setListenerViewModel();
        getLifecycle().addObserver(viewModel);
        subscribeToModel(viewModel);
        initEvents();
        initViewList();
        // Callbacks are registered before startPublish logs in, so stream and publish events that
        // follow login reach this activity.
        initSDKCallback();
        // Only logs in and starts the preview; publishing waits until the start-live button calls
        // startPush.
        startPublish();


    }

    private void setListenerViewModel() {
        // Each upload result replaces mCoverUrl; if start-live is pressed before the upload
        // finishes, createRoom receives the earlier value.
        viewModel.getImageUploadResUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imageUrl) {
                mCoverUrl = imageUrl;
            }
        });
    }

    /**
     * 将ViewModel中的数据同步到触发事件的UI中
     */
    private void subscribeToModel(final BaseViewModel model) {
        // Copies every value of the model's live data into its UI data, keeping the two in step
        // while this activity is alive.
        model.getLiveObservableData().observe(this, new Observer<CommonResultEntity<ConfigData>>() {
            @Override
            public void onChanged(@Nullable CommonResultEntity<ConfigData> configData) {
                model.setUiObservableData(configData);
            }
        });
    }

    private void initData() {
        // Falls back to LIVE_TYPE_NORMAL when the launching intent carries no live type, for
        // example when not started through actionStart.
        LiveType = getIntent().getIntExtra(LiveConstant.LIVE_TYPE, LiveConstant.LIVE_TYPE_NORMAL);
        // With no stored "user_info" this is null and the cover URL starts as null.
        userInfo = Hawk.get("user_info", null);
        mCoverUrl = userInfo != null ? userInfo.getAvatar() : null;
        mUserID = Hawk.get("uid", 0L);
        // A zero uid, the Hawk default when no "uid" is stored, is treated as an invalid login;
        // the toast asks the user to log in again.
        if (mUserID == 0L) {
            ToastUtils.showLongToast("当前登录用户信息无效，请重新登录后再试");
            finish();
        }
        // The room id is derived from the uid, e.g. uid 42 gives "ZhaiXingLive-42", so each anchor
        // gets its own room.
        mRoomID = "ZhaiXingLive-" + mUserID;
    }

    private void initEvents() {
        // The close icon in the top bar goes through the overridden finish(), so the stream
        // teardown runs there too.
        binding.includeLivingTopLayout.ivLivingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Teardown runs after super.finish(): publishing and preview stop first, then guest views
        // and the audience list are cleared, then the room is left, and the callbacks are cleared
        // last so no later SDK event calls back into this activity.
        super.finish();
        // 停止推流
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().stopPublishing();
        // 停止预览
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().stopPreview();
        // 停止连麦观众播放
        ZGJoinLiveHelper.sharedInstance().freeAllJoinLiveView();
        ZGJoinLiveHelper.sharedInstance().resetJoinLiveAudienceList();
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().logoutRoom();
        releaseSDKCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * 初始化页面view
     */
    protected void initViewList() {
        // Starts with no stream id; startPush later writes the anchor stream id into it and marks
        // it as the publish view.
        mBigView = new JoinLiveView(binding.previewBig, false, "", 0);
        mBigView.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom());
        new ArrayList<>();
        // Each slot shares the helper's room object so it can play or show streams on its own
        // texture view.
        viewMatchmaker = new JoinLiveView(binding.includeLivingVideoLayout.previewMatchmaker, false, "", 0);
        viewMatchmaker.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom());
        viewMr = new JoinLiveView(binding.includeLivingVideoLayout.previewMr, false, "", 1);
        viewMr.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom());
        viewMs = new JoinLiveView(binding.includeLivingVideoLayout.previewMs, false, "", 2);
        viewMs.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom());

        // Registering the views with the helper is what lets getFreeTextureView(role) and
        // modifyTextureViewInfo find these slots later.
        ZGJoinLiveHelper.sharedInstance().addTextureViewPrewer(mBigView);
        ZGJoinLiveHelper.sharedInstance().addTextureViewAnchor(viewMatchmaker);
        ZGJoinLiveHelper.sharedInstance().addTextureViewMr(viewMr);
        ZGJoinLiveHelper.sharedInstance().addTextureViewMs(viewMs);
    }

    public void startPublish() {

        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setRoomConfig(true, true);
        // The loading dialog stays up until the login callback runs.
        CustomDialog.createDialog("登录房间中...", this).show();
        // 以主播角色(1)登录房间
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().loginRoom(mRoomID, 1, new IZegoLoginCompletionCallback() {

            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                CustomDialog.createDialog(LiveAnchorUIActivityBf.this).cancel();
                // An error code of 0 is success; any other value only shows a failure toast and
                // leaves mZegoStreamInfos empty.
                if (errorCode == 0) {
                    // 设置预览模式
                    ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setPreviewViewMode(1);
                    // 设置预览view
                    ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setPreviewView(mBigView.textureView);
                    // 启动预览
                    ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().startPreview();

                    // Saved for startPush, which plays these streams once the anchor goes live.
                    mZegoStreamInfos = zegoStreamInfos;
                } else {
                    Toast.makeText(LiveAnchorUIActivityBf.this, getString(R.string.tx_login_room_failure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void startPush() {

        // The profile is attached as stream extra info before startPublishing, so guests parsing
        // extraInfo see role 1 and the other fields.
        JSONObject userInfo = setUserInfoJSONObject();
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().updateStreamExtraInfo(userInfo.toJSONString());
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().startPublishing(anchorStreamID, "anchor", 0);
        // The title is read from the ready-screen input when the button is pressed, so later edits
        // are not sent.
        title = binding.readyLivingFragmentLayout.acetReadyRoomTitle.getText().toString();

        int livetype = LiveType;
        // The room record is created with the current cover URL: the uploaded image if its result
        // has arrived, otherwise the stored avatar.
        viewModel.createRoom(mRoomID, mUserID, title, livetype, mCoverUrl);
        // 切换大屏
        mBigView.streamID = anchorStreamID;
        // Marking the big view as the publish view before modifyTextureViewInfo lets the helper
        // show it as the anchor's own stream; -1 is passed in place of a guest role.
        mBigView.isPublishView = true;
        ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(mBigView, -1);

        // The array is only set by a successful login; before one it is empty.
        for (ZegoStreamInfo streamInfo : mZegoStreamInfos) {
            // Null or empty extra info leaves json null, and the fallback below swaps in an empty
            // object so every field takes its default.
            JSONObject json = null;
            if (streamInfo.extraInfo != null && !"".equals(streamInfo.extraInfo)) {
                json = JSONObject.parseObject(streamInfo.extraInfo);
            }
            Log.e("Anchor::::", String.valueOf(streamInfo.extraInfo));
            if (json == null) {
                json = new JSONObject();
            }
            // 类型
            int role = 1;
            if (json.containsKey("role")) {
                role = json.getIntValue("role");
            }
            // 年龄
            String age = "18";
            if (json.containsKey("age")) {
                age = json.getString("age");
            }

            // 头像
            String avatar = "";
            if (json.containsKey("avatar")) {
                avatar = json.getString("avatar");
            }

            // 省份
            String province = "";
            if (json.containsKey("province")) {
                province = json.getString("province");
            }

            // 市区
            String city = "";
            if (json.containsKey("city")) {
                city = json.getString("city");
            }

            if (streamInfo != null) {
                // 有连麦流
                if (ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(role).size() < 2) {
                    // 连麦流加入列表
                    JoinLiveView freeTextureView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(role);
                    // Null means every slot registered for this role is taken, even though the
                    // count check passed.
                    if (freeTextureView != null) {
                        // 拉流
                        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, freeTextureView.textureView);
                        // 设置视图模式
                        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setViewMode(1, streamInfo.streamID);
                        // 设置用户信息
                        JoinLiveUserInfo joinLiveUserInfo = new JoinLiveUserInfo(streamInfo.userID, streamInfo.userName, avatar, role, age, province, city, streamInfo.streamID);
                        // The audience entry keeps the stream id, which the play-failure callback
                        // uses to find and remove it.
                        ZGJoinLiveHelper.sharedInstance().addJoinLiveAudience(joinLiveUserInfo);
                        // 展示信息
                        freeTextureView.streamID = streamInfo.streamID;
                        // Writing the stream id before modifyTextureViewInfo lets the helper match
                        // this slot to the stream and show the user's info in it.
                        ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(freeTextureView, role);
                    } else {
                        Toast.makeText(this, getString(R.string.has_no_textureView), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, R.string.join_live_count_overflow, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Puts the live type in the intent extra that initData reads back under the same key.
     */
    public static void actionStart(AppCompatActivity activity, int LiveType) {
        Intent intent = new Intent(activity, LiveAnchorUIActivityBf.class);
        intent.putExtra(LiveConstant.LIVE_TYPE, LiveType);
        activity.startActivity(intent);
    }

    public void initSDKCallback() {

        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
                logger.error("onKickOut");
            }

            @Override
            public void onDisconnect(int errorcode, String roomID) {
                logger.error("onKickOut");
            }

            @Override
            public void onReconnect(int errorcode, String roomID) {
                logger.error("onReconnect");
            }

            @Override
            public void onTempBroken(int errorcode, String roomID) {
                logger.error("onTempBroken");
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos, String roomID) {
                Log.e(mTag, "有人连麦或断开需要更新视图onStreamUpdated");
                // 只处理本房间的流信息
                if (roomID.equals(mRoomID)) {
                    for (ZegoStreamInfo streamInfo : zegoStreamInfos) {
                        JSONObject json = null;
                        if (streamInfo.extraInfo != null && !"".equals(streamInfo.extraInfo)) {
                            json = JSONObject.parseObject(streamInfo.extraInfo);
                        }
                        Log.e(mTag, "extraInfo:" + streamInfo.extraInfo);
                        if (json == null) {
                            json = new JSONObject();
                        }
                        // 类型
                        int role = 1;
                        if (json.containsKey("role")) {
                            role = json.getIntValue("role");
                        }
                        // 年龄
                        String age = "18";
                        if (json.containsKey("age")) {
                            age = json.getString("age");
                        }

                        // 头像
                        String avatar = "";
                        if (json.containsKey("avatar")) {
                            avatar = json.getString("avatar");
                        }

                        // 省份
                        String province = "";
                        if (json.containsKey("province")) {
                            province = json.getString("province");
                        }

                        // 市区
                        String city = "";
                        if (json.containsKey("city")) {
                            city = json.getString("city");
                        }

                        // 新增流
                        if (type == 2001) {
                            logger.info("房间: " + roomID + " 内收到流新增通知. streamID : " + streamInfo.streamID + ", userName : " + streamInfo.userName + ", extraInfo : " + streamInfo.extraInfo);

                            if (ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(role).size() < 2) {
                                // 连麦流加入列表
                                JoinLiveView freeTextureView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(role);
                                if (freeTextureView != null) {
                                    // 拉流
                                    ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, freeTextureView.textureView);
                                    // 设置视图模式
                                    ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setViewMode(1, streamInfo.streamID);
                                    // 设置用户信息
                                    JoinLiveUserInfo joinLiveUserInfo = new JoinLiveUserInfo(streamInfo.userID, streamInfo.userName, avatar, role, age, province, city, streamInfo.streamID);
                                    ZGJoinLiveHelper.sharedInstance().addJoinLiveAudience(joinLiveUserInfo);
                                    // 展示信息
                                    freeTextureView.streamID = streamInfo.streamID;
                                    ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(freeTextureView, role);
                                } else {
                                    Toast.makeText(LiveAnchorUIActivityBf.this, getString(R.string.has_no_textureView), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(LiveAnchorUIActivityBf.this, R.string.join_live_count_overflow, Toast.LENGTH_LONG).show();
                            }

                        }
                        // 删除流
                        else if (type == 2002) {

                            logger.info("房间：" + roomID + " 内收到流删除通知. streamID : " + streamInfo.streamID + ", userName : " + streamInfo.userName + ", extraInfo : " + streamInfo.extraInfo);

                            for (JoinLiveUserInfo joinLiveUserInfo : ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(role)) {
                                if (joinLiveUserInfo.getUserID().equals(streamInfo.userID)) {
                                    // 停止播放当前这条流
                                    ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().stopPlayingStream(streamInfo.streamID);

                                    // 更新用户列表
                                    ZGJoinLiveHelper.sharedInstance().removeJoinLiveAudience(joinLiveUserInfo);

                                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamInfo.streamID);
                                    break;
                                }
                            }
                        }
                    }

                }

            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String roomID) {
                Log.e(mTag, "流的额外信息更新onStreamExtraInfoUpdated");
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
                Log.e(mTag, "收到自定义信息onRecvCustomCommand:userID->" + userID + " userName->" + userName + " content->" + content + " roomID:" + roomID);
            }
        });

        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onPublishStateUpdate(int errorCode, String streamID, HashMap<String, Object> hashMap) {
                // On a publish failure the view holding that stream id is marked free; success
                // only logs and shows a toast.
                if (errorCode == 0) {
                    logger.info("推流成功, streamID : " + streamID);
                    Toast.makeText(LiveAnchorUIActivityBf.this, getString(R.string.tx_publish_success), Toast.LENGTH_SHORT).show();
                } else {
                    logger.info("推流失败, streamID : " + streamID + ", errorCode : " + errorCode);
                    Toast.makeText(LiveAnchorUIActivityBf.this, getString(R.string.tx_publish_fail), Toast.LENGTH_SHORT).show();
                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamID);
                }

            }

            @Override
            public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
                Log.e(mTag, "房间内有人申请加入连麦 onJoinLiveRequest:" + fromUserID + "  fromUserName:" + fromUserName);
                // Each join request is answered at once with 0 and the request sequence number,
                // without asking the anchor.
                ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().respondJoinLiveReq(seq, 0);
            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality zegoPublishStreamQuality) {
                logger.error("onPublishQualityUpdate");
            }

            @Override
            public void onCaptureVideoSizeChangedTo(int width, int height) {
                logger.error("onCaptureVideoSizeChangedTo");
            }

            @Override
            public void onCaptureVideoFirstFrame() {
                logger.error("onCaptureVideoFirstFrame");
            }

            @Override
            public void onCaptureAudioFirstFrame() {
                logger.error("onCaptureAudioFirstFrame");
            }
        });


        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int stateCode, String streamID) {
                // A nonzero state code is a play failure: the slot showing the stream is freed and
                // the first audience entry with that stream id, searched across all roles, is
                // removed.
                if (stateCode != 0) {

                    logger.info("拉流失败, streamID : " + streamID + ", errorCode : " + stateCode);

                    Toast.makeText(LiveAnchorUIActivityBf.this, getString(R.string.tx_play_fail), Toast.LENGTH_SHORT).show();
                    // 设置小视图未占用
                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamID);

                    // 从观众列表删除
                    for (JoinLiveUserInfo joinLiveUserInfo : ZGJoinLiveHelper.sharedInstance().getHasJoinedUsersAll()) {
                        // The SDK's stream id is the receiver of equals, so entries whose stored
                        // stream id is null never match.
                        if (streamID.equals(joinLiveUserInfo.getStreamID())) {
                            ZGJoinLiveHelper.sharedInstance().removeJoinLiveAudience(joinLiveUserInfo);
                            break;
                        }
                    }

                } else {

                    logger.info("拉流成功, streamID : " + streamID);

                    Toast.makeText(LiveAnchorUIActivityBf.this, getString(R.string.tx_play_success), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
                logger.error("onPlayQualityUpdate");
            }

            @Override
            public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
                Log.e(mTag, "邀请加入实时请求onInviteJoinLiveRequest");
            }

            @Override
            public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {
                Log.e(mTag, "onRecvEndJoinLiveCommand");
            }

            @Override
            public void onVideoSizeChangedTo(String streamID, int width, int height) {
                logger.error("onVideoSizeChangedTo");
            }
        });

        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoIMCallback(new IZegoIMCallback() {
            @Override
            public void onUserUpdate(ZegoUserState[] zegoUserStates, int updateType) {
                // Member join and leave notices are logged but nothing else happens for them.
                logger.info("收到房间成员更新通知");

                for (ZegoUserState user : zegoUserStates) {
                    // 成员加入或离开暂不处理
                }
            }

            @Override
            public void onRecvRoomMessage(String roomID, final ZegoRoomMessage[] list) {
                Log.e(mTag, "onRecvRoomMessage");
            }

            @Override
            public void onUpdateOnlineCount(String roomID, int count) {
                // The count is formatted into the top bar, e.g. 12 gives "群观众12人".
                binding.includeLivingTopLayout.tvLivingPersonCount.setText(String.format("群观众%d人", count));
                Log.e(mTag, "onUpdateOnlineCount");
            }

            @Override
            public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] zegoRoomMessages) {
                Log.e(mTag, "onRecvBigRoomMessage");
            }
        });
    }

    /**
     * Clearing all four callbacks stops the room object from calling into this activity after
     * finish().
     */
    public void releaseSDKCallback() {

        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoLivePublisherCallback(null);
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoLivePlayerCallback(null);
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoRoomCallback(null);
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().setZegoIMCallback(null);

    }

    @Override
    public void onClick(View v) {
        // Cover flow: choose and crop a square image, preview it in place, then upload it; the
        // resulting URL reaches mCoverUrl through the observer set in setListenerViewModel.
        if (v.getId() == R.id.iv_ready_add_cover) {    //        添加封面
            //设置封面

            imagePicker.setTitle("设置封面");
            imagePicker.setCropImage(true);
            imagePicker.startChooser(LiveAnchorUIActivityBf.this, new ImagePicker.Callback() {
                @Override
                public void onPickImage(Uri imageUri) {
                }

                @Override
                public void onCropImage(Uri imageUri) {
                    // Only the cropped result is used; the uncropped pick callback does nothing.
                    mCoverPath = imageUri.getPath();
                    // Nothing is shown or uploaded when the URI has no path.
                    if (mCoverPath != null) {
                        Glide.with(LiveAnchorUIActivityBf.this)
                                .load(mCoverPath)
                                .into(binding.readyLivingFragmentLayout.ivReadyAddCover);
                        //上传图片到服务器
                        viewModel.uploadCoverImage(mActivity, mCoverPath);
                    }
                }

                @Override
                public void cropConfig(CropImage.ActivityBuilder builder) {
                    // Requests a 400 by 400 crop at a 1:1 aspect ratio.
                    builder
                            .setMultiTouchEnabled(true)
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setRequestedSize(400, 400)
                            .setAspectRatio(1, 1);
                }

                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                    // Calls the picker's default handling first, then logs that the permission is
                    // not enabled.
                    super.onPermissionDenied(requestCode, permissions, grantResults);
                    logger.error("您没有开启权限");
                }
            });
        } else if (v.getId() == R.id.iv_ready_add_firend) { //        邀请好友
            showLivingGuests();
        } else if (v.getId() == R.id.iv_ready_wx) {    //        分享
            // Marks WeChat as the chosen share target by drawing the selection border on it and
            // clearing the QQ icon with resource 0.
            binding.readyLivingFragmentLayout.ivReadyWx.setImageResource(R.drawable.border_selected_pink);
            binding.readyLivingFragmentLayout.ivReadyQq.setImageResource(0);
        } else if (v.getId() == R.id.iv_ready_qq) {    //       分享
            // The reverse of the WeChat case: the border moves to QQ.
            binding.readyLivingFragmentLayout.ivReadyQq.setImageResource(R.drawable.border_selected_pink);
            binding.readyLivingFragmentLayout.ivReadyWx.setImageResource(0);
        } else if (v.getId() == R.id.tv_ready_start_living) {    //        立即开播
            // Publishing starts before the ready layout is hidden; after that the matchmaker slot
            // swaps contents with the big preview view.
            startPush();
            binding.flLivingReady.setVisibility(View.GONE);
            if (mBigView != null) {
                viewMatchmaker.exchangeView(mBigView);
            }

        } else if (v.getId() == R.id.iv_living_close) { // 关闭直播
            finish();
        }
    }

    @NotNull
    private JSONObject setUserInfoJSONObject() {
        JSONObject userInfo = new JSONObject();
        // 类型角色主播
        userInfo.put("role", 1);
        // 年龄
        userInfo.put("age", "30");
        // 头像
        userInfo.put("avatar", "http://b-ssl.duitang.com/uploads/item/201703/26/20170326161532_aGteC.jpeg");
        // 省份
        userInfo.put("province", "河北省");
        // 市区
        userInfo.put("city", "石家庄");
        return userInfo;
    }

    private void showLivingGuests() {
    }


    /**
     * 对图片选择库中的处理方式
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker deliver its chooser and crop results to the callback given in
        // onClick.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker needs the permission result to go on with or give up the chooser it started.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
