/*
 * Provides a base bottom-sheet dialog that inflates a data-binding layout, binds the subclass's
 * view model to it and reacts to that view model's actions. Between onStart and onStop it observes
 * those actions and listens for keyboard visibility. onStop undoes both, so a restart registers
 * them only once. Close-type actions, cancellation and closeDialog all hide the keyboard and then
 * dismiss.
 */
package com.dradarex.base.utils.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.app.base.Finish
import com.dradarex.base.app.base.Message
import com.dradarex.base.utils.extensions.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.support.core.ext.toast
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber

abstract class BaseBottomDialog<C, T: ViewDataBinding, V: BaseViewModel> : BottomSheetDialogFragment() {

    var shown = false
    private var unregistrar: Unregistrar? = null

    /**
     * Override this method to make layout buttons custom for opened keyboard
     */
    open fun keyboardOpened() {}

    /**
     * Override this method to make layout buttons custom for closed keyboard
     */
    open fun keyboardClosed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mBinding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this
        // Subclasses supply the layout and the binding variable id, and the view model is read
        // from viewModels, which may be null.
        mBinding.setVariable(getBindingVariable(), viewModels)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        viewModels?.actions?.observe(this, Observer { actions ->
            actions?.let { onActions(it) }
        })
        // The returned Unregistrar is kept so onStop can remove this listener, and each onStart
        // registers a new one.
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity) {
            when(it) {
                true -> keyboardOpened()
                false -> keyboardClosed()
            }
        }
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun getBindingVariable(): Int

    abstract val viewModels: V?

    open fun onActions(action: Actions) {
        Timber.w(action.toString())
        // Finish, BackPress and DismissAction all close the dialog, and a Message shows a toast.
        // Any other action is only logged.
        when(action) {
            is Finish -> closeDialog()
            is BackPress -> closeDialog()
            is Message -> toast(action.content)
            is DismissAction -> closeDialog()
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // The class name serves as the fragment tag, so every instance of one subclass shares the
        // same tag.
        super.show(fragmentManager, javaClass.toString())
        shown = true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling, for example by back press, also hides the keyboard before dismissing.
        closeDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Set in show and cleared on every dismissal.
        shown = false
    }

    fun closeDialog() {
        // Hides the keyboard only while the view exists, since view is null before creation and
        // after destruction.
        view?.hideKeyboard()
        dismiss()
    }

    override fun onStop() {
        super.onStop()
        unregistrar?.unregister()
        viewModels?.actions?.removeObservers(this)
    }

    inline fun <reified T : BaseActivity<*, *>> getParent(): T? {
        // Returns null when the host activity is absent or not of type T.
        return activity as? T
    }

    fun navigate(actionId: Int, bundle: Bundle?) {
        NavHostFragment.findNavController(this).navigate(actionId, bundle)
    }
}
