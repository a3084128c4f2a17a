/*
 * Base type for objects handed to a WebView's addJavascriptInterface; the annotated method is the
 * entry point that page scripts call with a tag string.
 */
package com.jalvivan.libbasecoreui.utils;

import android.webkit.JavascriptInterface;

/**
 * 给网页调用的JS接口（addJavascriptInterface），子类再加各自的 @JavascriptInterface 方法
 */
public abstract class WebViewJavaScriptFunction {

    @JavascriptInterface
    public abstract void onJsFunctionCalled(String tag);
}
