/*
 * Exposes one lazily created, process-wide repository whose suspend functions each pass their
 * arguments unchanged to resourceApiService and return its result, with no caching, mapping or
 * error handling of their own. Callers reach it only through instance and must call these
 * functions from a coroutine. The request map or id the caller builds is the only input, so the
 * parameter names each endpoint expects are set by the caller. Resource, login, membership,
 * category and stopwatch-score calls all go through the same resourceApiService object, which is
 * the only state these functions share.
 */
package com.wellemex.libdatarepository.repository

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

/**
 * 类描述:全局仓库
 */
class HomeNewRepository private constructor() :BaseRepository() {

    companion object{
        /**
         * The instance is created on first access under a lock, so concurrent first calls still
         * get one object. With the private constructor, this property is the only way to obtain
         * the repository.
         */
        val instance: HomeNewRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
           HomeNewRepository()
        }
    }

    /**
     * 获取资料列表
     */
    suspend fun getResourceList(map: Map<String, Any>): List<ResExtBean> {
        return resourceApiService.getResourceList(map)
    }


    /**
     * 按ID获取资料列表
     */
    suspend fun getResourceIdList(map: Map<String, Any>): List<ResExtBean> {
        // This forwards to getResourceIDDetail rather than getResourceList. Only the service call
        // differs from getResourceList above.
        return resourceApiService.getResourceIDDetail(map)
    }

    /**
     * 获取道具列表
     */
    suspend fun getPropListBean(map: Map<String, Any>): List<PropBean> {
        return resourceApiService.getPropListBean(map)
    }


    /**
     * 获取资料详情
     */
    suspend fun getResourceDetail(id:String):ResExtBean? {
        // A null from the service is returned as is, so callers must handle a missing detail
        // themselves.
        return resourceApiService.getResourceDetail(id)
    }

    /**
     * 收藏
     */
    suspend fun setResourceCollect(id:String,type:Int):ResExtBean? {
        return resourceApiService.setResourceCollect(id,type)
    }

    /**
     * 下载资料
     */
    suspend fun download(url:String):ResponseBody? {
        // This returns the raw OkHttp ResponseBody. Reading and closing its stream is left to the
        // caller.
        return resourceApiService.download(url)
    }

    /**
     * 获取游戏对应的资料
     */
    suspend fun getGameData(map: Map<String, Any>): List<GameDataBean> {
        return resourceApiService.getGameData(map)
    }

    /**
     * 随机获取资料
     */
    suspend fun getRandomResourceData(map: Map<String, Any>): List<ResExtBean> {
        // It has the same return type as getResourceList but is served by getRandomResourceList.
        return resourceApiService.getRandomResourceList(map)
    }

    /**
     * 手机号登录
     */
    suspend fun getPhoneLogin(map: Map<String, Any>):String {
        // The login result comes back as a bare String. Nothing here parses or stores it.
        return resourceApiService.getPhoneLogin(map)
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo():UserInfoBean {
        return resourceApiService.getUserInfo()
    }

    /**
     * 获取会员数据
     */
    suspend fun getGoodsData(): List<GoodsBean> {
        // Membership goods come from memberLevel. getPreferentialGoods below returns the same
        // GoodsBean type from a different call.
        return resourceApiService.memberLevel()
    }

    /**
     * 下订单
     */
    suspend fun addPayOrder(map: Map<String, Any>):OrderBean? {
        return resourceApiService.addPayOrder(map)
    }
    /**
     * 获取优惠商品
     */
    suspend fun getPreferentialGoods(): List<GoodsBean> {
        return resourceApiService.getPreferentialGoods()
    }

    /**
     * 获取版块接口
     */
    suspend fun getCategory(map: Map<String, Any>): List<CategoryBean> {
        return resourceApiService.getCategory(map)
    }

    /**
     * 用户登录接口
     */
    suspend fun getUserLogin(map: Map<String, Any>):String {
        return resourceApiService.getUserLogin(map)
    }

    /**
     * 获取更新信息
     */
    suspend fun getAppVersion(map: Map<String, Any>):AppVersionBean {
        return resourceApiService.getAppVersion(map)
    }

    /**
     * 上报信息
     */
    suspend fun informationReport(map: Map<String, Any>) {
        // Callers get no value back, so any failure reaches them only as an exception from the
        // service call.
        resourceApiService.informationReport(map)
    }

    /**
     * 获取版块接口V1
     */
    suspend fun getCategoryV1(map: Map<String, Any>): List<TrainBean> {
        return resourceApiService.getCategoryV1(map)
    }

    /**
     * 计时器保存数据
     */
    suspend fun timerScoreSave(map: Map<String, Any>){
        // Like informationReport, this returns nothing, and failures surface only as exceptions.
        resourceApiService.timerScoreSave(map)
    }

    /**
     * 计时器获取最新数据
     */
    suspend fun timerScoreList(map: Map<String, Any>): List<TimeScoreBean>{
        return resourceApiService.timerScoreList(map)
    }

    /**
     * 获取计时器历史成绩以及平均成绩
     */
    suspend fun historyStopWatchScore(map: Map<String, Any>): StopWatchHistoryScoreBean?{
        return resourceApiService.historyStopWatchScore(map)
    }

    /**
     * 计时器获取计时器分页数据
     */
    suspend fun timerScorePage(map: Map<String, Any>): List<TimeScoreBean>{
        return resourceApiService.timerScorePage(map)
    }

    /**
     * 计时器获取统计数据数据
     */
    suspend fun timerScoreStatistics(map: Map<String, Any>): TimeScoreStatisticsBean?{
        return resourceApiService.timerScoreStatistics(map)
    }
    /**
     * 计时器成绩删除接口
     */
    suspend fun timerScoreDelete(id:String){
        resourceApiService.timerScoreDelete(id)
    }

    /**
     * 清空所有记录
     */
    suspend fun toClearTimeScoreList(map: Map<String, Any>): Any? {
        // The service result is returned untyped as Any?, unlike timerScoreDelete, which returns
        // nothing.
        return resourceApiService.toClearTimeScoreList(map)
    }

    /**
     * 修改计时器成绩
     */
    suspend fun toReviseStopWatch(id:String,map: Map<String, Any>): Any {
        // The service function is named toResiveStopWatch, and its result is discarded here.
        resourceApiService.toResiveStopWatch(id,map)
        // Unit is returned explicitly to match the declared Any return type, so callers always
        // receive Unit.
        return Unit
    }
}
