/*
 * A dialog with confirm and cancel buttons over its own layout; the host supplies the confirm
 * action through onConfirm.
 */
package com.weldeza.deleted.text.messages.backup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldeza.deleted.text.messages.backup.R

/**
 * Asks for notification access. Confirm dismisses the dialog and then runs onConfirm; cancel only
 * dismisses it.
 */
class NoticePermissionsFragment : DialogFragment() {
    /**
     * Left null, confirm only dismisses; as a plain field it comes back null if the system
     * recreates the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_notice_permissions_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.permission_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.permission_confirm).setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
