package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.view.VipView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员商品、下单（App支付、扫码支付）、支付后刷新会员状态
 */
public class VipModel extends BaseViewModel<VipView> {

    private UserRepository repository() {
        return RepositoryManager.getInstance().getUserRepository();
    }

    public void memberLevel() {
        repository().memberLevel(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<GoodsBean>>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(List<GoodsBean> list) {
                mView.returnMemberLevel(list);
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void addPayOrder(Map<String, Object> map) {
        repository().addPayOrder(mView.getLifecycleOwner(), map).subscribe(new OrderObserver(map));
    }

    /**
     * 扫码支付下单（返回二维码）
     */
    public void querySCanResult(Map<String, Object> map) {
        repository().scanCodeOrder(mView.getLifecycleOwner(), map).subscribe(new OrderObserver(map));
    }

    /**
     * 查询订单支付结果，再刷新用户信息
     */
    public void toQueryVipStatus(String orderId, ActivityVipBinding binding) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        repository().queryPayStatus(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object o) {
                getUserInfo();
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getUserInfo() {
        repository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(UserInfoBean bean) {
                mView.returnUserInfo(bean);
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private class OrderObserver extends ProgressObserver<OrderBean> {
        private final Map<String, Object> map;

        OrderObserver(Map<String, Object> map) {
            super(mView.getFragmentActivity(), true);
            this.map = map;
        }

        @Override
        public void _onNext(OrderBean orderBean) {
            mView.returnPayOrder(orderBean, map);
        }

        @Override
        public void _onError(String msg, int code) {
            ToastUtils.showShort(msg);
        }
    }
}
