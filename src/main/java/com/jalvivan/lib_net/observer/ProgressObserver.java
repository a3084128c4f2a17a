/*
 * Wraps an RxJava Observer so that a request can show a non-cancelable bubble loading dialog from
 * subscription until the first value, error or completion, and passes each event on to the
 * underscore-prefixed hooks that subclasses override. The activity is held, through a weak
 * reference, only when loading is requested; a null reference means no dialog is shown or
 * dismissed. The stored Disposable and the isRegularDialogDismiss flag are shared with onDismiss:
 * if the dialog closes while the request is still pending, the subscription is disposed so no
 * later callbacks reach the subclass. Errors become a ServerException before reaching _onError.
 */
package com.jalvivan.lib_net.observer;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.drake.tooltip.dialog.BubbleDialog;
import com.jalvivan.lib_net.exception.DefaultErrorBundle;
import com.jalvivan.lib_net.exception.ErrorManager;
import com.jalvivan.lib_net.exception.ServerException;
import com.wellemex.libdialogfragment.listener.DialogFragmentStatesListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class ProgressObserver<T> implements Observer<T>, DialogFragmentStatesListener, DialogInterface.OnDismissListener {

    //使用弱引用持有，防止内存泄露
    private WeakReference<FragmentActivity> appCompatActivity;
    /**
     * Created anew on each showLoadingDialog call, and only dismissed, never cleared, by this
     * class.
     */
    private BubbleDialog bubbleDialog;
    /**
     * Non-null while a request is pending; progressNext and onError clear it, which is how
     * onDismiss tells a finished request from one it should cancel.
     */
    private Disposable mDisposable;
    private boolean isListenerDialogDismiss = true;
    private boolean isShowLoading;
    private boolean isUseBulr;
    /**
     * False from onSubscribe until the first value, error or completion; while it is false, a
     * dialog dismissal counts as a cancellation.
     */
    private boolean isRegularDialogDismiss;
    private boolean isHandlerErrorCode = true;
    private String loadMsg = "正在加载中...";

    /**
     * @param loadMsg       加载文本
     * @param isShowLoading 是否显示加载框
     */
    public ProgressObserver(FragmentActivity activity, String loadMsg, boolean isShowLoading) {
        // Without loading the activity is never stored, so appCompatActivity stays null and every
        // dialog branch below is skipped.
        if (isShowLoading) {
            this.appCompatActivity = new WeakReference<FragmentActivity>(activity);
        }
        this.loadMsg = loadMsg;
        this.isShowLoading = isShowLoading;
    }

    /**
     * 显示加载框，使用指定提示词
     */
    public ProgressObserver(FragmentActivity context, String loadTip) {
        this(context, loadTip, true);
    }

    /**
     * @param loadMsg               加载文本
     * @param isShowLoading         是否显示加载框
     */
    public ProgressObserver(FragmentActivity activity, String loadMsg, boolean isShowLoading, boolean isListenerDialogDismiss) {
        this(activity, loadMsg, isShowLoading);
        this.isListenerDialogDismiss = isListenerDialogDismiss;
    }

    public ProgressObserver(FragmentActivity context) {
        this(context, true);
    }

    /**
     * @param isShowLoading 是否显示加载框
     */
    public ProgressObserver(FragmentActivity context, boolean isShowLoading) {
        // Constructors that take only booleans use this shorter default text instead of the
        // field's initial value.
        this(context, "请稍后...", isShowLoading);
    }

    public ProgressObserver(FragmentActivity context, boolean isShowLoading, boolean isHandlerErrorCode) {
        this(context, isShowLoading);
        this.isHandlerErrorCode = isHandlerErrorCode;
    }

    public ProgressObserver(FragmentActivity context, boolean isShowLoading, boolean useBulr, boolean isHandlerErrorCode) {
        this(context, isShowLoading);
        this.isHandlerErrorCode = isHandlerErrorCode;
        this.isUseBulr = useBulr;
    }

    public ProgressObserver(FragmentActivity context, boolean isShowLoading, boolean useBulr, boolean isHandlerErrorCode, boolean isListenerDialogDismiss) {
        this(context, isShowLoading);
        this.isHandlerErrorCode = isHandlerErrorCode;
        this.isUseBulr = useBulr;
        this.isListenerDialogDismiss = isListenerDialogDismiss;
    }

    @Override
    public void onError(Throwable e) {
        // Set before the dialog is closed so the onDismiss that follows does not try to cancel a
        // second time.
        isRegularDialogDismiss = true;
        e.printStackTrace();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        if (isShowLoading && appCompatActivity != null) {
            // The activity reference is dropped first, then the subclass receives the converted
            // message and code, and only after that is the dialog closed.
            appCompatActivity = null;
            final ServerException exception = ErrorManager.handleError(new DefaultErrorBundle((Exception) e), isHandlerErrorCode);
            _onError(exception.getMessage(), exception.getCode());
            try {
                dismissLoadingDialog(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            final ServerException exception = ErrorManager.handleError(new DefaultErrorBundle((Exception) e), isHandlerErrorCode);
            _onError(exception.getMessage(), exception.getCode());
        }
    }

    @Override
    public void onComplete() {
        progressCompleted();
    }

    private void progressCompleted() {
        // Drops the activity and closes the dialog, which is still up when the stream completed
        // without a value (after onNext it is already closed).
        appCompatActivity = null;
        isRegularDialogDismiss = true;
        try {
            dismissLoadingDialog(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        _onCompleted();
    }

    /////// loading
    private void dismissLoadingDialog(T t) {
        // The isShowing check means repeated calls, such as onNext followed by onComplete, do not
        // dismiss twice.
        if (bubbleDialog != null && bubbleDialog.isShowing()) {
            bubbleDialog.dismiss();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
        isRegularDialogDismiss = false;
        // A dialog is attempted only when loading was requested in the constructor and no earlier
        // error or completion has dropped the activity.
        if (isShowLoading && appCompatActivity != null) {
            showLoadingDialog(d);
        } else {
            _onSubscribe(d);
        }
    }

    private void showLoadingDialog(Disposable d) {
        if (appCompatActivity == null || appCompatActivity.get() == null) {
            return;
        }
        try {
            // An empty message falls back to a default text so the bubble is not blank.
            if (StringUtils.isEmpty(loadMsg)) {
                loadMsg = "正在加载中..";
            }
            bubbleDialog = new BubbleDialog(appCompatActivity.get(), loadMsg);
            // The dialog is made non-cancelable, and this observer listens for its dismissal so
            // that onDismiss can dispose a request that is still running.
            bubbleDialog.setCancelable(false);
            bubbleDialog.setOnDismissListener(this);
            bubbleDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Called from the finally block, so an exception while building or showing the dialog
            // is printed and the subclass is still notified.
            _onSubscribe(d);
        }
    }
    ///// loading end!

    @Override
    public void onNext(T t) {
        // Set before the dialog is dismissed so the dismiss listener treats this close as regular.
        isRegularDialogDismiss = true;
        if (isShowLoading && appCompatActivity != null) {
            // The subclass receives the value before the dialog is closed; progressNext also
            // clears mDisposable, so onDismiss will not dispose the stream.
            progressNext(t);
            try {
                dismissLoadingDialog(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressNext(t);
        }
    }

    private void progressNext(T t) {
        mDisposable = null;
        _onNext(t);
    }

    /**
     * 加载框被关闭时，若请求仍在进行则取消订阅
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disposes only if the dismissal came before any result arrived, or if the subscription is
        // still held; after a regular onNext both conditions are false and nothing happens.
        if (!isRegularDialogDismiss || mDisposable != null) {
            isRegularDialogDismiss = true;
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }

    }

    /**
     * Required hook for each value; the other three hooks do nothing by default.
     */
    public abstract void _onNext(T t);

    /**
     * 如果子类需要消化错误，需要覆写此方法
     *
     * @param msg  错误信息
     * @param code 错误码
     */
    public void _onError(String msg, int code) {

    }

    /**
     * Receives the same Disposable stored in mDisposable, which a subclass can use to cancel the
     * request.
     */
    public void _onSubscribe(Disposable d) {
    }

    public void _onCompleted() {
    }

}
