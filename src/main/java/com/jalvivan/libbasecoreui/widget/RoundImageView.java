/*
 * Draws the image clipped to a rounded rectangle that covers the whole view. The corner radius is
 * read once in the constructor from rv_radius in the RoundView styleable. onSizeChanged rebuilds
 * the clip path whenever the size changes, and onDraw applies that path around the normal image
 * drawing.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvivan.libbasecoreui.R;

/**
 * 圆角图片：按圆角裁剪绘制的内容。属性 rv_radius（默认8dp）
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        mRadius = a.getDimension(R.styleable.RoundView_rv_radius,
                8 * context.getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        // Without reset, addRoundRect would append a second rectangle to the old one after every
        // resize.
        mClipPath.reset();
        // The same radius is used for x and y, so corners are circular; a radius larger than half
        // the side is left to Path to limit.
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving first lets restoreToCount drop the clip, so later drawing on this canvas is not
        // clipped as well.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
