/*
 * Shows a full-width, transparent dialog holding one title TextView, using the same window setup
 * as CommentInputDialog. onCreateView builds a LinearTextBinding, stores it in binding and returns
 * its root. onViewCreated attaches a SwitchClickListener to the title, and onDestroyView clears
 * the binding. The binding!! in onViewCreated therefore relies on onCreateView having succeeded
 * first.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.LinearTextBinding
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import androidx.fragment.app.DialogFragment

class InfoDialogFragment : DialogFragment() {

    var binding: LinearTextBinding? = null
    var callback : (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(defaultMode, theme)
    }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		// Before inflation, the title feature is removed and the background made transparent. The
		// width is set to the display width in pixels and the height to wrap content, and the
		// attributes are written back.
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
		dialog?.setOnKeyListener(DialogBackKeyListener(1))

        // The layout is inflated with no parent. A missing info_title view throws with its
        // resource name, and a root that isn't a LinearLayout fails the cast. apply stores the
        // binding before its root is returned.
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_info, null, false)
            .let { view ->

                val title = view.findViewById<TextView>(R.id.info_title)
                    ?: throw NullPointerException("Missing required view with ID: "
                            + view.resources.getResourceName(R.id.info_title))
                LinearTextBinding(view as LinearLayout,
                    title)
            }.apply {

                binding = this
            }.root
	}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.title.setOnClickListener(SwitchClickListener(this, 6))
    }

    companion object{
        const val defaultMode = DialogFragment.STYLE_NORMAL
    }
}
