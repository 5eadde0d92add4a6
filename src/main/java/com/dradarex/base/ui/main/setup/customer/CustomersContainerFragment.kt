/*
 * Shows the customers that belong to one selected container, which is read from the fragment
 * arguments, with a toolbar menu and navigation to edit a customer. The data manager reads cached
 * or fetched customers from the repository and keeps only those whose containerId matches the
 * selected container. When the arguments carry a vertical translation and a prebuilt list, that
 * list is shown at once and slid upward, and the view model fetches only when the slide ends.
 * Otherwise the base class fetches when the view is created. The transition arguments are removed
 * after first use, so a recreated view takes the normal path.
 */
package com.dradarex.base.ui.main.setup.customer

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.app.data.CustomersRepository
import com.app.data.Result
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.EditCustomer
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerContainerViewItem
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomersScreenViewItem
import com.dradarex.base.ui.main.setup.new_customer.editCustomerBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.CustomSwipeToRefresh
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class CustomersContainerFragment : BaseCustomersFragment(isMainIconEnable = true) {
    override fun toolbarRightDescription(): String = getString(R.string.more)

    companion object {
        fun name(): String = CustomersContainerFragment::class.java.name
    }

    /**
     * Both cachedData and fetchData filter by selectedContainer.id, so that argument must be
     * present before either one runs.
     */
    override val dataManager: CustomersDataManager = object : CustomersDataManager() {
        private val customersRepository: CustomersRepository by inject()

        // The trailing !! throws if mapFromEntity returns null for the filtered cache.
        override fun cachedData(): CustomersData =
            prepareData(
                mapFromEntity(customersRepository.cachedCustomers().filter { it.containerId == selectedContainer.id }),
                selectedContainer.id
            )!!

        // containerId is not read. Every item is cast to CustomerView, so an item of any other
        // type throws ClassCastException.
        fun prepareData(data: CustomersData?, containerId: String): CustomersData? =
            data?.let { CustomersData(it.items.map { item -> item as CustomerView }) }

        override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<CustomersData> = withContext(Dispatchers.IO) {
            // Always asks for page 1 with containers included, whatever page is passed, then
            // filters locally. Errors go through handleErrorResult unchanged.
            when (val result = customersRepository.fetchCustomers(session.currentBusiness.id!!, forceRefresh, 1, includeContainers = true)) {
                is Result.Ok -> Result.Ok(mapFromEntity(result.value.filter { it.containerId == selectedContainer.id }).let { prepareData(it, selectedContainer.id)!! })
                is Result.ErrorResult -> result.handleErrorResult()
            }
        }

        override fun isEmpty(data: CustomersData): Boolean = data.items.isEmpty()
    }

    private val previousScreenSearchQuery: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_SEARCH_QUERY") as? String
    }

    override val viewModels: CustomersContainerListVM?
        get() = (activity as? MainActivity)?.getViewModel(CustomersContainerListVM::class)

    /**
     * Throws if the hosting activity is not a MainActivity, because viewModels is then null.
     */
    override fun listSize(): Int = viewModels!!.newListSize

    /**
     * getFloat falls back to -1F when the key is missing, so this is null only when arguments
     * itself is null.
     */
    private val verticalTranslation: Float?
        get() = arguments?.getFloat("com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION", -1F)

    /**
     * Throws if the arguments or the parcelable are absent, so callers must always supply the
     * selected container.
     */
    val selectedContainer: CustomerContainerViewItem
        get() = arguments!!.getParcelable("com.dradarex.base.arguments.SELECTED_OPTION")!!

    private val previousScreenData: List<CustomersScreenViewItem>?
        get() = arguments?.getParcelableArray("com.dradarex.base.arguments.ARG_LIST")?.map { it as CustomersScreenViewItem }

    /**
     * Returns false on the main-screen path, because the fetch is deferred until the slide
     * animation ends.
     */
    override fun fetchItemsOnViewCreated(): Boolean = !comingFromMainScreen()

    private fun comingFromMainScreen(): Boolean = verticalTranslation != null && previousScreenData != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (comingFromMainScreen()) {
            val swipeRefresh = requireView().findViewById<CustomSwipeToRefresh>(R.id.swipeRefresh)
            // Starts the list offset by the translation, then animates by its negative back to
            // zero, for example from 120 to 0.
            swipeRefresh.translationY = verticalTranslation!!
            adapter.submitList(previousScreenData!!.toMutableList())
            requireView()
                .findViewById<CustomSwipeToRefresh>(R.id.swipeRefresh)
                .animate()
                .translationYBy(-verticalTranslation!!)
                .withEndAction {
                    // Item animations are switched on only after the slide. Then the search query
                    // is restored and a non-forced fetch runs.
                    requireView().findViewById<RecyclerView>(R.id.simpleListRecycler).itemAnimator = DefaultItemAnimator()
                    viewModels?.searchQuery?.set(previousScreenSearchQuery)
                    viewModels?.fetchItems(false)
                }
                .setDuration(resources.getInteger(R.integer.animation_short).toLong())
        } else {
            // On the normal path only the query is restored, and the base class does the fetch.
            viewModels?.searchQuery?.set(previousScreenSearchQuery)
        }

        // Once these keys are removed, previousScreenData becomes null, so comingFromMainScreen is
        // false on later view creations.
        arguments?.remove("com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION")
        arguments?.remove("com.dradarex.base.arguments.ARG_LIST")

        setActionIconRight(requireContext().drawableCompat(R.drawable.ic_menu_dropdown_icon))
        setIconLeftTag(R.drawable.ic_arrow_back)
        setActionIconLeft(ContextCompat.getDrawable(App.appCtx(), R.drawable.ic_arrow_back))
    }

    private fun addCustomer() {/* Do nothing */
    }

    override fun attachRecyclerScrollListener(): Boolean = false

    override fun attachToolbar() = true

    override fun onActions(action: Actions) {
        when (action) {
            is OpenContainerMenu -> {
                (activity as? MainActivity)?.toolbarPopupMenu()?.apply {
                    menuInflater.inflate(R.menu.menu_customers_container, menu)
                    setOnMenuItemClickListener {
                        if (it.itemId == R.id.addCustomer) {
                            addCustomer()
                        }
                        // Returning true marks every item click as handled, not only addCustomer.
                        true
                    }
                    show()
                }
            }
            else -> super.onActions(action)
        }
    }

    /**
     * A tap on the empty view takes the same path as the menu's add item.
     */
    override fun onEmptyViewClick() {
        addCustomer()
    }

    override fun onEditItem(viewItem: ViewItem) {
        if (viewItem is CustomerView) {
            // Navigation runs inside the EditCustomer action, and the bundle carries both the
            // customer id and the container id. The click is logged after navigate.
            dispatchAction(EditCustomer {
                navigate(
                    R.id.action_singleContainerCustomersFragment_to_newCustomerFragment,
                    editCustomerBundle(viewItem.id, selectedContainer.id)
                )
                Analytics.logClick(Analytics.AnalyticsActions.GROUP_EDIT_CUSTOMER)
            })
        }
    }
}
