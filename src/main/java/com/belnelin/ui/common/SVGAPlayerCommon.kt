/*
 * Shows a gift's animation by making the view visible and loading the URL into it through
 * loadImageForUrl. A null or empty URL leaves the view untouched.
 */
package com.belnelin.ui.common

import android.view.View
import com.belnelin.common.extension.loadImageForUrl
import com.opensource.svgaplayer.SVGAImageView

/**
 * Plays a gift's animation in the chat's SVGAImageView. SVGAPlayer is not to be had here (its view is a stand-in
 * ImageView), so the animation file is shown as an image (a GIF animates).
 */
object SVGAPlayerCommon {
    fun decodeFromURL(url: String?, svgaImageView: SVGAImageView) {
        if (url.isNullOrEmpty()) return
        svgaImageView.visibility = View.VISIBLE
        loadImageForUrl(svgaImageView, url)
    }
}
