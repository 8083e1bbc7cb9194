/*
 * Shared click handler in which kind chooses the action and sets the expected types of target and
 * extra; the casts are unchecked, so a mismatch throws ClassCastException. Kind 0 forwards a
 * RecyclerView holder's click to a ListenerHolder2. Kind 1 forwards a header-adjusted position to
 * an EasyAdapter's listener. Any other kind writes the fragment's bitmap to a PNG in external
 * cache and offers it through a share chooser.
 */
package app.ui.listener

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.fragment.SharePreviewDialogFragment
import java.io.File
import java.io.FileOutputStream

class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any?
) : View.OnClickListener {

  override fun onClick(view: View?) {

    when (kind) {
      0 -> {
        val viewHolder = target as RecyclerView.ViewHolder
        val listenerHolder = extra as  ListenerHolder2

        // NO_POSITION means the holder has no bound adapter position, so the click is dropped.
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
          // view!! throws if onClick is called with a null view.
          listenerHolder.itemClickListener?.run { onItemClick(listenerHolder, view!!, position) }
        }
      }
      1 -> {
        val adapter = target as EasyAdapter
        val vh = extra as  ViewHolder
        if (adapter.itemClickListener != null) {
          // The position is offset by headerCount(), e.g. adapter position 5 with an offset of 1 gives 4.
          val position = vh.adapterPosition - adapter.headerCount()
          adapter.itemClickListener!!.onItemClick(position)
        }
      }
      else -> {
        val progressBar = target as ProgressBar
        val fragment = extra as SharePreviewDialogFragment


        progressBar.visibility = View.VISIBLE
        fragment.run {
          // With no context or no bitmap, the method returns here before any file is written.
          val context = context ?: return

          val bitmap = bitmap ?: return

          val cachePath = context.externalCacheDir?.absolutePath + "/share_image.png"
          val file = File(cachePath)
          var uri: Uri? = null
          try {
            // The stream is closed even when writing throws.
            FileOutputStream(file).use { out ->
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
              out.flush()
            }

            // The authority, which is the package name plus ".fileprovider", must match a
            // FileProvider declared in the manifest; otherwise the call throws and uri stays null.
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
          } catch (e: Exception) {
            e.printStackTrace()
          }

          if (uri != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(Intent.createChooser(intent, ""))
          } else {
            Toast.makeText(context, context.getString(R.string.permission_storage_tip), Toast.LENGTH_SHORT).show()
          }

        }
      }
    }
  }
}
