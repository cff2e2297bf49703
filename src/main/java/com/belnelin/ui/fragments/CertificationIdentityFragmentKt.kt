/*
 * Collects three ID-card photos, one per slot, and submits them for identity certification.
 * Tapping a slot opens the album with a request code of the slot's index plus one, and
 * onActivityResult maps that code back to the slot. It then stores the picked path in mPhotos
 * under the slot's key and shows the image in that slot. The submit button hands the whole map to
 * CertificationViewModel.commitAuthentication, and liveCommitCerResult decides whether the page
 * closes.
 */
package com.belnelin.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.base.GlideEngine
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.viewmodel.CertificationViewModel
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * @description: 身份认证: the front and the back of the ID card and a photo holding it, each picked
 * from the album, then uploaded and submitted. On success the certification centre underneath
 * reloads its state and this page closes.
 */
class CertificationIdentityFragmentKt : BaseFragment(), View.OnClickListener {

    /** The picked local paths under the keys the submission sends. */
    private val mPhotos = HashMap<String, Any>()

    /**
     * Scoped to this fragment, so it is a different instance from the one the certification centre
     * holds; that is why the success observer looks up the centre's own instance.
     */
    private val mViewModel: CertificationViewModel by lazy {
        ViewModelProviders.of(this).get(CertificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_certification_identity, container, false).apply {
            // Clickable so taps do not reach the centre underneath.
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.layout_title_bar).setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
        view.findViewById<TextView>(R.id.text_title_title).setText(R.string.cer_identity_title)
        view.findViewById<TextView>(R.id.text_click_title_more).setText(R.string.cer_identity_commit)
        (listOf(R.id.click_title_go_back, R.id.text_click_title_more) + PHOTO_VIEWS).forEach {
            view.findViewById<View>(it).setOnClickListener(this)
        }
        mViewModel.liveCommitCerResult.observe(viewLifecycleOwner, Observer { committed ->
            if (committed) {
                // Looked up by its class name as the tag; if the centre is not found nothing
                // reloads, but the page still closes.
                mActivity.supportFragmentManager.findFragmentByTag(CertificationCenterFragmentKt::class.java.name)?.let {
                    ViewModelProviders.of(it).get(CertificationViewModel::class.java).findCerStatus()
                }
                popFragment()
            }
        })
    }

    override fun onClick(v: View?) {
        // Any other id is a photo slot: indexOf gives 0, 1 or 2, so the album starts with request
        // code 1, 2 or 3; for example, img_cer_back starts code 2.
        when (v?.id) {
            R.id.click_title_go_back -> popFragment()
            // A photo not picked goes as "null", and the upload of it fails with the view model's toast.
            R.id.text_click_title_more -> mViewModel.commitAuthentication(mPhotos, mActivity)
            else -> EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setCount(1)
                .start(PHOTO_VIEWS.indexOf(v?.id) + 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted result for codes 1 to 3 is handled; a cancelled album leaves the slots
        // as they were.
        if (resultCode != RESULT_OK || requestCode !in 1..PHOTO_KEYS.size) return
        // Only the first photo is read, since the album was limited to one; with no data or no
        // photo, nothing changes.
        val path = data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)?.firstOrNull()?.path ?: return
        // Code 3, for example, stores under PHOTO_KEYS[2], "holdPhoto"; picking again for the same
        // slot replaces the earlier path.
        mPhotos[PHOTO_KEYS[requestCode - 1]] = path
        Glide.with(this).load(path).into(requireView().findViewById<ImageView>(PHOTO_VIEWS[requestCode - 1]))
    }

    companion object {
        /** The photo slots; a slot's album request code is its place here plus 1. */
        private val PHOTO_VIEWS = listOf(R.id.img_cer_front, R.id.img_cer_back, R.id.img_cer_hold)
        /**
         * Kept in the same order as PHOTO_VIEWS, so one index gives both a slot's view and the key
         * its path is sent under.
         */
        private val PHOTO_KEYS = listOf("frontView", "backView", "holdPhoto")
    }
}
