package com.weldeza.deleted.text.messages.backup.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import java.io.File

/**
 * Shows the usage report image; its share button saves it as share_image.png in the external
 * cache and shares it through the FileProvider, its close button dismisses the dialog.
 */
class SharePreviewDialogFragment : DialogFragment() {
    var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.new_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_preview_share_layout, container, false)
        view.findViewById<ImageView>(R.id.previewImage).setImageBitmap(bitmap)
        view.findViewById<View>(R.id.ivShare).setOnClickListener {
            view.findViewById<ProgressBar>(R.id.shareProgress).visibility = View.VISIBLE
            share()
        }
        view.findViewById<View>(R.id.ivClose).setOnClickListener(ViewClickHandler(this, 9))
        return view
    }

    private fun share() {
        val context = context ?: return
        val bitmap = bitmap ?: return
        val uri = try {
            val file = File(context.externalCacheDir, "share_image.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            Toast.makeText(context, R.string.permission_storage_tip, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, ""))
    }
}
