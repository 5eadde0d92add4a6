package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.database.Permission
import com.app.data.entity.business.BusinessTemplate
import com.app.data.entity.business.InvoiceTemplateEntity
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.ChangeColorSelected
import com.dradarex.base.app.base.ChangeSelectedTemplate
import com.dradarex.base.app.base.ConfirmCustomizeTemplate
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.validator.Validator

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ViewModel for editing the text labels and colors of invoice templates. ScreenData holds the
 * edited state, and user choices leave through dispatchAction.
 */
class CustomizeInvoiceTemplateVM : AttachmentsViewModel(), KoinComponent {

    // Screen events
    var screenData = ScreenData()
    /**
     * Receives the field that failed validation so the view can scroll to it.
     */
    val scrollToField = MutableLiveData<ValidatedField>()

    // Injected dependencies
    internal val invoicesRepository: InvoicesRepository by inject()

    // File path for invoice template preview PDF
    internal val storePathPreview =
        "${storePath}invoiceTemplate.pdf"

    /**
     * Called on screen events:
     * - Clicking apply button
     */
    fun onApplyClicked(shouldNavigateBack: Boolean = true) {
        // The validators are chained with &&, so checking stops at the first empty label. Only
        // that field gets its error text and scroll target, and no template is written or action
        // dispatched.
        if (validated()) {
            // Create the new template configuration and update current invoice template
            screenData.currentTemplate = screenData.currentTemplate?.copy()?.apply {
                // Labels are written on a copy, so any other holder of the previous template
                // instance keeps the old text. If currentTemplate is null it stays null, yet
                // ConfirmCustomizeTemplate is still dispatched.
                invoiceLabel = screenData.invoiceLabel.get().orEmpty()
                estimateLabel = screenData.estimateLabel.get().orEmpty()
                invoiceNumberLabel = screenData.invoiceNumberLabel.get().orEmpty()
                estimateNumberLabel = screenData.estimateNumberLabel.get().orEmpty()
                invoiceDateLabel = screenData.invoiceDateLabel.get().orEmpty()
                estimateDateLabel = screenData.estimateDateLabel.get().orEmpty()
                invoiceTotalLabel = screenData.invoiceTotalLabel.get().orEmpty()
                estimateTotalLabel = screenData.estimateTotalLabel.get().orEmpty()
                referenceLabel = screenData.referenceLabel.get().orEmpty()
            }
            // Propagate action
            dispatchAction(ConfirmCustomizeTemplate(shouldNavigateBack))
        }
    }

    /**
     * Called on screen events:
     * - Clicking the radio button of an invoice template
     */
    fun radioButtonClicked(itemView: InvoiceTemplateItemView) {
        // Avoid firing actions for the current template
        if (itemView.templateId == screenData.currentTemplate?.templateId && itemView.selected) {
            // Returns only when the clicked id is the current one and the row is already selected;
            // an unselected row with the same id still rebuilds the template.
            return
        }
        // Change the selected template and propagate the action
        screenData.currentTemplate = InvoiceTemplateView(
            invoiceLabel = screenData.invoiceLabel.get().orEmpty(),
            estimateLabel = screenData.estimateLabel.get().orEmpty(),
            invoiceNumberLabel = screenData.invoiceNumberLabel.get().orEmpty(),
            estimateNumberLabel = screenData.estimateNumberLabel.get().orEmpty(),
            invoiceDateLabel = screenData.invoiceDateLabel.get().orEmpty(),
            estimateDateLabel = screenData.estimateDateLabel.get().orEmpty(),
            invoiceTotalLabel = screenData.invoiceTotalLabel.get().orEmpty(),
            estimateTotalLabel = screenData.estimateTotalLabel.get().orEmpty(),
            referenceLabel = screenData.referenceLabel.get().orEmpty(),
            templateId = itemView.templateId,
            mainColor = itemView.mainColor,
            secondaryColor = itemView.secondaryColor
        )
        // The rebuilt template carries the label text as currently typed, unvalidated, so edits
        // survive a template switch; only the id and colors come from the clicked row.
        dispatchAction(ChangeSelectedTemplate)
    }

