/*
 * Inflates the dashboard layout, checks that its text view is present, and wraps the root
 * constraint layout in a binding, with no further view setup.
 */
package com.weldeza.deleted.text.messages.backup.mainFragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.fragment.ViewBindingFragment
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintBinding
import com.weldeza.deleted.text.messages.backup.R

class DashboardFragment : ViewBindingFragment<ConstraintBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_dashboard, null, false)
        // The text view is looked up only to fail fast with its resource name; the binding keeps
        // the root layout alone.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_dashboard) == null) {
            val resourceName = view.resources.getResourceName(R.id.text_dashboard)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ConstraintBinding(view as ConstraintLayout)
    }

    override fun initViews() {

    }

}
