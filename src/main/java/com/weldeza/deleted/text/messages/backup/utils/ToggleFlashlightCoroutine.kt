/*
 * Flashes the torch five times, 200 ms on and 200 ms off, with no pause after the last flash.
 */
package com.weldeza.deleted.text.messages.backup.utils

import kotlinx.coroutines.delay

suspend fun FlashlightUtil.toggleFlashlight() {
    repeat(5){
        setTorch(true)
        delay(200)
        setTorch(false)
        if(it<4){
            delay(200)
        }
    }
}