    /**
     * Called on screen events:
     * - Clicking on invoice template preview
     */
    fun previewForTemplateClicked(itemView: InvoiceTemplateItemView) {
        // The permission check gets an empty id when businessId is null, while the preview call
        // below falls back to currentBusinessId.
        launchRestrictedAction(Permission.BUSINESS_WRITE, screenData.businessId.orEmpty()) {
            uiScope.launch {
                showLoading()
                // Colors and id come from the clicked row, not from currentTemplate, so any
                // template can be previewed with the labels being edited without selecting it
                // first.
                val businessTemplate = BusinessTemplate(
                    mainColor = itemView.mainColor,
                    secondaryColor = itemView.secondaryColor,
                    template = itemView.templateId
                )
                val invoiceTemplateConfig = InvoiceTemplateEntity(
                    businessTemplate = businessTemplate,
                    estimateLabel = screenData.estimateLabel.get().orEmpty(),
                    invoiceLabel = screenData.invoiceLabel.get().orEmpty(),
                    invoiceNumberLabel = screenData.invoiceNumberLabel.get().orEmpty(),
                    estimateNumberLabel = screenData.estimateNumberLabel.get().orEmpty(),
                    invoiceDateLabel = screenData.invoiceDateLabel.get().orEmpty(),
                    estimateDateLabel = screenData.estimateDateLabel.get().orEmpty(),
                    invoiceTotalLabel = screenData.invoiceTotalLabel.get().orEmpty(),
                    estimateTotalLabel = screenData.estimateTotalLabel.get().orEmpty(),
                    referenceLabel = screenData.referenceLabel.get().orEmpty()
                )
                val businessId = screenData.businessId ?: currentBusinessId

                // Every preview writes to the same storePathPreview file, replacing the last one.
                val previewResult = invoicesRepository.previewInvoiceTemplate(
                    businessId = businessId,
                    invoiceTemplateEntity = invoiceTemplateConfig,
                    storePath = storePathPreview
                )
                if (previewResult is Result.Ok) {
                    hideLoading()
                    dispatchAction(
                        OpenPreviewView(storePathPreview)
                    )
                }
                if (previewResult is Result.ErrorResult) {
                    hideLoading()
                    defaultOnError(previewResult)
                }
            }
        }
    }

    /**
     * Called on screen events:
     * - Clicking main color button
     */
    fun mainColorClicked(itemView: InvoiceTemplateItemView) {
        // Propagate the action
        dispatchAction(
            ChangeColorSelected(itemView.mainColor.orEmpty(), true, itemView.templateId)
        )
    }


    /**
     * Called on screen events:
     * - Clicking secondary color button
     */
    fun secondaryColorClicked(itemView: InvoiceTemplateItemView) {
        // Propagate the action
        dispatchAction(
            ChangeColorSelected(itemView.secondaryColor.orEmpty(), false, itemView.templateId)
        )
    }

    /**
     * Called after selecting a color for the invoice template
     *
     * @param color Selected color
     * @param isMainColor Represents the color button clicked by the user
     * @param templateId Represents the internal id of the invoice template
     */
    fun saveSelectedColor(color: String, isMainColor: Boolean, templateId: String) {
        // Find the actual invoice template index
        val currentInvoiceTemplateIndex = screenData.invoiceTemplatesConfigs.indexOfFirst {
            it.templateId == templateId
        }

        // If no config has this id, neither the list nor currentTemplate changes, but
        // onApplyClicked still runs below.
        if (currentInvoiceTemplateIndex != -1) {
            // The entry is copied and put back rather than edited in place, so the list holds a
            // new object for the changed template.
            val currentInvoiceTemplate =
                screenData.invoiceTemplatesConfigs[currentInvoiceTemplateIndex].copy()
            // Update the color for the current selection
            if (isMainColor) {
                currentInvoiceTemplate.mainColor = color
            } else {
                currentInvoiceTemplate.secondaryColor = color
            }
            // Apply the changes
            screenData.invoiceTemplatesConfigs[currentInvoiceTemplateIndex] =
                currentInvoiceTemplate
            // If this template is the current invoice template selected, update these values
            if (screenData.currentTemplate?.templateId == templateId) {
                // currentTemplate is edited in place here. The onApplyClicked call below then
                // replaces it with a copy carrying the current labels, but only if every label
                // passes validation; otherwise no ConfirmCustomizeTemplate follows the color
                // change.
                if (isMainColor) {
                    screenData.currentTemplate?.mainColor = color
                } else {
                    screenData.currentTemplate?.secondaryColor = color
                }
            }
        }

        // Propagate the update state
        onApplyClicked(shouldNavigateBack = false)
    }

