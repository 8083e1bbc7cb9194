/*
 * Ties MainActivity's helpAnimator to lifecycle events: it is cancelled on pause, started again on
 * resume, and torn down and set to null on destroy.
 */
package com.weldeza.deleted.text.messages.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * @description 绑定动画的生命周期
 * @param activity MainActivity
 */
class AnimatorLifecycleObserver(private val activity: MainActivity) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Listeners are removed first so that end() and cancel() below do not notify them during
        // teardown.
        activity.helpAnimator?.removeAllListeners()
        activity.helpAnimator?.end()
        activity.helpAnimator?.cancel()
        activity.helpAnimator = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() { // 用户看不到界面时
        activity.helpAnimator?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() { // 有用户返回界面时
        activity.helpAnimator?.start()
    }
}
