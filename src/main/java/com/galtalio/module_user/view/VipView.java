/*
 * Callbacks of the membership screen: the goods list, and each order with the parameters it was
 * placed with, plus user info.
 */
package com.galtalio.module_user.view;

import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;

import java.util.List;
import java.util.Map;

public interface VipView extends UserInfoView {

    /**
     * 会员商品列表
     */
    void returnMemberLevel(List<GoodsBean> list);

    /**
     * 创建的订单，以及下单的参数
     */
    void returnPayOrder(OrderBean orderBean, Map<String, Object> paramsMap);
}
