/*
 * A bottom sheet that shows the icon and label of the app whose package name arrives in the
 * "source" argument, on a transparent window and fully expanded. onCreate applies the style, and
 * onCreateView clears the window background before inflating the layout. onStart forces the
 * expanded state, and onViewCreated fills the views and wires the buttons. The action button
 * dismisses the sheet and then hands the tapped view to clickListener, which the caller sets
 * before the sheet is shown.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.makeramen.roundedimageview.RoundedImageView
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickUtils

class AppInfoBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        const val defaultMode = DialogFragment.STYLE_NORMAL
    }

    /**
     * An optional callback that gets the action button's view after dismiss is requested. When it
     * is null, the tap only closes the sheet.
     */
    var clickListener : ((View) -> Unit)?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(defaultMode, R.style.TransparentSheetFullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let {
            val bottomSheetDialog = it as BottomSheetDialog
            // With dismissWithAnimation off, dismiss closes the dialog directly instead of first
            // sliding the sheet down.
            bottomSheetDialog.dismissWithAnimation = false
            bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.bottomsheet_app_info, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.let { window ->
            val bottomSheet = window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val roundedImageView: RoundedImageView = view.findViewById(R.id.roundedImageView)
        val textViewAppName: TextView = view.findViewById(R.id.textViewAppName)

        val appIcon : Drawable? =
            context?.let { context ->
                try{

                // A missing argument gives an empty package name. getApplicationInfo then throws
                // NameNotFoundException, so appIcon is null and the image is cleared.
                val packageName: String = arguments?.getString("source") ?: ""

                val pm: PackageManager = context.packageManager
                val appInfo: ApplicationInfo =
                    pm.getApplicationInfo(packageName, 0)

                pm.getApplicationIcon(appInfo)
                }catch (e: PackageManager.NameNotFoundException){
                    null
                }
            }

        roundedImageView.setImageDrawable(appIcon)

        val appName : CharSequence? = context?.let {
            try{

            // The package lookup runs again here. An unknown package gives null, which leaves the
            // name text blank.
            val packageName: String = arguments?.getString("source") ?: ""
            val pm: PackageManager = it.packageManager
            val appInfo: ApplicationInfo = pm.getApplicationInfo(packageName, 0)

            appInfo.loadLabel(pm)
            }catch (e: PackageManager.NameNotFoundException){
                null
            }
        }

        textViewAppName.text = appName

        view.findViewById<ImageView>(R.id.imageClose).setOnClickListener(ViewClickListener(this, 8))

        // Dismiss is requested first, and only then does clickListener receive the tapped view.
        ViewClickUtils.setClickListenerWithDelay(view.findViewById<TextView>(R.id.btnAction)) {
            dismiss()
            clickListener?.invoke(it)
        }
    }

}
