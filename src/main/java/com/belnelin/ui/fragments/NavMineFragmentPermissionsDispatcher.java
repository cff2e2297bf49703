// Written by hand in the shape PermissionsDispatcher 4's Java processor gives (static methods on a
// final class), which is how NavMineFragment calls it; the processor itself is not run (it would
// emit the Kotlin extension shape for a Kotlin class).
package com.belnelin.ui.fragments;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

/**
 * Static helpers that let NavMineFragment open the album only once it holds both storage
 * permissions, asking for them when missing and routing the answer to the fragment's granted,
 * denied or never-ask-again callbacks.
 */
final class NavMineFragmentPermissionsDispatcher {
  private static final int REQUEST_OPENALBUM = 0;

  private static final String[] PERMISSION_OPENALBUM = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};

  private NavMineFragmentPermissionsDispatcher() {
  }

  /**
   * Call this instead of openAlbum; when permissions are missing, the fragment must forward its
   * onRequestPermissionsResult here so the request code 0 is matched.
   */
  static void openAlbumWithPermissionCheck(@NonNull NavMineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_OPENALBUM)) {
      target.openAlbum();
    } else {
      target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
    }
  }

  static void onRequestPermissionsResult(@NonNull NavMineFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openAlbum();
      } else {
        // A refusal for which no rationale would be shown is treated as a permanent one.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENALBUM)) {
          target.openAlbumNeverAskAgain();
        } else {
          target.openAlbumDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
