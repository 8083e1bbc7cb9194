package com.weldeza.deleted.text.messages.backup.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status and navigation bar setup of the screens. The first group readies the window so that it
 * draws the bar's colour; the transparent group lays the content out under a clear status bar.
 */
object StatusBarUtils {
    fun init(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
    fun initStatusBar(activity: Activity) = init(activity)
    fun setup(activity: Activity) = init(activity)
    fun prepare(activity: Activity) = init(activity)

    fun setStatusBarTransparent(activity: Activity) {
        init(activity)
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }
    fun setTransparentStatusBar(activity: Activity) = setStatusBarTransparent(activity)
    fun makeTransparent(activity: Activity) = setStatusBarTransparent(activity)

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
    fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    /** Light bars get dark icons. */
    fun setLightStatusBar(light: Boolean, activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }
    fun setStatusBarDarkFont(dark: Boolean, activity: Activity) = setLightStatusBar(dark, activity)

    fun setLightNavigationBar(light: Boolean, activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = light
    }

    fun setTranslucentStatus(translucent: Boolean, activity: Activity) {
        if (translucent) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
