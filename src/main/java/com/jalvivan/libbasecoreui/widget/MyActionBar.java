/*
 * A title bar that inflates its layout into itself and exposes the back, title and right TextViews
 * as public fields. The constructor applies the mab_ title, the right text and one text color to
 * all three. The back view finishes the hosting Activity, and setRightTextClick wires up the right
 * view.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * 页面顶部标题栏：左边返回（关闭当前页面），中间标题 tv_title，右边文字（setRightTextClick）。
 * 属性：mab_title、mab_rightText、mab_textColor
 */
public class MyActionBar extends FrameLayout {

    public TextView tv_title;
    public TextView tv_right;
    public TextView tv_back;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views as children of this bar, so findViewById below
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_my_action_bar, this, true);
        tv_back = findViewById(R.id.tv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        tv_title.setText(a.getString(R.styleable.MyActionBar_mab_title));
        tv_right.setText(a.getString(R.styleable.MyActionBar_mab_rightText));
        // Without mab_textColor, all three views share this fixed default color.
        int textColor = a.getColor(R.styleable.MyActionBar_mab_textColor, Color.parseColor("#333333"));
        a.recycle();
        tv_back.setTextColor(textColor);
        tv_title.setTextColor(textColor);
        tv_right.setTextColor(textColor);
        tv_back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * 右边文字的点击，回调参数为被点击View的id
     */
    public void setRightTextClick(OnBaseClick<Integer> click) {
        // The callback always receives tv_right's id, since only tv_right gets this listener.
        tv_right.setOnClickListener(v -> click.onClick(v.getId()));
    }

    /**
     * A view's context can be a wrapper around the Activity, so this walks getBaseContext until it
     * meets an Activity. A chain with no Activity gives null, and then a back tap does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
