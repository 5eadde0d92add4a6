/*
 * Shows the suppliers of one selected group, plus a toolbar menu to add a supplier, edit the group
 * or remove it. The screen is opened with arguments built by showSuppliersContainerBundle. When
 * those hold the previous screen's list, that list is shown at once and slid up into place, and
 * fetching starts only after the slide ends; otherwise the base fragment fetches when the view is
 * created. Data comes from a data manager that narrows the repository cache to the selected group.
 * The list view model, shared through the activity, supplies the list size, group name, active
 * state and removal.
 */
package com.dradarex.base.ui.main.setup.supplier

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.app.data.Result
import com.app.data.SuppliersRepository
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewSupplierEvent
import com.dradarex.base.app.base.EditGroup
import com.dradarex.base.app.base.EditSupplier
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_supplier.editContainerBundle
import com.dradarex.base.ui.main.setup.new_supplier.editSupplierBundle
import com.dradarex.base.ui.main.setup.new_supplier.newSupplierBundle
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainerViewItem
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.CustomSwipeToRefresh
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Packs the selected group, the search query and the items already on screen into fragment
 * arguments; the tab height is stored, as a float slide-in offset, only when it is given.
 */
fun showSuppliersContainerBundle(
    containerView: SupplierContainerViewItem,
    searchQuery: String?,
    items: List<SuppliersScreenViewItem>,
    tabsHeight: Int?
): Bundle = Bundle().apply {
    putParcelable("com.dradarex.base.arguments.SELECTED_OPTION", containerView)
    putString("com.dradarex.base.arguments.ARG_SEARCH_QUERY", searchQuery)
    putParcelableArray("com.dradarex.base.arguments.ARG_LIST", items.toTypedArray())
    tabsHeight?.let { putFloat("com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION", it.toFloat()) }
}

class SuppliersContainerFragment : BaseSuppliersFragment(true) {

    /**
     * Anonymous manager that gets the repository through Koin and narrows all suppliers to the
     * selected group, so both cached and fetched results hold only that group.
     */
    override val dataManager: SuppliersDataManager =
        object : SuppliersDataManager(), KoinComponent {

            private val suppliersRepository: SuppliersRepository by inject()

            override fun cachedData(): SuppliersData =
                prepareData(mapFromEntity(suppliersRepository.cachedSuppliers()), selectedContainer.id)

            // Keeps the suppliers whose group id matches containerId and the matching group entry;
            // null data yields two empty lists. Every item must be a SupplierView or the cast
            // throws.
            fun prepareData(data: SuppliersData?, containerId: String): SuppliersData {
                return data?.let { suppliersData ->
                    val containerSuppliers = suppliersData.items
                        .map { it as SupplierView }
                        .filter { it.containerView?.id == containerId }
                    val containers = suppliersData.containers.filter { it.id == containerId }
                    SuppliersData(containerSuppliers, containers)
                } ?: SuppliersData(emptyList(), emptyList())
            }

            // Runs the repository call on the IO dispatcher; the current business id must be set
            // or the !! throws.
            override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<SuppliersData> = withContext(Dispatchers.IO) {
                when (val data = suppliersRepository.fetchSuppliers(
                    session.currentBusiness.id!!,
                    forceRefresh
                )) {
                    is Result.Ok<*> -> {
                        // The fetched suppliers are read back from the repository cache
                        Result.Ok(prepareData(
                            mapFromEntity(suppliersRepository.cachedSuppliers()),
                            selectedContainer.id
                        ))
                    }
                    is Result.ApiError -> {
                        // Each error kind is rebuilt with the same fields into the result this
                        // method returns, so callers see the original error kind and details; any
                        // other kind throws IllegalArgumentException.
                        Result.ApiError(
                            data.code,
                            data.errorsMessages,
                            data.message
                        )
                    }
                    is Result.NetworkError -> {
                        Result.NetworkError(
                            data.exception
                        )
                    }
                    is Result.Error -> {
                        Result.Error(
                            data.exception
                        )
                    }
                    is Result.RefreshTokenError -> {
                        Result.RefreshTokenError(
                            data.exception
                        )
                    }
                    is Result.UnauthorizedError -> {
                        Result.UnauthorizedError(
                            data.exception
                        )
                    }
                    is Result.ResourceForbiddenError -> {
                        Result.ResourceForbiddenError(
                            data.exception
                        )
                    }
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }

            // Emptiness depends on the suppliers only; the group entry kept in containers does not
            // count.
            override fun isEmpty(data: SuppliersData): Boolean = data.items.isEmpty()
        }

    /**
     * Looked up from the hosting MainActivity on each access, so it is shared at activity scope
     * and is null when another activity hosts the fragment.
     */
    override val viewModels: SuppliersContainerListVM? get() =
        (activity as? MainActivity)?.getViewModel(SuppliersContainerListVM::class)

    /**
     * Returns the count the view model stored in its last prepareData; throws if no view model is
     * available.
     */
    override fun listSize(): Int = viewModels!!.newListSize

    /**
     * Read once on first access and kept for the fragment's lifetime.
     */
    private val previousScreenSearchQuery by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_SEARCH_QUERY") as? String
    }
    /**
     * When arguments exist but hold no translation, getFloat returns -1f, not null; null comes
     * only from missing arguments.
     */
    private val verticalTranslation: Float?
        get() = arguments?.getFloat("com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION", -1f)
    /**
     * Read again from the arguments on each access; throws if the arguments or the parcel are
     * missing.
     */
    private val selectedContainer: SupplierContainerViewItem
        get() = arguments!!.getParcelable("com.dradarex.base.arguments.SELECTED_OPTION")!!
    private val previousScreenData: List<SuppliersScreenViewItem>?
        get() = arguments?.let {
            it.getParcelableArray("com.dradarex.base.arguments.ARG_LIST")?.map { it as SuppliersScreenViewItem }
        }

