/*
 * Covers business records and their settings: lookup lists for types and industries, create, edit
 * and delete, logo and signature files, templates, configuration and bank accounts. Most calls are
 * keyed by business ID and wrap their outcome in Result, many as untyped Any.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessConfigurationEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.BusinessTypeEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.InvoiceTemplatesConfigEntity
import com.app.data.entity.invoice.BusinessDataEntity
import com.app.data.entity.user.IndustryEntity
import java.io.File

interface BusinessDataSource {
    suspend fun businessTypes(): Result<List<BusinessTypeEntity>>

    suspend fun industries(): Result<List<IndustryEntity>>

    suspend fun addBusiness(businessEntity: BusinessEntity): Result<BusinessDataEntity>

    suspend fun editBusiness(
            businessId: String,
            businessEntity: BusinessEntity
    ): Result<BusinessEntity>

    suspend fun fetchBusinesses(): Result<BusinessDataEntity>

    /**
     * Signature and photo uploads take a local File; the matching removals below need only the
     * business ID.
     */
    suspend fun addBusinessSignature(businessId: String, file: File): Result<Any>

    suspend fun addBusinessPhoto(businessId: String, file: File): Result<Any>

    suspend fun removeBusinessLogo(businessId: String): Result<Any>

    suspend fun removeBusinessSignature(businessId: String): Result<Any>

    /**
     * Deleting needs a password alongside the business ID.
     */
    suspend fun removeBusiness(businessId: String, password: String): Result<Any>

    suspend fun markBusinessAsCurrent(businessId: String): Result<Any>

    suspend fun getInvoiceTemplates(businessId: String): Result<InvoiceTemplatesConfigEntity>

    suspend fun editBusinessTemplate(
            businessId: String,
            request: InvoiceTemplateEntity
    ): Result<Any>

    /**
     * Unlike its neighbours this returns a bare list with no Result wrapper, so failures cannot
     * come back through Result's error case.
     */
    suspend fun getRealBusiness(): List<BusinessEntity>

    suspend fun getBusinessConfiguration() : Result<BusinessConfigurationEntity>

    suspend fun addBankAccount(businessId: String, bankAccountEntity: BankAccountInputEntity): Result<BusinessBankAccountEntity>
}
