/*
 * Static helpers that load an image into an ImageView with Glide: a URL as a circular avatar or as
 * a resized picture, a file path, or a resource. Every helper except setImageRes uses both the
 * memory cache and the disk cache and turns off animation.
 */
package com.callelio.vms.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.callelio.vms.GlideApp;
import com.callelio.vms.R;

import java.io.File;

public class GlideUtils {
    public static void setAvar(ImageView imageView,String imageUrl){
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop();
        GlideApp.with(imageView).load(imageUrl).apply(options).into(imageView);
    }
    public static void setImageUrl(ImageView imageView,final String url){
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Appends a fixed resize query string, so the url is expected to carry no query of its
        // own; the load mipmap shows as a thumbnail until the full image arrives.
        Glide.with(imageView)
                .load(url+"?x-oss-process=image/resize,m_lfit,h_420,w_560")
                .thumbnail(Glide.with(imageView).load(R.mipmap.load))
                .apply(options)
                .into(imageView);

    }
    public static void setImageFile(ImageView imageView,String filepath){
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView)
                .load(new File(filepath))
                .apply(options)
                .into(imageView);
    }
    public static void setImageRes(ImageView img,int res){
        GlideApp.with(img).load(res).priority(Priority.HIGH).into(img);
    }
}
