/*
 * Row holder that puts the view model for a position into its data-binding variable and runs
 * pending bindings at once, so the row shows current data before RecyclerView lays it out.
 */
package com.dradarex.base.app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : ViewDataBinding, V : BaseViewModel>(private val viewDataBinding: T) : RecyclerView.ViewHolder(viewDataBinding.root) {
    open fun onBind(position: Int) {
        viewDataBinding.setVariable(getBindingVariable(), getViewModel(position))
        viewDataBinding.executePendingBindings()
    }

    protected abstract fun getBindingVariable(): Int
    protected abstract fun getViewModel(position: Int): V

}
