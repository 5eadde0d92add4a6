/*
 * Holds a business's profile and settings as a single body, and converts a BusinessEntity into
 * that body. toBody copies every field across by the same name, except formatSettings. For
 * formatSettings, the entity holds option objects, and toBody builds a new
 * BusinessSetupFormatSettings from their ids. BusinessBody implements BaseResponseData, so it can
 * be used wherever that type is expected.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData
import com.app.data.entity.misc.CountryEntity
import com.app.data.entity.taxes.TaxEntity

/**
 * Eight parameters have no default and must always be supplied: alwaysDeliveryNote, companyName,
 * currency, bankAccounts, governmentTaxRegistered, localTaxRegistered, doNotTrackStock and
 * formatSettings. Every other parameter defaults to null or false. Only sharedBusiness, isSample
 * and invoiceSettings are var, so they are the only fields that can be reassigned after
 * construction. Linked values such as country and countryId are carried side by side, and nothing
 * here checks that they agree.
 */
data class BusinessBody(

    val businessTypeId: String? = null,
    val id: String? = null,
    val alwaysDeliveryNote: Boolean,
    val companyName: String,
    val country: CountryEntity? = null,
    val countryId: String? = null,
    val currency: String,
    val bankAccounts: List<BusinessBankAccountEntity>,
    val governmentTaxRegistered: Boolean,
    val localTaxRegistered: Boolean,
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
    val doNotTrackStock: Boolean,
    var sharedBusiness: Boolean = false,
    var isSample: Boolean = false,
    var invoiceSettings: InvoiceTemplateEntity? = null,
    val formatSettings: BusinessSetupFormatSettings
) : BaseResponseData

/**
 * Flattens each format setting to its option id, so a missing setting or option is sent as an
 * empty string rather than null.
 */
fun BusinessEntity.toBody(): BusinessBody = BusinessBody(
    businessTypeId = businessTypeId,
    id = id,
    alwaysDeliveryNote = alwaysDeliveryNote,
    companyName = companyName,
    country = country,
    countryId = countryId,
    currency = currency,
    bankAccounts = bankAccounts,
    governmentTaxRegistered = governmentTaxRegistered,
    localTaxRegistered = localTaxRegistered,
    taxes = taxes,
    businessType = businessType,
    email = email,
    businessAddress = businessAddress,
    terms = terms,
    footer = footer,
    taxNextYearEnd = taxNextYearEnd,
    estimateTerms = estimateTerms,
    numberEmployees = numberEmployees,
    businessWorkPlace = businessWorkPlace,
    businessWorkPlaceId = businessWorkPlaceId,
    image = image,
    signature = signature,
    ccEmailAddress = ccEmailAddress,
    vatNumber = vatNumber,
    localTaxNumber = localTaxNumber,
    utrNumber = utrNumber,
    doNotTrackStock = doNotTrackStock,
    sharedBusiness = sharedBusiness,
    isSample = isSample,
    invoiceSettings = invoiceSettings,
    formatSettings = BusinessSetupFormatSettings(
        currencyPosition = formatSettings?.currencyPosition?.id ?: "",
        dateFormat=formatSettings?.dateFormat?.id?:"",
        numberFormat = formatSettings?.numberFormat?.id?:""
    )
)
