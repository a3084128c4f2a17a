/*
 * A FrameLayout that draws a rounded, stroked background from the rv_ attributes and clips its
 * children to that shape. The radius is fixed once in the constructor and does not follow the
 * view's size.
 */
package com.jalvivan.libbasecoreui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalvivan.libbasecoreui.R;

/**
 * 圆角FrameLayout：纯色圆角背景加描边，子View按圆角裁剪。
 * 属性：rv_radius、rv_backgroundColor、rv_strokeWidth、rv_strokeColor
 */
public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        GradientDrawable background = new GradientDrawable();
        // A missing or negative radius becomes 0, which gives square corners.
        background.setCornerRadius(Math.max(0f, a.getDimension(R.styleable.RoundView_rv_radius, 0f)));
        background.setColor(a.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT));
        background.setStroke(a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0),
                a.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT));
        a.recycle();
        setBackground(background);
        // Clipping uses the background's outline, so children are cut along the same rounded
        // corners as the background.
        setClipToOutline(true);
    }
}
