/*
 * Wraps user, account, payment and cube-record calls of userApiService in AndroidObservable
 * results tied to the caller's LifecycleOwner. Most methods pass the caller's map through
 * getNetMap before the request. getResExtList, getUserInfo, getVCode, getPicCode, collectionRes
 * and toDeleteRubiksRecord send their arguments unchanged. userApiService is inherited and is set
 * by RepositoryManager.init, which must have run before any call here. One lazily created instance
 * is shared by every caller.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.BindUserBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.PropBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.RubikCubeBean;
import com.wellemex.libdatarepository.bean.RubiksCubeRecordBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {

    /**
     * volatile makes a thread that sees a non-null singleton also see a fully constructed object
     * under the double-checked locking below.
     */
    private static volatile UserRepository singleton = null;

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }


    /**
     * 用户登录
     */
    public AndroidObservable<String> getUserLogin(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        // Only the map returned by getNetMap is sent to the service, not the caller's map
        // directly.
        Map<String, Object> aesMap = getNetMap(map);
        // with(lifecycleOwner) ties the observable to that owner, and every method in this class
        // ends the same way.
        return userApiService.getUserLogin(aesMap).with(lifecycleOwner);
    }

    /**
     * 获取绑定的用户信息
     */
    public AndroidObservable<BindUserBean> getBindUserBean(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getUserBindInfo(aesMap).with(lifecycleOwner);
    }


    public AndroidObservable<Object> addUserBind(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.addUserBind(aesMap).with(lifecycleOwner);
    }

    public AndroidObservable<BindUserBean> unBindUser(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.unBindUser(getNetMap(map)).with(lifecycleOwner);
    }

    /**
     * 账号密码登录
     */
    public AndroidObservable<String> getAccountLogin(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getAccountLogin(aesMap).with(lifecycleOwner);
    }

    /**
     * 获取版本信息
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner lifecycleOwner, String appId, String currentVerstion, String channel) {
        // The request is built from the three arguments under the keys appId, currentV and
        // channel, and getNetMap then handles it like any caller-supplied map.
        Map<String, Object> map = new HashMap();
        map.put("appId", appId);
        // The parameter currentVerstion is sent under the shorter key currentV.
        map.put("currentV", currentVerstion);
        map.put("channel", channel);
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getAppVersion(aesMap).with(lifecycleOwner);

    }

    /**
     * 获取资源扩展列表，参数不经过 getNetMap 处理
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        // The map is the whole request, so the caller has to build every field itself.
        return userApiService.getResExtList(map).with(lifecycleOwner);
    }

    /**
     * 意见反馈接口
     */
    public AndroidObservable<Object> getFeedback(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getFeedback(aesMap).with(lifecycleOwner);
    }


    /**
     * 注册
     **/
    public AndroidObservable<Object> register(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.register(aesMap).with(lifecycleOwner);
    }

    /**
     * 获取用户信息
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner lifecycleOwner) {
        // There are no request parameters, so nothing goes through getNetMap.
        return userApiService.getUserInfo().with(lifecycleOwner);
    }


    /**
     * 取消绑定
     */
    public AndroidObservable<Object> cancelUserBinding(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.cancelUserBinding(aesMap).with(lifecycleOwner);
    }

    /**
     * 手机号登录
     */
    public AndroidObservable<String> getPhoneLogin(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getPhoneLogin(aesMap).with(lifecycleOwner);
    }

    /**
     * 发送验证码
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner lifecycleOwner, String phone){
        // The phone number goes to the service as a single plain argument, not through getNetMap.
        return userApiService.getVCode(phone).with(lifecycleOwner);
    }

    /**
     * 获取图形验证码
     */
    public AndroidObservable<String> getPicCode(LifecycleOwner lifecycleOwner, String phone) {
        // This takes the same plain phone argument as getVCode, but the response is a String.
        return userApiService.getPicCode(phone).with(lifecycleOwner);
    }

    /**
     * 校验图形验证码
     */
    public AndroidObservable<Object> checkPicCode(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        // Unlike getPicCode, the check sends a map, and that map goes through getNetMap.
        return userApiService.checkPicCode(getNetMap(map)).with(lifecycleOwner);
    }

    /**
     * 找回密码,短信登录
     */
    public AndroidObservable<Object> findAccountBySms(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.findAccountBySms(aesMap).with(lifecycleOwner);
    }

    /**
     * 注销用户
     */
    public AndroidObservable<Object> logoff(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.logoff(aesMap).with(lifecycleOwner);
    }

    /**
     * 会员等级
     */
    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner lifecycleOwner) {
        // An empty map is still passed through getNetMap, so the service receives getNetMap's
        // result for empty input.
        HashMap<String, Object> map = new HashMap();
        return userApiService.memberLevel(getNetMap(map)).with(lifecycleOwner);
    }

    /**
     * 按颜色获取魔方列表
     */
    public AndroidObservable<List<RubikCubeBean.RubiksCubeListBean>> getRubikCubeListByColor(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        // The service method called is getRubikColorByPhoto, and it yields RubiksCubeListBean
        // items.
        return userApiService.getRubikColorByPhoto(aesMap).with(lifecycleOwner);
    }

    /**
     * 魔方记录
     */
    public AndroidObservable<List<RubiksCubeRecordBean>> getRubikCubeRecord(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getRubiksRecord(aesMap).with(lifecycleOwner);
    }

    /**
     * 创建支付订单
     */
    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.addPayOrder(aesMap).with(lifecycleOwner);
    }

    /**
     * 根据记录id 删除魔方记录
     */
    public AndroidObservable<Object> toDeleteRubiksRecord(LifecycleOwner lifecycleOwner, String recordId) {
        // recordId is passed to the service as a plain string.
        return userApiService.deleteRubikRecord(recordId).with(lifecycleOwner);
    }

    /**
     * 扫码支付
     */
    public AndroidObservable<OrderBean> scanCodeOrder(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        // Delegates to queryScanCodeResult and returns an OrderBean.
        return userApiService.queryScanCodeResult(aesMap).with(lifecycleOwner);
    }


    /**
     * 道具列表
     */
    public AndroidObservable<List<PropBean>> getPropList(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.getPropList(aesMap).with(lifecycleOwner);
    }


    /**
     * 绑定手机号
     */
    public AndroidObservable<Object> bindPhone(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        Map<String, Object> aesMap = getNetMap(map);
        return userApiService.bindPhone(aesMap).with(lifecycleOwner);
    }

    /**
     * 收藏资源
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner lifecycleOwner, String resId, int type) {
        // resId and type go to the service as separate arguments and skip getNetMap.
        return userApiService.collectionRes(resId, type).with(lifecycleOwner);
    }

    /**
     * 查询支付结果
     */
    public AndroidObservable<Object> queryPayStatus(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.queryPayStatus(getNetMap(map)).with(lifecycleOwner);
    }

    /**
     * 查询支付结果
     */
    public AndroidObservable<Object> queryPayStatus2(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        // Same shape as queryPayStatus, but it calls the service's queryPayStatus2 method instead.
        return userApiService.queryPayStatus2(getNetMap(map)).with(lifecycleOwner);
    }

}