    /**
     * Prepare screen data from the given input
     */
    fun assign(
        invoiceTemplate: InvoiceTemplateView?,
        configs: List<InvoiceTemplateConfigView>,
        businessId: String?
    ) {
        // A null template leaves currentTemplate null and sets every label field to null; readers
        // call orEmpty(), so those read as "" and fail the NOT_EMPTY checks.
        screenData.currentTemplate = invoiceTemplate
        // Copied into a new mutable list, so saveSelectedColor replaces entries in this list and
        // not in the caller's.
        screenData.invoiceTemplatesConfigs = configs.toMutableList()
        screenData.invoiceLabel.set(invoiceTemplate?.invoiceLabel)
        screenData.estimateLabel.set(invoiceTemplate?.estimateLabel)
        screenData.invoiceNumberLabel.set(invoiceTemplate?.invoiceNumberLabel)
        screenData.estimateNumberLabel.set(invoiceTemplate?.estimateNumberLabel)
        screenData.invoiceDateLabel.set(invoiceTemplate?.invoiceDateLabel)
        screenData.estimateDateLabel.set(invoiceTemplate?.estimateDateLabel)
        screenData.invoiceTotalLabel.set(invoiceTemplate?.invoiceTotalLabel)
        screenData.estimateTotalLabel.set(invoiceTemplate?.estimateTotalLabel)
        screenData.referenceLabel.set(invoiceTemplate?.referenceLabel)
        screenData.businessId = businessId
    }

    /**
     * Setup invoice template items
     */
    fun setupInvoiceTemplateItems() {
        // Setup the available invoice templates list
        screenData.invoiceTemplatesItems = screenData.invoiceTemplatesConfigs.map {
            // Reads configs and currentTemplate, so it must run after assign. A row is selected
            // when its id matches the current template; previewImage is always empty here.
            InvoiceTemplateItemView(
                mainColor = it.mainColor,
                secondaryColor = it.secondaryColor,
                templateId = it.templateId,
                templateImage = "",
                selected = (it.templateId == screenData.currentTemplate?.templateId)
            )
        }
    }

    /**
     * Clear screen data
     */
    fun clearData() {
        // The new ScreenData has fresh fields; initPropertyChangedCallbacks and
        // tearDownPropertyChangedCallbacks act on whichever instance screenData holds when they
        // are called.
        screenData = ScreenData()
    }

    //
    // Internal logic
    //

    /**
     * Validate if all fields inserted by the user are valid
     *
     * @return True if all fields are valid, otherwise false
     */
    private fun validated(): Boolean {
        // Validate each field and return true if all are valid
        return validateInvoiceLabel() &&
                validateEstimateLabel() &&
                validateInvoiceNumberLabel() &&
                validateEstimateNumberLabel() &&
                validateInvoiceDateLabel() &&
                validateEstimateDateLabel() &&
                validateInvoiceTotalLabel() &&
                validateEstimateTotalLabel() &&
                validateReferenceLabel()
    }

    /**
     * Validate if given invoice label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateInvoiceLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.invoiceLabel,
                screenData.invoiceLabelError
            )
        ) {
            true
        } else {
            // postValue delivers on the main thread later; if several values are posted before
            // delivery, observers get only the last one.
            scrollToField.postValue(ValidatedField.INVOICE_LABEL)
            false
        }
    }

    /**
     * Validate if given estimate label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateEstimateLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.estimateLabel,
                screenData.estimateLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.ESTIMATE_LABEL)
            false
        }
    }

    /**
     * Validate if given invoice number label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateInvoiceNumberLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.invoiceNumberLabel,
                screenData.invoiceNumberLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.INVOICE_NUMBER_LABEL)
            false
        }
    }

    /**
     * Validate if given estimate number label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateEstimateNumberLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.estimateNumberLabel,
                screenData.estimateNumberLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.ESTIMATE_NUMBER_LABEL)
            false
        }
    }

    /**
     * Validate if given invoice date label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateInvoiceDateLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.invoiceDateLabel,
                screenData.invoiceDateLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.INVOICE_DATE_LABEL)
            false
        }
    }

    /**
     * Validate if given estimate date label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateEstimateDateLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.estimateDateLabel,
                screenData.estimateDateLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.ESTIMATE_DATE_LABEL)
            false
        }
    }

    /**
     * Validate if given invoice total label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateInvoiceTotalLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.invoiceTotalLabel,
                screenData.invoiceTotalLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.INVOICE_TOTAL_LABEL)
            false
        }
    }

    /**
     * Validate if given estimate total label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateEstimateTotalLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.estimateTotalLabel,
                screenData.estimateTotalLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.ESTIMATE_TOTAL_LABEL)
            false
        }
    }

    /**
     * Validate if given reference label is valid
     *
     * @return True if it is valid, otherwise false
     */
    private fun validateReferenceLabel(): Boolean {
        return if (FieldType.NOT_EMPTY.validateInputField(screenData.referenceLabel,
                screenData.referenceLabelError
            )
        ) {
            true
        } else {
            scrollToField.postValue(ValidatedField.REFERENCE_LABEL)
            false
        }
    }

