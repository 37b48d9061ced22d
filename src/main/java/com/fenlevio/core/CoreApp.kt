/*
 * Application that, on start, builds the Dagger component and injects its own fields. It then sets
 * up fonts, the tracking SDK and Joda-Time, and finally asks three overridable build methods for
 * the tracking, geofencing and audio-listening managers. The companion object holds process-wide
 * settings and those managers, and Java code reads them statically through @JvmStatic. The base
 * build methods return null, so a subclass must override them to get any manager.
 */
package com.fenlevio.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.multidex.MultiDexApplication

import com.fenlevio.core.di.BaseComponent
import com.fenlevio.core.di.DaggerBaseComponent
import com.fenlevio.core.managers.interfaces.AudiolisteningManager
import com.fenlevio.core.managers.interfaces.GeofencingManager
import com.fenlevio.core.managers.interfaces.TrackingManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.zalvalix.mtsdk.MindTake

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import net.danlew.android.joda.JodaTimeAndroid

open class CoreApp : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var authenticationModel: AuthenticationModel
    @Inject
    lateinit var resourceModel: ResourceModel
    @field:[Inject Named("ioScheduler")]
    lateinit var ioScheduler: Scheduler
    @field:[Inject Named("mainScheduler")]
    lateinit var mainScheduler: Scheduler

    override fun onCreate() {
        super.onCreate()
        // Registered first so these callbacks see every activity created from here on.
        registerActivityLifecycleCallbacks(this)
        // A run against a local stand-in backend names its address in this setting.
        System.getProperty("backend.url")?.let { BASE_URL = it }
        // The same for a local netID stand-in (its /authorize and /token endpoints).
        System.getProperty("netid.url")?.let {
            // The property value is used as a plain prefix, so a value ending in a slash gives a
            // double slash before authorize and token.
            NETID_AUTH_ENDPOINT = "$it/authorize"
            NETID_TOKEN_ENDPOINT = "$it/token"
        }
        // baseComponent is lateinit, so reading it before this line runs throws
        // UninitializedPropertyAccessException.
        baseComponent = DaggerBaseComponent.builder().context(this as Context).build()
        // Fills the six @Inject fields. Each is lateinit, so reading one before this call throws.
        baseComponent.inject(this)
        initCalligraphy()
        initMindtakeTrackingSdk()
        // Joda-Time zone data is available only after this call, so date handling must not run
        // earlier.
        JodaTimeAndroid.init(this)
        // The managers are built last so that overrides can already use the injected fields and
        // baseComponent.
        trackingManager = buildTrackingManager()
        geofencingManager = buildPlotManager()
        // init runs only when buildPlotManager returned a manager.
        geofencingManager?.init()
        audiolisteningManager = buildAudiolisteningManager()
    }

    /**
     * AudiolisteningManagerImpl implements this interface and is the kind of object an override
     * returns here.
     */
    open fun buildAudiolisteningManager(): AudiolisteningManager? = null

    /**
     * Its result is stored in geofencingManager despite the method name.
     */
    open fun buildPlotManager(): GeofencingManager? = null

    open fun buildTrackingManager(): TrackingManager? = null

    /**
     * Runs once per process from onCreate, after injection and font setup.
     */
    private fun initMindtakeTrackingSdk() {
        MindTake.getInstance().init(this, "YOUR_MINDTAKE_APP_ID", 5, "YOUR_MINDTAKE_SECRET")
    }

    private fun initCalligraphy() {
        // ViewPump must be set up before any activity inflates views, or the default font and the
        // fontPath attribute are not applied.
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()))
            .build())
    }

    private fun initLeakCanary() {
    }

    /**
     * Each lifecycle callback below has an empty body, and since overrides in an open class stay
     * open, a subclass can fill them in.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    companion object {
        /**
         * Set once in onCreate, and other classes reach the Dagger graph through it; reading it
         * before then throws.
         */
        @Suppress("KDocMissingDocumentation")
        @JvmStatic
        lateinit var baseComponent: BaseComponent

        /**
         * Empty until other code assigns it, since nothing in this class sets it.
         */
        @JvmStatic
        var CLIENT_UUID = ""
        /**
         * Stays empty unless the backend.url property was set at start or other code assigns it.
         */
        @JvmStatic
        var BASE_URL = ""
        /**
         * Day, month and four-digit year, separated by dots.
         */
        @JvmStatic
        var UI_TIME_FORMAT: String = "dd.MM.yyyy"
        @JvmStatic
        var SHOULD_TINT_SPLASH_LOGO = false
        /**
         * Null until other code assigns it.
         */
        @JvmStatic
        var WEB_URL: String? = null
        @JvmStatic
        var IS_STAGING = false
        @JvmStatic
        var VERSION_NAME: String? = null
        @JvmStatic
        var NETID_CLIENTID = ""
        @JvmStatic
        var NETID_REDIRECT_URL = ""
        /**
         * Both endpoints are filled only from netid.url in onCreate and are otherwise empty.
         */
        @JvmStatic
        var NETID_AUTH_ENDPOINT = ""
        @JvmStatic
        var NETID_TOKEN_ENDPOINT = ""
        /**
         * Null when the matching build method is not overridden, so every caller must check for
         * null.
         */
        @JvmStatic
        var trackingManager: TrackingManager? = null
        @JvmStatic
        var geofencingManager: GeofencingManager? = null
        @JvmStatic
        var audiolisteningManager: AudiolisteningManager? = null
        @JvmStatic
        var MINDTAKE_APP_ID = "YOUR_MINDTAKE_APP_ID"
        @JvmStatic
        var MINDTAKE_SECRET = "YOUR_MINDTAKE_SECRET"
    }
}
