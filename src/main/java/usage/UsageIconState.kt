package usage

/**
 * The usage report's grade icon (0..3 = ic_state_0..3). Nothing in the app sets another grade, so
 * it stays at the first icon.
 */
object UsageIconState {
    private var state = 0

    fun getState() = state
    fun markShown() {}
    fun reset() { state = 0 }
}