    /**
     * When a list was handed over, the first fetch is left to the end of the slide-in animation.
     */
    override fun fetchItemsOnViewCreated(): Boolean = !comingFromMainScreen()

    /**
     * Since verticalTranslation is non-null whenever arguments exist, the result equals whether
     * the handed-over list is present.
     */
    private fun comingFromMainScreen(): Boolean =
        verticalTranslation != null && previousScreenData != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (comingFromMainScreen()) {
            // The list starts offset down by the tab height and slides up by the same amount. For
            // example, a height of 120 gives translationY 120f and an animation by -120f back to
            // 0, lasting the animation_short resource.
            requireView().findViewById<CustomSwipeToRefresh>(R.id.swipeRefresh).translationY =
                verticalTranslation!!
            adapter.submitList(previousScreenData!!.toMutableList())
            requireView().findViewById<CustomSwipeToRefresh>(R.id.swipeRefresh)
                .animate()
                .translationYBy(-verticalTranslation!!)
                .withEndAction {
                    // The item animator is set only once the slide ends, and the previous query is
                    // set before fetchItems(false) is called.
                    requireView().findViewById<RecyclerView>(R.id.simpleListRecycler).itemAnimator =
                        DefaultItemAnimator()
                    viewModels?.searchQuery?.set(previousScreenSearchQuery)
                    viewModels?.fetchItems(false)
                }
                .apply {
                    duration =
                        resources.getInteger(R.integer.animation_short).toLong()
                }
        } else {
            // Without a handed-over list only the query is restored; fetching is left to the base
            // fragment.
            viewModels?.searchQuery?.set(previousScreenSearchQuery)
        }
        // Removing these two keys makes later view creations of this fragment skip the slide-in
        // and fetch normally; the group and query arguments stay.
        arguments?.remove("com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION")
        arguments?.remove("com.dradarex.base.arguments.ARG_LIST")
        // The title is the group's current name from the repository, which may be null if the
        // group is not found.
        setTitle(viewModels?.getContainerName(selectedContainer))
        setActionIconRight(requireContext().drawableCompat(R.drawable.ic_menu_dropdown_icon))
        setIconLeftTag(R.drawable.ic_arrow_back)
        setActionIconLeft(ContextCompat.getDrawable(App.appCtx(), R.drawable.ic_arrow_back))
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenContainerMenu -> {
                (activity as? MainActivity)?.let {
                    // OpenContainerMenu is dispatched by the view model's right toolbar action;
                    // the group menu is inflated into the activity's popup each time it opens.
                    it.toolbarPopupMenu()?.run {
                        menuInflater.inflate(R.menu.menu_suppliers_group, menu)
                        setOnMenuItemClickListener { menuItem ->
                            when (menuItem?.itemId) {
                                R.id.addSupplier -> {
                                    addSupplier()
                                }
                                R.id.editContainer -> {
                                    // Navigation to the group editor runs inside the dispatched
                                    // EditGroup action rather than directly.
                                    dispatchAction(
                                        EditGroup {
                                            navigate(
                                                R.id.action_singleContainerSuppliersFragment_to_supplierFragment,
                                                editContainerBundle(selectedContainer.id)
                                            )
                                        }
                                    )
                                }
                                R.id.removeContainer -> {
                                    val containerName = viewModels?.getContainerName(selectedContainer)
                                    (activity as? MainActivity)?.let {
                                        // The dismiss callback does nothing; confirming removes
                                        // the group through the view model, which goes back on
                                        // success.
                                        it.showDeleteConfirmation(
                                            getString(R.string.delete_confirmation, containerName),
                                            {},
                                            { viewModels?.removeContainer(selectedContainer.id) }
                                        )
                                    }
                                }
                            }
                            // Every item click is reported as handled, including ids not matched
                            // above.
                            true
                        }
                        show()
                    }
                }
            }
            else -> super.onActions(action)
        }
    }

    override fun onEmptyViewClick() = addSupplier()

    /**
     * Only SupplierView items are editable; the analytics click is logged inside the action,
     * together with navigation.
     */
    override fun onEditItem(viewItem: ViewItem) {
        if (viewItem is SupplierView) {
            dispatchAction(
                EditSupplier {
                    navigate(
                        R.id.action_singleContainerSuppliersFragment_to_supplierFragment,
                        editSupplierBundle(viewItem.id, selectedContainer.id)
                    )
                    Analytics.logClick(Analytics.AnalyticsActions.GROUP_EDIT_SUPPLIER)
                }
            )
        }
    }

    private fun addSupplier() {
        // isActiveContainer returns null for an unknown group, which, like false, shows the
        // inactive-group toast instead of opening the new supplier form.
        if (viewModels?.isActiveContainer(selectedContainer.id) == true) {
            dispatchAction(
                AddNewSupplierEvent {
                    navigate(
                        R.id.action_singleContainerSuppliersFragment_to_supplierFragment,
                        newSupplierBundle(selectedContainer.id)
                    )
                    Analytics.logClick(Analytics.AnalyticsActions.GROUP_ADD_NEW_SUPPLIER)
                }
            )
        } else {
            toast(getString(R.string.error_add_supplier_to_inactive_group))
        }
    }

    override fun attachRecyclerScrollListener(): Boolean = false

    override fun attachToolbar(): Boolean = true

    companion object {
        fun name(): String = SuppliersContainerFragment::class.java.name
    }
}
