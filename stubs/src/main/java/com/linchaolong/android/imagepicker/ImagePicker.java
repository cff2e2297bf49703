// Stand-in for linchaolong's ImagePicker: startChooser opens the system image chooser
// (ACTION_GET_CONTENT) for result; onActivityResult hands the picked Uri to the callback. There is
// no crop screen: when cropping is on, the crop options are collected and the same Uri is passed
// to onCropImage.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.linchaolong.android.imagepicker.cropper.CropImage;

public class ImagePicker {
    public static final int PICK_IMAGE_REQUEST_CODE = 200;
    public static final int PERMISSION_REQUEST_CODE = 201;

    private CharSequence title;
    private boolean cropImage;
    private Callback callback;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startChooser(Activity activity, Callback callback) {
        this.callback = callback;
        // Only apps that open existing images are offered; the cropper-based ImagePicker also
        // lists camera apps in its chooser.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, title), PICK_IMAGE_REQUEST_CODE);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || callback == null) return;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        callback.onPickImage(uri);
        if (cropImage) {
            // The builder filled by cropConfig is dropped afterwards, so the shape, size and
            // aspect ratio set there have no effect on the Uri passed on.
            callback.cropConfig(new CropImage.ActivityBuilder(uri));
            callback.onCropImage(uri);
        }
    }

    /** Retries the chooser when PERMISSION_REQUEST_CODE is granted; reports a refusal otherwise. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || callback == null) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onPermissionDenied(requestCode, permissions, grantResults);
                return;
            }
        }
        startChooser(activity, callback);
    }

    public abstract static class Callback {
        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }
}
