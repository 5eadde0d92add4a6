/*
 * Keeps an editable, in-memory copy of a business's government and local taxes and sends the
 * user's rate changes to the tax repository. setupTaxesData copies the business's taxes, tax
 * numbers and registration flags into TaxData, and refreshTaxesData pushes the selected tax's
 * rates into two sorted LiveData lists and the permission flags. Adding, removing and editing a
 * rate change the selected TaxEntity's rate list at once and record the change in three pending
 * collections. updateTaxRates later turns those collections into parallel repository calls, and
 * clearTempRemovedRates empties them. Selecting or renaming a tax goes to the repository at once
 * and replaces the matching entry in TaxData.
 */
package com.dradarex.base.ui.settings.main.business.preview

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.data.Result
import com.app.data.TaxesRepository
import com.app.data.database.Permission
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.SendRateRequest
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.TaxType
import com.app.data.entity.taxes.UpdateTaxRequest
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OnFailedEditingBusiness
import com.dradarex.base.app.base.OnSuccessfulEditingBusiness
import com.dradarex.base.utils.ErrorMessage
import com.dradarex.base.utils.ObservableFieldWithCallback
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.inject

open class TaxesVM : LoggedInViewModel() {
    /**
     * Must be set before setupTaxesData; while it is null setupTaxesData does nothing and
     * repository calls are sent with "" as the business id.
     */
    var business: BusinessEntity? = null
    var taxData: TaxData = TaxData()
    var availableTaxesData: BusinessSetupTaxesData = BusinessSetupTaxesData()

    private val _governmentTaxesRatesViews = MutableLiveData<List<TaxRateView>>()
    /**
     * Editable rates sort first because false orders before true on !editable, then by value,
     * title and id. Example: {A, 5.0, not editable}, {B, 20.0, editable}, {C, 10.0, editable} come
     * out as C, B, A.
     */
    val governmentTaxesRatesViews: LiveData<List<TaxRateView>> = _governmentTaxesRatesViews.map { rates ->
        rates.sortedWith(
            compareBy(
                { !it.editable },
                { it.value },
                { it.title },
                { it.id })
        )
    }

    private val _localTaxesRatesViews = MutableLiveData<List<TaxRateView>>()
    /**
     * Same ordering as the government list, applied to the selected local tax's rates.
     */
    val localTaxesRatesViews: LiveData<List<TaxRateView>> = _localTaxesRatesViews.map {
        it.sortedWith(
            compareBy(
                { rate -> !rate.editable },
                { it.value },
                { it.title },
                { it.id })
        )
    }

    private val taxesRepository: TaxesRepository by inject()
    /**
     * Rates the user removed; only those with a non-empty id become delete requests, so removed
     * rates that were never saved send nothing.
     */
    private val removedTaxRates: MutableSet<TaxRateView> = mutableSetOf()
    /**
     * Each new rate is paired with its tax type so that the create request can find the target tax
     * at save time; removeTaxRate drops an entry and editNewTax replaces it.
     */
    private val addedTaxRates: MutableList<Pair<TaxRateView, TaxType>> = mutableListOf()
    /**
     * Edits of rates that already have a server id; editExistingTax keeps at most one entry per
     * id, so the last edit wins.
     */
    private val editedTaxRates: MutableList<TaxRateView> = mutableListOf()

    /**
     * When business.taxes is null the earlier tax lists stay as they are, but numbers, switches
     * and derived views are still refreshed.
     */
    fun setupTaxesData() {
        business?.let { business ->
            business.taxes?.let { taxes ->
                taxData.governmentTaxes = taxes.filter { it.type == TaxType.GOVERNMENT }.toMutableList()
                taxData.localTaxes = taxes.filter { it.type == TaxType.LOCAL }.toMutableList()
            }

            // Falls back to an empty currency code when the country or its code is missing.
            availableTaxesData.setupAvailableTaxes(App.appCtx(), business.country?.currencyCode ?: "")

            taxData.govTaxNumber.set(business.vatNumber)
            taxData.localTaxNumber.set(business.localTaxNumber)
            taxData.governmentTaxRegisteredSwitch.value = business.governmentTaxRegistered
            taxData.localTaxRegisteredSwitch.value = business.localTaxRegistered
            refreshTaxesData()
        }
    }

