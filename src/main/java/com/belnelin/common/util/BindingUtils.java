/*
 * Lets Java code and generated bindings reach the Kotlin image adapter through a static method.
 */
package com.belnelin.common.util;

import android.widget.ImageView;

import com.belnelin.common.extension.DataBindingAdapterKt;

/**
 * Static helpers that generated bindings call by name (LayoutLiveVideoBindingImpl loads the
 * co-host avatars with it).
 */
public class BindingUtils {

    private BindingUtils() {
    }

    /**
     * Loads url into imageView the way the app:loadUrlImage adapter does: a null or empty url
     * shows the launcher icon.
     */
    public static void loadImage(ImageView imageView, String url) {
        // Delegates to the top-level Kotlin function, reached through its file class
        // DataBindingAdapterKt.
        DataBindingAdapterKt.loadImageForUrl(imageView, url);
    }
}
