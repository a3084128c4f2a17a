/*
 * Retrofit interface for the user service's HTTP endpoints. Each method returns an
 * AndroidObservable of the decoded response. Most requests send a Map as the request body, while
 * collectionRes, deleteRubikRecord, getVCode and getPicCode put values into the URL path. Paths
 * are relative to the Retrofit base URL, and Retrofit keeps their trailing slashes, so "feedback/"
 * and "feedback" are different URLs.
 */
package com.wellemex.libdatarepository.api;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApiService {
    @POST("user/login-auth-wx")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> map);

    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> body);

    @POST("user/accountlogin")
    AndroidObservable<String> getAccountLogin(@Body Map<String, Object> body);

    @POST("phone-user/login")
    AndroidObservable<String> getPhoneLogin(@Body Map<String, Object> body);

    /**
     * Takes no arguments and returns the current profile as a UserInfoBean.
     */
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();

    @POST("rubiks_log/list")
    AndroidObservable<List<RubiksCubeRecordBean>> getRubiksRecord(@Body Map<String, Object> map);

    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> map);

    /**
     * Both values are put into the path; for example resId "7" and starType 1 give res/7/1/.
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

    /**
     * Returns the goods list as GoodsBean items, even though the method is named memberLevel.
     */
    @POST("goods/list")
    AndroidObservable<List<GoodsBean>> memberLevel(@Body Map<String, Object> body);

    /**
     * queryPayStatus and queryPayStatus2 call two different endpoints and leave the result
     * untyped.
     */
    @POST("queryOrder/")
    AndroidObservable<Object> queryPayStatus(@Body Map<String, Object> body);

    @POST("queryOrderStatus/")
    AndroidObservable<Object> queryPayStatus2(@Body Map<String, Object> body);

    /**
     * Creates an order and returns it decoded as an OrderBean.
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> body);

    @POST("order/addQrCode")
    AndroidObservable<OrderBean> queryScanCodeResult(@Body Map<String, Object> body);

    @POST("user-auth/getUserBinding")
    AndroidObservable<BindUserBean> getUserBindInfo(@Body Map<String, Object> body);

    /**
     * Posts to putUserBinding and returns a BindUserBean, whatever the method name says.
     */
    @POST("user-auth/putUserBinding")
    AndroidObservable<BindUserBean> unBindUser(@Body Map<String, Object> body);

    @POST("user-auth/addUserBinding")
    AndroidObservable<Object> addUserBind(@Body Map<String, Object> body);

    @POST("user-auth/callUserBinding")
    AndroidObservable<Object> cancelUserBinding(@Body Map<String, Object> body);

    /**
     * This, bindPhone and logoff use PUT rather than POST, each with a map body.
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> findAccountBySms(@Body Map<String,Object> body);

    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String,Object> body);

    /**
     * Its result is what BaseViewModel.getPropList posts to its LiveData.
     */
    @POST("userProp/userList")
    AndroidObservable<List<PropBean>> getPropList(@Body Map<String,Object> body);

    //魔方图片识别
    @POST("mf/colour")
    AndroidObservable<List<RubikCubeBean.RubiksCubeListBean>> getRubikColorByPhoto(@Body Map<String,Object> body);

    //删除魔方复原记录
    @DELETE("rubiks_log/{id}")
    AndroidObservable<Object> deleteRubikRecord(@Path("id") String id);

    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String,Object> body);

    /**
     * A POST with only the phone number in the path and no body.
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getVCode(@Path("phone") String phone);

    //图形验证码(Base64 PNG)
    @GET("captcha/{phone}")
    AndroidObservable<String> getPicCode(@Path("phone") String phone);

    //校验图形验证码
    @POST("captcha/check")
    AndroidObservable<Object> checkPicCode(@Body Map<String, Object> body);

    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> body);

    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> body);
}
