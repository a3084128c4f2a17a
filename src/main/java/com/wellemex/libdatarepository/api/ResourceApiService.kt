/*
 * Declares the Retrofit endpoints for login, categories, resources, timer scores, orders, members,
 * props, version checks and file downloads. All are suspend calls; most POST a free-form Map as
 * the body. @JvmSuppressWildcards keeps Kotlin from writing Map<String, Any> as a wildcard type,
 * which Retrofit rejects for parameters. Calls without a declared return type discard the response
 * body. A non-successful HTTP status is thrown as an exception, not returned.
 */
package com.wellemex.libdatarepository.api

import com.wellemex.libdatarepository.bean.AppVersionBean
import com.wellemex.libdatarepository.bean.CategoryBean
import com.wellemex.libdatarepository.bean.GameDataBean
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.PropBean
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.StopWatchHistoryScoreBean
import com.wellemex.libdatarepository.bean.TimeScoreBean
import com.wellemex.libdatarepository.bean.TimeScoreStatisticsBean
import com.wellemex.libdatarepository.bean.TrainBean
import com.wellemex.libdatarepository.bean.UserInfoBean

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Description: 资源网络请求接口
 */
@JvmSuppressWildcards
interface ResourceApiService {
    /**
     * Login endpoints return the response as a single String, not a bean.
     */
    @POST("phone-user/login")
    suspend fun getPhoneLogin(@Body map: Map<String, Any>): String

    @POST("user/login-auth-wx")
    suspend fun getUserLogin(@Body map: Map<String, Any>): String

    @POST("category/list")
    suspend fun getCategory(@Body map: Map<String, Any>): List<CategoryBean>

    @POST("category/gettitle")
    suspend fun getCategoryV1(@Body map: Map<String, Any>): List<TrainBean>

    @GET("user/me/")
    suspend fun getUserInfo(): UserInfoBean

    @POST("res-ext/listid")
    suspend fun getResourceIDDetail(@Body map: Map<String, Any>): List<ResExtBean>

    @POST("res-ext/list")
    suspend fun getResourceList(@Body map: Map<String, Any>): List<ResExtBean>

    @POST("res-ext/listidrand")
    suspend fun getRandomResourceList(@Body map: Map<String, Any>): List<ResExtBean>

    @POST("timerScore/statistics")
    suspend fun historyStopWatchScore(@Body map: Map<String, Any>): StopWatchHistoryScoreBean

    /**
     * Declares no result type, so only success or failure reaches the caller.
     */
    @POST("accesslog/getuser")
    suspend fun informationReport(@Body map: Map<String, Any>)

    @POST("app-v/check")
    suspend fun getAppVersion(@Body map: Map<String, Any>): AppVersionBean

    @POST("order/")
    suspend fun addPayOrder(@Body map: Map<String, Any>): OrderBean

    /**
     * The id fills the path, and the map carries the updated fields.
     */
    @PUT("timerScore/{id}")
    suspend fun toResiveStopWatch(@Path("id") id: String, @Body map: Map<String, Any>)

    @GET("res-ext/{id}")
    suspend fun getResourceDetail(@Path("id") id: String): ResExtBean

    /**
     * Both values are path segments, so the request body stays empty, and the trailing slash is
     * part of the path.
     */
    @POST("res/{resId}/{starType}/")
    suspend fun setResourceCollect(
        @Path("resId") id: String,
        @Path("starType") type: Int
    ): ResExtBean

    @GET("member-level/list")
    suspend fun memberLevel(): List<GoodsBean>

    @POST("userProp/userList")
    suspend fun getPropListBean(@Body map: Map<String, Any>): List<PropBean>

    @Streaming
    @GET
    suspend fun download(@Url uri: String): ResponseBody

    @POST("timerScore/save")
    suspend fun timerScoreSave(@Body map: Map<String, Any>)

    @POST("brain-ext/list2")
    suspend fun getGameData(@Body map: Map<String, Any>): List<GameDataBean>

    @POST("timerScore/page")
    suspend fun timerScorePage(@Body map: Map<String, Any>): List<TimeScoreBean>

    /**
     * Same path as historyStopWatchScore, with the response parsed as TimeScoreStatisticsBean.
     */
    @POST("timerScore/statistics")
    suspend fun timerScoreStatistics(@Body map: Map<String, Any>): TimeScoreStatisticsBean

    @DELETE("timerScore/delete/{id}")
    suspend fun timerScoreDelete(@Path("id") id: String)

    @POST("timerScore/list")
    suspend fun timerScoreList(@Body map: Map<String, Any>): List<TimeScoreBean>

    /**
     * Returns Any, so the response body is passed on with no declared shape.
     */
    @POST("timerScore/deleteAll")
    suspend fun toClearTimeScoreList(@Body map: Map<String, Any>): Any

    @GET("member-level/listid")
    suspend fun getPreferentialGoods(): List<GoodsBean>
}
