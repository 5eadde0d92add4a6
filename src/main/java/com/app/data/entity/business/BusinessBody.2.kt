package com.app.data.entity.business

/**
 * Flattens each format setting to its option id, so a missing setting or option is sent as an
 * empty string rather than null. The entity's isSample is sent under the name sample.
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
    sample = isSample,
    invoiceSettings = invoiceSettings,
    formatSettings = BusinessSetupFormatSettings(
        currencyPosition = formatSettings?.currencyPosition?.id ?: "",
        dateFormat=formatSettings?.dateFormat?.id?:"",
        numberFormat = formatSettings?.numberFormat?.id?:""
    )
)
