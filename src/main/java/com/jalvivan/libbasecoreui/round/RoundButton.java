/*
 * Gives a text view a GradientDrawable background built from the rv_ attributes. It keeps that
 * drawable so later calls change color, stroke and corner radius in place instead of replacing it.
 * When no radius attribute is set, the radius follows the view height after each size change,
 * giving fully rounded ends.
 */
package com.jalvivan.libbasecoreui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvivan.libbasecoreui.R;

/**
 * 圆角按钮：纯色圆角背景加描边。圆角不设置时为高度的一半。
 * 属性：rv_radius、rv_backgroundColor、rv_strokeWidth、rv_strokeColor
 */
public class RoundButton extends AppCompatTextView {

    private GradientDrawable mBackground;
    /**
     * -1 means no rv_radius was given; any value of 0 or more is a fixed corner radius in pixels.
     */
    private float mRadius;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text appearance for a button created
        // from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        mRadius = a.getDimension(R.styleable.RoundView_rv_radius, -1f);
        GradientDrawable background = new GradientDrawable();
        background.setColor(a.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT));
        background.setStroke(a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0),
                a.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT));
        a.recycle();
        if (mRadius >= 0) {
            background.setCornerRadius(mRadius);
        }
        mBackground = background;
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the unset case reacts to size: a 96 px tall button gets a 48 px radius, while an
        // explicit rv_radius of 0 keeps square corners.
        if (mRadius < 0) {
            mBackground.setCornerRadius(h / 2f);
        }
    }

    /**
     * 设置描边
     *
     * @param width 描边宽度（px）
     * @param color 描边颜色
     */
    public void setStrokeData(int width, int color) {
        mBackground.setStroke(width, color);
    }

    /**
     * 只改变背景颜色，圆角和描边不变
     */
    @Override
    public void setBackgroundColor(int color) {
        if (mBackground == null) {
            // called from the super constructor, before the rounded background exists
            super.setBackgroundColor(color);
            return;
        }
        mBackground.setColor(color);
    }
}
