/*
 * Collects free-text feedback and hands it to a mail app. setupViews styles the toolbar, animates
 * the submit button, focuses the input after a delay, builds a device summary into deviceInfo and
 * wires two text watchers. The submit click rejects blank text, then starts an ACTION_SENDTO
 * mailto intent: the subject carries the trimmed feedback and the body carries deviceInfo.
 * onDestroy clears deviceInfo.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.net.toUri
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import app.binding.EditRowBinding
import java.util.Locale
import java.util.TimeZone

class FeedbackActivity : BaseActivity<EditRowBinding>() {

    /**
     * A comma-joined device summary built once in setupViews and read on every submit; it is empty
     * before setupViews runs and after onDestroy.
     */
    var deviceInfo = ""


    companion object Launcher{
        /**
         * Entry point for other screens; here the from extra is always set to an empty string.
         */
        fun start(context:Context){
            context.startActivity(Intent(context,FeedbackActivity::class.java).apply {
                putExtra("from","")
            })
        }

    }

    override fun createBinding(): EditRowBinding {
        return EditRowBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.appBar.toolbar.title = resources.getString(R.string.watch_keep_feedback)
        binding.appBar.toolbar.contentInsetStartWithNavigation = 0
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_titlebar_return)
        binding.appBar.toolbar.setNavigationOnClickListener { finish() }

            val animation = AnimationUtils.loadAnimation(this, R.anim.anim_feedback_btn)

            binding.submitButton.animation = animation


            binding.input.postDelayed({
                binding.input.requestFocus()
            },200)

                // Device details attached to the feedback mail
                val brand = "Brand\t" + Build.BRAND
                val model = "Model\t" + Build.MODEL
                val resolution = "Screen\t" + ApplicationHolder.getApplication().resources.displayMetrics.widthPixels + "x" + ApplicationHolder.getApplication().resources.displayMetrics.heightPixels
                val osVersion = "os\tv" + Build.VERSION.RELEASE
                val sysLanguage: Locale
                // Configuration.locales exists only from API 24 (N), where the first and
                // highest-priority locale is used; older versions fall back to the single
                // deprecated locale field.
                sysLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resources.configuration.locales.get(0)
                } else {
                    resources.configuration.locale
                }
                val language = sysLanguage.language + "_" + sysLanguage.country
                val timeZone = TimeZone.getDefault()
                // Each field is a label and a value separated by a tab, and the fields are joined
                // by commas. For example: Brand\tX,Model\tY,Screen\t1080x2400,os\tv13,en_US,
                // followed by the TimeZone object's toString. The screen size comes from the
                // application's display metrics. A locale with no country yields a language part
                // such as en_.
                deviceInfo =
                    "App\t1.3.37," + brand + "," + model + "," +
                            resolution +
                            "," + osVersion + "," + language + "," + timeZone


        binding.input.addTextChangedListener(FeedbackTextWatcher(this))
        binding.input.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Once a multi-line input reaches its maxLines, the raw input type becomes plain
            // TYPE_CLASS_TEXT without the multi-line flag, so the keyboard is no longer told the
            // field takes several lines. The type is never switched back, even if text is later
            // deleted.
            override fun afterTextChanged(s: Editable?) {
                if (s!=null && s.isNotEmpty()){
                    if (binding.input.maxLines>1&&binding.input.lineCount>= binding.input.maxLines){
                        binding.input.setRawInputType(InputType.TYPE_CLASS_TEXT)
                    }
                }
            }
        })

        binding.submitButton.setOnClickListener {

                    // Blank or whitespace-only feedback is refused before any intent is built.
                    if (binding.input.text.toString().trim().isEmpty()){
                        Toast.makeText(this@FeedbackActivity,"Feedback Empty",Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // SENDTO with a mailto URI limits the handlers to mail apps. The feedback text
                    // goes into the subject, and the body holds only the device summary.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = "mailto:feedback@mail.example".toUri()
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "In App Feedback from ${binding.input.text.toString().trim()}")

                        putExtra(Intent.EXTRA_TEXT, "Device info:$deviceInfo ")

                    }
                    // A device without a mail app has nothing to take the intent.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this@FeedbackActivity,"No email app found",Toast.LENGTH_SHORT).show()
                    }

            }
    }

    override fun onDestroy() {
        super.onDestroy()

        deviceInfo = ""
    }

}
