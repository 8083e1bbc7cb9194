/*
 * Hands control to WelcomeActivity.proceedToNext when the welcome animation finishes.
 */
package com.weldeza.deleted.text.messages.backup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * 动画结束监听
 * @param activity Welcome页
 */
class WelcomeAnimationEndListener(private val activity: WelcomeActivity) : AnimatorListenerAdapter() {

    /**
     * This also runs after cancel(), since cancelling an Animator fires onAnimationEnd.
     */
    override fun onAnimationEnd(animation: Animator) {
        WelcomeActivity.proceedToNext(activity)
    }
}