    private fun refreshTaxesData() {
        refreshGovernmentTaxes()
        refreshLocalTaxes()
        val selectedTax = taxData.selectedTaxEntityForType(TaxType.GOVERNMENT)
        val noLocalTaxes = taxData.localTaxes.isEmpty()
        // The local section shows only when local taxes exist and the selected government tax has
        // governmentOnly explicitly false; no selected tax or a null flag hides it.
        taxData.localTaxesVisibility.value = !noLocalTaxes && selectedTax?.governmentOnly == false
        taxData.hasAbilityToChangeGovRates.value = selectedTax?.ratesChangeAbility == true
        taxData.hasAbilityToRenameGovTax.value = selectedTax?.renameAbility == true
        // Unlike the flags around it, this becomes null rather than false when there is no
        // selected tax or its rates are null.
        taxData.hasAbilityToEditGovRates.value = selectedTax?.rates?.any { it.editable == true }
        taxData.hasAbilityToEditLocalRates.value = taxData.selectedTaxEntityForType(TaxType.LOCAL)?.ratesChangeAbility == true
    }

    private fun refreshGovernmentTaxes() {
        // postValue delivers the new list later on the main thread, so the sorted views update
        // after this returns.
        _governmentTaxesRatesViews.postValue(taxData.governmentRates())
        taxData.generalTaxTypeButtonText.set(taxData.selectedTaxEntityForType(TaxType.GOVERNMENT)?.name)
    }

    private fun refreshLocalTaxes() {
        _localTaxesRatesViews.postValue(taxData.localRates())
        taxData.localTaxTypeButtonText.set(taxData.selectedTaxEntityForType(TaxType.LOCAL)?.name)
    }

    /**
     * On success the returned tax replaces the one with the same id in the list chosen by taxType,
     * and every other tax becomes an unselected copy; errors go to defaultOnError.
     */
    fun setSelectedTax(taxId: String, taxType: TaxType) {
        uiScope.launch {
            val result = taxesRepository.setTaxSelected(business?.id ?: "", taxId)
            when (result) {
                is Result.Ok -> {
                    when (taxType) {
                        TaxType.GOVERNMENT -> updateCollection(taxData.governmentTaxes, result.value)
                        TaxType.LOCAL -> updateCollection(taxData.localTaxes, result.value)
                        else -> {
                        }
                    }
                }
                else -> {}
            }

            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
        }
    }

    fun changeTaxName(name: String, taxType: TaxType) {
        uiScope.launch {
            // Returns without showing loading when no tax of this type is selected or the selected
            // tax has no id.
            val tax = taxData.selectedTaxEntityForType(taxType) ?: return@launch
            val oldTaxId: String = tax.id ?: return@launch
            showLoading()

            val result = taxesRepository.updateTax(business?.id ?: "", oldTaxId, UpdateTaxRequest(name))
            when (result) {
                is Result.Ok -> {
                    // The list entry is found by the id that was sent, not by the id of the
                    // returned tax.
                    updateCollectionWithTax(result.value, oldTaxId)
                    hideLoading()
                }
                else -> {}
            }

            if (result is Result.ErrorResult) {
                hideLoading()
                defaultOnError(result)
            }
        }
    }

    /**
     * The pending addition is recorded before display, so a rate without a value is still created
     * on save (with 0.0) even though it is not shown.
     */
    fun addTaxRate(taxRateView: TaxRateView, taxType: TaxType) {
        addedTaxRates.add(Pair(taxRateView, taxType))

        taxData.selectedTaxEntityForType(taxType)?.let { taxEntity ->
            addToDisplayedRates(taxEntity, taxRateView)
        }

        when (taxType) {
            TaxType.GOVERNMENT -> refreshGovernmentTaxes()
            TaxType.LOCAL -> refreshLocalTaxes()
            else -> {
            }
        }
    }

    private fun addToDisplayedRates(taxEntity: TaxEntity, taxRateView: TaxRateView) {
        // The displayed rate gets an empty id, which is how getRatesIndex and
        // removeTaxRateRequests tell unsaved rates apart.
        taxRateView.value?.let {
            taxEntity.rates?.add(
                RateEntity(
                    "",
                    taxRateView.title,
                    taxRateView.value,
                    taxRateView.editable,
                    false
                )
            )
        }
    }

