/*
 * Wraps selectAlbumImg in a storage permission check. It runs at once if permission is held,
 * otherwise it requests permission and waits for the result callback.
 */
package com.belnelin.ui.fragments

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Matches the permission result to this request.
 */
private val REQUEST_SELECTALBUMIMG = 6

private val PERMISSION_SELECTALBUMIMG =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun MineEditInformationKt.selectAlbumImgWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SELECTALBUMIMG)) {
        selectAlbumImg()
    } else {
        requestPermissions(PERMISSION_SELECTALBUMIMG, REQUEST_SELECTALBUMIMG)
    }
}

fun MineEditInformationKt.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SELECTALBUMIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectAlbumImg()
            } else {
                // If a denial comes with no rationale to show, it is treated as never ask again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTALBUMIMG)) {
                    selectPhotoForAlbumNeverAskAgain()
                }
            }
        }
    }
}
