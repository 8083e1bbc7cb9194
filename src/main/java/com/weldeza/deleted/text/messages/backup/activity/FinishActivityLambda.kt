/*
 * Closes the given SubscriptionDetailsActivity each time it is invoked; the ImageView argument is
 * ignored.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.widget.ImageView

class FinishActivityLambda(
    private val activity: SubscriptionDetailsActivity
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        activity.finish()
    }
}
