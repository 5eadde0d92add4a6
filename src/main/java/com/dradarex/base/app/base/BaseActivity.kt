/*
 * Base screen shared by the app's activities: it applies the stored theme, inflates the layout
 * through data binding and binds the subclass's view model to it. It then turns the view model's
 * action LiveData into screen behaviour such as finishing, toasts, auth redirects, loaders and
 * error dialogs. While started, it watches connectivity so a no-internet error dialog closes once
 * the network returns. When resumed, it asks the repository whether a hard update is needed.
 * Helpers for fragment swaps, the up button, loaders and errors all work through the same fragment
 * manager and view model.
 */
package com.dradarex.base.app.base

import android.net.NetworkInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.database.ThemeResolver
import com.app.data.entity.Theme
import com.app.data.entity.user.SupportedVersionsEntity
import com.dradarex.base.R
import com.dradarex.base.analytics.Buggler
import com.dradarex.base.ui.auth.AuthActivity
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.ErrorMessage
import com.dradarex.base.utils.extensions.apiAtLeast21
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.openUpdateAppScreen
import com.dradarex.base.utils.extensions.startAuthActivity
import com.dradarex.base.utils.ui.ExpandedAreaRunnable
import com.dradarex.base.utils.ui.ProgressBarDialog
import com.dradarex.base.utils.ui.dialogs.BaseErrorDialog
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.mobile.support.core.SystemUtilsR
import com.mobile.support.core.ext.letBoth
import com.mobile.support.core.ext.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * T is the binding class generated for the layout and V the view model it is bound to;
 * createChannel decides whether onCreate gives the view model a fresh broadcast channel.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> (
    private val createChannel: Boolean = false
) : BaseLocaleActivity(), KoinComponent {
    /**
     * Created in onStart and disposed in onStop, so connectivity is only watched while the screen
     * is started.
     */
    private var connectivityDisposable: Disposable? = null

    /**
     * Supplied by each subclass; it is bound to the layout and its actions and persistableActions
     * drive onActions.
     */
    abstract val viewModels: V

    /**
     * Theme read in onCreate; onStart compares it with the stored theme to spot a change made
     * elsewhere.
     */
    private lateinit var currentTheme: Theme

    /**
     * Holds the dialog last opened by showError, so the connectivity callback can close it.
     */
    var errorDialog: BaseErrorDialog? = null

    var progressBarDialog: ProgressBarDialog? = null

    val session: Session by inject()

    val miscRepository: MiscRepository by inject()

    val themeResolver: ThemeResolver by inject()

    /**
     * No-op by default; screens with a bottom menu override it.
     */
    open fun showBottomMenuIfExists(show: Boolean) {

    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * The theme is set before super.onCreate and before any inflation so that it applies to the
     * views, and the status bar colour is read from the theme attribute only after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val requestedTheme = themeResolver.getTheme()
        when(requestedTheme) {
            Theme.DARK_BLUE -> setTheme(R.style.AppTheme)
            Theme.TURQUOISE -> setTheme(R.style.AppTheme)
            else -> {}
        }

        currentTheme = themeResolver.getTheme()

        setStatusBarColor(getColorFromAttr(R.attr.statusBarColor))
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        performDataBinding()

        // A capacity of 999 lets senders run ahead of slow receivers before they suspend.
        if (createChannel) {
            viewModels.channel = BroadcastChannel(999)
        }

        // Observed from onCreate for the whole lifetime, unlike actions, which are only observed
        // between onStart and onStop.
        viewModels.persistableActions.observe(this, Observer {
            it?.let { action -> onActions(action) }
        })
    }

    fun setStatusBarColor(color: Int) {
        if (apiAtLeast21()) {
            window.statusBarColor = color
        }
    }

    // Id of the binding variable the view model is bound to
    protected open fun getBindingVariable(): Int {
        return 3
    }

    /**
     * Setting the lifecycle owner lets LiveData used in the layout update the views;
     * executePendingBindings applies the first values at once instead of on the next frame.
     */
    private fun performDataBinding() {
        val dataBinding =
            DataBindingUtil.setContentView<T>(
                this,
                getLayoutId()
            )
        dataBinding.lifecycleOwner = this
        dataBinding.setVariable(
            getBindingVariable(),
            viewModels
        )
        dataBinding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()

        // Removed again in onStop, so each start adds exactly one observer instead of stacking
        // them.
        viewModels.actions.observe(this, Observer {
            it?.let { action -> onActions(action) }
        })

        Buggler.init(this, false)

        // A theme changed while this screen was stopped takes effect by rebuilding the activity.
        if (currentTheme != themeResolver.getTheme()) {
            recreate()
        }

        // Only CONNECTED events pass the filter, and the result is handled on the main thread,
        // where the dialog can be safely dismissed.
        connectivityDisposable = ReactiveNetwork.observeNetworkConnectivity(this)
            .subscribeOn(Schedulers.io())
            .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                letBoth(errorDialog, errorDialog?.errorMessage()) {
                    dialog, message ->
                        if (dialog.shown && message == ErrorMessage.NO_INTERNET_CONNECTION.message) {
                            dialog.dismiss()
                        }
                }
            }
    }

    /**
     * Base handling of view model actions; subclasses can override it and call super for the
     * shared cases.
     */
    open fun onActions(action: Actions) {
        Timber.w(action.toString())
        when (action) {
            is Finish -> {
                finish()
            }
            is BackPress -> {
                onBackPressed()
            }
            is Message -> {
                toast(action.content)
            }
            is OpenAuth -> {
                startAuthActivity(action.legacyAccount, action.sessionExpired, action.permissionsIssue)
            }
            is Loading -> {
                // Showing always dismisses any earlier loader first so only one stays tracked;
                // hiding clears the reference, so a later hide is a no-op.
                progressBarDialog = if (action.content) {
                    progressBarDialog?.dismiss()
                    ProgressBarDialog.getInstance().also {
                        it.show(supportFragmentManager, "progress")
                    }
                } else {
                    progressBarDialog?.dismiss()
                    null
                }

            }
            is ErrorAction -> {
                // The flag stops an error from being shown again when the same action is delivered
                // twice, as LiveData does to a new observer.
                if (!action.isHandled) showError(action.title, action.message)
                action.isHandled = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Check whether a hard update is needed
        if ((this is MainActivity || this is AuthActivity)) {
            val activity = this
            GlobalScope.launch {
                when (val result = miscRepository.getSupportedVersions()) {
                    is Result.Ok -> {
                        val supportedVersions =
                            (result as Result.Ok<SupportedVersionsEntity>).value
                        // The installed version is compared as this fixed string; a hard update
                        // opens the update screen, and an error result is only logged.
                        if (supportedVersions.isHardUpdateNeeded("3.1.4-prod-")) {
                            activity.openUpdateAppScreen()
                        }
                    }
                    is Result.ErrorResult -> {
                        Timber.d("Update api call error")
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        viewModels.actions.removeObservers(this)

        Buggler.destroy()

        // Disposes only a live subscription; a null or already disposed one is left as it is.
        if (connectivityDisposable != null && connectivityDisposable?.isDisposed == false) {
            connectivityDisposable?.dispose()
        }
    }

    /**
     * Dismiss the app's soft keyboard globally when any view is touched, by
     * overriding dispatchTouchEvent().
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard is hidden only when some view has focus, and the touch is still passed on
        // normally.
        currentFocus?.let {
            SystemUtilsR.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Replaces the content of the container with the fragment, tagged and optionally back-stacked
     * under its class name, and runs the transaction immediately.
     */
    fun pushFragments(fragment: Fragment,
                      content: Int,
                      shouldAnimate: Animation = Animation.NONE,
                      backstack: Boolean = false) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()

        // The four animations are, in order, enter, exit, pop enter and pop exit; NONE keeps the
        // default transition.
        when (shouldAnimate) {
            Animation.SLIDE -> ft.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
            Animation.PUSH -> ft.setCustomAnimations(
                    R.anim.slide_in_down,
                    R.anim.slide_out_top,
                    R.anim.slide_in_top,
                    R.anim.slide_out_down)
            Animation.TRANSITION -> ft.setCustomAnimations(
                    R.anim.trans_in,
                    R.anim.trans_out,
                    R.anim.trans_in,
                    R.anim.trans_out
            )
            else -> {}
        }

        if (backstack) ft.addToBackStack(fragment::class.java.name)
        ft.replace(content, fragment, fragment::class.java.name)

        // A commit after the state is saved throws, so the exception is printed and the swap is
        // skipped instead of crashing.
        try {
            ft.commit()
            manager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    enum class Animation {
        NONE,
        SLIDE,
        TRANSITION,
        PUSH
    }

    /**
     * Stores both the resource id and the drawable on the view model; hiding clears only the
     * drawable.
     */
    fun showUpButton(show: Boolean, @DrawableRes upButtonResId: Int = R.drawable.ic_arrow_back) {
        if (show) {
            viewModels.iconLeftTag = upButtonResId
            viewModels.actionIconLeft.value = ContextCompat.getDrawable(
                    baseContext,
                    upButtonResId
            )
        } else {
            viewModels.actionIconLeft.value = null
        }
    }

    /**
     * Posting to the decor view runs each expansion after layout, when the view's size is known;
     * padding defaults to 40.
     */
    fun expandClickableArea(views: Array<View>, padding: Int = 40) {
        views.forEach { view ->
            window.decorView.post(ExpandedAreaRunnable(view, padding))
        }
    }

    /**
     * Each call shows a new dialog and replaces the stored reference.
     */
    fun showError(errorTitle: String? = null, errorMessage: String? = null) {
        errorDialog = BaseErrorDialog.getInstance(errorTitle, errorMessage)
        errorDialog?.show(supportFragmentManager)
    }

    /**
     * Any earlier loader is dismissed first, even after the state is saved, so loaders do not pile
     * up.
     */
    fun showLoader() {
        progressBarDialog?.dismissAllowingStateLoss()
        progressBarDialog = ProgressBarDialog.getInstance().also {
            it.show(supportFragmentManager, "progress")
        }
    }

    fun hideLoader() {
        ((supportFragmentManager.findFragmentByTag("progress") as? DialogFragment)?.dismissAllowingStateLoss())
        progressBarDialog?.dismissAllowingStateLoss()
        progressBarDialog = null
    }

    /**
     * Shortcut that observes with this activity as the lifecycle owner.
     */
    inline fun <reified T> LiveData<T>.observe(crossinline onChanged: (T) -> Unit = {}) {
        this.observe(this@BaseActivity, Observer { onChanged(it) })
    }
}
