package com.galtalio.module_user.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogPayScanBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.Map;

/**
 * 扫码支付：显示服务端返回的支付二维码
 */
public class PayScanCodeDialog extends BaseDialogFragment<DialogPayScanBinding> {

    private String mOrderId;
    private Map<String, Object> paramsMap;
    private String base64Image;

    @Override
    protected void initView(Context context, View view) {
        if (base64Image != null) {
            byte[] bytes = Base64.decode(base64Image, Base64.DEFAULT);
            mBinding.ivQrCode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        mBinding.tvClose.setOnClickListener(v -> dismiss());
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
