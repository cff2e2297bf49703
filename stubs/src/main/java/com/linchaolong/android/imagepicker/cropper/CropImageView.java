// Stand-in for ImagePicker's cropper CropImageView: only its option enums are used by the app.
package com.linchaolong.android.imagepicker.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }
}
