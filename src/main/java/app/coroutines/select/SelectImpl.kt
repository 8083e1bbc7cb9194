/*
 * Tracks one select's lifecycle in a single volatile state field that changes only by
 * compare-and-set. Registration moves the state from the REGISTERING symbol to a list of clause
 * objects queued for re-registration. It ends as RESUMED, CANCELLED or a Clause. trySelect goes
 * through tryRegister, while invoke and I1I cancel unless the state is already RESUMED.
 */
package app.coroutines.select

import app.symbols.SelectSymbols
import kotlinx.coroutines.ILI1Ll_2
import kotlinx.coroutines.Iu4e28iL_2
import kotlinx.coroutines.internal.iIlLiL_2
import kotlinx.coroutines.lu4e28Li1LL_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

class SelectImpl<R>() : lu4e28Li1LL_2(), SelectInstance<R>, ILI1Ll_2 {


    companion object {
        /**
         * The updater finds the field by the name "state" through reflection, so renaming that
         * property breaks class initialization, and the field must stay volatile.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SelectImpl::class.java,
            Any::class.java,
            "state"
        )
    }

    @Volatile
    private var state: Any? = null

    override fun I1I(cause: Throwable?) {
        while (true) {
            val currentState = stateUpdater.get(this)
            // 已完成则忽略
            if (currentState === SelectSymbols.RESUMED) return
            // 进入 CANCELLED 状态
            val cancelled = SelectSymbols.CANCELLED
            while (true) {
                // Cancellation overwrites any state except RESUMED, including a queued list or a
                // Clause. If the state changed, the outer loop runs again and re-checks for
                // RESUMED.
                if (stateUpdater.compareAndSet(this, currentState, cancelled)) return
                // 状态已被修改，重新读取
                if (stateUpdater.get(this) !== currentState) break
            }
        }
    }

    override fun IL1Iii(segment: iIlLiL_2<*>?, index: Int) {
    }

    override fun trySelect(idempotent: Any?, otherOp: Any?): Boolean {
        return tryRegister(idempotent) == RegisterResult.SUCCESSFUL.ordinal
    }

    fun tryRegister(clauseObject: Any?): Int {
        while (true) {
            val currentState = stateUpdater.get(this)
            if (currentState is Iu4e28iL_2) continue
            if (currentState == SelectSymbols.RESUMED || currentState is SelectImpl<*>.Clause) {
                return RegisterResult.ALREADY_SELECTED.ordinal
            }
            if (currentState == SelectSymbols.CANCELLED) return RegisterResult.CANCELLED.ordinal
            // 仍在注册阶段：记录需要重新注册的子句
            val newState = if (currentState == SelectSymbols.REGISTERING) {
                listOf(clauseObject)
            } else if (currentState is List<*>) {
                // Builds a new list, for example [a] plus b gives [a, b], so the CAS compares
                // identity with the old list.
                currentState + clauseObject
            } else {
                throw IllegalStateException("Unexpected state: $currentState")
            }
            // 状态未变时重试 CAS，状态已变时重新读取
            do {
                if (stateUpdater.compareAndSet(this, currentState, newState)) {
                    return RegisterResult.REREGISTER.ordinal
                }
            } while (stateUpdater.get(this) === currentState)
        }
    }

    override fun invoke(cause: Throwable?) {
        I1I(cause)
    }

    override val context: CoroutineContext?
        get() = null

    inner class Clause

}
