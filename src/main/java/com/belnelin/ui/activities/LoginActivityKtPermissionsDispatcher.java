// Written by hand in the shape PermissionsDispatcher 4's Java processor gives (static methods on a
// final class), which is how LoginActivityKt calls it; the processor itself is not run (it would
// emit the Kotlin extension shape for a Kotlin class).
package com.belnelin.ui.activities;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * LoginActivityKt's two permission-gated actions run at once when every permission is held, or a
 * request is made. The activity must forward its results to onRequestPermissionsResult, which uses
 * the request code to pick the action.
 */
final class LoginActivityKtPermissionsDispatcher {
  /**
   * The request codes alone pick the branch in onRequestPermissionsResult, so they must stay
   * distinct.
   */
  private static final int REQUEST_GETPHONENO = 0;

  /**
   * Both permissions are required: the checks pass only when every entry is granted.
   */
  private static final String[] PERMISSION_GETPHONENO = new String[] {"android.permission.READ_PHONE_STATE","android.permission.READ_SMS"};

  private static final int REQUEST_CHECKPOSITIONINGPERMISSION = 1;

  private static final String[] PERMISSION_CHECKPOSITIONINGPERMISSION = new String[] {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"};

  private LoginActivityKtPermissionsDispatcher() {
  }

  static void getPhoneNoWithPermissionCheck(@NonNull LoginActivityKt target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHONENO)) {
      target.getPhoneNo();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHONENO, REQUEST_GETPHONENO);
    }
  }

  static void checkPositioningPermissionWithPermissionCheck(@NonNull LoginActivityKt target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKPOSITIONINGPERMISSION)) {
      target.checkPositioningPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHECKPOSITIONINGPERMISSION, REQUEST_CHECKPOSITIONINGPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull LoginActivityKt target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHONENO:
      // The action runs only if every result is granted; an empty array, as from an interrupted
      // request, counts as refused.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPhoneNo();
      } else {
        // With no rationale shown after a refusal, the system will not prompt again, so the
        // never-ask-again handler is chosen over the denied one.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHONENO)) {
          target.getPhoneNoNeverAskAgain();
        } else {
          target.getPhoneNoDenied();
        }
      }
      break;
      case REQUEST_CHECKPOSITIONINGPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.checkPositioningPermission();
      } else {
        // Location has no denied handler: a refusal that can still be asked again ends with no
        // callback at all.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKPOSITIONINGPERMISSION)) {
          target.checkPositioningPermissionAskAgain();
        }
      }
      break;
      default:
      break;
    }
  }
}
