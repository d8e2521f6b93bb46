/*
 * Drives a countdown that the UI advances by calling tick, and rings when it reaches zero.
 * runningLiveData and countdownLiveData carry the state to observers. At zero, tick stops running,
 * resets the count to initialCount and calls startPlayback. startPlayback builds a MediaPlayer on
 * demand for the chosen ringtone, and a ringtone index of 0 skips sound entirely. stopPlayback
 * releases the player, so each new ring builds a fresh one.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.AppHolder
import unnamed.BaseRepository

class DelayTimerViewModel(
) : BaseViewModel<BaseRepository<*>>() {

    // region Types
    enum class PlaybackState {
        PLAYING,
        PAUSED,
        STOPPED,
        ERROR
    }
    // endregion

    val runningLiveData = MutableLiveData<Boolean>(false)
    /**
     * Setting this also resets the shown countdown; the initializer does not run the setter, so
     * countdownLiveData, declared later, is not touched during construction.
     */
    var initialCount = 0
        set(value) {
            field = value
            countdownLiveData.value = value
        }
    private var mediaPlayer: MediaPlayer? = null
    val countdownLiveData = MutableLiveData(0)
    private val stateLiveData = MutableLiveData<PlaybackState>()

    private val publicStateLiveData: LiveData<PlaybackState> = stateLiveData

    // region Private Methods
    /**
     * 初始化媒体播放器
     */
    private fun initPlayer(application: Application, resId: Int) {
        try {
            mediaPlayer = MediaPlayer.create(application, resId).apply {
                isLooping = false
            }
        } catch (e: Exception) {
            // Creation errors are reported by posting ERROR; mediaPlayer is not assigned in that
            // case.
            stateLiveData.postValue(PlaybackState.ERROR)
            "初始化失败: ${e.message}"
        }
    }

    /**
     * 播放完成回调
     */
    private fun onPlaybackCompleted(mp: MediaPlayer?) {
        stopPlayback()
    }
    // endregion

    fun toggleRunning() {
        runningLiveData.value = !runningLiveData.value!!
    }

    fun tick() {
        // Decrements by one per call; e.g. initialCount 3 gives 2, 1, then 0, which sets running
        // false, restores 3 and starts the ring.
        countdownLiveData.value =
            countdownLiveData.value!! - 1
        if (countdownLiveData.value == 0) {
            runningLiveData.value = false
            countdownLiveData.value = initialCount
            startPlayback()
        }
    }

    fun startPlayback() {
        if(AlarmPreferences.timerRingtoneIndex == 0){
            return
        }
        if (mediaPlayer == null) {
            initPlayer(
                AppHolder.getApplication(),
                AlarmConfig.ringtones.get(
                    AlarmPreferences.timerRingtoneIndex
                )
            )
        }

        // A call while already playing stops and releases instead, so repeated calls act as a
        // toggle.
        if (!mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
            // Since looping is off, the player is released as soon as one play-through ends.
            mediaPlayer!!.setOnCompletionListener { mp: MediaPlayer? ->
                onPlaybackCompleted(
                    mp
                )
            }
            stateLiveData.postValue(PlaybackState.PLAYING)
        } else {
            stopPlayback()
        }
    }

    /**
     * Stop happens only while playing, but the player is always released and cleared.
     */
    fun stopPlayback() {
        mediaPlayer?.takeIf { it.isPlaying }?.let { player ->
            stateLiveData.postValue(PlaybackState.STOPPED)
            player.stop()
        }
        mediaPlayer?.release()
        // A released MediaPlayer cannot be reused, so clearing the reference makes the next
        // startPlayback create a new one.
        mediaPlayer = null
    }
}
