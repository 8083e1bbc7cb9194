/*
 * Draws a centered row of passwordLength white circles, filled for each character already in
 * password and outlined for the rest. onDraw reads both values on every pass, and
 * setPasswordLength and clear call invalidate to trigger that pass.
 */
package com.weldeza.deleted.text.messages.backup.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PasswordIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Assigning this directly does not redraw; invalidate must follow.
     */
    var password = ""
    /**
     * At density 2, the radius is (12 + 0.5) truncated to 12 px, and the spacing comes to 36 px.
     */
    private val dotRadius = (6.0f * (context.resources?.displayMetrics?.density ?: 6.0f) + 0.5f).toInt() // Convert dp to px
    private val dotSpacing = (18.0f * (context.resources?.displayMetrics?.density ?: 18.0f) + 0.5f).toInt() // Convert dp to px

    var passwordLength = 6
        private set

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // With those sizes and six dots: (24 + 36) * 6 - 36 = 324, so the row starts 162 px left
        // of center.
        val totalWidth = (dotRadius * 2 + dotSpacing) * passwordLength - dotSpacing
        val startX = centerX - totalWidth / 2

        val length = passwordLength
        for (i in 0 until length) {
            val dotX = startX + i * (dotRadius * 2 + dotSpacing)
            // A password longer than passwordLength just fills every dot.
            if (i < password.length) {
                canvas.drawCircle(dotX + dotRadius, centerY, dotRadius.toFloat(), fillPaint)
            } else {
                canvas.drawCircle(dotX + dotRadius, centerY, dotRadius.toFloat(), strokePaint)
            }
        }
    }

    fun setPasswordLength(value: Int) {
        passwordLength = value
        invalidate()
    }

    /** Empties the entry and redraws all dots as outlines. */
    fun clear() {
        password = ""
        invalidate()
    }
}
