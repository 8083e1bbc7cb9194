/*
 * Collects two text entries in a full-width, transparent dialog and enables a clickable title
 * label only when both are filled in. onCreateView sets up the dialog window, inflates the layout
 * and builds a FormBinding from four looked-up views. onViewCreated then picks the header text by
 * whether AppSettings holds a screen password, starts the label disabled and attaches the watchers
 * and click handler. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! call depends on running inside that window.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.FormBinding
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import androidx.fragment.app.DialogFragment

class CommentInputDialog : DialogFragment() {


    var binding: FormBinding? = null
    var onSubmit : (() -> Unit)? = null

    /**
     * The title label, which gets the click handler in onViewCreated, is made opaque and enabled
     * only when both fields hold at least one character; otherwise it is dimmed to 0.4 and
     * disabled. For example, a body of "hi" with an empty title leaves it disabled.
     */
    fun updateSubmitState() {
        val bodyData = binding!!.bodyInput.text.toString()
        val titleData = binding!!.titleInput.text.toString()
        if (!TextUtils.isEmpty(bodyData)
            && bodyData.isNotEmpty() && !TextUtils.isEmpty(titleData)
            && titleData.isNotEmpty()) {
            binding!!.titleLabel.alpha = 1f
            binding!!.titleLabel.isEnabled = true
        } else {
            binding!!.titleLabel.alpha = 0.4f
            binding!!.titleLabel.isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(defaultMode, theme)
    }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		// The window is adjusted before the view exists: the title feature is removed, the
		// backgrounds are made transparent, and the width is set to the display width in pixels
		// with the height wrapping content. The attributes are then written back so the window
		// applies them.
		dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
		val dialogWindow = dialog?.window
		val attribute = dialogWindow?.attributes
		if (attribute != null) {
			attribute.width = ApplicationHolder.getApplication().resources.displayMetrics.widthPixels
		}
		if (attribute != null) {
			attribute.height = ViewGroup.LayoutParams.WRAP_CONTENT
		}
		dialog?.window?.attributes = attribute
		dialog?.setOnKeyListener(BackKeyListener())
		val view = LayoutInflater.from(context).inflate(R.layout.fragment_comment_input,
            null, false)
		// missingId is set before each lookup, so a null result makes the exception name that
		// first missing view. For example, a layout without title_input fails with title_input's
		// resource name. The root must be a LinearLayout or the cast throws.
		var missingId = R.id.body_input
		val bodyInput = view.findViewById<EditText>(missingId)
		if (bodyInput != null) {
			missingId = R.id.title_input
			val titleInput = view.findViewById<EditText>(missingId)
			if (titleInput != null) {
				missingId = R.id.header_label
				val headerLabel = view.findViewById<TextView>(missingId)
				if (headerLabel != null) {
					missingId = R.id.title_label
					val titleLabel = view.findViewById<TextView>(missingId)
					if (titleLabel != null) {
						val formBinding = FormBinding(view as LinearLayout,
							bodyInput,
							titleInput,
							headerLabel,
							titleLabel)
						binding = formBinding
						return formBinding.root
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps no reference to destroyed views; any binding!! access
        // before the next onCreateView throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding!!.bodyInput.requestFocus()
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

        if (AppSettings.instance.screenPassword.isNullOrEmpty())
        {
            binding!!.headerLabel.text = getString(R.string.setup_screen_password)
        }
        else
        {
            binding!!.headerLabel.text = getString(R.string.enter_screen_password)
        }

        // This starts the label in the state updateSubmitState gives for two empty fields, since
        // that method is not called here.
        binding!!.titleLabel.alpha = 0.4f
        binding!!.titleLabel.isEnabled = false

        binding!!.bodyInput.addTextChangedListener(TextChangeWatcher(this))
        binding!!.titleInput.addTextChangedListener(InputWatcher(this))

        binding!!.titleLabel.setOnClickListener(ViewClickHandler(this, 8))
	}

    companion object{
        const val defaultMode = DialogFragment.STYLE_NORMAL
    }
}
