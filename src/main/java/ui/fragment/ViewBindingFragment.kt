/*
 * Base fragment whose view comes from a subclass's binding. onCreateView stores the binding and
 * returns its root, then onViewCreated calls initViews, so subclasses can use binding from there
 * on.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Fragment whose view is the root of the binding from createBinding; initViews runs once it exists. */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB

    abstract fun createBinding(inflater: LayoutInflater): ViewBinding?
    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding(inflater)
        // A null binding gives no view, and then onViewCreated and initViews never run.
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
