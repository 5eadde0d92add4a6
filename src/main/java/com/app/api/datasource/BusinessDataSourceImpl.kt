/*
 * Adapts BusinessApi calls to BusinessDataSource results. Each method sends one or more requests,
 * awaits them with awaitResult, and turns the response wrapper into the entity the caller wants.
 * On success it unwraps the response's data field. Every error kind is rebuilt with the same
 * fields so that it carries the method's own result type. Uploads read a local file fully into
 * memory and send it as a multipart part, and a missing file becomes a local ApiError with no
 * request sent. getRealBusiness builds on fetchBusinesses, getBusinessConfiguration merges three
 * lookups through CombinedResult, and the only shared state is the injected BusinessApi.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.BankAccountBusinessResponse
import com.app.api.model.BusinessResponse
import com.app.api.model.BusinessTypesResponse
import com.app.api.model.BusinessesResponse
import com.app.api.model.IndustriesResponse
import com.app.api.model.InvoiceTemplatesResponse
import com.app.api.network.BusinessApi
import com.app.data.CombinedResult
import com.app.data.Result
import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessConfigurationEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.BusinessTypeEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.InvoiceTemplatesConfigEntity
import com.app.data.entity.business.LastActiveBusinessEntity
import com.app.data.entity.business.toBody
import com.app.data.entity.invoice.BusinessDataEntity
import com.app.data.entity.user.DeleteElementRequest
import com.app.data.entity.user.IndustryEntity
import com.app.data.source.BusinessDataSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.io.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URLConnection

/**
 * Holds no cache or mutable state; every call goes straight to businessApi, so repeated calls
 * repeat the network requests.
 */
