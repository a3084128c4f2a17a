// Stand-in for MyCameraX's CameraParam (com.wld.mycamerax, a camera: a device that is not here):
// build() starts the stand-in camera screen, which returns a picture saved at the picture path
// with request code REQUEST_CODE and the path in the extra PICTURE_PATH_KEY.
package com.wld.mycamerax.util;

import android.app.Activity;
import android.content.Intent;

import com.wld.mycamerax.CameraActivity;

public class CameraParam {

    public static final int REQUEST_CODE = 4112;

    public static final String PICTURE_PATH_KEY = "picture_path_key";

    private CameraParam(Builder builder) {
        Intent intent = new Intent(builder.activity, CameraActivity.class);
        intent.putExtra(PICTURE_PATH_KEY, builder.picturePath);
        builder.activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The camera screen's options. The stand-in screen has no preview, mask or focus view, so
     * only the activity and the picture path have an effect.
     */
    public static class Builder {

        private Activity activity;

        private String picturePath;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPicturePath(String picturePath) {
            this.picturePath = picturePath;
            return this;
        }

        public Builder setBackText(String backText) {
            return this;
        }

        public Builder setMaskMarginTop(int maskMarginTop) {
            return this;
        }

        public Builder setMaskRatioW(int maskRatioW) {
            return this;
        }

        public Builder setMaskRatioH(int maskRatioH) {
            return this;
        }

        public Builder setShowFocusTips(boolean showFocusTips) {
            return this;
        }

        public Builder setFocusFailTips(String focusFailTips) {
            return this;
        }

        public Builder setFocusSuccessTips(String focusSuccessTips) {
            return this;
        }

        public Builder setFocusViewTime(int seconds) {
            return this;
        }

        public Builder setRubikCode(int rubikCode) {
            return this;
        }

        public Builder setFocusViewColor(int color) {
            return this;
        }

        /** Starts the camera screen for a result. */
        public CameraParam build() {
            return new CameraParam(this);
        }
    }
}
