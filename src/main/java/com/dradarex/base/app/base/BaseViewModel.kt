/*
 * Base view model that holds toolbar state and one-shot UI actions in LiveData, passes messages
 * from a parent screen to child screens over a broadcast channel, gates actions behind
 * permissions, and turns error results into UI actions. dispatchAction writes an action and then
 * at once resets it to a blank Actions(). Persistable actions are posted and keep their value. A
 * child joins its parent's channel through setSubscriber. Channel actions are filtered by identity
 * and delayed briefly before onChannelAction runs. onStart and onStop install and remove property
 * callbacks, and onStop also stops forwarding channel actions.
 */
package com.dradarex.base.app.base

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.api.UnauthorizedException
import com.app.data.BusinessRepository
import com.app.data.CustomersRepository
import com.app.data.ExpensesRepository
import com.app.data.InvoicesRepository
import com.app.data.MTDRepository
import com.app.data.Result
import com.app.data.SalesFilterRepository
import com.app.data.SearchRepository
import com.app.data.ServicesRepository
import com.app.data.StocksRepository
import com.app.data.SuppliersRepository
import com.app.data.VersionController
import com.app.data.database.Permission
import com.app.data.database.Session
import com.app.data.mapException
import com.dradarex.base.app.App
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.settings.subscriptions.DisplaySubscriptionUsedDialog
import com.dradarex.base.utils.ErrorMessage
import com.mobile.support.core.experimental.ui
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consume
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Lifecycle hooks only run once an owner registers this as an observer; session and
 * versionController are resolved lazily through Koin.
 */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Carries one-shot events: each action is followed by a blank Actions(), so observers should
     * ignore the blank value.
     */
    val actions = MutableLiveData<Actions>()
    /**
     * Keeps its last value, so an observer that attaches late still receives the most recent error
     * or navigation action.
     */
    val persistableActions = MutableLiveData<Actions>()

    val title = MutableLiveData<String>()
    var titleDrawableEnd = MutableLiveData<Drawable>()
    var titleDrawableBackground = MutableLiveData<Drawable>()
    val titleTextSize = MutableLiveData<Int>()
    val titleColor = MutableLiveData<Int>()

    val centralIcon = MutableLiveData<Drawable>()
    val centralIconBackground = MutableLiveData<Drawable>()

    val actionIconLeft = MutableLiveData<Drawable>()
    val actionIconRight = MutableLiveData<Drawable>()
    val actionIconRightText = MutableLiveData<String>()
    val actionIconRightVisible = MutableLiveData<Boolean>()
    val actionIconMenuVisibility = MutableLiveData<Boolean>()
    var toolbarColor = MutableLiveData<Int>()
    var toolbarShadow = MutableLiveData<Boolean>()
    var channel: BroadcastChannel<ChannelsActions>? = null
    var parentActivityViewModel: BaseViewModel? = null
    /**
     * Drawable resource id of the left icon, read by toolbarActionLeft; 0 or any unknown id makes
     * a tap dispatch ToolbarActionLeft.
     */
    var iconLeftTag: Int = 0

    /**
     * Checked inside the channel loop: when false, the subscription stays open but incoming
     * actions are dropped.
     */
    private var isSubscribed = false
    val session : Session by inject()
    val versionController : VersionController by inject()

    /**
     * titleTextSize holds a dimen resource id, not a pixel size, so observers must resolve it.
     */
    init {
        toolbarColor.value = ContextCompat.getColor(App.appCtx(), com.dradarex.base.R.color.white)
        titleColor.value = ContextCompat.getColor(App.appCtx(), com.dradarex.base.R.color.gray_dark3x)
        titleTextSize.value = com.dradarex.base.R.dimen.toolbar_title_small
    }

    fun isDradaRex() = versionController.isDradaRex()

    open fun initPropertyChangedCallbacks() {}

    open fun tearDownPropertyChangedCallbacks() {}

    open fun onChannelAction(action: ChannelsActions) {
        // do nothing
    }

    open fun toolbarActionLeft() {
        // Taps on the close icon and the logos are ignored. The back arrow dispatches BackPress
        // and resets the tag, so a later tap dispatches ToolbarActionLeft until the tag is set
        // again.
        if (iconLeftTag == com.dradarex.base.R.drawable.ic_x ||
            iconLeftTag == com.dradarex.base.R.drawable.ic_logo ||
            iconLeftTag == com.dradarex.base.R.drawable.logo_small) {
            // do nothing
        } else if (iconLeftTag == com.dradarex.base.R.drawable.ic_arrow_back) {
            dispatchAction(BackPress)
            iconLeftTag = 0
        } else {
            dispatchAction(ToolbarActionLeft)
        }
    }

    open fun toolbarActionMenu() {
        dispatchAction(ToolbarActionMenu)
    }

    fun onBackPress() {
        dispatchAction(BackPress)
    }

    /**
     * Compared by reference, so only a repeat of the very same instance is filtered out, not an
     * equal one.
     */
    private var lastChannelActions: ChannelsActions? = null
    /**
     * The pending delayed delivery; each new channel action cancels it and replaces it.
     */
    private var internal: Job = Job()

    fun getString(id: Int): String = App.appCtx().getString(id)

    /**
     * Int varargs are boxed into an array so they can be passed on as format arguments.
     */
    fun getString(id: Int, vararg formatArgs: Int): String = App.appCtx().getString(id, *formatArgs.toTypedArray())

    open fun toolbarActionRight() {
        dispatchAction(ToolbarActionRight)
    }

    internal val uiScope get() = viewModelScope

    /**
     * When the parent has no channel, nothing is consumed. Each call opens a new subscription, and
     * setting isSubscribed here undoes an earlier onStop.
     */
    fun setSubscriber(parentActivityViewModel: BaseViewModel) {
        this.parentActivityViewModel = parentActivityViewModel
        isSubscribed = true
        ui {
            parentActivityViewModel.channel?.openSubscription()?.consume {
                for (action in this) {
                    if (isSubscribed) {
                        onChannelActionConsume(action)
                    }
                }
            }
        }
    }

    fun getQuantityString(pluralType: Int, number: Int): String {
        val res = App.appCtx().resources
        // number is passed both as the plural selector and as the format argument, so for example
        // 3 selects the "other" form and fills its %d with 3.
        return res.getQuantityString(pluralType, number, number).toString()
    }

    private fun onChannelActionConsume(action: ChannelsActions) {
        synchronized(this) {
            // Example: when A is delivered twice, the second copy is dropped. When A is followed
            // within 5 ms by B, B cancels A's pending job, so only B reaches onChannelAction.
            if (lastChannelActions !== action) {
                lastChannelActions = action
                internal.cancel()
                internal = GlobalScope.launch {
                    delay(5)
                    // The hop to uiScope runs onChannelAction on viewModelScope, so it is
                    // cancelled when this view model is cleared.
                    uiScope.launch { onChannelAction(action) }
                }
            }
        }
    }

    fun dispatchChannelAction(channelAction: ChannelsActions) {
        // Posted (not immediate): the screen that opened the picker is started again before its
        // subscription reads the action.
        ui {
            // With no channel, the action is only logged and then lost.
            if (channel == null) {
                Timber.i("Backstack: -1 channel null")
            } else {
                channel?.send(channelAction)
            }
        }
    }

    fun dispatchPersistableAction(action: Actions) {
        ui { persistableActions.postValue(action) }
    }

    fun dispatchAction(action: Actions) {
        // A RestrictedAction reaches observers only after launchRestrictedAction passes its
        // permission check.
        if (action is RestrictedAction) {
            launchRestrictedAction(action.permission , action = {
                ui {
                    actions.value = action
                    // The reset right after the write is what makes actions one-shot: a
                    // reconfigured observer sees the blank Actions(), not the old event.
                    actions.value = Actions()
                }
            })
        } else {
            ui {
                actions.value = action
                actions.value = Actions()
            }
        }
    }

    /**
     * businessId defaults to the current business id, or an empty string when that id is null. If
     * access is denied, shared businesses and users with a subscription or trial get the
     * missing-permissions dialog, and everyone else gets the subscriptions screen.
     */
    fun launchRestrictedAction(
        permission: Permission,
        businessId: String = session.currentBusiness.id ?: "",
        action: () -> Unit
    ) {
        if (PermissionController.hasAccess(permission, businessId)) {
            action()
        } else if (session.currentBusiness.sharedBusiness) {
            dispatchAction(OpenMissingPermissionsDialog)
        } else if (session.profile.hasSubscriptionOrTrial()) {
            dispatchAction(OpenMissingPermissionsDialog)
        } else {
            dispatchAction(OpenSubscriptions)
        }
    }

    fun launchRestrictedSuspendAction(
        permission: Permission,
        businessId: String = session.currentBusiness.id ?: "",
        action: suspend () -> Unit
    ) {
        // Returns at once; the check and the suspend action both run in a coroutine on
        // viewModelScope.
        uiScope.launch {
            if (PermissionController.hasAccess(permission, businessId)) {
                action()
            } else if (session.currentBusiness.sharedBusiness) {
                dispatchAction(OpenMissingPermissionsDialog)
            } else if (session.profile.hasSubscriptionOrTrial()) {
                dispatchAction(OpenMissingPermissionsDialog)
            } else {
                dispatchAction(OpenSubscriptions)
            }
        }
    }

    fun logError(result: Result.ErrorResult) {
        val exceptionError = mapException(result)
        Timber.e(exceptionError, exceptionError.message)
    }

    /**
     * baseViewModel only redirects the generic known-error branch. Every other branch dispatches
     * on this instance.
     */
    fun defaultOnError(result: Result.ErrorResult, defaultErrorMessage: String? = null, baseViewModel : BaseViewModel? = null) {
        logError(result)
        val errorAction = baseViewModel ?: this

        when {
            result is Result.ApiError -> {
                // The first server error message is preferred over result.message; both the
                // message and the mapped enum are used by the branches below.
                val messageError = result.errorsMessages?.firstOrNull() ?: result.message
                val error = ErrorMessage.errorMessage(messageError)

                // The migration case is detected by comparing result.message with the enum name,
                // ignoring case. The lower-cased first error message then picks the text, for
                // example "In_Queue" gives ERROR_MIGRATION_IN_QUEUE.
                if (result.message.equals(ErrorMessage.ERROR_MIGRATION_STATUS.name, true)) {
                    val errorMessage = when (result.errorsMessages?.firstOrNull()?.toLowerCase()){
                        "failed" -> ErrorMessage.ERROR_MIGRATION_FAILED.message
                        "process" -> ErrorMessage.ERROR_MIGRATION_PROCESS.message
                        "in_queue" -> ErrorMessage.ERROR_MIGRATION_IN_QUEUE.message
                        "cancelled" -> ErrorMessage.ERROR_MIGRATION_CANCELLED.message
                        else -> ErrorMessage.ERROR_MIGRATION_STATUS.message
                    }
                    dispatchPersistableAction(
                        ErrorAction(
                            message = errorMessage
                        )
                    )
                } else if (error == ErrorMessage.SUBSCRIPTION_ASSIGN_TO_DIFFERENT_USER) {
                    dispatchAction(DisplaySubscriptionUsedDialog)
                } else if (ErrorMessage.errorMessage(result.message) == ErrorMessage.SUBSCRIPTION_NEEDED) {
                    dispatchAction(OpenTrialExpiredDialog(messageError ?: ""))
                } else if (error == ErrorMessage.CANCELLED) {
                    dispatchAction(OpenUserCanceledNewAppDialog)
                } else if (error == ErrorMessage.FREE_TRIAL_ENDED) {
                    dispatchAction(OpenSubscriptions)
                } else if (error == ErrorMessage.AUTHORIZATION_REQUIRED && session.isLoggedIn()) {
                    session.clear()
                    dispatchPersistableAction(OpenAuth(sessionExpired = true))
                } else if (error == ErrorMessage.ACCOUNT_NOT_VERIFIED) {
                    dispatchAction(OpenResentLinkDialogAction)
                } else if (error == ErrorMessage.CREDIT_NOTE_EXCEED_AMOUNT) {
                    // The resource text is followed by a space and the first server message when
                    // one exists, for example the text plus " 120.00".
                    val message = getString(com.dradarex.base.R.string.error_credit_note_amount) + (result.errorsMessages?.firstOrNull()?.let { " $it" } ?: "")
                    dispatchPersistableAction(ErrorAction(message = message))
                } else if (error != null) {
                    errorAction.dispatchPersistableAction(ErrorAction(message = error.message))
                } else {
                    // An unmapped message falls back to the caller's default text, or else to the
                    // raw result.message.
                    dispatchPersistableAction(ErrorAction(message = defaultErrorMessage ?: result.message))
                }
            }

            result is Result.NetworkError ->
                dispatchPersistableAction(ErrorAction(message = ErrorMessage.NO_INTERNET_CONNECTION.message))

            result is Result.Error ->
                dispatchPersistableAction(ErrorAction(message = ErrorMessage.DEFAULT.message))

            result is Result.RefreshTokenError -> {
                session.clear()
                dispatchPersistableAction(OpenAuth(sessionExpired = true))
            }

            result is Result.UnauthorizedError -> {
                // The cast expects an UnauthorizedException. The flag comes from comparing its
                // errorsMessages with a string resource, and OpenAuth receives the flag and its
                // negation, so exactly one of the two is true.
                val error = result.exception as UnauthorizedException
                val migratedUserWithNewApp = error.errorsMessages.equals(getString(com.dradarex.base.R.string.user_not_allowed_to_register_migration))
                session.clear()
                dispatchPersistableAction(
                    OpenAuth(
                        migratedUserWithNewApp,
                        !migratedUserWithNewApp
                    )
                )
            }

            // Like the other auth failures, this branch clears the session before it opens
            // authentication.
            result is Result.ResourceForbiddenError -> {
                session.clear()
                dispatchPersistableAction(OpenAuth(permissionsIssue = true))
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initPropertyChangedCallbacks()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        tearDownPropertyChangedCallbacks()
        // After a stop, channel actions stay dropped until setSubscriber is called again.
        isSubscribed = false
    }

    fun showLoading() = dispatchAction(Loading(true))

    fun hideLoading() = dispatchAction(Loading(false))

    /**
     * Each repository is resolved from Koin at call time and cleared in turn.
     */
    fun clearRepositories() {
        get<MTDRepository>().clear()
        get<CustomersRepository>().clear()
        get<StocksRepository>().clear()
        get<InvoicesRepository>().clear()
        get<BusinessRepository>().clear()
        get<SuppliersRepository>().clear()
        get<ServicesRepository>().clear()
        get<ExpensesRepository>().clear()
        get<SalesFilterRepository>().clear()
        get<SearchRepository>().clear()
    }
}
