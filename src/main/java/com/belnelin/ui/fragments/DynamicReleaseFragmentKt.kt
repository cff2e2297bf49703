/*
 * Lets the user write a post, attach album photos and publish it through ReleaseDynamicViewModel.
 * selectedPhotos is the one source for the preview grid: each album answer replaces it wholesale,
 * and showPhotos rebuilds the grid from it. On confirm, its paths and the trimmed text go to
 * uploadImage, and isReleaseConfirm turning true ends the flow.
 */
package com.belnelin.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.viewmodel.ReleaseDynamicViewModel
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.File

/**
 * 发布动态: text and up to nine album photos (ReleaseDynamicViewModel: upload, then API Dynamic.release).
 * The album answers MainActivity, which hands the result on. Once posted, my dynamics (when open) reload
 * and the page closes.
 */
class DynamicReleaseFragmentKt : BaseFragment(), View.OnClickListener {

    private val mViewModel: ReleaseDynamicViewModel by lazy { ViewModelProviders.of(this).get(ReleaseDynamicViewModel::class.java) }

    /** The photos picked, shown ticked when the album opens again. */
    private val selectedPhotos = ArrayList<Photo>()
    private lateinit var editContent: EditText
    private lateinit var gridPhotos: GridLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dynamic_release, container, false)
        editContent = view.findViewById(R.id.edit_release_content)
        gridPhotos = view.findViewById(R.id.grid_release_photos)
        for (id in intArrayOf(R.id.click_release_go_back, R.id.click_release_confirm, R.id.click_release_add_photo)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws whatever selectedPhotos holds: empty on first open, but still filled if the view
        // is rebuilt while the fragment lives on.
        showPhotos()
        mViewModel.isReleaseConfirm.observe(viewLifecycleOwner, Observer { released ->
            if (released) {
                showToast(getString(R.string.dynamic_release_success))
                // The dynamics list is found by its class-name tag in the same fragment manager;
                // if it is absent or has no view, nothing reloads and the page still closes.
                parentFragmentManager.findFragmentByTag(MineDynamicFragmentKt::class.java.name)?.view
                        ?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayoutId)?.autoRefresh()
                popFragment()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_release_go_back -> popFragment()
            // The current picks are passed along so the album opens with them ticked; its answer
            // comes back through onActivityResult with REQUEST_SELECT_PHOTOS.
            R.id.click_release_add_photo -> mViewModel.selectPhotoForAlbum(mActivity, REQUEST_SELECT_PHOTOS, selectedPhotos)
            R.id.click_release_confirm -> {
                val content = editContent.text.toString().trim()
                // A post needs text or at least one photo; text of only spaces counts as empty,
                // since it was trimmed.
                if (content.isEmpty() && selectedPhotos.isEmpty()) {
                    showToast(getString(R.string.dynamic_release_empty))
                } else {
                    // Photos go as a copied list of local paths and the text goes under "content";
                    // with no photos the list is empty.
                    mViewModel.uploadImage(ArrayList(selectedPhotos.map { it.path }), mActivity, hashMapOf<String, Any>("content" to content))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album answers every photo ticked, the earlier ones included.
        if (requestCode == REQUEST_SELECT_PHOTOS && resultCode == Activity.RESULT_OK) {
            // Cleared first so a deselected photo leaves the list; an answer without a photo list
            // leaves the selection empty.
            selectedPhotos.clear()
            data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)?.let { selectedPhotos.addAll(it) }
            showPhotos()
        }
    }

    private fun showPhotos() {
        // All thumbnails are removed and rebuilt, so the grid always mirrors selectedPhotos in the
        // same order.
        gridPhotos.removeAllViews()
        // Each thumbnail is a square of this dimension, cropped to fill it.
        val size = resources.getDimensionPixelSize(R.dimen.dynamic_release_photo_size)
        for (photo in selectedPhotos) {
            val image = ImageView(mActivity)
            image.layoutParams = ViewGroup.LayoutParams(size, size)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Loaded from the photo's file path through Glide, tied to this fragment's lifecycle.
            Glide.with(this).load(File(photo.path)).into(image)
            gridPhotos.addView(image)
        }
    }

    companion object {
        /** The album's request; MainActivity hands its answer to the pages over it. */
        private const val REQUEST_SELECT_PHOTOS = 0x31
    }
}
