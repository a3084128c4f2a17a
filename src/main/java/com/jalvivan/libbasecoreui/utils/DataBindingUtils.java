/*
 * Supplies data-binding adapters that let layout XML set RecyclerView adapters and layout
 * managers, load images through Glide from URLs, files or resource ids, render HTML, and format
 * counts, dates and prices into TextViews. Each adapter runs when its bound expression changes.
 * Most image adapters return early on empty input and leave whatever the view already shows.
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlKt;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.bean.BindUserBean;

import java.io.File;

public class DataBindingUtils {


    @BindingAdapter("android:adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * Only strings starting with "http" are loaded, which includes https; other non-empty values
     * are ignored. The disk cache is off, so each bind fetches again unless Glide's memory cache
     * still holds the image.
     */
    @BindingAdapter("android:url3")
    public static void onDisplayImage3(ImageView view, String url) {
        if (TextUtils.isEmpty(url))
            return;
        if (url.startsWith("http")) {
            Glide.with(view).load(url).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()).into(view);
        }
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView listView, RecyclerView.LayoutManager manager) {
        listView.setLayoutManager(manager);
    }

    @BindingAdapter("android:url")
    public static void onDisplayImage(ImageView view, String url) {
        // This runs before the empty check, so even an empty URL switches the view to FIT_XY. The
        // centerCrop below still crops the loaded bitmap to the view's size.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(url))
            return;
        if (url.startsWith("http")) {
            Glide.with(view.getContext())
                    .load(url)
                    .thumbnail(0.55f)
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_image_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.ic_image_error)
                            .centerCrop()
                            .dontAnimate()).into(view);
        } else {
            // Any non-empty value not starting with "http" is taken as a local file path.
            Glide.with(view.getContext())
                    .load(new File(url))
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_image_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.ic_image_error)
                            .centerCrop()
                            .dontAnimate()).into(view);
        }
    }

    @BindingAdapter("android:url2")
    public static void onDisplayImage2(ImageView view, String url) {
        if (TextUtils.isEmpty(url))
            return;
        if (url.startsWith("http")) {
            // centerInside shrinks a larger image to fit inside the view, without cropping or
            // enlarging it.
            Glide.with(view).load(url).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerInside()
                    .dontAnimate()).into(view);
        }
    }

    /**
     * An int bound to android:url is taken as a drawable resource id and set directly, without
     * Glide.
     */
    @BindingAdapter(value = {"android:url"})
    public static void onDisplayImage(ImageView view, int path) {
        view.setImageResource(path);
    }

    @BindingAdapter(value = {"android:url"})
    public static void onImageRes(ImageView view, int path) {
        view.setImageResource(path);
    }

    @BindingAdapter({"android:html"})
    public static void setHtmlText(TextView view, String desc) {
        if (!TextUtils.isEmpty(desc)) {
            // Flag 0 is HtmlCompat's legacy mode, and no image getter or tag handler is passed.
            view.setText(HtmlKt.parseAsHtml(desc, 0, null, null));
        } else {
            view.setText("信息获取失败");
        }
    }

    @BindingAdapter({"android:roundImage"})
    public static void setRoundImage(ImageView view, String url) {
        // RoundedCorners takes its radius in pixels, so 10 px looks smaller on denser screens.
        // This adapter has no empty or http check, so any model Glide accepts is loaded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        options.error(R.mipmap.ic_image_error);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.placeholder(R.mipmap.ic_image_error);
        options.dontAnimate();
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("android:date")
    public static void setData(TextView view, String dataStr) {
        if (TextUtils.isEmpty(dataStr))
            return;
        // Keeps only the text before the first run of whitespace, so "a b" shows "a".
        String[] spilt = dataStr.split("\\s+");
        view.setText(spilt[0]);
    }

    @BindingAdapter({"browseNumberStr"})
    public static void setBrowseNumber(TextView view, int brNumber) {
        // The count is passed as the format argument of R.string.movie_views_2. The three adapters
        // below work the same way with their own strings.
        String viewsText = view.getContext().getString(R.string.movie_views_2, brNumber);
        view.setText(viewsText);
    }
    @BindingAdapter({"studyNum"})
    public static void setStudyNum(TextView view, int brNumber) {
        String viewsText = view.getContext().getString(R.string.movie_views_3, brNumber);

        view.setText(viewsText);
    }

    @BindingAdapter({"discolorationViews"})
    public static void setDiscolorationViews(TextView view, int brNumber) {
        String viewsText = view.getContext().getString(R.string.movie_views, brNumber);
        view.setText(viewsText);
    }

    @BindingAdapter({"videoPlayViews"})
    public static void setVideoPlayViews(TextView view, int brNumber) {
        String viewsText = view.getContext().getString(R.string.movie_play_views, brNumber);
        view.setText(viewsText);
    }

    @BindingAdapter("imgPlayBinding")
    public static void onDisPlayCircleBinding(ImageView view, BindUserBean bean) {
        // Stops when the bean, its loginUserVoBinding or its headImgUrl is missing. Non-http URLs
        // are also skipped, and http ones are cropped to a circle.
        if (bean == null || bean.loginUserVoBinding == null || StringUtils.isEmpty(bean.loginUserVoBinding.headImgUrl)) {
            return;
        }
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(bean.loginUserVoBinding.headImgUrl))
            return;
        if (bean.loginUserVoBinding.headImgUrl.startsWith("http")) {
            Glide.with(view.getContext()).load(bean.loginUserVoBinding.headImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    }

    @BindingAdapter("imgCircleLogin")
    public static void onDisPlayCircleLogin(ImageView view, BindUserBean bean) {
        // Same flow as imgPlayBinding, but the avatar comes from loginUserVo.
        if (bean == null || bean.loginUserVo == null || StringUtils.isEmpty(bean.loginUserVo.headImgUrl)) {
            return;
        }
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(bean.loginUserVo.headImgUrl))
            return;
        if (bean.loginUserVo.headImgUrl.startsWith("http")) {
            Glide.with(view.getContext()).load(bean.loginUserVo.headImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    }

    @BindingAdapter("priceStr")
    public static void getPriceStr(TextView view, double price) {
        if (price == 0) {
            view.setText("");
            return;
        }
        // The price is divided by 100 and a ".0" ending is dropped: 1990 shows "19.9", and 2000
        // becomes "20.0" and shows "20". Zero clears the text rather than showing "0".
        String str = String.valueOf(price / 100);
        if (str.contains(".")) {
            String[] split = str.split("\\.");
            if (split[1].equals("0")) {
                str = split[0];
            }
        }
        view.setText(str);
    }
}
