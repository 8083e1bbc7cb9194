// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView that shows the
// whole picture centred, which is all the preview screen asks of it (Glide loads into it).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
