/*
 * Shows the signed-in user's profile page. Cached user info from Hawk is bound at once; a
 * pull-to-refresh reload then asks NavMineViewModel for fresh user info and an album list, which
 * the LiveData observer binds and loads into a three-column staggered grid. Most entries in
 * onClick push a child fragment onto main_fragment_container through the activity's fragment
 * manager, each tagged and back-stacked by its class name and using one shared set of open/close
 * animations. Opening the album goes through the PermissionsDispatcher flow built from the
 * annotated methods, and the picked image Uri returns through onActivityResult to the view model.
 * judgeUserAuth hides either the certification entry or the fan-group entry, depending on the
 * matchmaker check.
 */
package com.belnelin.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belnelin.R
import com.belnelin.adapter.RMineAlbumAdapter
import com.belnelin.common.EnterMainActivity
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.datamodel.http.entities.AlbumEntity
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentNavMineBinding
import com.belnelin.ui.activities.PrivacyPolicyActivity
import com.belnelin.viewmodel.NavMineViewModel
import com.orhanobut.hawk.Hawk
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class NavMineFragment : BaseFragment(), View.OnClickListener {
    /**
     * Request code handed to the view model when the picker is launched; onActivityResult acts
     * only on results that carry this same value.
     */
    private val REQUEST_OPEN_ALBUM = 0x01
    /**
     * Log tag used in judgeUserAuth.
     */
    private val TAG = NavMineFragment::class.java.simpleName

    /**
     * Created on first access, which is the addObserver call in onViewCreated. The same instance
     * is then reloaded by pull-to-refresh and by the edit screen's finish callback.
     */
    private val mViewModel: NavMineViewModel by lazy { ViewModelProviders.of(this).get(NavMineViewModel::class.java) }
    /**
     * A single adapter instance is kept; on each refresh its data list is cleared and refilled
     * rather than the adapter being replaced.
     */
    internal val mRMineAlbumAdapter: RMineAlbumAdapter by lazy { RMineAlbumAdapter() }

    /**
     * Null until onViewCreated binds the inflated view, so every use goes through a safe call.
     */
    private var mBinding: FragmentNavMineBinding? = null
    /**
     * Starts as the Hawk-cached copy and is replaced by each server result; judgeUserAuth edits
     * the nickname on whichever object is held here.
     */
    internal var mUserInfo: UserInfoData? = null

    companion object {
        val SHANGJIA = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Plain inflation; the data binding is attached to this view afterwards, in onViewCreated,
        // with DataBindingUtil.bind.
        return inflater.inflate(R.layout.fragment_nav_mine, container, false)
    }

    /**
     * Order matters here: the binding is created first, then the item click listener, the refresh
     * listener and the LiveData observer are set up, and only after that does autoRefresh start
     * the first load, so the first result finds everything in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DataBindingUtil.bind(view)
        // Cached info fills the header before any network reply; if nothing is stored under
        // "user_info" this is null and the binding receives null.
        mUserInfo = Hawk.get("user_info")

        mBinding?.userInfo = mUserInfo

        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(mViewModel)

        // The layout's click bindings call onClick below.
        mBinding?.clickListener = this


        // Reads the value stored under the key "1.0", defaulting to "1.0". Only when the stored
        // value is exactly "1.0.1" are the wallet, job, balance, VIP and invite entries hidden;
        // otherwise they keep the visibility the layout declares.
        if (Hawk.get("1.0", "1.0") == "1.0.1") {
            mBinding?.clickToWallet?.visibility = View.GONE
            mBinding?.clickToJob?.visibility = View.GONE
            mBinding?.clickToBalance?.visibility = View.GONE
            mBinding?.clickToVip?.visibility = View.GONE
            mBinding?.clickToInvite?.visibility = View.GONE
        }
        mBinding?.let {
            // The top padding equals the height returned by StatusBarCommon.findStatusBarHeight,
            // which pushes the content below that band.
            it.layout.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            // Every album item opens the same edit screen with empty arguments, whatever position
            // or album was tapped.
            mRMineAlbumAdapter.addOnItemClickListener(object :
                BaseRecyclerAdapter.onItemClickListener<AlbumEntity> {
                override fun onItemClick(view: View, position: Int, data: AlbumEntity) {
                    val mContainer = R.id.main_fragment_container
                    val mArguments = Bundle()
                    val mName = MineEditInformationKt::class.java.name
                    // Lookup by class-name tag. A fresh instance is built when none exists;
                    // otherwise the existing one is removed in its own transaction and then
                    // re-added, so the container holds one copy of it.
                    var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                    if (mInstance == null) {
                        mInstance = MineEditInformationKt::class.java.newInstance()
                    }else{
                        mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                    }
                    mInstance.apply { arguments = mArguments }
                    mActivity.supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.activity_open_enter, R.anim.activity_open_exit,
                            R.anim.activity_close_enter, R.anim.activity_close_exit
                        )
                        // Uses add rather than replace, so this fragment stays underneath.
                        // Back-stacking under the same tag lets Back pop the screen with the close
                        // animations, and commitAllowingStateLoss lets the commit go through even
                        // after state has been saved.
                        add(mContainer, mInstance, mName).addToBackStack(mName)
                            .commitAllowingStateLoss()
                    }
                }
            })
            //防抖动.
            it.smartRefreshLayout.setReboundDuration(0)
            //下拉刷新.
            it.smartRefreshLayout.setOnRefreshListener {
                // Tells the adapter that all current rows are gone, then empties its list. The
                // list is refilled by the LiveData observer once loadUserInfo answers. autoRefresh
                // at the end of this block runs this same listener for the first load.
                mRMineAlbumAdapter.notifyItemRangeRemoved(0, mRMineAlbumAdapter.itemCount)
                mRMineAlbumAdapter.getmDatas().clear()
                mViewModel.loadUserInfo()
            }
            //获得从服务器返回的用户信息.
            mViewModel.liveDataUserInfo.observe(viewLifecycleOwner, Observer { result ->
                val targetResult = result.targetResult

                //用户头像、昵称、性别等基本信息.
                mUserInfo = targetResult?.userInfo
                // A null targetResult also clears mUserInfo and the bound header. judgeUserAuth
                // then runs against this new object, so the matchmaker prefix is applied to the
                // fresh copy.
                it.userInfo = mUserInfo
                //普通用户/红娘判断.
                judgeUserAuth()

                //设置数据集.
                targetResult?.albumList?.let { albums -> mRMineAlbumAdapter.getmDatas().apply { clear() }.addAll(albums) }
                // If the reply has no album list, the adapter keeps its current data, which is
                // empty after a refresh. The layout manager and adapter are reassigned on every
                // emission: a vertical staggered grid with 3 spans, where each item goes to the
                // shortest column.
                it.rvMineAlbum.layoutManager =
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                it.rvMineAlbum.adapter = mRMineAlbumAdapter
                // Rebinds everything after the list swap; finishRefresh then stops the
                // pull-to-refresh indicator whether or not any data came back.
                mRMineAlbumAdapter.notifyDataSetChanged()
                it.smartRefreshLayout.finishRefresh()
            })
            //主动刷新.
            it.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * Dispatches by view id; a null view or an id that is not listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Goes through the generated dispatcher: openAlbum runs at once if both storage
            // permissions are already held; otherwise the system prompt is shown and the answer
            // comes back through onRequestPermissionsResult.
            R.id.iv_open_album ->
                NavMineFragmentPermissionsDispatcher.openAlbumWithPermissionCheck(this@NavMineFragment)
            R.id.click_modify_info -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = MineEditInformationKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = MineEditInformationKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                    (mInstance as MineEditInformationKt).onFinishCallBack {
                        mViewModel.loadUserInfo()
                    }
                }
            }
            R.id.click_to_dynamic -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = MineDynamicFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = MineDynamicFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                // This is the only destination given an argument: userid 0 is passed to
                // MineDynamicFragmentKt.
                mArguments.putInt("userid", 0)
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            // judgeUserAuth hides this entry for users who are not matchmakers.
            R.id.click_to_fan_group -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = FansGroupFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = FansGroupFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            // The wallet, job, VIP and balance entries follow the same push pattern and are among
            // those hidden by the stored-value check in onViewCreated.
            R.id.click_to_wallet -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = MineWalletFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = MineWalletFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            R.id.click_to_job -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = MineTaskFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = MineTaskFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            R.id.click_to_vip -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = MineVipFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = MineVipFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            // judgeUserAuth hides this entry for matchmakers.
            R.id.click_to_certification -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = CertificationCenterFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = CertificationCenterFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            R.id.click_to_balance -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = UserCoinFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = UserCoinFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            R.id.click_to_invite -> {
            }
            R.id.click_to_setting -> {
                val mContainer = R.id.main_fragment_container
                val mArguments = Bundle()
                val mName = UserSetFragmentKt::class.java.name
                var mInstance = mActivity.supportFragmentManager.findFragmentByTag(mName)
                if (mInstance == null) {
                    mInstance = UserSetFragmentKt::class.java.newInstance()
                }else{
                    mActivity.supportFragmentManager.beginTransaction().remove(mInstance).commitAllowingStateLoss()
                }
                mInstance.apply { arguments = mArguments }
                mActivity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    add(mContainer, mInstance, mName).addToBackStack(mName)
                        .commitAllowingStateLoss()
                }
            }
            // Starts PrivacyPolicyActivity as a separate activity instead of a fragment, passing
            // an empty Bundle as extras.
            R.id.click_to_call_server -> {
                val bundle = Bundle()
                val intent = Intent(mActivity, PrivacyPolicyActivity::class.java)
                intent.putExtras(bundle)
                mActivity.startActivity(intent)
            }
        }
    }

    /**
     * Asks EnterMainActivity.judgeIsMatchmaker and, from the callback, hides one of two menu
     * entries: matchmakers lose the certification entry and get a prefixed nickname, everyone else
     * loses the fan-group entry. It must run while the fragment's view exists, because requireView
     * throws otherwise.
     */
    internal fun judgeUserAuth() {
        EnterMainActivity.judgeIsMatchmaker { isMatchmaker ->
            if (isMatchmaker) {
                requireView().findViewById<LinearLayout>(R.id.click_to_certification).visibility =
                    View.GONE
                // Example: nickname "abc" becomes "红娘 abc". When mUserInfo is null, the safe call
                // skips the update and the log prints null.
                mUserInfo?.setUserNickname("红娘 " + mUserInfo?.userNickname)
                LogCommon.d(TAG, "judgeUserAuth" + mUserInfo?.userNickname)
            } else
                requireView().findViewById<LinearLayout>(R.id.click_to_fan_group).visibility =
                    View.GONE
        }
    }

    @NeedsPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Reached only through the dispatcher once both storage permissions are granted. The fragment
     * is passed to the view model so the picker's result returns to onActivityResult here.
     */
    fun openAlbum() {
        mViewModel.openAlbum(this, REQUEST_OPEN_ALBUM)
    }

    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Runs when the user declines the prompt; shows a short failure toast and leaves the album
     * closed.
     */
    fun openAlbumDenied() {
        Toast.makeText(mActivity, "授权失败！", Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Runs when the permission was denied with "don't ask again", so no prompt can appear; the
     * toast tells the user to turn the permission on manually.
     */
    fun openAlbumNeverAskAgain() {
        Toast.makeText(mActivity, "您已禁止访问相册权限，请手动打开权限！", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result must be forwarded so the dispatcher can call openAlbum, openAlbumDenied or
        // openAlbumNeverAskAgain; without this call the prompt's answer would go nowhere.
        NavMineFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this@NavMineFragment,
            requestCode,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and so is a result without a data
        // Uri; otherwise the Uri goes to getAlbumPath with the activity as context.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_OPEN_ALBUM -> {
                    data?.data?.let { uri -> mViewModel.getAlbumPath(uri, mActivity) }
                }
            }
        }
    }
}
