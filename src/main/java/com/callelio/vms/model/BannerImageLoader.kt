/*
 * Adapts the banner library's image loading to Glide: each banner item arrives as an untyped path
 * and is shown from its url.
 */
package com.callelio.vms.model

import android.content.Context
import android.widget.ImageView
import com.callelio.vms.entity.ImgList
import com.callelio.vms.utils.GlideUtils
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // The Kotlin cast throws ClassCastException if the banner is given items that are not
        // ImgList.
        val img = path as ImgList
        GlideUtils.setImageUrl(imageView, img.url)
    }

}
