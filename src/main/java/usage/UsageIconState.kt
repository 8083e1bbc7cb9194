package usage

/**
 * The usage report's grade icon (0..3 = ic_state_0..3) and whether the report was opened from the
 * drawer. Nothing in the app sets another grade, so it stays at the first icon.
 */
object UsageIconState {
    private var state = 0
    var shown = false
        private set

    fun getState() = state
    fun currentState() = state
    fun markShown() { shown = true }
    fun reset() { state = 0; shown = false }
    fun release() = reset()
}
