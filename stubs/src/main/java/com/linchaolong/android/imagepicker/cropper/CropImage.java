// Stand-in for ImagePicker's cropper CropImage: ActivityBuilder holds the crop options a caller
// sets in ImagePicker.Callback.cropConfig.
package com.linchaolong.android.imagepicker.cropper;

import android.net.Uri;

public final class CropImage {
    private CropImage() {
    }

    public static final class ActivityBuilder {
        public final Uri source;
        public boolean multiTouchEnabled;
        public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        public int requestedWidth;
        public int requestedHeight;
        public int aspectRatioX;
        public int aspectRatioY;

        public ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            multiTouchEnabled = enabled;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines value) {
            guidelines = value;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape value) {
            cropShape = value;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            requestedWidth = width;
            requestedHeight = height;
            return this;
        }

        /**
         * Only stores the pair; the Image Cropper builder also turns on a fixed aspect ratio here.
         */
        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectRatioX = x;
            aspectRatioY = y;
            return this;
        }
    }
}
