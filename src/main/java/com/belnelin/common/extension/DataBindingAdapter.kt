/*
 * Binding adapters that load a remote image URL into an ImageView through Glide; the first falls
 * back to the launcher icon, the second leaves the view unchanged.
 */
package com.belnelin.common.extension

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.belnelin.common.R

@BindingAdapter(value = ["app:loadUrlImage"])
fun loadImageForUrl(imageView: ImageView, url: String?) {
    if (url != "" && url != null){
        // Compares the text after the last dot, e.g. "a/b.GIF" gives "GIF" and loads animated;
        // with no dot, lastIndexOf returns -1 and the whole URL is compared.
        when (url.substring(url.lastIndexOf(".") + 1)) {
            "GIF","gif" -> {
                Glide.with(imageView.context).asGif().error(R.mipmap.ic_launcher).load(url).thumbnail(0.2f).into(imageView)
            }
            else -> {
                Glide.with(imageView.context).asBitmap().error(R.mipmap.ic_launcher).load(url).thumbnail(0.2f).into(imageView)
            }
        }
    }else{
        imageView.setImageResource(R.mipmap.ic_launcher)
    }
}


@BindingAdapter(value = ["app:loadUrlNotDefImage"])
fun loadNotDefImageForUrl(imageView: ImageView, url: String?) {
    if (url != "" && url != null){
        Glide.with(imageView.context).load(url).thumbnail(0.2f).into(imageView)
    }
}
