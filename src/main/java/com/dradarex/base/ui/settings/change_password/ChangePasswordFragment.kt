/*
 * Hosts the change-password form inside the settings activity, using the view model that the
 * activity holds instead of one owned by the fragment. Every time a view is created, the view
 * model's entered values and errors are reset first. After the view exists, the toolbar title is
 * set from the view model's string lookup.
 */
package com.dradarex.base.ui.settings.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentChangePasswordBinding
import com.dradarex.base.ui.settings.SettingsActivity
import com.mobile.suppot.databind.ext.getViewModel

class ChangePasswordFragment : ToolbarFragment<FragmentChangePasswordBinding, ChangePasswordVM>() {


    override fun getBindingVariable(): Int = 3
    override fun getLayoutId(): Int = R.layout.fragment_change_password

    // The view model is shared with the hosting settings activity
    override val viewModels: ChangePasswordVM? get() {
        // This is null when another activity hosts the fragment, and every safe call below then
        // does nothing.
        return (activity as? SettingsActivity)?.getViewModel(ChangePasswordVM::class)
    }
    override fun onActions(action: Actions) {
        super.onActions(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model outlives this fragment, so without this reset a reopened screen would
        // keep the last entry. It runs before super.onCreateView.
        viewModels?.clearData()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes through the view model, so it is not set when no view model is
        // available.
        setTitle(viewModels?.getString(R.string.change_password))
    }

}
