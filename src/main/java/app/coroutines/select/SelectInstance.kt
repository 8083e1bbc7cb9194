/*
 * Contract for claiming a select through trySelect and exposing an optional coroutine context.
 */
package app.coroutines.select

import kotlin.coroutines.CoroutineContext

interface SelectInstance<in R> {

    public fun trySelect(idempotent: Any?, otherOp: Any?): Boolean

    /**
     * 此选择实例的上下文。
     */
    public val context: CoroutineContext?
}
