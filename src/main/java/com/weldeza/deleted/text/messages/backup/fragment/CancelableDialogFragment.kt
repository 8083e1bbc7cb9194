/*
 * Shows the loading layout as a dialog with a transparent window background. One flag, read from
 * the "enable_cancel" argument, controls back-button and outside-touch cancelling. onCreate reads
 * the flag and onCreateView applies it. Showing and dismissing commit while allowing state loss,
 * so they do not throw after the host has saved its state.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.weldeza.deleted.text.messages.backup.R

class CancelableDialogFragment : DialogFragment() {
    /**
     * onCreate overwrites this from the arguments, so a value set before the fragment is created
     * is lost. Only a change made between onCreate and onCreateView reaches the dialog.
     */
    var enableCancel = true
    override fun dismiss() {
        this.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.new_dialog)
        val args: Bundle? = this.getArguments()
        var cancelable: Boolean
        if (args != null) {
            // A missing Bundle and a missing key both give true, so cancelling is on by default.
            cancelable = args.getBoolean("enable_cancel", true)
        } else {
            cancelable = true
        }

        this.enableCancel = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog: Dialog? = this.getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        val cancelDialog: Dialog? = this.getDialog()
        if (cancelDialog != null) {
            cancelDialog.setCancelable(this.enableCancel)
        }

        val touchDialog: Dialog? = this.getDialog()
        if (touchDialog != null) {
            touchDialog.setCanceledOnTouchOutside(this.enableCancel)
        }

        // Also sets the fragment's own flag, so the fragment and its dialog agree on whether it
        // can be cancelled.
        this.setCancelable(this.enableCancel)
        return inflater.inflate(R.layout.dialog_loading_layout, container, false)
    }

    /**
     * Returns the commit's identifier, which is what the overridden method returns.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.add(this, tag)
        return transaction.commitAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
