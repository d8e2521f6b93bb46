/*
 * Banner adapter that loads each BannerModel's url into the holder's imageView with Glide. Both
 * the source and the transformed images are cached on disk, and the loading mipmap is shown while
 * loading and on error.
 */
package com.dramero.alarmclock.adapter

import com.alarmclock.wakeup.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dramero.alarmclock.model.BannerModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MyBannerImageAdapter(data: List<BannerModel>) : BannerImageAdapter<BannerModel>(data) {
    override fun onBindView(holder: BannerImageHolder?, data: BannerModel, position: Int, size: Int) {

        //图片加载自己实现
        holder?.run {
            // applyDefaultRequestOptions sets these options as defaults on the RequestManager for
            // imageView, not only on this one load.
            Glide.with(imageView)
                .applyDefaultRequestOptions(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)//把原图和处理后的图都缓存
                        .error(R.mipmap.ic_image_loding)//错误占位图：可在error()去设置
                        .placeholder(R.mipmap.ic_image_loding)//默认占位图：在执行占位符中可以设置
                ).load(data.url)
                .into(imageView)
        }
    }

}
