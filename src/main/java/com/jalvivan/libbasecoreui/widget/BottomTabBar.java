/*
 * Draws one equal-width tab per TabModel and keeps the highlighted tab in step with an optional
 * ViewPager2 in both directions. The setters only store data and options. build creates the views
 * and selects a tab, so it must follow them and be called again whenever the tab data changes. Tab
 * clicks go through switchTab and page swipes through the page callback. Both end in showSelected,
 * which repaints every tab and records the painted one in mSelected so repeated requests for it do
 * nothing.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvvm.model.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个TabModel一个tab（图标加标题），点击切换ViewPager2的页面；
 * 选中的tab显示选中图标和选中颜色（可加粗）。
 * 用法：setTabData → setTextBoldStyle / setAnimationEffect / setViewPager → build
 */
public class BottomTabBar extends LinearLayout {

    private final List<TabModel> mTabData = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    private boolean mTextBold;
    private boolean mAnimationEffect;
    private ViewPager2 mViewPager;
    /**
     * -1 means no tab is painted yet, so the next showSelected call always repaints.
     */
    private int mSelected = -1;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<TabModel> tabData) {
        mTabData.clear();
        // The list is copied, so later changes to the caller's list are not seen, and existing tab
        // views change only on the next build.
        mTabData.addAll(tabData);
    }

    /**
     * @param bold 选中的tab标题是否加粗
     */
    public void setTextBoldStyle(boolean bold) {
        mTextBold = bold;
    }

    /**
     * @param animation 选中时图标是否有缩放动画
     */
    public void setAnimationEffect(boolean animation) {
        mAnimationEffect = animation;
    }

    public void setViewPager(ViewPager2 viewPager) {
        mViewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem below. When switchTab caused it,
                // mSelected already equals position and showSelected returns at once.
                showSelected(position);
            }
        });
    }

    /**
     * 按tab数据创建各个tab，选中第一个
     */
    public void build() {
        removeAllViews();
        mIcons.clear();
        mTitles.clear();
        // Reset so the first selection after a rebuild is painted, even for the same position as
        // before.
        mSelected = -1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTabData.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // Converts dp to px: at density 2.0 the vertical padding is 12 px and the icon is 48
            // px square.
            int padding = (int) (6 * density);
            tab.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            int iconSize = (int) (24 * density);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(mTabData.get(i).getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> switchTab(position));
            // Width 0 with weight 1 splits the bar width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mIcons.add(icon);
            mTitles.add(title);
        }
        if (!mTabData.isEmpty()) {
            // Starts on the pager's current page when a pager is set, otherwise on the first tab.
            switchTab(mViewPager != null ? mViewPager.getCurrentItem() : 0);
        }
    }

    /**
     * 切换到第position个tab（同时切换ViewPager2的页面）
     */
    public void switchTab(int position) {
        if (position < 0 || position >= mTabData.size()) {
            return;
        }
        showSelected(position);
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            // false jumps without a scroll animation, and the check avoids requesting the page
            // already shown.
            mViewPager.setCurrentItem(position, false);
        }
    }

    private void showSelected(int position) {
        // Checks against mIcons because only built tabs have views; a pager page past the last tab
        // is ignored.
        if (position == mSelected || position < 0 || position >= mIcons.size()) {
            return;
        }
        mSelected = position;
        int normalColor = ContextCompat.getColor(getContext(), R.color.tab_text_normal);
        int selectedColor = ContextCompat.getColor(getContext(), R.color.tab_text_selected);
        for (int i = 0; i < mIcons.size(); i++) {
            boolean selected = i == position;
            TabModel model = mTabData.get(i);
            ImageView icon = mIcons.get(i);
            TextView title = mTitles.get(i);
            icon.setImageDrawable(selected ? model.getSelectedIcon() : model.getNormalIcon());
            title.setTextColor(selected ? selectedColor : normalColor);
            title.setTypeface(null, selected && mTextBold ? Typeface.BOLD : Typeface.NORMAL);
            // Only the newly selected icon animates, from 80% scale back to full size over 200 ms.
            if (selected && mAnimationEffect) {
                icon.setScaleX(0.8f);
                icon.setScaleY(0.8f);
                icon.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
    }
}
