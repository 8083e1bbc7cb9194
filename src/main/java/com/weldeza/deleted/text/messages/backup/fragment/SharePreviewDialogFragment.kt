/*
 * Builds the preview dialog from its layout, putting bitmap in the image view and handing the
 * share and close clicks to shared click classes.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import app.ui.listener.ActionClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler

/**
 * Shows the usage report image; its share button shares it, its close
 * button dismisses the dialog.
 */
class SharePreviewDialogFragment : DialogFragment() {
    /**
     * Read once in onCreateView, so it must be set before the view is created; a null bitmap
     * leaves the image empty.
     */
    var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog style in onCreate, before the dialog and its view exist.
        setStyle(STYLE_NORMAL, R.style.new_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_preview_share_layout, container, false)
        view.findViewById<ImageView>(R.id.previewImage).setImageBitmap(bitmap)
        // ActionClickListener kind 2 receives the share progress bar and this dialog to act on.
        view.findViewById<View>(R.id.ivShare)
            .setOnClickListener(ActionClickListener(2, view.findViewById<ProgressBar>(R.id.shareProgress), this))
        // ViewClickHandler kind 9 receives this dialog.
        view.findViewById<View>(R.id.ivClose).setOnClickListener(ViewClickHandler(this, 9))
        return view
    }
}
