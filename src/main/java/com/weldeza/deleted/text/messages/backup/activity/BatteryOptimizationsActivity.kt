/*
 * Shows whether the system exempts this app from battery optimization and lets the user ask for
 * that exemption. Each onResume reads the answer from PowerManager, saves it in the
 * isOpenBatteryOptimization preference and restyles the warning icon, status text and row
 * background. Tapping the status text while the app is not yet exempt opens the system request
 * dialog through a result launcher, and an OK result applies the same exempt styling at once.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import contract.IntentPassthroughContract
import app.binding.AvatarRowBinding

class BatteryOptimizationsActivity : BaseActivity<AvatarRowBinding>(){


    /**
     * Holds the last known exemption state and only this class can change it, from the result
     * callback or from refreshBatteryStatus; the click handler reads it so an exempt app is not
     * asked again.
     */
    var isIgnoringBatteryOptimizations = false
        private set

    override fun createBinding(): AvatarRowBinding {
        return AvatarRowBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed and before it starts, as the AndroidX result API requires. The callback expects
     * the contract to return an ActivityResult. Only RESULT_OK marks the app exempt; any other
     * code just shows a toast and leaves state and views unchanged.
     */
    val batteryOptimizationsLauncher: ActivityResultLauncher<Any?> =
        registerForActivityResult(
            IntentPassthroughContract(),
            ActivityResultCallback { result: Any? ->
                if ((result as ActivityResult).resultCode==Activity.RESULT_OK){
                    Toast.makeText(this@BatteryOptimizationsActivity,"Allowed",Toast.LENGTH_SHORT)
                        .show()

                    PreferenceUtils.getInstance().putBoolean("isOpenBatteryOptimization",true)
                    isIgnoringBatteryOptimizations = true
                    binding.warningIcon.visibility = View.GONE
                    binding.statusText.text = getString(R.string.battery_optimization_bg_tips_opened_sticker)
                    binding.textRow.setBackgroundResource(R.drawable.shape_allot_background_gray)
                }else{
                    Toast.makeText(this@BatteryOptimizationsActivity,"Canceled",Toast.LENGTH_SHORT)
                        .show()
                }

            })


    /**
     * Asks PowerManager instead of trusting the stored preference, then writes the preference and
     * the views from that answer, so both follow changes made in system settings. Any exception is
     * swallowed and leaves the previous state as it was.
     */
    private fun refreshBatteryStatus() {
        try {
            val powerManager: PowerManager =
                getSystemService(Context.POWER_SERVICE) as PowerManager
            if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
                isIgnoringBatteryOptimizations = true
                PreferenceUtils.getInstance().putBoolean("isOpenBatteryOptimization",true)
                binding.warningIcon.visibility = View.GONE
                binding.statusText.text = getString(R.string.battery_optimization_bg_tips_opened_sticker)
                binding.textRow.setBackgroundResource(R.drawable.shape_allot_background_gray)
            } else {
                isIgnoringBatteryOptimizations = false
                PreferenceUtils.getInstance().putBoolean("isOpenBatteryOptimization",false)
                binding.warningIcon.visibility = View.VISIBLE
                binding.statusText.text = getString(R.string.battery_optimization_bg_tips_closed_sticker)
                binding.textRow.setBackgroundResource(R.drawable.shape_allot_background_blue)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun setupViews() {
        binding.appBar.toolbar.title = resources.getString(R.string.battery_optimization_bg_title_sticker)
        binding.appBar.toolbar.contentInsetStartWithNavigation = 0
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_titlebar_return)
        binding.appBar.toolbar.setNavigationOnClickListener { v: View? -> finish() }

        // Does nothing once the app is exempt. Otherwise it builds the request for this app's own
        // package URI. The action exists only from API 23 (M), so older versions get a toast
        // instead. A failed launch is caught and reported with a toast.
        binding.statusText.setOnClickListener{ view: View? ->
            if (isIgnoringBatteryOptimizations){
                return@setOnClickListener
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                try {
                    batteryOptimizationsLauncher.launch(intent)
                }catch (e: Throwable){
                    Toast.makeText(this@BatteryOptimizationsActivity,"Exception",Toast.LENGTH_LONG).show()
                }
            }else{
                Toast.makeText(this@BatteryOptimizationsActivity,"Sdk'version low",Toast.LENGTH_SHORT).show()
            }
        }

    }



    /**
     * This also runs when the user returns from the settings dialog, so every return re-syncs the
     * screen from the system state.
     */
    override fun onResume() {
        super.onResume()
        refreshBatteryStatus()
    }
}
