/*
 * Runs one countdown timer and a list of stored timers, and plays a ringtone when the countdown
 * ends. The countdown lives in LiveData and is copied into AlarmPreferences (start, pause, total,
 * state) so restoreState can rebuild it later. Each onTick call takes one second off while
 * running; reaching zero resets the countdown and plays the chosen ringtone through one
 * MediaPlayer, which stopPlayback releases. Stored timers are read on the IO dispatcher, expired
 * running ones are switched off, and the list is published on the main thread.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.TimerBean
import com.dramero.alarmclock.model.CommonMultiItemEntity
import unnamed.AdManager
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.BaseRepository
import unnamed.ContextProvider
import unnamed.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimerFragmentViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Full length of the current countdown in seconds, kept so elapsed time and a reset value can
     * be derived.
     */
    private var totalSeconds = 0
    /**
     * Countdown state: 0 idle, 1 running, 2 paused.
     */
    val timerState = MutableLiveData(0)
    val remainingSeconds = MutableLiveData(0)
    val timerList = MutableLiveData<List<CommonMultiItemEntity<TimerBean>>>()
    private var mediaPlayer: MediaPlayer? = null


    private val mutablePlayState: MutableLiveData<PlayState> = MutableLiveData()
    val playState: LiveData<PlayState> = mutablePlayState

    enum class PlayState {
        PLAYING, PAUSED, STOPPED, ERROR
    }
    private fun createPlayer(app: Application, resId: Int) {
        try {
            mediaPlayer = MediaPlayer.create(app, resId).apply {
                isLooping = false
            }
        } catch (e: Exception) {
            // On failure mediaPlayer keeps its previous value.
            mutablePlayState.postValue(PlayState.ERROR)
        }
    }

    fun playAlarmRingtone() {
        val index = AlarmPreferences.timerRingtoneIndex
        // Ringtone index 0 plays nothing and leaves the play state unchanged.
        if (index == 0){
            return
        }
        if (mediaPlayer == null) {
            // A player is built only when none exists, from the resource at this index in
            // AlarmConfig.ringtones.
            createPlayer(ContextProvider.getContext(), AlarmConfig.ringtones[index])
        }

        mediaPlayer!!.apply {
            // Calling this while the ringtone plays stops and releases it instead, so the method
            // acts as a toggle.
            if (!isPlaying) {
                start()
                isLooping = false
                // With looping off the tune plays once, then the player is released.
                setOnCompletionListener {
                    stopPlayback()
                }
                mutablePlayState.postValue(PlayState.PLAYING)
            } else {
                stopPlayback()
            }
        }
    }

    fun togglePause() {
        // From idle (0) this also moves to running.
        timerState.value = if (timerState.value == 1) 2 else 1
        AlarmPreferences.topTimerState = timerState.value!!
        // Paused time does not count: resuming moves the start on by the pause, and a pause is
        // stored so that restoreState counts up to it.
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Example: total 60, remaining 45, resumed at 1000 stores start 985; restoreState then
        // computes 60 + 985 - 1000 = 45 remaining.
        if (timerState.value == 1) AlarmPreferences.topStartTimer = now - (totalSeconds - remainingSeconds.value!!)
        else AlarmPreferences.topPauseTimer = now
    }

    fun resetTimer() {
        timerState.value = 0
        AlarmPreferences.topTimerState = 0
        remainingSeconds.value = totalSeconds
    }

    // True unless the timer has been running for at least one second and less than its countdown
    fun isTimerExpired(timer: TimerBean): Boolean {
        val now = (System.currentTimeMillis() / 1000).toInt()
        val startTime = timer.startTime
        val countDown = timer.countDown
        // Example: countdown 30 started at 100 gives true at 100 (elapsed 0), false at 110 and
        // true again from 130.
        return !(now - startTime < countDown && now - startTime >= 1)
    }


    fun startTimer(seconds: Int) {
        totalSeconds = seconds
        remainingSeconds.value = seconds
        timerState.value = 1
        // Start is stored in whole seconds since the epoch, as restoreState and togglePause
        // expect.
        AlarmPreferences.topStartTimer = (System.currentTimeMillis() / 1000).toInt()
        AlarmPreferences.topTimerState = 1
        AlarmPreferences.topTimer = seconds
        // Silences any ringtone left over from the previous countdown.
        stopPlayback()
    }

    fun onTick() {
        // Ticks while idle or paused are ignored.
        if (timerState.value != 1) return
        remainingSeconds.value = remainingSeconds.value!! - 1
        if (remainingSeconds.value == 0) {
            // resetTimer puts remainingSeconds back to totalSeconds before the ringtone starts.
            resetTimer()

            playAlarmRingtone()
        }
    }


    fun stopPlayback() {
        // STOPPED is posted only when something was actually playing.
        mediaPlayer?.takeIf { it.isPlaying }?.apply {
            mutablePlayState.postValue(PlayState.STOPPED)
            stop()
        }
        // Released and cleared even when nothing was playing, so the next playAlarmRingtone builds
        // a new player from the current ringtone choice.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun restoreState() {
        totalSeconds = AlarmPreferences.topTimer
        // A paused countdown is restored as it was when paused.
        val now = if (AlarmPreferences.topTimerState == 2) AlarmPreferences.topPauseTimer
        else (System.currentTimeMillis() / 1000).toInt()
        // Example: total 60, start 1000, now 1020 gives 40, inside 1..59, so the countdown
        // resumes. A result of 0 or less, or the full 60, falls back to idle with 0 remaining.
        if (totalSeconds + AlarmPreferences.topStartTimer - now in 1 until totalSeconds) {
            timerState.value = AlarmPreferences.topTimerState
            remainingSeconds.value =
                totalSeconds + AlarmPreferences.topStartTimer - now
        } else {
            timerState.value = 0
            remainingSeconds.value = 0
        }

        loadTimerList()
    }

    fun loadTimerList() {
        // Database work runs on IO; timerList is only set back on Main.
        viewModelScope.launch(Dispatchers.IO) {
            val timers = DatabaseManager.getInstance().database().timerDao().getAll()

            val timerItems = ArrayList<CommonMultiItemEntity<TimerBean>>()
            timers.forEachIndexed { index, timer ->
                if (timer.state == 1) {
                    // A running timer whose countdown window has passed is saved as off through
                    // insert.
                    if (isTimerExpired(timer)) {
                        timer.state = 0
                        DatabaseManager.getInstance().database().timerDao().insert(timer)
                    }
                }

                // Row type 2 wraps each stored timer.
                timerItems.add(
                    CommonMultiItemEntity(
                        2,
                        timer
                    )
                )
                // Example: with 7 timers, ad rows (type 0, reusing the current timer) follow the
                // 3rd and 6th when the ad config allows.
                if ((index + 1) % 3 == 0) {
                    if (AdManager.adConfig().showAdConfig) {
                        timerItems.add(
                            CommonMultiItemEntity(
                                0,
                                timer
                            )
                        )
                    }
                }
            }
            // With no timers, a single type 1 row carries a blank TimerBean as placeholder.
            if (timers.isEmpty()) {
                timerItems.add(
                    CommonMultiItemEntity(
                        1,
                        TimerBean(name = "", countDown = 0, startTime = 0, state = 0)
                    )
                )
            }
            withContext(Dispatchers.Main) {
                timerList.value = timerItems
            }
        }
    }

    /**
     * Flips the timer on or off and saves it, then hands the same changed object to block on the
     * main thread.
     */
    fun changeTimerState(timer: TimerBean, block: (TimerBean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            if (timer.state == 1) {
                timer.state = 0
            } else {
                timer.state = 1
                // Switching on stamps a new start so isTimerExpired measures from now.
                timer.startTime =
                    (System.currentTimeMillis() / 1000).toInt()
            }
            DatabaseManager.getInstance().database().timerDao().update(timer)
            withContext(Dispatchers.Main) {
                block(timer)
            }
        }
    }

    /**
     * Deletes the timer on IO, then runs block on the main thread.
     */
    fun deleteTimer(timer: TimerBean, block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            DatabaseManager.getInstance().database().timerDao().delete(timer)

            withContext(Dispatchers.Main) {
                block()
            }
        }
    }
}
