package com.jalvivan.libbasecoreui.mvvm.utils

import android.media.MediaPlayer
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import java.io.IOException

/**
 * @Description : 管理音频播放器
 */
class MediaPlayerUtils {

    /**
     * Players live in the companion, so every instance shares one map keyed by name.
     */
    companion object {
        // 按名称存储播放器
        private val mPlayMap = HashMap<String, MediaPlayer>()

        val instance: MediaPlayerUtils by lazy {
            MediaPlayerUtils()
        }
    }

    /**
     * 添加音频
     */
    fun addUrl(musicName: String, url: String?) {
        if (url.empty()) {
            LogUtils.e("添加的音频url为空！")
            return
        }
        // A player already added under this name is released before it is replaced.
        mPlayMap[musicName]?.release()
        mPlayMap[musicName] = MediaPlayer()

        try {
            mPlayMap[musicName]?.apply {
                setDataSource(url)
                // prepare() blocks until the source is ready; on IOException the unprepared player
                // is released and the name maps to nothing.
                prepare()
            }
        } catch (e: IOException) {
            LogUtils.e("播放发生异常！ --> ${e.message}")
            e.printStackTrace()
            mPlayMap.remove(musicName)?.release()
        }
    }

    /**
     * 暂停播放
     */
    fun pause(musicName: String) {
        mPlayMap[musicName]?.pause()
    }

    /**
     * 继续播放
     */
    fun start(musicName: String) {
        mPlayMap[musicName]?.start()
    }

    fun reset(musicName: String) {
        mPlayMap[musicName]?.reset()
    }

    /**
     * 释放所有
     */
    fun onDestroyAll() {
        for ((_, value) in mPlayMap) {
            value.apply {
                stop()
                release()
            }
        }
        // Cleared after release, so later calls by name find nothing and do nothing.
        mPlayMap.clear()
    }

}
