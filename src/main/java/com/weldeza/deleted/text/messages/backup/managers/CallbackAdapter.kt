/*
 * Wraps a lambda as a ResultProvider.Listener and hands each result straight to it.
 */
package com.weldeza.deleted.text.messages.backup.managers

import results.ResultInfo
import results.ResultProvider

class CallbackAdapter(
    private val callback: (ResultInfo) -> Unit
) : ResultProvider.Listener {
    override fun onResult(result: ResultInfo) = callback(result)
}
