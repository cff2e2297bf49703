/*
 * Lets the user edit their profile: it reads the stored user info from Hawk, shows up to six album
 * images in a grid sized from the screen width, and opens pickers for each field. Every picker
 * result is written straight into the in-memory mUserInfo, and photos chosen in the album go into
 * selectedImg. Nothing is sent until the confirm button runs modifyUserInfo, which passes both to
 * ModifyUserInfoRepository. On success it calls the callback set through onFinishCallBack and
 * closes the fragment. Opening the album first goes through a PermissionsDispatcher storage
 * permission check.
 */
package com.belnelin.ui.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.base.GlideEngine
import com.belnelin.common.extension.finishKtFragment
import com.belnelin.common.util.RegexConstant
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.datamodel.http.repository.ModifyUserInfoRepository
import com.belnelin.databinding.FragmentMineEditInfoBinding
import com.belnelin.ui.dialog.EditInformationSelDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Locale
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MineEditInformationKt : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentMineEditInfoBinding
    /**
     * Assigned in onViewCreated from Hawk, so every click handler relies on the view having been
     * created first; the pickers edit this same object in place.
     */
    private lateinit var mUserInfo: UserInfoData
    /**
     * Runs only after a successful save; defaults to a no-op until onFinishCallBack replaces it.
     */
    private var callBack: () -> Unit = {}
    /**
     * Holds the current album selection; it is replaced as a whole on each album result and reused
     * as the preselection when the album is reopened.
     */
    private val selectedImg = ArrayList<Photo>()
    private val TAG = MineEditInformationKt::class.java.name
    /**
     * Its pattern must match the birthday string returned by the birthday dialog, or parse fails.
     */
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private var cityConfig = CityConfig.Builder()
        .titleTextColor("#FF56AA")
        .confirmTextSize(14)
        .cancelTextSize(14)
        .confirTextColor("#FF56AA")
        .cancelTextColor("#FF56AA")
        .visibleItemsCount(7)
        .build()

    /**
     * Created lazily because it needs mActivity; one picker instance is shared by both city
     * fields, with its listener swapped per click.
     */
    private val mPicker by lazy {
        CityPickerView().apply {
            init(mActivity)
            setConfig(cityConfig)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMineEditInfoBinding.inflate(inflater, container, false).also { mBinding = it }
        // A clickable root keeps touches from falling through to views underneath this fragment.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
        mBinding.includeTitle.textTitleTitle.text = "编辑资料"
        mBinding.includeTitle.textClickTitleMore.text = "确认"
        mBinding.clickListener = this


        // The stored user info is read once here; edits go to this object until they are saved.
        mUserInfo = Hawk.get("user_info")
        mBinding.userInfo = mUserInfo
        val albList = mUserInfo.albumList
        if (albList.isNotEmpty()) {
            // Joins the image URLs with a trailing comma, for example "a,b,", which is the format
            // showSixAvatar expects and trims.
            var images = ""
            for (i in albList.indices)
                images = "$images${albList[i].image},"
            showSixAvatar(images)
        }
        // Runs even with an empty album so that the grid always gets its size.
        calculationAvatarWH()
    }

    /**
     * Example: on a 360 dp wide screen the small tiles are 360 / 3 - 16 = 104 dp. The first card
     * is (small size plus the border) shifted left by one, which is twice that sum, so the large
     * card spans two small tiles and their border.
     */
    private fun calculationAvatarWH() {
        //先获取屏幕宽度（dp）
        val screenWidthDp = DensityUtil.getScreenWidthDp(mActivity)
        //使用三分之一屏幕宽度减16，得到小图宽高
        val smallImgWH = DensityUtil.dip2px(mActivity, screenWidthDp / 3 - 16)

        //第一张大图宽高为（小图宽高加边框）的两倍
        val cardView1Params = mBinding.cardView1.layoutParams
        // layoutParams may be null before the view is attached; then the size is left unset.
        cardView1Params?.let {
            it.height = (smallImgWH + DensityUtil.dip2px(mActivity, 5.3333335f)) shl 1
            it.width = (smallImgWH + DensityUtil.dip2px(mActivity, 5.3333335f)) shl 1
        }
        mBinding.cardView1.layoutParams = cardView1Params

        setImageWH(mBinding.cardView2, smallImgWH)
        setImageWH(mBinding.cardView3, smallImgWH)
        setImageWH(mBinding.cardView4, smallImgWH)
        setImageWH(mBinding.cardView5, smallImgWH)
        setImageWH(mBinding.cardView6, smallImgWH)

    }

    /**
     * Assumes the card already has layout params; unlike the first card there is no null check
     * here.
     */
    private fun setImageWH(cardView: CardView, wh: Int) {
        val params = cardView.layoutParams
        params.height = wh
        params.width = wh
        cardView.layoutParams = params
    }

    /**
     * The input ends with a trailing comma, so split leaves one empty last element, which is
     * removed. "a,b," gives ["a","b"] and fills slots 1 and 2. An empty string leaves an empty
     * list and loads nothing. Counts above six match no branch, so no image is loaded.
     */
    private fun showSixAvatar(avatar: String) {
        val avatars = avatar.split(",").toMutableList()
        avatars.removeAt(avatars.size - 1)
        when (avatars.size) {
            1 -> {
                glideLoadImg(avatars[0], mBinding.imgAvatar1)
            }
            2 -> {
                glideLoadImg(avatars[0], mBinding.imgAvatar1)
                glideLoadImg(avatars[1], mBinding.imgAvatar2)
            }
            3 -> {
                glideLoadImg(avatars[0], mBinding.imgAvatar1)
                glideLoadImg(avatars[1], mBinding.imgAvatar2)
                glideLoadImg(avatars[2], mBinding.imgAvatar3)
            }
            4 -> {
                glideLoadImg(avatars[0], mBinding.imgAvatar1)
                glideLoadImg(avatars[1], mBinding.imgAvatar2)
                glideLoadImg(avatars[2], mBinding.imgAvatar3)
                glideLoadImg(avatars[3], mBinding.imgAvatar4)
            }
            5 -> {
                glideLoadImg(avatars[0], mBinding.imgAvatar1)
                glideLoadImg(avatars[1], mBinding.imgAvatar2)
                glideLoadImg(avatars[2], mBinding.imgAvatar3)
                glideLoadImg(avatars[3], mBinding.imgAvatar4)
                glideLoadImg(avatars[4], mBinding.imgAvatar5)
            }
            6 -> {
                glideLoadImg(avatars[0], mBinding.imgAvatar1)
                glideLoadImg(avatars[1], mBinding.imgAvatar2)
                glideLoadImg(avatars[2], mBinding.imgAvatar3)
                glideLoadImg(avatars[3], mBinding.imgAvatar4)
                glideLoadImg(avatars[4], mBinding.imgAvatar5)
                glideLoadImg(avatars[5], mBinding.imgAvatar6)
            }
        }
    }

    private fun glideLoadImg(url: String, imgView: ImageView) {
        // An empty URL shows the add-image placeholder instead of starting a Glide load.
        if (url != "")
            Glide.with(mActivity)
                .asBitmap()
                .load(url)
                .into(imgView)
        else
            imgView.setImageResource(R.mipmap.add_img)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_avatar_1, R.id.img_avatar_2, R.id.img_avatar_3,
            R.id.img_avatar_4, R.id.img_avatar_5, R.id.img_avatar_6 -> selectAlbumImgWithPermissionCheck()
            R.id.click_title_go_back -> mActivity.supportFragmentManager.popBackStack()
            R.id.text_click_title_more -> {
                modifyUserInfo()
            }
            // Each dialog result writes only to mUserInfo, and only the confirm button saves it.
            R.id.click_industry -> openSelect(EditInformationSelDialog.SELECT_INDUSTRY).onSelected {
                mUserInfo.industry = it
            } //行业
            R.id.click_age -> openSelect(EditInformationSelDialog.SELECT_BIRTHDAY).onSelected {
                // The birthday string is parsed so that age can be derived from it; birthday and
                // age are kept in step.
                val d = dateFormat.parse(it)
                mUserInfo.birthday = it
                mUserInfo.age = RegexConstant.calculateAge(d)
            } //出生年月
            R.id.click_ta_age -> openSelect(EditInformationSelDialog.SELECT_TA_AGE).onSelected {
                mUserInfo.hopeAge = it
            } //Ta的年龄
            R.id.click_height -> openSelect(EditInformationSelDialog.SELECT_HEIGHT).onSelected {
                // The selected value must be plain digits, because parseInt throws on anything
                // else.
                mUserInfo.height = Integer.parseInt(it)
            } //身高
            R.id.click_ta_height -> openSelect(EditInformationSelDialog.SELECT_TA_HEIGHT).onSelected {
                mUserInfo.hopeHeight = it
            } //Ta的身高
            R.id.click_weight -> openSelect(EditInformationSelDialog.SELECT_WEIGHT).onSelected {
                mUserInfo.weight = Integer.parseInt(it)
            } //体重
            R.id.click_ta_weight -> openSelect(EditInformationSelDialog.SELECT_TA_WEIGHT).onSelected {
                mUserInfo.hopeWeight = it
            } //Ta的体重
            R.id.click_highest_education -> openSelect(EditInformationSelDialog.SELECT_EDUCATION).onSelected {
                mUserInfo.education = it
            } //最高学历
            R.id.click_ta_highest_education -> openSelect(EditInformationSelDialog.SELECT_EDUCATION).onSelected {
                mUserInfo.hopeEducation = it
            } //Ta的最高学历
            R.id.click_ta_minimum_income -> openSelect(EditInformationSelDialog.SELECT_INCOME).onSelected {
                mUserInfo.hopeIncome = it
            } //Ta的最低收入
            R.id.click_hometown -> {    //所在地
                // The listener is replaced on every click, so only the field for the most recent
                // click is written when the shared picker reports a selection.
                mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                        super.onSelected(province, city, district)
                        // Drops the province and city suffix characters from the picker names; a
                        // null province or city stores null.
                        mUserInfo.provinceHome = province?.name?.replace("省", "")
                        mUserInfo.cityHome = city?.name?.replace("市", "")
                    }
                })
                mPicker.showCityPicker()
            }
            R.id.click_ta_city -> {
                mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                        super.onSelected(province, city, district)
                        mUserInfo.hopeCity = city?.name?.replace("市", "")
                    }
                })
                mPicker.showCityPicker()
            } //Ta的所在地
            R.id.click_nickname -> openSelect(EditInformationSelDialog.SELECT_INPUT, SELECT_EDIT_TEXT_INPUT_NICKNAME)
                .onSelected {
                    // The input dialog reports a cancel with the CANCELLED sentinel, which must
                    // not overwrite the current value.
                    if (it != EditInformationSelDialog.CANCELLED)
                        mUserInfo.userNickname = it
                }
            R.id.click_signature -> openSelect(EditInformationSelDialog.SELECT_INPUT, SELECT_EDIT_TEXT_INPUT_SIGNATURE)
                .onSelected {
                    if (it != EditInformationSelDialog.CANCELLED)
                        mUserInfo.signature = it
                }
        }
    }

    /**
     * select is what the dialog shows. Only the nickname and signature input types add prefilled
     * content and a hint; other callers pass 0.
     */
    private fun openSelect(select: Int, inputType: Int = 0): EditInformationSelDialog {
        val bundle = Bundle()
        if (SELECT_EDIT_TEXT_INPUT_NICKNAME == inputType) {
            bundle.putString("args_key_input_content", mUserInfo.userNickname)
            bundle.putString("args_key_input_hint", "请输入昵称...")
        } else if (SELECT_EDIT_TEXT_INPUT_SIGNATURE == inputType) {
            bundle.putString("args_key_input_content", mUserInfo.signature)
            bundle.putString("args_key_input_hint", "请输入个性签名...")
        }
        bundle.putInt("args_key_select", select)
        val fragmentTag = EditInformationSelDialog::class.java.name
        // The dialog reads its mode and any input arguments from this bundle.
        val fragment = EditInformationSelDialog::class.java.newInstance().also { it.arguments = bundle }
        fragment.show(mActivity.supportFragmentManager, fragmentTag)
        return fragment
    }

    private fun modifyUserInfo() {
        // Only photos picked in this session are sent; with none picked the list is empty.
        val selPath = ArrayList<String>()
        selectedImg.forEach {
            selPath.add(it.path)
        }
        ModifyUserInfoRepository.modifyUserInfo(mUserInfo, selPath, mActivity) { success, _ ->
            if (success) {
                callBack()
                finishKtFragment()
            }
        }
    }

    /**
     * Must be called before the user confirms, or success only closes the fragment.
     */
    fun onFinishCallBack(callBack: () -> Unit = {}) {
        this.callBack = callBack
    }

    companion object {
        /**
         * This code is passed to the album in selectAlbumImg and checked again in
         * onActivityResult.
         */
        private const val REQUEST_SEL_IMG_ALBUM_CODE = 6
        /**
         * These two values tell openSelect which field to prefill; any other inputType adds no
         * content or hint.
         */
        private const val SELECT_EDIT_TEXT_INPUT_NICKNAME = 19
        private const val SELECT_EDIT_TEXT_INPUT_SIGNATURE = 20
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择相册图片返回（无论什么时候点击确定都会覆盖开始的值，不用再判断是否重复添加）
        if (resultCode == RESULT_OK) {
            if (REQUEST_SEL_IMG_ALBUM_CODE == requestCode) {
                selectedImg.clear()
                // A result with no photo list leaves selectedImg empty after the clear.
                data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)?.forEach {
                    selectedImg.add(it)
                }
                // Builds the same trailing-comma string that showSixAvatar trims, for example
                // "p1,p2,".
                var paths = ""
                selectedImg.forEach {
                    paths = "$paths${it.path},"
                }

                // If no photos came back, paths is empty and the shown images are not changed.
                showSixAvatar(paths)
            }
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun selectAlbumImg() {
        // Passing selectedImg as the preselection keeps earlier choices ticked, and the count of
        // six matches the six image slots.
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，[外部配置的ImageEngine]
            .setFileProviderAuthority("com.belnelin.zhaixing.fileprovider")
            .setCount(6)//参数说明：最大选择图片数量
            .setSelectedPhotos(selectedImg)
            .start(REQUEST_SEL_IMG_ALBUM_CODE)
    }

    /**
     * Called when the user has permanently denied storage access; the album is then not opened.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun selectPhotoForAlbumNeverAskAgain() {
        Toast.makeText(mActivity, "您已禁止访问本地存储，请手动开启权限", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the permission result to the PermissionsDispatcher overload, so a grant runs
        // selectAlbumImg and a permanent denial runs selectPhotoForAlbumNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
