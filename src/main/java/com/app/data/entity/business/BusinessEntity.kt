/*
 * Holds a business profile returned as BaseResponseData and works out its active tax choices from
 * the flat taxes list. Each selection accessor takes the first entry in taxes that matches a
 * TaxType and has selected == true. The registered variants only do that lookup when the matching
 * governmentTaxRegistered or localTaxRegistered flag is set. defaultInvoiceTemplate builds a new
 * template with fixed English labels and does not read the stored invoiceSettings.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData
import com.app.data.entity.misc.CountryEntity
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.TaxType

/**
 * Entity representation of business
 *
 */
data class BusinessEntity constructor(
    val businessTypeId: String? = null,
    val id: String? = null,
    val alwaysDeliveryNote: Boolean = false,
    val companyName: String = "",
    val country: CountryEntity? = null,
    val countryId: String? = null,
    val currency: String = "",
    val bankAccounts: List<BusinessBankAccountEntity> = emptyList(),
    val governmentTaxRegistered: Boolean = false,
    val localTaxRegistered: Boolean = false,
    val taxes: List<TaxEntity>? = null,
    val businessType: BusinessTypeEntity? = null,
    val email: String? = null,
    val businessAddress: String? = null,
    val terms: String? = null,
    val footer: String? = null,
    val taxNextYearEnd: String? = null,
    val estimateTerms: String? = null,
    val numberEmployees: Int? = null,
    val businessWorkPlace: BusinessWorkPlaceEntity? = null,
    val businessWorkPlaceId: String? = null,
    val image: String? = null,
    val signature: String? = null,
    val ccEmailAddress: String? = null,
    val vatNumber: String? = null,
    val localTaxNumber: String? = null,
    val utrNumber: String? = null,
    val doNotTrackStock: Boolean = false,
    var sharedBusiness: Boolean = false,
    var isSample: Boolean = false,
    var invoiceSettings: InvoiceTemplateEntity? = null,
    val formatSettings : FormatSettings?=null

) : BaseResponseData {

    /**
     * True only when both registration flags are set; a business registered for just one tax type
     * gets false.
     */
    val isTaxEnabled: Boolean get() {
        return (localTaxRegistered && governmentTaxRegistered)
    }

    /**
     * Returns the first GOVERNMENT tax whose selected is exactly true, skipping entries where it
     * is false or null; a null taxes list yields null, and registration flags are not checked.
     */
    fun getSelectedGovernmentTax(): TaxEntity? {
        return taxes?.firstOrNull { it.type == TaxType.GOVERNMENT && it.selected == true }
    }

    /**
     * Same lookup as the government variant but for LOCAL taxes; any later matching entries are
     * ignored.
     */
    fun getSelectedLocalTax(): TaxEntity? {
        return taxes?.firstOrNull { it.type == TaxType.LOCAL && it.selected == true }
    }

    /**
     * Null whenever governmentTaxRegistered is false, even if taxes holds a selected government
     * tax.
     */
    val registeredGovernmentTaxSelected: TaxEntity? get() {
        return if (governmentTaxRegistered) getSelectedGovernmentTax() else null
    }

    /**
     * Mirrors the government version, gated on localTaxRegistered.
     */
    val registeredLocalTaxSelected: TaxEntity? get() {
        return if (localTaxRegistered) getSelectedLocalTax() else null
    }

    /**
     * If the business is not registered, this returns an empty list; if it is registered but has
     * no selected government tax, it returns null, so callers must handle both results.
     */
    val selectedGovernmentTaxRates: List<RateEntity>? get() {
        return if (governmentTaxRegistered)
            getSelectedGovernmentTax()?.rates
        else
            emptyList()
    }

    /**
     * Follows the same rules as the government rates, keyed on localTaxRegistered and the selected
     * LOCAL tax.
     */
    val selectedLocalTaxRates: List<RateEntity>? get() {
        return if (localTaxRegistered)
            getSelectedLocalTax()?.rates
        else
            emptyList()
    }

    /**
     * Builds a new object on every call, with both colours null and a fixed template identifier;
     * no field of this business is read.
     */
    fun defaultInvoiceTemplate(): InvoiceTemplateEntity {
        return InvoiceTemplateEntity(
            businessTemplate = BusinessTemplate(
                mainColor = null,
                secondaryColor = null,
                template = "14f0c961-e5e8-4231-b326-034a1f308499"
            ),
            estimateLabel = "Estimate",
            invoiceLabel = "Sales Invoice",
            invoiceNumberLabel = "Invoice Number",
            estimateNumberLabel = "Estimate Number",
            invoiceDateLabel = "Invoice Date",
            estimateDateLabel = "Estimate Date",
            invoiceTotalLabel = "Invoice Total",
            estimateTotalLabel = "Estimate Total",
            referenceLabel = "Reference"
        )
    }

    /**
     * Replaces the data-class generated string with a subset of fields; the tax, registration,
     * signature and settings fields are left out.
     */
    override fun toString(): String {
        return "BusinessEntity(businessTypeId=$businessTypeId, id=$id, companyName='$companyName', currency='$currency', businessType=$businessType, bankAccounts=$bankAccounts, email=$email, businessAddress=$businessAddress, numberEmployees=$numberEmployees, businessWorkPlace=$businessWorkPlace, country=$country, businessWorkPlaceId=$businessWorkPlaceId)"
    }
}
