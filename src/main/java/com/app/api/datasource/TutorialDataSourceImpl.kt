/*
 * Fetches tutorial data for a tutorial type and returns it as the Result type the data-source
 * interface expects. Both methods send the enum's value to the API and turn the call into a Result
 * with awaitResult. A when then rebuilds that Result with the new payload type, copying error
 * fields as they are.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.TutorialApi
import com.app.data.Result
import com.app.data.entity.user.TutorialDataEntity
import com.app.data.entity.user.TutorialType
import com.app.data.source.TutorialDataSource

/**
 * Holds only the injected TutorialApi and keeps no state between calls.
 */
class TutorialDataSourceImpl(
    private val tutorialApi: TutorialApi
) : TutorialDataSource {

    /**
     * On success it returns the tutorialOnboarded list from the response data, and a null data
     * field makes !! throw NullPointerException. An ApiError is rebuilt from its code,
     * errorsMessages and message, and the other listed errors are rewrapped around the same
     * exception. Any Result subtype not listed throws IllegalArgumentException instead of
     * returning.
     */
    override suspend fun setTutorialPassed(type: TutorialType): Result<List<TutorialDataEntity>> =
        when (val result = tutorialApi.setTutorialPassed(type = type.value).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.data!!.tutorialOnboarded)
            is Result.ApiError -> Result.ApiError(
                code = result.code,
                errorsMessages = result.errorsMessages,
                message = result.message
            )
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }

    /**
     * Uses the same conversion as setTutorialPassed, except the success value is the images list
     * of the response data.
     */
    override suspend fun getTutorialImages(type: TutorialType): Result<List<String>> =
        when (val result = tutorialApi.getTutorialImages(type = type.value).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.data!!.images)
            is Result.ApiError -> Result.ApiError(
                code = result.code,
                errorsMessages = result.errorsMessages,
                message = result.message
            )
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
}
