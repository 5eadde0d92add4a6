/*
 * Carries a business's owner name, company details, tax-registration flags, bank accounts,
 * optional address and chosen format settings as a BaseResponseData; the class is open, so it can
 * be subclassed.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

open class BusinessSetupEntity(
    val name: String,
    val surname: String,
    val companyName: String,
    val countryId: String,
    val currency: String,
    val governmentTaxRegistered: Boolean,
    val localTaxRegistered: Boolean,
    val terms: String,
    val bankAccounts: List<BusinessBankAccountEntity>,
    val businessAddress: String?,
    val formatSettings: BusinessSetupFormatSettings
) : BaseResponseData