    /**
     * Removes the rate from the selected tax's list and also cancels a matching pending addition,
     * so a rate added and removed before saving is never created.
     */
    fun removeTaxRate(taxRateView: TaxRateView, taxType: TaxType) {
        removedTaxRates.add(taxRateView)

        taxData.selectedTaxEntityForType(taxType)?.let { taxEntity ->
            removeTaxRate(taxEntity, taxRateView, taxType)
        }

        when (taxType) {
            TaxType.GOVERNMENT -> refreshGovernmentTaxes()
            TaxType.LOCAL -> refreshLocalTaxes()
            else -> {
            }
        }
    }

    private fun removeTaxRate(taxEntity: TaxEntity, taxRateView: TaxRateView, taxType: TaxType) {
        removeFromDisplayedRates(taxEntity, taxRateView)
        removeFromAddedTaxesList(taxRateView, taxType)
    }

    private fun removeFromDisplayedRates(taxEntity: TaxEntity, taxRateView: TaxRateView) {
        getRatesIndex(taxEntity, taxRateView)?.let {
            taxEntity.rates?.removeAt(it)
        }
    }

    private fun removeFromAddedTaxesList(taxRateView: TaxRateView, taxType: TaxType) {
        // New rates all have an empty id, so title, value and type decide the match; of two
        // identical new rates only the first entry is removed.
        val indexToRemove = addedTaxRates.indexOfFirst { pair ->
            pair.first.id == taxRateView.id
                    && pair.first.title == taxRateView.title
                    && pair.first.value == taxRateView.value
                    && taxType == pair.second
        }

        if (indexToRemove != -1) {
            addedTaxRates.removeAt(indexToRemove)
        }
    }

    // A rate matches on equal id and value, and on equal title unless the title is empty and the rate has no name.
    private fun getRatesIndex(taxEntity: TaxEntity, taxRateView: TaxRateView): Int? {
        // Example: a view with id "", title "" and value 5.0 matches a rate with id "", name null
        // and rate 5.0. Returns null instead of -1 when nothing matches or rates is null.
        return taxEntity.rates?.indexOfFirst {
            taxRateView.id == it.id && !(
                    (taxRateView.title != it.name && (taxRateView.title.isNotEmpty() || it.name != null))
                            || taxRateView.value != it.rate)
        }.takeIf { it != -1 }
    }

    /**
     * The displayed copy is changed first; then a rate with a server id is queued as an edit,
     * while a new rate replaces its pending addition.
     */
    fun editTaxRate(taxRateView: TaxRateView, oldTaxRateView: TaxRateView, taxType: TaxType) {
        taxData.selectedTaxEntityForType(taxType)?.let { taxEntity ->
            editDisplayedRates(taxEntity, taxRateView, oldTaxRateView)
        }

        when (taxType) {
            TaxType.GOVERNMENT -> refreshGovernmentTaxes()
            TaxType.LOCAL -> refreshLocalTaxes()
            else -> {
            }
        }

        if (taxRateView.id.isNotEmpty()) {
            editExistingTax(taxRateView)
        } else {
            editNewTax(taxRateView, oldTaxRateView, taxType)
        }
    }

    private fun editDisplayedRates(taxEntity: TaxEntity, taxRateView: TaxRateView, oldTaxRateView: TaxRateView) {
        // When the old view has no value nothing in the displayed list changes, although the edit
        // is still recorded below.
        oldTaxRateView.value?.let {
            getRatesIndex(taxEntity, oldTaxRateView)?.let {
                // The copy keeps id and editable, takes the new name and rate (null becomes 0.0),
                // and goes back in at the same index so the entity list keeps its order.
                val ratesEntity = taxEntity.rates?.get(it)?.copy(
                    name = taxRateView.title,
                    rate = taxRateView.value ?: 0.0
                )
                taxEntity.rates?.removeAt(it)

                if (ratesEntity != null) {
                    taxEntity.rates?.add(it, ratesEntity)
                }
            }
        }
    }

    private fun editExistingTax(taxRateView: TaxRateView) {
        val indexToRemove = editedTaxRates.indexOfFirst { it.id == taxRateView.id }
        if (indexToRemove != -1) {
            editedTaxRates.removeAt(indexToRemove)
        }
        editedTaxRates.add(taxRateView)
    }