class BusinessDataSourceImpl(
    private val businessApi: BusinessApi,
) : BusinessDataSource {

    /**
     * Returns the business types list from the response data; the response must carry data, since
     * `!!` throws NullPointerException when it is null.
     */
    override suspend fun businessTypes(): Result<List<BusinessTypeEntity>> {
        // The inner when has no else yet is used as an expression, so the six error kinds listed
        // must cover every ErrorResult; a new kind has to be added here and in each matching
        // block. A Result that is neither Ok nor ErrorResult throws IllegalArgumentException.
        return when (val result = businessApi.businessTypes().awaitResult()) {
            is Result.Ok<BusinessTypesResponse> ->
                Result.Ok(result.value.data!!.businessTypes)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Same mapping as businessTypes, but the value taken is businessWorkPlaces, typed as
     * IndustryEntity; null data throws through `!!`.
     */
    override suspend fun industries(): Result<List<IndustryEntity>> {
        return when (val result = businessApi.industries().awaitResult()) {
            is Result.Ok<IndustriesResponse> ->
                Result.Ok(result.value.data!!.businessWorkPlaces)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Unlike the other reads, it tolerates missing data: a null data field or a null list yields
     * an empty list, so an Ok response without data gives Ok with two empty lists and the
     * permissions as received.
     */
    override suspend fun fetchBusinesses(): Result<BusinessDataEntity> {
        return when (val result = businessApi.fetchBusinesses().awaitResult()) {
            is Result.Ok<BusinessesResponse> ->
                Result.Ok(
                    BusinessDataEntity(
                        result.value.permissions,
                        result.value.data?.businesses ?: listOf(),
                        // shared businesses are marked as such
                        result.value.data?.sharedBusinesses?.map { it.copy(sharedBusiness = true) } ?: listOf()
                    )
                )
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * The created business comes back inside a BusinessDataEntity so callers also get the
     * permissions sent with it. The own-business list holds that one entry and the shared list is
     * empty; creating one business gives lists of sizes 1 and 0.
     */
    override suspend fun addBusiness(businessEntity: BusinessEntity): Result<BusinessDataEntity> {
        // toBody converts the entity into the request body before the call; the response data must
        // be present for the `!!` below.
        return when (val result = businessApi.addBusiness(businessEntity.toBody()).awaitResult()) {
            is Result.Ok<BusinessResponse> ->
                Result.Ok(
                    BusinessDataEntity(
                        result.value.permissions,
                        listOf(result.value.data!!),
                        listOf()
                    )
                )
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Sends the edited entity for businessId and returns the business the server sends back, not
     * the entity passed in; null data throws through `!!`.
     */
    override suspend fun editBusiness(
        businessId: String,
        businessEntity: BusinessEntity
    ): Result<BusinessEntity> {
        return when (val result = businessApi.editBusiness(businessId, businessEntity.toBody())
            .awaitResult()) {
            is Result.Ok<BusinessResponse> ->
                Result.Ok(result.value.data!!)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * The password travels inside DeleteElementRequest; the awaited Result is returned as is, with
     * no remapping, so its type stays Result<*>.
     */
    override suspend fun removeBusiness(businessId: String, password: String): Result<*> {
        return businessApi.deleteBusiness(businessId, DeleteElementRequest(password))
            .awaitResult()
    }

    /**
     * Uploads a logo image for the business; the whole file is read into memory first, so its size
     * is bounded by available heap.
     */
    override suspend fun addBusinessPhoto(businessId: String, file: File): Result<*> {
        // Only FileNotFoundException is caught here, which FileInputStream throws for a missing
        // path, a directory or an unreadable file; other I/O errors and the
        // IllegalArgumentException below still propagate.
        return try {
            // use closes the stream whether or not reading succeeds.
            val bytes = FileInputStream(file).use { IOUtils.toByteArray(it) }
            // The content type is guessed from the file name; a name it does not know gives null
            // and the part has no content type.
            val requestFile =
                bytes.toRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())
            // Both the form field name and the file name sent are image, whatever the local file
            // is called.
            val body = MultipartBody.Part.createFormData("image", "image", requestFile)
            // The return inside the try leaves the method with the mapped Result; an Ok value is
            // passed through untyped.
            return when (val result = businessApi.addBusinessPhoto(businessId, body)
                .awaitResult()) {
                is Result.Ok<*> ->
                    Result.Ok(result.value)
                is Result.ErrorResult -> when (result) {
                    is Result.ApiError -> Result.ApiError(
                        result.code,
                        result.errorsMessages,
                        result.message
                    )
                    is Result.NetworkError -> Result.NetworkError(result.exception)
                    is Result.Error -> Result.Error(result.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                }
                else -> throw IllegalArgumentException("Incorrect type")
            }
        } catch (ex: FileNotFoundException) {
            // A missing file is reported as if the server had rejected it with status 400 and
            // error key ERROR_INVALID_FILE, so callers handle it through the ApiError path even
            // though no request was sent.
            Result.ApiError(400, listOf("ERROR_INVALID_FILE"), null)
        }
    }

    /**
     * Like removeBusinessSignature, returns the awaited Result unchanged, with no error remapping.
     */
    override suspend fun removeBusinessLogo(businessId: String): Result<*> {
        return businessApi.deleteBusinessPhoto(businessId).awaitResult()
    }

    override suspend fun removeBusinessSignature(businessId: String): Result<*> {
        return businessApi.deleteBusinessSignature(businessId).awaitResult()
    }

    /**
     * Same steps as addBusinessPhoto, but the part goes to addBusinessSignature; a file named
     * sign.png, for example, gets content type image/png from its extension.
     */
    override suspend fun addBusinessSignature(businessId: String, file: File): Result<*> {
        return try {
            val bytes = FileInputStream(file).use { IOUtils.toByteArray(it) }
            val requestFile =
                bytes.toRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())
            // Uses the same field and file name, image, as the photo upload; only the endpoint
            // differs.
            val body = MultipartBody.Part.createFormData("image", "image", requestFile)
            return when (val result = businessApi.addBusinessSignature(businessId, body)
                .awaitResult()) {
                is Result.Ok<*> ->
                    Result.Ok(result.value)
                is Result.ErrorResult -> when (result) {
                    is Result.ApiError -> Result.ApiError(
                        result.code,
                        result.errorsMessages,
                        result.message
                    )
                    is Result.NetworkError -> Result.NetworkError(result.exception)
                    is Result.Error -> Result.Error(result.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                }
                else -> throw IllegalArgumentException("Incorrect type")
            }
        } catch (ex: FileNotFoundException) {
            // Same local 400 error as for the photo, so the Result alone does not tell which
            // upload's file was missing.
            Result.ApiError(400, listOf("ERROR_INVALID_FILE"), null)
        }
    }

    /**
     * Sends the input entity for businessId and returns the bank account from the response data,
     * which must be present for `!!`.
     */
    override suspend fun addBankAccount(
        businessId: String,
        bankAccountEntity: BankAccountInputEntity
    ): Result<BusinessBankAccountEntity> {
        return when (
            val result = businessApi.addBankAccount(businessId, bankAccountEntity).awaitResult()
        ) {
            is Result.Ok<BankAccountBusinessResponse> ->
                Result.Ok(result.value.data!!)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Returns the template configuration for businessId from the response data; null data throws
     * through `!!`.
     */
    override suspend fun getInvoiceTemplates(businessId: String): Result<InvoiceTemplatesConfigEntity> {
        return when (val result = businessApi.getInvoiceTemplates(businessId).awaitResult()) {
            is Result.Ok<InvoiceTemplatesResponse> ->
                Result.Ok(result.value.data!!)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Wraps businessId in LastActiveBusinessEntity as the request body, so the target business
     * goes in the body rather than as a path argument.
     */
    override suspend fun markBusinessAsCurrent(businessId: String): Result<*> {
        return when (
            val result = businessApi.markBusinessAsCurrent(
                LastActiveBusinessEntity(businessId)
            ).awaitResult()
        ) {
            is Result.Ok<*> ->
                Result.Ok(result.value)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Sends the template entity for businessId; the Ok value is passed through without conversion.
     */
    override suspend fun editBusinessTemplate(businessId: String, request: InvoiceTemplateEntity): Result<*> {
        return when (
            val result = businessApi.editBusinessTemplate(businessId, request).awaitResult()
        ) {
            is Result.Ok<*> ->
                Result.Ok(result.value)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            }
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Any non-Ok result from fetchBusinesses gives an empty list, so callers cannot tell a failed
     * request from having no businesses.
     */
    override suspend fun getRealBusiness(): List<BusinessEntity> {
        val result = fetchBusinesses()
        // Drops businesses flagged isSample; two businesses where one is a sample leave a list of
        // one.
        return (result as? Result.Ok)?.value?.allBusinesses?.filter {
            !it.isSample
        } ?: emptyList()
    }

    /**
     * Returns Ok only when combinedResult.isOk(); otherwise it returns an error taken from
     * firstErrorResult, with no partial configuration.
     */
    override suspend fun getBusinessConfiguration(): Result<BusinessConfigurationEntity> {
        // The three requests run one after another, each awaited before the next starts, and a
        // failed Result from one does not stop the others being sent.
        val numberFormatsResult = businessApi.getNumberFormats().awaitResult()
        val dateFormatsResult = businessApi.getDateFormats().awaitResult()
        val currencyPositionsResult = businessApi.getCurrencyPosition().awaitResult()

        // The list order is number, date and currency formats; firstErrorResult chooses its error
        // from this list.
        val combinedResult = CombinedResult(
            listOf(numberFormatsResult, dateFormatsResult, currencyPositionsResult)
        )

        // The casts below assume isOk holds only when all three results are Ok; otherwise they
        // throw ClassCastException. A null data field still yields an empty list for that setting.
        return if (combinedResult.isOk()) {
            val businessConfiguration = BusinessConfigurationEntity(
                currencyPosition = (currencyPositionsResult as Result.Ok).value.data?.currencyPositions ?: emptyList(),
                dateFormat = (dateFormatsResult as Result.Ok).value.data?.dateFormats ?: emptyList(),
                numberFormat = (numberFormatsResult as Result.Ok).value.data?.numberFormats ?: emptyList()
            )
            Result.Ok(businessConfiguration)
        } else {
            // The when has no else, so firstErrorResult must return an ErrorResult; its kind and
            // fields are copied into a result of the configuration type.
            when (val errorResult = combinedResult.firstErrorResult()) {
                is Result.ApiError -> Result.ApiError(
                    errorResult.code,
                    errorResult.errorsMessages,
                    errorResult.message
                )
                is Result.NetworkError -> Result.NetworkError(errorResult.exception)
                is Result.Error -> Result.Error(errorResult.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(errorResult.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(errorResult.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(errorResult.exception)
            }
        }
    }
}
