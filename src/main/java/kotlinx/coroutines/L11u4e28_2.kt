package kotlinx.coroutines

/** The dispatcher the screens hand to launch for database and file loads. */
object L11u4e28_2 {
    @JvmField
    val ILil: CoroutineDispatcher = Dispatchers.IO
}
