/*
 * Ties a scrolling digit view's animation to a lifecycle: once added as an observer of the owner's
 * lifecycle, on destroy it cancels any running animator and removes itself.
 */
package animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView

class AnimatedTextObserver(
    val view: ScrollingDigitalAnimTextView,
    val owner: LifecycleOwner
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view.animator?.cancel()
        owner.lifecycle.removeObserver(this)
    }
}
