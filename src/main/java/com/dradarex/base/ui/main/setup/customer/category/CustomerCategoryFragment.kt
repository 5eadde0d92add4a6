/*
 * Shows the customer category picker and forwards a chosen category to MainActivity's view model
 * as OnCategoryChoosed. onActions handles OnCategoryCh, which carries the chosen name, and passes
 * every other action to the base class.
 */
package com.dradarex.base.ui.main.setup.customer.category

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OnCategoryCh
import com.dradarex.base.app.base.OnCategoryChoosed
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentCustomerCategoryBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.extensions.displayBackStack
import com.mobile.suppot.databind.ext.getViewModel

import timber.log.Timber

class CustomerCategoryFragment : ToolbarFragment<FragmentCustomerCategoryBinding, CustomerCategoryVM>() {

    /**
     * This is looked up through the host activity on every access. It is null when the fragment is
     * not attached to a MainActivity.
     */
    override val viewModels: CustomerCategoryVM? get() {
        return (activity as? MainActivity)?.getViewModel(CustomerCategoryVM::class)
    }

    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        // If the activity or its view model is null, the safe calls skip the dispatch and the
        // choice is lost.
        if (action is OnCategoryCh) {
            (activity as? MainActivity)?.viewModels?.dispatchChannelAction(OnCategoryChoosed(action.choosedCategoryName))
        }else{
            super.onActions(action)
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentManager.displayBackStack()
    }

    override fun title(): String = getString(R.string.category)
    override fun getLayoutId(): Int = R.layout.fragment_customer_category
    override fun getBindingVariable(): Int = 3
}
