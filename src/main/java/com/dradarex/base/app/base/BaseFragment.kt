/*
 * Provides a generic base fragment that inflates a data-binding layout, binds an optional view
 * model, and turns the view model's action stream into UI effects carried out by the hosting
 * BaseActivity. Creation happens in a fixed order: onCreate subscribes to persistable actions,
 * onCreateView builds the binding, and onViewCreated logs the screen, sets the status bar colour
 * and creates the Navigator. One-shot actions are observed only between onStart and onStop. Every
 * action from either stream goes through onActions. Helpers cover guarded navigation, toasts,
 * dialogs and LiveData observation scoped to the view.
 */
package com.dradarex.base.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.app.data.database.Session
import com.dradarex.base.R
import com.dradarex.base.app.base.navigation.Navigator
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.extensions.apiAtLeast21
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.startAuthActivity
import com.dradarex.base.utils.ui.ExpandedAreaRunnable
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showMissingPermissionsDialog
import com.dradarex.base.utils.ui.dialogs.showSubscriptionDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.support.core.ext.toast
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment(),
    KoinComponent {

    /**
     * Assigned in onViewCreated, so reading it earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    /**
     * Set in onCreateView, so refreshBindings must not run before the view exists.
     */
    private lateinit var viewDataBinding: T
    val session: Session by inject()

    abstract val viewModels: V?

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @get:ColorInt
    protected open val statusBarColor: Int
        get() = requireContext().getColorFromAttr(R.attr.statusBarColor)

    protected open fun getBindingVariable(): Int = 3

    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observePersistableActions()
    }

    /**
     * Observed with the fragment as owner from onCreate, so these actions keep arriving across
     * stop and start, unlike actions, which are detached in onStop.
     */
    fun observePersistableActions() {
        viewModels?.persistableActions?.observe(this) { action ->
            if (action != null) onActions(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
            )
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        val viewModels = viewModels
        if (viewModels != null) {
            // The view model watches the fragment's own lifecycle, not the view's.
            lifecycle.addObserver(viewModels)
        }
        // The variable id comes from getBindingVariable, and the value bound may be null when the
        // subclass has no view model.
        viewDataBinding.setVariable(getBindingVariable(), viewModels)
        viewDataBinding.executePendingBindings()
        // Enlarge the touch area of the toolbar action buttons
        expandClickableArea(
            viewDataBinding.root.findViewById(com.dradarex.base.easyinvoice.R.id.ivToolbarActionLeft),
            viewDataBinding.root.findViewById(R.id.toolbarActionRightContainer)
        )
        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), analyticsScreenName(), null)
        setStatusBarColor(statusBarColor)
        val navigationController = NavHostFragment.findNavController(this)
        // A new Navigator is built each time a view is created, so it always wraps the controller
        // for the current view.
        navigator = Navigator(navigationController)
    }

    override fun onStart() {
        super.onStart()
        // LiveData replays its latest value to a new observer, so the last action is delivered
        // again after each restart. ErrorAction guards against this with its isHandled flag.
        viewModels?.actions?.observe(this) { action ->
            if (action != null) onActions(action)
        }
        (activity as? BaseActivity<*, *>)?.viewModels?.let { sp ->
            viewModels?.setSubscriber(sp)
        }
    }

    inline fun <reified T : BaseActivity<*, *>> dispatchChannelAction(
        action: ChannelsActions,
    ) {
        getParent<T>()?.viewModels?.dispatchChannelAction(action)
    }

    fun dispatchAction(action: Actions) {
        viewModels?.dispatchAction(action)
    }

    private fun setStatusBarColor(color: Int) {
        if (apiAtLeast21()) {
            (activity as? BaseActivity<*, *>)?.setStatusBarColor(color)
        }
    }

    fun showBottomMenu(show: Boolean) {
        (activity as? BaseActivity<*, *>)?.showBottomMenuIfExists(show)
    }

    open fun analyticsScreenName() = ""

    /**
     * Handles both action streams. Each branch casts the host safely, so an action that needs a
     * BaseActivity does nothing on any other host.
     */
    open fun onActions(action: Actions) {
        Timber.w(action.toString())
        when (action) {
            is OpenSubscriptions -> activity?.showSubscriptionDialog()
            is OpenMissingPermissionsDialog -> activity?.showMissingPermissionsDialog()
            is RestrictedAction -> action.onPermitted.invoke(action)
            is ErrorAction -> {
                // A replayed ErrorAction finds isHandled already true and is not shown a second
                // time.
                if (!action.isHandled) {
                    (activity as? BaseActivity<*, *>)?.showError(action.title, action.message)
                }
                action.isHandled = true
            }
            is OpenAuth -> activity?.startAuthActivity(
                action.legacyAccount,
                action.sessionExpired,
                action.permissionsIssue
            )
            is Finish -> (activity as? BaseActivity<*, *>)?.finish()
            is BackPress -> (activity as? BaseActivity<*, *>)?.let {
                // Inside MainActivity, back moves up the navigation graph instead of going through
                // the activity's own back handling.
                if (it is MainActivity) {
                    it.navigationController().navigateUp()
                } else {
                    it.onBackPressed()
                }
            }
            is RefreshBinding -> refreshBindings()
            is Message -> toast(action.content)
            is Loading -> with(activity as? BaseActivity<*, *>) {
                // A content of true shows the loader and false hides it. A host that is not a
                // BaseActivity is skipped through the null-safe calls.
                if (action.content) this?.showLoader() else this?.hideLoader()
            }
        }
    }

    fun refreshBindings() {
        viewDataBinding.invalidateAll()
    }

    override fun onStop() {
        super.onStop()
        // Hiding the loader here stops a loader from staying on screen after the fragment leaves
        // view.
        viewModels?.actions?.removeObservers(this)
        (activity as? BaseActivity<*, *>)?.hideLoader()
    }

    inline fun <reified T : BaseActivity<*, *>> getParent() = activity as? T

    fun navigate(
        actionId: Int,
        arguments: Bundle? = null,
    ) {
        (activity as? MainActivity)?.showBottomMenuIfExists(false)
        val navigationController = NavHostFragment.findNavController(this)
        // Navigation library navigate throws for an action unknown to the current destination,
        // such as on a second tap after a transition. The check turns that case into no operation,
        // while the bottom menu is still hidden.
        val shouldNavigate =
            navigationController.currentDestination?.getAction(actionId) != null
        if (shouldNavigate) {
            navigationController.navigate(actionId, arguments)
        }
    }

    /**
     * The runnable is posted to the decor view so it runs after layout. Any null view, for example
     * an id missing from this layout, is skipped.
     */
    private fun expandClickableArea(vararg views: View?, padding: Int = 40) {
        activity?.let { activity ->
            views.forEach { view ->
                view?.let { activity.window.decorView.post(ExpandedAreaRunnable(it, padding)) }
            }
        }
    }

    fun showToast(
        toastText: String,
        toastDuration: Int,
    ) {
        // If the earlier toast is still showing, only its text changes, so repeated calls do not
        // queue more toasts.
        if (toast?.view?.isShown == true) {
            toast?.setText(toastText)
        } else {
            toast = Toast.makeText(requireContext(), toastText, toastDuration)
            toast?.show()
        }
    }

    fun onBackPressed() {
        (activity as? BaseActivity<*, *>)?.onBackPressed()
    }

    fun showDeleteConfirmation(
        text: String,
        onCancel: () -> Unit = {},
        onAccept: () -> Unit = {},
    ) {
        (activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
            text,
            onCancel,
            onAccept
        )
    }

    /**
     * Tied to viewLifecycleOwner, so it is valid only while the view exists, and observers are
     * removed when the view is destroyed.
     */
    fun <T> LiveData<T>.observe(onChanged: (T) -> Unit = {}) = observe(viewLifecycleOwner) {
        onChanged.invoke(it)
    }

    fun <T> LiveData<T?>.observeNullable(onChanged: (T?) -> Unit = {}) =
        observe(viewLifecycleOwner) {
            onChanged.invoke(it)
        }

    /**
     * Sends each emission to one callback by its Resource subtype. Callbacks that are not supplied
     * default to no operation.
     */
    fun <T : Any> LiveData<Resource<T>>.observe(
        onLoading: () -> Unit = {},
        onError: (Resource<T>) -> Unit = {},
        onSuccess: (Resource<T>) -> Unit = {},
    ) = this.observe(viewLifecycleOwner) {
        when (it) {
            is Resource.Loading -> onLoading.invoke()
            is Resource.Error -> onError.invoke(it)
            is Resource.Success -> onSuccess.invoke(it)
        }
    }
}