    private fun editNewTax(taxRateView: TaxRateView, oldTaxRateView: TaxRateView, taxType: TaxType) {
        // Matched by the old title, value and type, since new rates have no id; if no pending
        // addition matches, the edit is not recorded anywhere.
        val editedAddedRateIndex = addedTaxRates.indexOfFirst { pair ->
            pair.first.title == oldTaxRateView.title
                    && pair.first.value == oldTaxRateView.value
                    && pair.second == taxType
        }

        if (editedAddedRateIndex != -1) {
            addedTaxRates.removeAt(editedAddedRateIndex)
            addedTaxRates.add(Pair(taxRateView, taxType))
        }
    }

    internal fun updateTaxRates() {
        // Runs only through launchRestrictedSuspendAction with TAX_WRITE; creates, deletes and
        // edits are all started before any is awaited, so they run concurrently.
        launchRestrictedSuspendAction(Permission.TAX_WRITE) {
            try {
                showLoading()

                val requests = mutableListOf<Deferred<Result<*>>>()
                requests.addAll(createTaxRateRequests())
                requests.addAll(removeTaxRateRequests())
                requests.addAll(editTaxRateRequests())
                // awaitAll resumes with the first exception thrown by any request, which the catch
                // below turns into OnFailedEditingBusiness.
                val responses: List<Result<*>> = requests.awaitAll()

                // One ErrorResult among the responses fails the whole save, even if other requests
                // already succeeded on the server; the pending collections are not cleared here.
                if (responses.any { it is Result.ErrorResult }) {
                    hideLoading()
                    dispatchPersistableAction(ErrorAction(message = ErrorMessage.ERROR_MIGRATION_STATUS.message))
                    dispatchAction(OnFailedEditingBusiness)
                    return@launchRestrictedSuspendAction
                }
                dispatchAction(OnSuccessfulEditingBusiness)
            } catch (exception: Exception) {
                hideLoading()
                dispatchAction(OnFailedEditingBusiness)
            }
        }
    }

    /**
     * Each create targets whichever tax of its type is selected at save time, and sends an empty
     * tax id if none is.
     */
    private suspend fun createTaxRateRequests(): List<Deferred<Result<RateEntity>>> {
        return addedTaxRates.map { (taxRateView, taxType) ->
            uiScope.async {
                val taxEntity = taxData.selectedTaxEntityForType(taxType)
                taxesRepository.createTaxRate(
                    business?.id ?: "",
                    taxEntity?.id ?: "",
                    SendRateRequest(taxRateView.title, taxRateView.value ?: 0.0)
                )
            }
        }
    }

    private suspend fun removeTaxRateRequests(): List<Deferred<Result<TaxEntity>>> {
        return removedTaxRates.filter { it.id.isNotEmpty() }
            .map {
                uiScope.async {
                    taxesRepository.deleteTaxRate(
                        business?.id ?: "",
                        it.id
                    )
                }
            }
    }

    /**
     * Not suspending: the requests start on uiScope as soon as this is called, and are awaited in
     * updateTaxRates.
     */
    private fun editTaxRateRequests() = editedTaxRates.map { taxRateView ->
        uiScope.async {
            taxesRepository.updateTaxRate(
                business?.id ?: "",
                taxRateView.id,
                SendRateRequest(taxRateView.title, taxRateView.value ?: 0.0)
            )
        }
    }

    /**
     * Resets all pending additions, removals and edits; without it a later updateTaxRates sends
     * them again.
     */
    fun clearTempRemovedRates() {
        removedTaxRates.clear()
        addedTaxRates.clear()
        editedTaxRates.clear()
    }

    /**
     * The returned tax's own type picks the list; a type other than government or local changes
     * nothing and refreshes nothing.
     */
    private fun updateCollectionWithTax(tax: TaxEntity, oldTaxId: String) {
        when (tax.type) {
            TaxType.GOVERNMENT -> {
                val taxIndex = taxData.governmentTaxes.indexOfFirst { it.id == oldTaxId }
                if (taxIndex != -1) {
                    taxData.governmentTaxes[taxIndex] = tax
                }
                refreshGovernmentTaxes()
            }
            TaxType.LOCAL -> {
                val taxIndex = taxData.localTaxes.indexOfFirst { it.id == oldTaxId }
                if (taxIndex != -1) {
                    taxData.localTaxes[taxIndex] = tax
                }
                refreshLocalTaxes()
            }
            else -> {
            }
        }
    }

