package com.weldeza.deleted.text.messages.backup.mainFragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.fragment.ViewBindingFragment
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintBinding

class DashboardFragment : ViewBindingFragment<ConstraintBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(2131558515, null, false)
        // This text view is only checked for presence. The binding keeps just the root.
        if (ViewBindings.findChildViewById<TextView>(view, 2131362525) == null) {
            val resourceName = view.resources.getResourceName(2131362525)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return ConstraintBinding(view as ConstraintLayout)
    }

    override fun initViews() {

    }

}
