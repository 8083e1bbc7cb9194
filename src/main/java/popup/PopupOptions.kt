package popup

import android.view.View

/** How a popup shows: the view it attaches to, how it may be closed, and its navigation bar colour. */
class PopupOptions {
    @JvmField
    var anchorView: View? = null
    @JvmField
    var dismissOnTouchOutside: Boolean = true
    @JvmField
    var dismissOnBackPressed: Boolean = true
    @JvmField
    var enableDrag: Boolean = true
    @JvmField
    var navigationBarColor: Int = 0
}