    /**
     * Other taxes are copied with selected set to false, so after this only the returned tax can
     * be selected in that list.
     */
    private fun updateCollection(taxes: List<TaxEntity>, tax: TaxEntity) {
        val updatedCollection = taxes.map { existingTax ->
            if (existingTax.id == tax.id) {
                tax
            } else {
                existingTax.copy().apply {
                    selected = false
                }
            }
        }

        when (tax.type) {
            // The cast holds because map builds an ArrayList; the list is chosen by the tax's
            // type, then refreshTaxesData rebuilds every derived view.
            TaxType.GOVERNMENT -> taxData.governmentTaxes = updatedCollection as MutableList<TaxEntity>
            TaxType.LOCAL -> taxData.localTaxes = updatedCollection as MutableList<TaxEntity>
            else -> {
            }
        }
        refreshTaxesData()
    }

    /**
     * Holds the UI-bound state: tax lists, tax numbers, switch values, button texts and the
     * visibility and permission flags derived by refreshTaxesData.
     */
    inner class TaxData {
        val governmentTaxRegisteredSwitch = MutableLiveData(false)
        val localTaxRegisteredSwitch = MutableLiveData(false)
        val govTaxNumber = ObservableFieldWithCallback("")
        val localTaxNumber = ObservableFieldWithCallback("")
        var generalTaxTypeButtonText = ObservableField("")
        var localTaxTypeButtonText = ObservableField("")
        var governmentTaxes: MutableList<TaxEntity> = mutableListOf()
        var localTaxes: MutableList<TaxEntity> = mutableListOf()
        val localTaxesVisibility = MutableLiveData(true)
        val hasAbilityToChangeGovRates = MutableLiveData(true)
        val hasAbilityToRenameGovTax = MutableLiveData(true)
        val hasAbilityToEditGovRates = MutableLiveData(true)
        val hasAbilityToEditLocalRates = MutableLiveData(true)

        /**
         * Null id and name become "", and a null editable flag counts as editable; with no
         * selected tax the result is empty.
         */
        fun governmentRates(): List<TaxRateView> = (selectedTaxEntityForType(TaxType.GOVERNMENT)?.rates
            ?: mutableListOf()).map { rate ->
            TaxRateView(
                id = rate.id ?: "",
                title = rate.name ?: "",
                value = rate.rate,
                editable = rate.editable ?: true
            )
        }.toMutableList()

        fun localRates(): List<TaxRateView> = (selectedTaxEntityForType(TaxType.LOCAL)?.rates
            ?: mutableListOf()).map { rate ->
            TaxRateView(
                id = rate.id ?: "",
                title = rate.name ?: "",
                value = rate.rate,
                editable = rate.editable ?: true
            )
        }.toMutableList()

        fun governmentTaxesNameOptions() = governmentTaxes.map { tax ->
            TaxNameListOption(tax.id, tax.name)
        }.toMutableList()

        fun localTaxesNameOptions() = localTaxes.map { tax ->
            TaxNameListOption(tax.id, tax.name)
        }.toMutableList()

        /**
         * A selection list is offered only when there is more than one tax of the type.
         */
        fun isListOptionAvailable(taxType: TaxType) = when (taxType) {
            TaxType.GOVERNMENT -> governmentTaxesNameOptions().size > 1
            TaxType.LOCAL -> localTaxesNameOptions().size > 1
        }

        /**
         * Returns the first tax flagged selected, or null when none is; a null selected flag
         * counts as not selected.
         */
        fun selectedTaxEntityForType(type: TaxType): TaxEntity? {
            return when (type) {
                TaxType.GOVERNMENT -> {
                    governmentTaxes.firstOrNull { it.selected == true }
                }
                TaxType.LOCAL -> {
                    localTaxes.firstOrNull { it.selected == true }
                }
            }
        }
    }

    private companion object {
        const val NO_EXIST = -1
    }
}
