/*
 * Helpers for failed Result values. whenError runs a side effect on an error and hands the result
 * on. toErrorResult retypes an error. mapException turns an error case into a plain Exception.
 */
package com.app.data

/**
 * Returns the receiver unchanged so calls can chain. A null receiver or a non-error result skips
 * block.
 */
inline fun <T : Any> Result<T>?.whenError(block: (Result.ErrorResult) -> Unit): Result<T>? {
    if (this is Result.ErrorResult)
        block(this)
    return this
}

/**
 * Builds a new instance of the same error case with the same fields, so an error typed for one T
 * can be returned as Result<T> for another. Any other ErrorResult subtype throws
 * IllegalArgumentException.
 */
fun <T : Any> Result.ErrorResult.toErrorResult(): Result<T> {
    return when (val source = this) {
        is Result.ApiError -> Result.ApiError(
            source.code,
            source.errorsMessages,
            source.message
        )
        is Result.NetworkError -> Result.NetworkError(source.exception)
        is Result.Error -> Result.Error(source.exception)
        is Result.RefreshTokenError -> Result.RefreshTokenError(source.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(source.exception)
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(source.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }
}

/**
 * ApiError carries no exception, so one is built from its fields. A null errorsMessages appears as
 * the text "null" in that message.
 */
fun mapException(result: Result.ErrorResult): Exception =
    when (result) {
        is Result.ApiError -> Exception(
            "ApiError message code ${result.code}, \$${result.message}, error Messages ${result.errorsMessages?.joinToString()}"
        )
        is Result.NetworkError -> result.exception
        is Result.Error -> result.exception
        is Result.RefreshTokenError -> result.exception
        is Result.UnauthorizedError -> result.exception
        is Result.ResourceForbiddenError -> result.exception
        else -> Exception("Exception Unknown $result")
    }
