/*
 * Gates GroupChatActivity's album and voice-recorder actions behind the camera and microphone
 * permissions. Each WithPermissionCheck extension either runs its action at once or asks for the
 * permission. onRequestPermissionsResult, fed by the activity, matches the request code and calls
 * the action, its never-ask-again handler or its denied handler.
 */
package com.belnelin.ui.activitys

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Must match the codes checked in onRequestPermissionsResult, or the result is ignored.
 */
private val REQUEST_OPENSYSTEMALBUM = 0

/**
 * The album action asks for CAMERA only.
 */
private val PERMISSION_OPENSYSTEMALBUM = arrayOf(Manifest.permission.CAMERA)

/**
 * Must differ from REQUEST_OPENSYSTEMALBUM, since the code alone picks the branch.
 */
private val REQUEST_OPENRECORDERVOICE = 1

private val PERMISSION_OPENRECORDERVOICE = arrayOf(Manifest.permission.RECORD_AUDIO)

fun GroupChatActivity.openSystemAlbumWithPermissionCheck() {
    // The spread passes the array as the varargs list, and every permission in it must already be
    // held.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENSYSTEMALBUM)) {
        openSystemAlbum()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENSYSTEMALBUM, REQUEST_OPENSYSTEMALBUM)
    }
}

fun GroupChatActivity.openRecorderVoiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENRECORDERVOICE)) {
        openRecorderVoice()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENRECORDERVOICE, REQUEST_OPENRECORDERVOICE)
    }
}

/**
 * The activity has to forward its permission results here.
 */
fun GroupChatActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Codes other than these two fall through with no action.
    when (requestCode) {
        REQUEST_OPENSYSTEMALBUM -> {
            // An empty grantResults, as from an interrupted request, counts as refused.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openSystemAlbum()
            } else {
                // No rationale after a denial means further requests will not prompt.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENSYSTEMALBUM)) {
                    openSystemAlbumOnNeverAskAgain()
                } else {
                    openSystemAlbumDenied()
                }
            }
        }
        REQUEST_OPENRECORDERVOICE -> {
            // Same rule as the album branch: every entry must be granted for the recorder to open.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openRecorderVoice()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENRECORDERVOICE)) {
                    openRecorderVoiceOnNeverAskAgain()
                } else {
                    openRecorderVoiceDenied()
                }
            }
        }
    }
}
