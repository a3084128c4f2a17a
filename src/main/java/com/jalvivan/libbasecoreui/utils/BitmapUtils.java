package com.jalvivan.libbasecoreui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapUtils {
    /**
     * 文字转图片
     *
     * @param text            文字
     * @param rawTextSize     字体大小值
     * @param textForeColor   文字颜色 例如:#ff66ff66
     * @param textBackGroundA 背景颜色 例如:#ff66ff66
     * @param space           间隔,
     * @return Bitmap
     */
    public static Bitmap text2Bitmap(String text, int rawTextSize, String textForeColor, String textBackGroundA,
                                     int space) {

        Paint textPaint = new Paint();
        //设置标签文字颜色
        textPaint.setColor(Color.parseColor(textForeColor));
        textPaint.setTextSize(rawTextSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        //获取标签文字字符串宽度
        float textWidth = textPaint.measureText(text, 0, text.length());
        //获取标签文字的基线顶边和底边值
        float FontTop = textPaint.getFontMetrics().top;
        float FontBottom = textPaint.getFontMetrics().bottom;
        //创建标签背景位图，长宽为文字的长宽加间隔，这里选择长度时加间隔为了绘制时文字不会紧贴边缘
        Bitmap mTextmap = Bitmap.createBitmap((int) (textWidth + space * 2), (int) (FontBottom - FontTop + space * 2), Bitmap.Config.ARGB_8888);
//注册画布
        Canvas canvas = new Canvas(mTextmap);
        //这里可以改成其他任意颜色
        canvas.drawColor(Color.parseColor(textBackGroundA));
//文字起笔X轴顶底，注意的是，由上文所说，这里绘制文字的坐标是左基线上的坐标。
        canvas.drawText(text, space, -FontTop + space, textPaint);

        return mTextmap;
    }

    /**
     * 将位图以 PNG 格式保存到指定路径
     *
     * @return the path, or null when the file could not be written
     */
    public static String bitmap2Path(Bitmap bitmap, String path) {
        try (OutputStream outputStream = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            Log.e("TAG", "", e);
            // Nothing usable was written: no path.
            return null;
        }
        return path;
    }

    public static Bitmap base64ToBitmap(String base64String) {
        byte[] decode = Base64.decode(base64String, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    public static Bitmap base64ToPicture(final String base64Data) throws Exception {
        // 去掉 data URI 前缀
        String data = base64Data.contains(",") ? base64Data.split(",")[1] : base64Data;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
