// Stand-in for MyCameraX's camera screen (com.wld.mycamerax, a camera: a device that is not
// here): it "takes" a plain picture at once, saves it as a JPEG at the picture path it was given
// and returns that path (RESULT_OK), or RESULT_CANCELED when it could not be saved.
package com.wld.mycamerax;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.wld.mycamerax.util.CameraParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    /** What the camera sees: the picture each capture saves; null: a plain grey picture. */
    public static volatile Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(CameraParam.PICTURE_PATH_KEY);
        if (path != null && save(path)) {
            setResult(RESULT_OK, new Intent().putExtra(CameraParam.PICTURE_PATH_KEY, path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static boolean save(String path) {
        Bitmap bitmap = picture;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