    /**
     * Model class that wraps screen data in a single object
     */
    inner class ScreenData {
        // General data
        var currentTemplate: InvoiceTemplateView? = null
        var businessId: String? = null
        var invoiceTemplatesItems = listOf<InvoiceTemplateItemView>()
        var invoiceTemplatesConfigs = mutableListOf<InvoiceTemplateConfigView>()

        // Input fields
        val invoiceLabel = ObservableFieldWithCallback("")
        val estimateLabel = ObservableFieldWithCallback("")
        val invoiceNumberLabel = ObservableFieldWithCallback("")
        val estimateNumberLabel = ObservableFieldWithCallback("")
        val invoiceDateLabel = ObservableFieldWithCallback("")
        val estimateDateLabel = ObservableFieldWithCallback("")
        val invoiceTotalLabel = ObservableFieldWithCallback("")
        val estimateTotalLabel = ObservableFieldWithCallback("")
        val referenceLabel = ObservableFieldWithCallback("")

        // Validation errors for input fields
        val invoiceLabelError = ObservableField("")
        val estimateLabelError = ObservableField("")
        val invoiceNumberLabelError = ObservableField("")
        val estimateNumberLabelError = ObservableField("")
        val invoiceDateLabelError = ObservableField("")
        val estimateDateLabelError = ObservableField("")
        val invoiceTotalLabelError = ObservableField("")
        val estimateTotalLabelError = ObservableField("")
        val referenceLabelError = ObservableField("")
    }

    /**
     * Handles all possible fields that can fail in this screen validation
     */
    enum class ValidatedField : Validator.Field {
        /**
         * The order here does not affect validation; the order of checks in validated() decides
         * which field is reported.
         */
        INVOICE_LABEL,
        ESTIMATE_LABEL,
        INVOICE_NUMBER_LABEL,
        ESTIMATE_NUMBER_LABEL,
        INVOICE_DATE_LABEL,
        ESTIMATE_DATE_LABEL,
        INVOICE_TOTAL_LABEL,
        ESTIMATE_TOTAL_LABEL,
        REFERENCE_LABEL
    }

    //
    // Overridden logic
    //

    override fun initPropertyChangedCallbacks(): Unit = with(screenData) {
        // Each label is revalidated on every change, so its error text updates as the user types;
        // a failing edit also posts to scrollToField.
        invoiceNumberLabel.addOnPropertyChanged { validateInvoiceNumberLabel() }
        estimateNumberLabel.addOnPropertyChanged { validateEstimateNumberLabel() }
        invoiceDateLabel.addOnPropertyChanged { validateInvoiceDateLabel() }
        estimateDateLabel.addOnPropertyChanged { validateEstimateDateLabel() }
        invoiceTotalLabel.addOnPropertyChanged { validateInvoiceTotalLabel() }
        estimateTotalLabel.addOnPropertyChanged { validateEstimateTotalLabel() }
        referenceLabel.addOnPropertyChanged { validateReferenceLabel() }
        invoiceLabel.addOnPropertyChanged { validateInvoiceLabel() }
        estimateLabel.addOnPropertyChanged { validateEstimateLabel() }
    }

    /**
     * Removes the callbacks from the fields of the current screenData; if screenData was replaced
     * after init, the old fields keep theirs.
     */
    override fun tearDownPropertyChangedCallbacks() = with(screenData) {
        invoiceNumberLabel.removeOnPropertyChangedCallback()
        estimateNumberLabel.removeOnPropertyChangedCallback()
        invoiceDateLabel.removeOnPropertyChangedCallback()
        estimateDateLabel.removeOnPropertyChangedCallback()
        invoiceTotalLabel.removeOnPropertyChangedCallback()
        estimateTotalLabel.removeOnPropertyChangedCallback()
        referenceLabel.removeOnPropertyChangedCallback()
        invoiceLabel.removeOnPropertyChangedCallback()
        estimateLabel.removeOnPropertyChangedCallback()
    }
}
