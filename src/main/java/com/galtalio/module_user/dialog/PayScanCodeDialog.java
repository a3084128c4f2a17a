/*
 * Shows a payment QR code decoded from a Base64 string and polls the order status on the main
 * thread until the server answers SUCCESS. It then posts SCAN_CODE_SUCCESS on the EventBus and
 * dismisses. setmOrderId and setBase64ToImage must be called before the view is created. Each poll
 * schedules the next one only after its answer or error arrives, so requests are spaced two
 * seconds after the previous reply rather than at a fixed rate.
 */
package com.galtalio.module_user.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogPayScanBinding;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码支付：显示服务端返回的支付二维码，轮询订单状态，支付成功后通知会员页（SCAN_CODE_SUCCESS）并关闭
 */
public class PayScanCodeDialog extends BaseDialogFragment<DialogPayScanBinding> {

    private String mOrderId;
    private Map<String, Object> paramsMap;
    private String base64Image;
    /**
     * The main looper makes every queryPayStatus run start on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance lets removeCallbacks in onDestroyView find whichever copy is
     * queued.
     */
    private final Runnable queryPayStatus = this::queryPayStatus;

    @Override
    protected void initView(Context context, View view) {
        // Without an image the code view stays empty, but polling still starts.
        if (base64Image != null) {
            byte[] bytes = Base64.decode(base64Image, Base64.DEFAULT);
            mBinding.ivQrCode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        mBinding.tvClose.setOnClickListener(v -> dismiss());
        handler.postDelayed(queryPayStatus, 2000);
    }

    private void queryPayStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mOrderId);
        RepositoryManager.getInstance().getUserRepository().queryPayStatus2(this, map).subscribe(new ProgressObserver<Object>(getActivity(), false) {
            @Override
            public void _onNext(Object status) {
                // Only the exact string SUCCESS ends polling; any other status, including null,
                // schedules another query two seconds later.
                if ("SUCCESS".equals(status)) {
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.SCAN_CODE_SUCCESS));
                    dismiss();
                } else {
                    handler.postDelayed(queryPayStatus, 2000);
                }
            }

            @Override
            public void _onError(String msg, int code) {
                // Errors do not stop polling; they retry after the same two-second delay.
                handler.postDelayed(queryPayStatus, 2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removing the queued poll before teardown means no scheduled query starts after the view
        // is destroyed.
        handler.removeCallbacks(queryPayStatus);
        super.onDestroyView();
    }

    @Override
    protected void initEvent(Context context) {
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pay_scan;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setmOrderId(String orderId) {
        this.mOrderId = orderId;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
    }

    public void setBase64ToImage(String base64) {
        this.base64Image = base64;
    }
}
