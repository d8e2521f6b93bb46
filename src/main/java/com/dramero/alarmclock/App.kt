/*
 * Sets up process-wide state when the app starts: it stores itself and the application context in
 * companion fields, creates an app-scoped ViewModelStore, runs the SDK, ad, config, storage,
 * analytics and push initializers, registers the alarm receivers and binds to AlarmService. The
 * binding finishes asynchronously, so alarmService stays null until onServiceConnected receives
 * the local binder, and it becomes null again on disconnect. The AppLinks overrides supply request
 * parameters, ProjectJsonConfig links and ad flags to callers. The memory callbacks clear or trim
 * Glide's caches.
 */
package com.dramero.alarmclock

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.manager.AppInfo
import com.dramero.alarmclock.config.ConfigManager
import com.dramero.alarmclock.receiver.AlarmClockReceiver
import com.dramero.alarmclock.receiver.DelayAlarmReceiver
import com.dramero.alarmclock.service.AlarmService
import com.tencent.mmkv.MMKV
import unnamed.AdManager
import unnamed.AlarmPreferences
import unnamed.AnalyticsManager
import unnamed.AppLinks
import unnamed.LogUtil
import unnamed.PushManager
import unnamed.SdkInitializer

class App : Application(), ViewModelStoreOwner, ServiceConnection, AppLinks {

    companion object {
        /**
         * Assigned in onCreate, so reading it before Application.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App

        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context
    }

    /**
     * Null until the binding started in onCreate connects; callers must handle null.
     */
    var alarmService : AlarmService? = null
        /**
         * Only the ServiceConnection callbacks below change it.
         */
        private set

    /**
     * Stays false until onPrivacyAgreed runs; isAdsReady returns it.
     */
    private var adsReady = false

    //应用ViewModelStore
    private lateinit var mAppViewModelStore: ViewModelStore
    override fun isPrivacyAgreed(): Boolean {
        // Always true, so nothing that asks through this check waits for a privacy agreement.
        return true
    }

    override fun onPrivacyAgreed() {
        adsReady = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so classes from secondary dex files can be loaded before
        // onCreate.
        MultiDex.install(this)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Pins the font scale so the system font-size setting never resizes text: a user scale of
        // 1.3 is reset to 1.0 on every resources lookup.
        if(configuration.fontScale != 1.0f){
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the initializers so the companion fields are set by the time the
        // following calls run.
        app = this
        globalContext = applicationContext
        mAppViewModelStore = ViewModelStore()
        SdkInitializer.init(this)
        AdManager.init(this)
        ConfigManager.get().load(this)

        AdInit.initAdForApplication(this)
        MMKV.initialize(this)
        AnalyticsManager.get().init(this)
        PushManager.get().init(this)
        //动态注册闹钟广播
        AlarmClockReceiver.registerReceiver(this)
        DelayAlarmReceiver.registerReceiver(this)
        AlarmPreferences.requestServiceTime()
        // BIND_AUTO_CREATE starts the service if it is not running; App is its own
        // ServiceConnection, so the binder arrives later in onServiceConnected.
        bindService(
            Intent(
                this,
                AlarmService::class.java
            ), this, Context.BIND_AUTO_CREATE
        )
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.log("onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onServiceConnected(name: ComponentName?, boundService: IBinder?) {
        // Only a connection whose component class is AlarmService sets the field, through its
        // LocalBinder.
        if (name != null && "com.dramero.alarmclock.service.AlarmService" == name.className) {
            alarmService = (boundService as AlarmService.LocalBinder).service
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (name != null && "com.dramero.alarmclock.service.AlarmService" == name.className) {
            alarmService = null
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Releases the binding made in onCreate.
        unbindService(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.log("onTrimMemory")
        // When the UI leaves the screen the whole memory cache is dropped; Glide then trims for
        // every level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun addCommonParams(params: HashMap<String, Any>, url: String): HashMap<String, Any> {
        // The caller's map gets the device model, and a new HashMap copy of it is returned.
        params["model"] = Build.MODEL
        return HashMap(params)
    }

    override fun addAuthParams(params: HashMap<String, Any>): HashMap<String, Any> {
        // Unlike addCommonParams, this mutates the given map and returns that same instance.
        params["Authorization"] = AlarmPreferences.getToken()
        params["version"] = AppInfo.versionName
        params["channel"] = AppInfo.channel
        params["AppClient"] = ProjectJsonConfig.appClient
        params["ProjectId"] = ProjectJsonConfig.projectId
        return params
    }

    override val version: String
        get() = "1.0.2"

    override fun processResult(result: String): String {
        return result
    }

    override fun icpRecordNumber(): String {
        return ProjectJsonConfig.appIcpRecordNumber
    }

    override fun personalInfoLink(): String {
        return ProjectJsonConfig.getPersonalInfoLink()
    }

    override fun sdkInfoLink(): String {
        return ProjectJsonConfig.getSdkInfoLink()
    }

    override fun defaultLink(): String {
        // Delegates to the AppLinks default unchanged.
        return super.defaultLink()
    }

    override fun isAdsReady(): Boolean {
        return adsReady
    }

    override fun shouldShowAds(): Boolean {
        // Ads show only when they are not hidden and the ad manager is not limited to splash ads.
        return !shouldHideAds() && !SQAdManager.isOnlySplashAd()
    }

    override fun isTestMode(): Boolean {
        // Test mode is always off.
        return false
    }

    /**
     * 是否要隐藏广告
     */
    private fun shouldHideAds(): Boolean {
        // True when the ad settings have ads off, or AdInit.isBlackAd holds.
        return !AdManager.instance.isAdEnabled() || AdInit.isBlackAd()
    }

    override fun serviceLink(): String = ProjectJsonConfig.getServiceLink()
    override fun policyLink(): String = ProjectJsonConfig.getPolicyLink()

    override fun filingLink(): String = ProjectJsonConfig.filingLink()
}
