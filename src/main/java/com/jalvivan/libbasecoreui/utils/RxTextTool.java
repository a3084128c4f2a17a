/*
 * Builds styled text one segment at a time. The newest segment and its style wait in the Builder
 * fields until append or into flushes them through applyLast into mBuilder, so each setXxx call
 * affects only the most recently added segment.
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 富文本：getBuilder(第一段文字)，append(下一段)；setXxx作用于最近的一段，into(TextView)显示
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        /**
         * Holds every segment flushed so far; spans are set on it by index range.
         */
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private int mForegroundColor;
        private boolean mHasForegroundColor;
        private ClickableSpan mClickSpan;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder append(CharSequence text) {
            applyLast();
            mText = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            mHasForegroundColor = true;
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            mClickSpan = clickSpan;
            return this;
        }

        public void into(TextView textView) {
            // Flushes the last segment. mText is null afterwards, so a second into adds no text.
            applyLast();
            textView.setText(mBuilder);
            if (mBuilder.getSpans(0, mBuilder.length(), ClickableSpan.class).length > 0) {
                // 可点击的文字需要LinkMovementMethod，去掉点击后的高亮背景
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(0);
            }
        }

        /**
         * 把当前这一段和它的样式加入结果
         */
        private void applyLast() {
            if (mText == null) {
                return;
            }
            // Example: getBuilder("Read ").append("terms").setClickSpan(s).into(tv) adds "Read "
            // unstyled over 0..5, then "terms" over 5..10 with s.
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            if (mHasForegroundColor) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mClickSpan != null) {
                mBuilder.setSpan(mClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Clearing the style makes the next segment start plain unless its own setXxx calls
            // follow.
            mText = null;
            mHasForegroundColor = false;
            mClickSpan = null;
        }
    }
}
