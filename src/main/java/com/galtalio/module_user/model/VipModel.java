/*
 * Drives the membership screen. Each method sends one repository request tied to the view's
 * lifecycle owner and hands the result to a VipView callback. Both order calls return the new
 * order together with the same parameter map that placed it.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.view.VipView;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员商品、下单（App支付、扫码支付）、支付后刷新会员状态
 */
public class VipModel extends BaseUserInfoModel<VipView> {

    public void memberLevel() {
        request(repository().memberLevel(mView.getLifecycleOwner()), list -> mView.returnMemberLevel(list));
    }

    public void addPayOrder(Map<String, Object> map) {
        request(repository().addPayOrder(mView.getLifecycleOwner(), map), order -> mView.returnPayOrder(order, map));
    }

    /**
     * 扫码支付下单（返回二维码）
     */
    public void querySCanResult(Map<String, Object> map) {
        request(repository().scanCodeOrder(mView.getLifecycleOwner(), map), order -> mView.returnPayOrder(order, map));
    }

    /**
     * 查询订单支付结果，再刷新用户信息
     */
    public void toQueryVipStatus(String orderId, ActivityVipBinding binding) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The reply of the status query is not handed to the view. The lambda calls getUserInfo
        // from the base model instead, so the new membership state arrives with the reloaded user.
        request(repository().queryPayStatus(mView.getLifecycleOwner(), map), o -> getUserInfo());
    }
}
