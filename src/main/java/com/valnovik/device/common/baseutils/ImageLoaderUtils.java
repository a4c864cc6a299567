/*
 * Loads images into an ImageView with Glide from a URL string, a resource id or a File. Each
 * method first throws IllegalArgumentException for a null ImageView, then builds one request that
 * ends in into(imageView). The requests differ in their placeholder and error drawables, disk
 * caching, crop, and rounded or circular transform. Java chooses the overload from the argument's
 * static type: a primitive int picks the int version and a boxed Integer picks the Integer
 * version.
 */
package com.valnovik.device.common.baseutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.valnovik.device.R;

import java.io.File;

/**
 * 图片工具集合
 */
public class ImageLoaderUtils {
    /**
     * The caller supplies both the placeholder and the error drawable. No crop or disk cache
     * strategy is set, so Glide's defaults apply.
     */
    public static void display(Context context, ImageView imageView, String url, int loadingResId,
            int failResId) {
        // Only the view is checked before Glide is called; a null context or url is not checked
        // here.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context).load(url) //
                .placeholder(loadingResId) //
                .error(failResId) //
                .transition(DrawableTransitionOptions.withCrossFade()) //
                .into(imageView);
    }

    /**
     * 加载url
     *
     * @param context   上下文
     * @param imageView imageView
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Center-cropped with a crossfade, but with no placeholder or error drawable, unlike the
        // resource and File loaders.
        Glide.with(context).load(url) //
                .centerCrop() //
                .transition(DrawableTransitionOptions.withCrossFade()) //
                .into(imageView);
    }

    /**
     * 加载本地资源
     *
     * @param context    上下文
     * @param imageView  imageview
     * @param resourceId 本地资源id
     */
    public static void display(Context context, ImageView imageView, Integer resourceId) {
        // Reached only for a boxed Integer argument; it applies the same options as the primitive
        // int overload further down.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // DiskCacheStrategy.ALL stores both the source data and the transformed result on disk.
        Glide.with(context).load(resourceId) //
                .diskCacheStrategy(DiskCacheStrategy.ALL) //
                .centerCrop() //
                .placeholder(R.drawable.ic_image_loading) //
                .error(R.drawable.ic_empty_picture) //
                .transition(DrawableTransitionOptions.withCrossFade()) //
                .into(imageView);
    }

    /**
     * 文件
     *
     * @param context   上下文
     * @param imageView imageView
     * @param file      file
     */
    public static void display(Context context, ImageView imageView, File file) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Same options as the resource loaders, but the source is a File.
        Glide.with(context).load(file) //
                .diskCacheStrategy(DiskCacheStrategy.ALL) //
                .centerCrop() //
                .placeholder(R.drawable.ic_image_loading) //
                .error(R.drawable.ic_empty_picture) //
                .transition(DrawableTransitionOptions.withCrossFade()) //
                .into(imageView);
    }

    /**
     * resource
     *
     * @param context    上下文
     * @param imageView  imageView
     * @param resourceId 资源int
     */
    public static void display(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context).load(resourceId) //
                .diskCacheStrategy(DiskCacheStrategy.ALL) //
                .centerCrop() //
                .placeholder(R.drawable.ic_image_loading) //
                .error(R.drawable.ic_empty_picture) //
                .transition(DrawableTransitionOptions.withCrossFade()) //
                .into(imageView);
    }

    ////////////////////////////////加载圆角图片

    /**
     * 加载圆角图片
     *
     * @param context   上下文
     * @param imageView imageview
     * @param url       url
     *
     */
    public static void displayCircle(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // RoundedCorners with a radius of 10 pixels gives a rounded rectangle, not a circle; the
        // circular crop is in displayRound. A failed load falls back to the toux2 drawable, and no
        // placeholder is set.
        Glide.with(context).load(url) //
                .diskCacheStrategy(DiskCacheStrategy.ALL) //
                .error(R.drawable.toux2) //
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(imageView);
    }

    /**
     * 加载圆形图
     *
     * @param context   上下文
     * @param imageView imageview
     * @param url       url
     *
     */
    public static void displayRound(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // CircleCrop is applied through bitmapTransform, which gives a circular image. A failed
        // load shows toux2, and no placeholder is set.
        Glide.with(context).load(url) //
                .diskCacheStrategy(DiskCacheStrategy.ALL) //
                .error(R.drawable.toux2) //
                .centerCrop() //
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //
                .into(imageView);
    }

    /**
     * resource 圆形加载
     *
     * @param context    上下文
     * @param imageView  imageView
     * @param resourceId 资源int
     */
    public static void displayRound(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Same circular request as the URL version, with a local resource id as the source.
        Glide.with(context).load(resourceId) //
                .diskCacheStrategy(DiskCacheStrategy.ALL) //
                .error(R.drawable.toux2) //
                .centerCrop() //
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //
                .into(imageView);
    }

}
