package com.galtalio.module_user.view;

import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface VipView extends BaseMVVMView {

    /**
     * 会员商品列表
     */
    void returnMemberLevel(List<GoodsBean> list);

    /**
     * 创建的订单，以及下单的参数
     */
    void returnPayOrder(OrderBean orderBean, Map<String, Object> paramsMap);

    void returnUserInfo(UserInfoBean data);
}
