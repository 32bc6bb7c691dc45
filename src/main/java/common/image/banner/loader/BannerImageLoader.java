/*
 * Loads the image URL of each banner item into its view with Glide, cropped to fill.
 */
package common.image.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl.module_topic.model.vo.BannerVo;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a BannerVo's image.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner must be fed BannerVo items; any other object throws ClassCastException here.
        Glide.with(context).load(((BannerVo) path).getImageUrl()).centerCrop().into(imageView);
    }
}
