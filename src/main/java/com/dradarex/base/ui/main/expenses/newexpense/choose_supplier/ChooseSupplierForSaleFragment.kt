/*
 * Lists suppliers so the user can pick one, then hands the pick back to MainActivity's view model
 * as a SupplierOption and navigates back. The embedded data manager fetches suppliers for the
 * current business on the IO dispatcher. Both the fetched path and the cached path rebuild the
 * list from the repository cache, so they yield the same shape: SupplierView items and no
 * containers. Adding a supplier from the toolbar or from the empty view, and editing a row, open
 * the supplier editor with goBackDestination. On every resume the screen writes its title and
 * toolbar icons into the activity's shared view model.
 */
package com.dradarex.base.ui.main.expenses.newexpense.choose_supplier

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.app.data.Result
import com.app.data.SuppliersRepository
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_supplier.editSupplierBundle
import com.dradarex.base.ui.main.setup.new_supplier.newSupplierBundle
import com.dradarex.base.ui.main.setup.supplier.BaseSuppliersFragment
import com.dradarex.base.ui.main.setup.supplier.SuppliersData
import com.dradarex.base.ui.main.setup.supplier.SuppliersDataManager
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.letBoth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.inject

class ChooseSupplierForSaleFragment : BaseSuppliersFragment() {
    /**
     * Resolved through getViewModel on every access, so it is not cached in a field; listSize
     * depends on this returning non-null.
     */
    override val viewModels: AllSuppliersVM? get() = getViewModel(AllSuppliersVM::class)

    override fun title(): String = getString(R.string.choose_supplier)
    override fun toolbarRightIcon(): Drawable = requireContext().drawableCompat(R.drawable.ic_icon_add)
    override fun toolbarRightDescription(): String = getString(R.string.sales_add)
    override fun attachToolbar(): Boolean = true
    /**
     * Throws if viewModels returned null.
     */
    override fun listSize(): Int = viewModels!!.newListSize

    /**
     * fetchData and cachedData both route through prepareData, so the adapter only ever receives
     * SupplierView items with an empty containers list.
     */
    override val dataManager: SuppliersDataManager = object : SuppliersDataManager() {
        private val suppliersRepository: SuppliersRepository by inject()

        // The fetched value is not used; the list is rebuilt from the repository cache.
        override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<SuppliersData> =
            withContext(Dispatchers.IO) {
                // businessId is force-unwrapped, so a current business without an id throws here
                // before any fetch starts.
                suppliersRepository.fetchSuppliers(
                    businessId = session.currentBusiness.id!!,
                    forceRefresh = forceRefresh,
                ).map {
                    prepareData(
                        mapFromEntity(
                            suppliersRepository.cachedSuppliers()
                        )
                    )
                }
            }

        // Reads the cache on the caller's thread, unlike fetchData, which switches to
        // Dispatchers.IO first.
        override fun cachedData(): SuppliersData = prepareData(mapFromEntity(suppliersRepository.cachedSuppliers()))

        override fun isEmpty(data: SuppliersData): Boolean = data.items.isEmpty()
        // A null input yields an empty SuppliersData instead of null, so callers of cachedData and
        // fetchData never handle null data.
        fun prepareData(data: SuppliersData?): SuppliersData = if (data == null) {
            SuppliersData(
                items = emptyList(),
                containers = emptyList(),
            )
        } else {
            // Every item must be a SupplierView, or this cast throws ClassCastException; containers
            // is always emptied.
            val list = data.items.map { it as SupplierView }
            SuppliersData(
                items = list,
                containers = emptyList(),
            )
        }
    }

    /**
     * Given to the supplier editor for both adding and editing, so either flow returns to the same
     * destination.
     */
    private val goBackDestination: Destination = Destination.SUPPLIER_SCREEN_TO_NEW_BILL_SCREEN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports this screen name to Firebase Analytics once for each view creation, not on each
        // resume.
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), "SalesChooseCustomer", null)
    }

    override fun onResume() {
        super.onResume()

        letBoth(
            viewModels,
            (activity as? MainActivity)?.viewModels
        ) { containerViewModel, parentViewModel ->
            with(parentViewModel) {
                title.value = getString(R.string.choose_supplier)
                iconLeftTag = R.drawable.ic_arrow_back
                actionIconLeft.value = ContextCompat.getDrawable(App.appCtx(), R.drawable.ic_arrow_back)
                actionIconRight.value = requireContext().drawableCompat(R.drawable.ic_icon_add)
            }
        }
    }

    /**
     * AddSupplierAction is dispatched by AllSuppliersVM when the right toolbar button is pressed;
     * every other action goes to the base fragment.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is AddSupplierAction -> addSupplier()
            else -> super.onActions(action)
        }
    }

    /**
     * Items that are not SupplierView are ignored; for a supplier, the editor opens with that
     * row's id.
     */
    override fun onEditItem(viewItem: ViewItem) {
        if (viewItem is SupplierView) {
            navigate(
                R.id.action_chooseSupplier_to_newSupplier,
                editSupplierBundle(
                    supplierId = viewItem.id,
                    goBackDestination = goBackDestination,
                ),
            )
        }
    }

    /**
     * Tapping the empty-list placeholder starts the same add flow as the toolbar button.
     */
    override fun onEmptyViewClick() = addSupplier()

    private fun addSupplier() {
        navigate(
            R.id.action_chooseSupplier_to_newSupplier,
            newSupplierBundle(goBackDestination = goBackDestination),
        )
    }

    /**
     * Only an active supplier can be chosen. Its id and name are wrapped in UniversalList and sent
     * through the activity view model's channel, and then the screen goes back. An inactive
     * supplier only shows a short toast, and the screen stays open.
     */
    override fun onSupplierClick(supplier: SupplierView) {
        if (supplier.isActive) {
            val option = SupplierOption(
                id = supplier.id,
                option = supplier.name,
            )
            (activity as? MainActivity)?.viewModels?.dispatchChannelAction(UniversalList(option))

            (activity as? MainActivity)?.onBackPressed()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_inactive_supplier),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
