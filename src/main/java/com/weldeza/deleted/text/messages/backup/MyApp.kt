/*
 * Application class that sets the locale, configures networking and triggers app-open ads. It
 * registers itself as an activity lifecycle callback, which records the most recently started
 * activity in currentActivity, and as a process lifecycle observer. On process ON_START, meaning
 * the app came back to the foreground, that observer passes the recorded activity to
 * AppOpenAdState. onCreate also gives HttpClientManager an OkHttpClient that logs request bodies,
 * uses 60-second timeouts and turns caching off.
 */
package com.weldeza.deleted.text.messages.backup

import ads.AppOpenAdState
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import cache.CacheMode
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import http.HttpClientManager
import interceptor.HttpLogInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import locale.LocaleContextWrapper
import app.locale.LocaleHolder
import logging.AdLogger
import okhttp3.OkHttpClient
import startup.AppInitializer

class MyApp : Application(),
    LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set only in onActivityStarted; no callback here clears it, so it keeps the last started
     * activity.
     */
    var currentActivity: Activity? = null

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // No ad is triggered while currentActivity is null or a WelcomeActivity.
        if (event == Lifecycle.Event.ON_START) {
            AdLogger.log("从后台回前台")
            when (val activity = currentActivity) {
                is WelcomeActivity, null -> {
                }

                else -> {
                    AppOpenAdState.onAppForeground(activity)
                }
            }
        }
    }

    /**
     * Compares the system's primary locale with the one LocaleHolder returns and wraps the context
     * only when they differ. base is force-unwrapped, so a null base throws.
     */
    override fun attachBaseContext(base: Context?) {
        val config = base!!.resources.configuration
        // From API 24 the first entry of the locale list is used; older versions read the single
        // locale field.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.locales[0]
        } else {
            config.locale
        }

        super.attachBaseContext(
            when {
                !locale.equals(LocaleHolder.getLocale(base)) -> LocaleContextWrapper.wrap(
                    base,
                    LocaleHolder.getLocale(base)
                )

                else -> base
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppInitializer.init(this)
        ApplicationHolder.setApplication(this)

        HttpClientManager.getInstance().init(this)

        //网络请求配置
        val httpBuilder = OkHttpClient.Builder()
        val httpInterceptor = HttpLogInterceptor()
        httpInterceptor.setPrintLevel(HttpLogInterceptor.PrintLevel.BODY)
        httpInterceptor.setLogLevel(Level.INFO)
        httpBuilder.addInterceptor(httpInterceptor)
        // The read, write and connect timeouts are each 60000 ms, which is 60 seconds.
        httpBuilder.readTimeout(60000, TimeUnit.MILLISECONDS)
        httpBuilder.writeTimeout(60000, TimeUnit.MILLISECONDS)
        httpBuilder.connectTimeout(60000, TimeUnit.MILLISECONDS)

        HttpClientManager.getInstance().let {
            it.init(this)
            it.setOkHttpClient(httpBuilder.build())
            it.setCacheMode(CacheMode.NO_CACHE)
            // The client and cache mode are set before prepare and start are called on the
            // manager.
            it.prepare()
            it.start()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
