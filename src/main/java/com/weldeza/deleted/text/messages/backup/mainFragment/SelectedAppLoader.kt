package com.weldeza.deleted.text.messages.backup.mainFragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that reloads the selected apps of [fragment] once the app picker returns.
 */
@Suppress("UNUSED_PARAMETER")
fun SelectedAppLoader(fragment: AppsFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { fragment.initSelectedApp() }
