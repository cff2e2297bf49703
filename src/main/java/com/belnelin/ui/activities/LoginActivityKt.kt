/*
 * Hosts the login flow: fragments are swapped into login_container, and a row of buttons offers
 * one-tap phone login, WeChat, QQ and manual phone entry. onCreate binds the layout, then wires
 * everything up in order: the SMS receiver, the click listener, the view-model lifecycle and jump
 * callbacks, EventBus, the launcher-config observer, the privacy dialog and the location
 * permission request. The one-tap button goes through the generated permissions dispatcher.
 * Whether permission is granted, denied or never-ask-again, the path ends in jumpRegisterOrLogin,
 * which picks a fragment based on phoneNum. The SMS receiver and the EventBus registration made in
 * onCreate are both released in onDestroy.
 */
package com.belnelin.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.telephony.SmsMessage
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belnelin.R
import com.belnelin.common.EnterMainActivity
import com.belnelin.common.SMSCore
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.DialogUitl
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.ConfigData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.ActivityLoginBinding
import com.belnelin.ui.fragments.LocalOneClickLoginFragment
import com.belnelin.ui.fragments.LoginRegisteredFragment
import com.belnelin.viewmodel.LauncherViewModel
import com.belnelin.viewmodel.LoginViewModel
import com.belnelin.zhaixing.mob.LoginData
import com.belnelin.zhaixing.mob.MobCallback
import com.belnelin.zhaixing.mob.MobLoginUtil
import com.orhanobut.hawk.Hawk

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@Route(path = "/app/LoginActivity")
@RuntimePermissions
class LoginActivityKt : BaseActivity(),View.OnClickListener{
    /**
     * Created on first access, which happens in onCreate when it is added as a lifecycle observer.
     */
    val mLoginModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }
    var launcherViewModel: LauncherViewModel? = null
    /**
     * Kept so onDestroy can unregister the same instance; it stays null until registerSMSReceiver
     * runs.
     */
    private var smsReceiver: BroadcastReceiver? = null
    companion object {
        /**
         * The broadcast action for incoming SMS; SMSReceiver checks it again before reading any
         * extras.
         */
        private const val ACTION_SMS_RECEIVER="android.provider.Telephony.SMS_RECEIVED"
    }

    /**
     * Marked for ARouter field injection, but onCreate reads the "toastMsg" extra straight from
     * the intent rather than from this field.
     */
    @Autowired
    @JvmField
    var toastMsg: String? = null

    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var mobLoginUtil: MobLoginUtil//第三方登录工具类
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before clickListener is set and before the config observer
        // touches llThirdLine and bottom.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_login)
        registerSMSReceiver()
        mBinding.clickListener=this
        mobLoginUtil=MobLoginUtil()
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(mLoginModel)
        lifecycle.addObserver(mLoginModel)
        // Registration lets loginRes receive LoginData posts; it must be matched by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        // A register-page request is forwarded to whatever fragment currently sits in
        // login_container, and only if that fragment implements the listener; otherwise the safe
        // cast yields null and the request is dropped.
        mLoginModel.addOnJumpPageListener(object : LoginViewModel.OnJumpPageListener{
            override fun jumpRegisterPage(random: Int) {
                (supportFragmentManager.findFragmentById(R.id.login_container) as? LoginViewModel.OnJumpPageListener)?.jumpRegisterPage(random)
            }
            override fun jumpMainActivity() {
                EnterMainActivity.enter(mActivity)
            }
        })
        val bundle = intent.extras
        // With no extras or no "toastMsg" nothing is shown; otherwise the toast is posted 500 ms
        // later, after the screen has appeared.
        bundle?.getString("toastMsg")?.let { msg ->
            Handler().postDelayed({ ToastUtils.showShortToast(msg) }, 500)
        }
        launcherViewModel =
            ViewModelProviders.of(this).get(LauncherViewModel::class.java)
        // loadData fetches the config, and the observer reacts to every emission tied to this
        // activity's lifecycle.
        launcherViewModel?.let { viewModel ->
            viewModel.loadData()
            viewModel.getLiveObservableData().observe(this, object : Observer<CommonResultEntity<ConfigData>> {
                override fun onChanged(t: CommonResultEntity<ConfigData>) {
                    // Null when data, info or the first entry's androidVer is missing; only the
                    // first info entry is consulted.
                    val version: String? = t.data?.info?.get(0)?.androidVer
                    Hawk.put("1.0", version)
                    // The version is stored under the key "1.0" and read straight back with
                    // default "1.0". For example, androidVer "1.0.1" hides the third-party row and
                    // the bottom area, while "1.0.2" leaves them visible. INVISIBLE keeps their
                    // layout space.
                    if (Hawk.get("1.0", "1.0") == "1.0.1") {
                        mBinding.llThirdLine.visibility = View.INVISIBLE
                       mBinding.bottom.visibility = View.INVISIBLE
                    }
                }

            })
        }

        // Shows the privacy dialog on every launch.
        check()
        // Asks for location up front; the granted handler is empty, so only the request itself
        // matters here.
        LoginActivityKtPermissionsDispatcher.checkPositioningPermissionWithPermissionCheck(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Each permission outcome (granted, denied or never-ask-again) ends in
            // jumpRegisterOrLogin.
            R.id.ll_login_phone -> {
                //单手登录
                LoginActivityKtPermissionsDispatcher.getPhoneNoWithPermissionCheck(this)
            }
            R.id.iv_login_wx -> { //微信登录
                wxLogin()
            }
            R.id.iv_login_qq -> {
                qqLogin()
            }
            // Always shows LoginRegisteredFragment with empty arguments, whatever phoneNum holds.
            R.id.iv_login_phone -> { //手机号登录
                val containerId =R.id.login_container
                val args = Bundle()
                val tag = LoginRegisteredFragment::class.java.name
                // Looking up by class-name tag finds an earlier instance, which is removed and
                // then re-added, so the container never holds two copies under the same tag.
                var fragment = supportFragmentManager.findFragmentByTag(tag)
                if (fragment == null) {
                    fragment = LoginRegisteredFragment::class.java.newInstance()
                } else {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragment!!.arguments = args
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit,
                    R.anim.activity_close_enter,
                    R.anim.activity_close_exit
                )
                // The back-stack entry lets Back pop this fragment off again, and
                // commitAllowingStateLoss lets the commit proceed even after state has been saved.
                transaction.add(containerId, fragment, tag).addToBackStack(tag)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * The auth dialog stays up while MobLoginUtil works. Success with non-null data casts it to
     * LoginData and logs in, and every callback dismisses the dialog.
     */
    fun wxLogin(){
        var dialog = DialogUitl.loginAuthDialog(this)
        dialog.show()
      mobLoginUtil.execute("wx",object : MobCallback {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    loginByThird("wx", data as LoginData)
                }
                dialog.dismiss()
            }
            override fun onError() {
                dialog.dismiss()
            }
            override fun onCancel() {
                dialog.dismiss()
            }
            override fun onFinish() {
                dialog.dismiss()
            }
        })
    }
    private fun loginByThird(
        logType: String,
        loginData: LoginData
    ) {
        // Only the openID and the platform tag ("wx" or "qq") are passed to the view model.
        mLoginModel.otherLogin(logType, loginData.openID)
    }
    /**
     * Same flow as wxLogin, except onSuccess does not dismiss; the dialog closes in onError,
     * onCancel or onFinish.
     */
    fun qqLogin(){
        var dialog=DialogUitl.loginAuthDialog(this)
        dialog.show()
        mobLoginUtil.execute("qq",object : MobCallback {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    loginByThird("qq", data as LoginData)
                }
            }
            override fun onError() {
                dialog.dismiss()
            }
            override fun onCancel() {
                dialog.dismiss()
            }
            override fun onFinish() {
                dialog.dismiss()
            }
        })
    }

    @SuppressLint("MissingPermission","HardwareIds")
    @NeedsPermission(value = [Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS])
    fun getPhoneNo(){
        /**获取手机号码*/
        var telephonyManager:TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // getLine1Number can return null or an empty string. Either case is handled by
        // jumpRegisterOrLogin's null/empty check.
        phoneNum =   telephonyManager.getLine1Number()
        // replace drops every "+86", turning a number such as "+86139…" into "139…".
        phoneNum =  phoneNum?.replace("+86","")
        jumpRegisterOrLogin()
    }
    @OnPermissionDenied(value = [Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS])
    fun getPhoneNoDenied(){
        // phoneNum is left as it was: "" on a first attempt, which leads to the registration
        // fragment, or a number from an earlier grant, which leads to one-click login.
        jumpRegisterOrLogin()
    }

    @OnNeverAskAgain(value = [Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS])
    fun getPhoneNoNeverAskAgain(){
        jumpRegisterOrLogin()
    }


    /**
     * Runs only after both location permissions are granted; its body is empty.
     */
    @NeedsPermission(value = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun checkPositioningPermission(){}

    /**
     * Only the never-ask-again case shows a message; a plain denial has no handler.
     */
    @OnNeverAskAgain(value = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun checkPositioningPermissionAskAgain(){
        Toast.makeText(this, "您已拒绝定位权限，无法正常使用某些功能，请手动开启", Toast.LENGTH_LONG).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to the generated dispatcher, which is what calls the annotated granted,
        // denied and never-ask-again methods.
        LoginActivityKtPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults)
    }


    /**
     * A null or empty phoneNum shows LoginRegisteredFragment with empty arguments; any other value
     * shows LocalOneClickLoginFragment with the number under "args_usr_phone". Both branches
     * replace an existing instance found by tag in the same way.
     */
    fun jumpRegisterOrLogin(){
            if(phoneNum==null||phoneNum==""){
                var containerId = R.id.login_container
                val args = Bundle()
                val tag =LoginRegisteredFragment::class.java.name
                var fragment = supportFragmentManager.findFragmentByTag(tag)
                if (fragment == null) {
                    fragment = LoginRegisteredFragment::class.java.newInstance()
                } else {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragment!!.arguments = args
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit,
                    R.anim.activity_close_enter,
                    R.anim.activity_close_exit
                )
                transaction.add(containerId, fragment, tag).addToBackStack(tag)
                    .commitAllowingStateLoss()
            }else{
                /**一键登录模式*/
                var containerId = R.id.login_container
                val args = Bundle()
                args.putString("args_usr_phone",phoneNum)
                val tag =LocalOneClickLoginFragment::class.java.name
                var fragment = supportFragmentManager.findFragmentByTag(tag)
                if (fragment == null) {
                    fragment = LocalOneClickLoginFragment::class.java.newInstance()
                } else {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragment!!.arguments = args
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit,
                    R.anim.activity_close_enter,
                    R.anim.activity_close_exit
                )
                transaction.add(containerId, fragment, tag).addToBackStack(tag)
                    .commitAllowingStateLoss()
            }
    }

    /**手机号**/
     private var phoneNum: String?=""

    /**
     * Delivered on the main thread. It only shows a toast; moving on to the main screen happens
     * through jumpMainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRes(data:com.belnelin.coremodel.datamodel.http.entities.LoginData){
        ToastUtils.showShortToast("登录成功")
    }
    override fun onDestroy() {
        // Both are undone before super.onDestroy, and the null check covers a receiver that was
        // never created.
        EventBus.getDefault().unregister(this)
        smsReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    private fun registerSMSReceiver(){
        // Registered at runtime, so messages are seen only while this activity is alive.
        smsReceiver = SMSReceiver()
        val receiverFilter = IntentFilter(ACTION_SMS_RECEIVER)
        registerReceiver(smsReceiver,receiverFilter)
    }


    /*******************隐私协议弹框****************/
    private var currentVersionCode = 0L//当前版本号
    private val SP_VERSION_CODE = "sp_version_code"//保存版本号
    private val SP_PRIVACY = "sp_privacy"//保存隐私协议是否勾选
    private var versionCode = 0L//保存的版本号
     private var isCheckPrivacy = false//是否同意了隐私协议

    private fun check() {
        // Saved by both dialog buttons, together with the privacy choice.
        currentVersionCode = AppUtil.getAppVersionCode(this)
        // The defaults 0L and false apply on the first run, before any button has saved a value.
        versionCode = SPUtil.get(this, SP_VERSION_CODE, 0L) as Long
        isCheckPrivacy = SPUtil.get(this, SP_PRIVACY, false) as Boolean
        //每次打开app都启动隐私协议弹框
        showPrivacy()
    }

    /**
     * Colors the key2 phrase inside privacy_tips, sets it to 18dp and makes it open
     * PrivacyPolicyActivity. key2 must occur in the text, because indexOf returns -1 otherwise and
     * the spans would start at a negative index.
     */
    private fun showPrivacy() {
        val dialog = PrivacyDialog(this)
        val tvPrivacyTips = dialog.findViewById<TextView>(R.id.tv_privacy_tips)
        val btnExit = dialog.findViewById<TextView>(R.id.btn_exit)
        val btnEnter = dialog.findViewById<TextView>(R.id.btn_enter)
        dialog.show()
        val res: Resources = resources
        val text = res.getString(R.string.privacy_tips)
        val key1 = res.getString(R.string.privacy_tips_key1)
        val key2 = res.getString(R.string.privacy_tips_key2)
        val start1: Int = text.indexOf(key1)
        val start2: Int = text.indexOf(key2)
        val style = SpannableString(text)
        //设置文本颜色
        val colorSpan = ForegroundColorSpan(res.getColor(R.color.colorBlue))
        style.setSpan(colorSpan, start2, start2 + key2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // true means the 18 is in dp, not pixels.
        val sizeSpan = AbsoluteSizeSpan(18, true)
        style.setSpan(sizeSpan, start2, start2 + key2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        //设置文本点击事件
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(mActivity, PrivacyPolicyActivity::class.java))
            }
            override fun updateDrawState(ds: TextPaint) { //去掉下划线
                ds.isUnderlineText = false
            }
        }
        style.setSpan(clickSpan, start2, start2 + key2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)



        //配置给TextView
        tvPrivacyTips.highlightColor = res.getColor(android.R.color.transparent)
        // Without LinkMovementMethod the ClickableSpan would never receive taps; the transparent
        // highlight hides the pressed background.
        tvPrivacyTips.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacyTips.text = style

        //设置弹框的大小
        val display = windowManager.defaultDisplay //为获取屏幕宽、高
        // The window exists once show() has run. Its width becomes 80% of the display width, so
        // 1080 px gives 864.
        val windowParams: WindowManager.LayoutParams = dialog.getWindow()?.getAttributes()!! //获取对话框当前的参数值
        windowParams.width = (display.width * 0.8).toInt() //宽度设置为屏幕的0.8
        dialog.getWindow()?.setAttributes(windowParams) //设置生效


        // Exit records the version code and a false privacy choice, then closes the activity.
        // Enter records true and leaves the activity open.
        btnExit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                //记录apk版本号;
                SPUtil.put(this@LoginActivityKt, SP_VERSION_CODE, currentVersionCode)
                SPUtil.put(this@LoginActivityKt, SP_PRIVACY, false)
                finish()
            }
        })
        btnEnter.setOnClickListener {
            dialog.dismiss()
            SPUtil.put(this@LoginActivityKt, SP_VERSION_CODE, currentVersionCode)
            SPUtil.put(this@LoginActivityKt, SP_PRIVACY, true)
        }
    }

    /**
     * A nested class, so it holds no reference to the activity; its only shared state is
     * SMSCore.PhoneNumber.
     */
    class SMSReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent==null)
                return
            if(intent.action==ACTION_SMS_RECEIVER){
                val bundle = intent.extras
                var messages: Array<SmsMessage?>?= null
                var smsFrom = ""
                if (bundle != null) {
                    //Android用pdu(protocol description unit)格式存储短信，这里获取短信的内容
                    val pduArray = bundle["pdus"] as? Array<Any>
                    if(pduArray==null){
                        return
                    }
                    messages = arrayOfNulls<SmsMessage>(pduArray.size)
                    //从短信的pdu数组中提取短信对象
                    for (i in pduArray.indices) {
                        messages[i] = null
                        messages[i] = SmsMessage.createFromPdu(pduArray[i] as ByteArray)
                    }
                    // Parts of a multi-part message arrive as separate PDUs. Each is appended with
                    // its own sender and content header, and smsFrom ends up holding the last
                    // part's sender.
                    var smsBody = StringBuilder()
                    for(msg:SmsMessage? in messages){
                        //获得发送短信的电话
                        smsFrom = msg?.displayOriginatingAddress?:""
                        smsBody.append("接收到短信来自:\n").append(smsFrom+"\n").append( "内容:"+msg?.displayMessageBody)
                    }
                        // Runs only while no number has been found yet, so after the first
                        // successful parse further messages are ignored.
                        if(SMSCore.PhoneNumber=="" && (smsFrom=="10001")){
                            SMSCore.PhoneNumber=SMSCore.GetPhoneNumberFromSMSText(smsBody.toString())
                        }
                    }
                }
            }
        }
    }
