package com.weldeza.deleted.text.messages.backup.utils

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build

class FlashlightUtil(context: Context) {
    companion object {
        @Volatile
        var instance: FlashlightUtil? = null
    }

    /**
     * The application context is kept, so a long-lived instance does not hold an activity.
     */
    private val context: Context = context.applicationContext



    /**
     * Below API level M this does nothing.
     */
    fun setTorch(torch: Boolean){
        // Check if the SDK version is M or higher to use the CameraManager torch API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get the CameraManager instance
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Only CameraAccessException is caught here; any other exception reaches the caller.
            try {
                // Use the first available camera id
                val cameraId = cameraManager.getCameraIdList()[0]
                // Switch the torch on or off
                cameraManager.setTorchMode(cameraId, torch)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }
}
