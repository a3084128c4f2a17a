/*
 * Helpers for app storage: an app-specific folder path, a time-stamped image file name, saving a
 * bitmap to the shared Pictures collection through MediaStore, and reading a whole file as Base64.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

public class FileUtils {

    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");

    /**
     * 获取app缓存目录
     */
    public static String getCachePath(Context context) {
        File externalFile = context.getExternalFilesDir("rubiks");
        return externalFile.getPath();
    }

    public static String getPathName() {
        // The name is "img_", then yyyyMMdd-HHmmss, then ".jpg". Names differ only by the second,
        // so two saves within one second get the same display name.
        return "img_" + simpleDateFormat.format(System.currentTimeMillis()) + ".jpg";
    }

    /**
     * 保存文件到相册
     */
    public static void saveFileToCamera(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, getPathName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column added in API 29; here it puts the new row under
        // Pictures.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null if the MediaStore row cannot be created, and then nothing is saved.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                // Writes JPEG at quality 100, matching the image/jpeg MIME type set above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The toast appears only after writing succeeds; an IOException skips both the
            // broadcast and the toast.
            ToastUtils.showShort("图片已保存至相册");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件转 base64
     *
     * @param filePath 文件路径
     * @return base64
     */
    public static String fileToBase64(String filePath) {

        String base64 = null;

        try (InputStream in = new FileInputStream(filePath)) {

            // The array is sized from available() and filled by a single read. Base64.DEFAULT adds
            // line breaks to the output, and an IOException leaves the result null.
            byte[] bytes = new byte[in.available()];

            in.read(bytes);

            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {

            e.printStackTrace();
        }

        return base64;
    }
}
