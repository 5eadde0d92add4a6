/*
 * Mixes synchronous cache access, through cachedBusinesses, getBusinessById and clear, with
 * suspend calls that return Result. Summary and unpaid-invoice calls accept forceRefresh so a
 * caller can bypass whatever they reuse.
 */
package com.app.data

import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.InvoiceTemplatesConfigEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.Summary
import com.app.data.entity.invoice.WhoOwesMeEntity

import java.io.File

import org.joda.time.DateTime

interface BusinessRepository {
    /**
     * Nullable, so callers must treat null separately from an empty list.
     */
    fun cachedBusinesses(): List<BusinessEntity>?
    suspend fun fetchBusinesses(): Result<List<BusinessEntity>>
    suspend fun addBusiness(businessEntity: BusinessEntity): Result<BusinessEntity>
    suspend fun editBusiness(businessId: String, businessEntity: BusinessEntity): Result<BusinessEntity>
    /**
     * Removal requires the password alongside the id.
     */
    suspend fun removeBusiness(businessId: String, password: String): Result<Any>
    /**
     * Synchronous lookup that may return null, so callers must handle a missing business.
     */
    fun getBusinessById(businessId: String): BusinessEntity?
    fun clear()

    suspend fun getSalesSum(businessId: String, forceRefresh: Boolean = false): Result<List<Summary>>
    /**
     * A default argument is evaluated on each call, so omitting endMonth uses the current moment
     * at call time, not a fixed date.
     */
    suspend fun getSalesSummary(businessId: String, endMonth: DateTime = DateTime.now(), forceRefresh: Boolean = false): Result<List<Summary>>
    /**
     * Unlike getSalesSummary, forceRefresh has no default here and must always be passed.
     */
    suspend fun getExpensesSummary(businessId: String, endMonth: DateTime = DateTime.now(), forceRefresh: Boolean): Result<List<Summary>>
    suspend fun unpaidInvoices(businessId: String, forceRefresh: Boolean = false): Result<List<WhoOwesMeEntity>>
    /**
     * Takes no forceRefresh, unlike unpaidInvoices.
     */
    suspend fun unpaidExpenses(businessId: String): Result<List<InvoiceEntity>>
    suspend fun markBusinessAsCurrent(businessId: String): Result<Any>
    suspend fun getInvoiceTemplates(businessId: String): Result<InvoiceTemplatesConfigEntity>
    suspend fun addBankAccount(businessId: String, bankAccountEntity: BankAccountInputEntity): Result<BusinessBankAccountEntity>
    /**
     * The signature is sent as a File, as is the photo in addBusinessPhoto.
     */
    suspend fun addBusinessSignature(businessId: String, file: File): Result<Any>
    suspend fun removeBusinessLogo(businessId: String): Result<Any>
    suspend fun editBusinessTemplate(businessId: String, request: InvoiceTemplateEntity): Result<Any>
    suspend fun removeBusinessSignature(businessId: String): Result<Any>
    suspend fun addBusinessPhoto(businessId: String, file: File): Result<Any>
}
