package com.weldeza.deleted.text.messages.backup

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.ui.listener.ClickTrigger

object ViewClickUtils {

    /**
     * 为 TextView 添加带缩放动画的点击事件
     *
     * @param textView 需要添加事件的 TextView
     * @param onClick 点击回调
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addClickScales(textView: TextView, onClick: () -> Unit) {
        // The touch listener consumes every event, so any OnClickListener on this view never
        // fires; onClick is the only click path.
        textView.setOnTouchListener(ScaleTouchListener(textView, onClick))
    }

    /**
     * 为 View 设置点击事件，并在 tag 中保存 500L
     *
     * @param view 目标 View
     * @param clickAction 点击回调
     */
    fun <T : View> setClickListenerWithDelay(view: T, clickAction: (T) -> Unit) {
        // The tag is set before the listener is attached, so the 500L value is already present on
        // the first click.
        view.setTag(R.id.triggerDelayKey, 500L)
        view.setOnClickListener(ClickTrigger(1, view, clickAction))
    }
}
