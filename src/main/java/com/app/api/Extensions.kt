/*
 * awaitResult turns a Retrofit Deferred call into a Result and sorts success, unauthorized, API
 * errors, network, token and forbidden failures into separate variants. Small helpers open a path
 * as a file, look up a file type, replace Polish diacritics and capitalize words.
 */
package com.app.api

import com.app.api.network.CODE_UNAUTHORIZED
import com.app.data.FileStorage
import com.app.data.Result
import com.google.gson.Gson

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

import org.apache.commons.io.FileUtils

import retrofit2.Response

// Awaits the call and maps the response or the thrown exception to a Result.
suspend fun <T : Any> Deferred<Response<T>>.awaitResult(): Result<T> {
    try {
        val response = await()
        if (response.isSuccessful) {
            val body = response.body()
            return if (body != null) {
                Result.Ok(body)
            } else {
                Result.Error(NullPointerException("Response body is null"))
            }
        } else {
            // The unauthorized code is checked before any error body is read, so it gives
            // UnauthorizedError and never ApiError.
            if (response.code() == CODE_UNAUTHORIZED) return Result.UnauthorizedError(Exception("Unauthorized"))

            response.errorBody()?.let {
                val errorResponse = Gson().fromJson(it.charStream(), ApiErrorResponse::class.java)
                return Result.ApiError(errorResponse.status, errorResponse.errorsMessages, errorResponse.error)
            }

            return Result.ApiError(response.code(), null, null)
        }
    } catch (e: NoConnectivityException) {
        return Result.NetworkError(e)
    } catch (e: UnknownHostException) {
        return Result.NetworkError(e)
    } catch (e: ConnectException) {
        return Result.NetworkError(e)
    } catch (e: SocketTimeoutException) {
        return Result.NetworkError(e)
    } catch (e: RefreshingTokenException) {
        return Result.RefreshTokenError(e)
    } catch (e: UnauthorizedException) {
        return Result.UnauthorizedError(e)
    } catch (e: ResourceForbiddenException) {
        return Result.ResourceForbiddenError(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return Result.Error(e)
    }
}

fun String.toFile(): File {
    return FileUtils.getFile(this)
}

fun File.fileType() = FileStorage.getFileType.invoke(this)

// Replaces Polish diacritic letters with their plain ASCII counterparts.
fun String.normalize(): String {
    // Both arrays are matched by index, so they must keep the same length and order.
    val accented = arrayOf("ą", "Ą", "ę", "Ę", "ć", "Ć", "ó", "Ó", "ś", "Ś", "ź", "Ź", "ł", "Ł", "ż", "Ż", "ń", "Ń")
    val mapped = arrayOf("a", "A", "e", "E", "c", "C", "o", "O", "s", "S", "z", "Z", "l", "L", "z", "Z", "n", "N")

    // Each char is looked up as a one-letter string, so "Łódź" becomes "Lodz", and chars not in
    // the list pass through unchanged.
    return this.map {
        val index = accented.indexOf(it.toString())
        if (index >= 0) mapped[index]
        else it
    }.joinToString(separator = "")
}

/**
 * Splits on single spaces only, so "ala ma kota" becomes "Ala Ma Kota", and repeated spaces are
 * kept as empty words.
 */
fun String.capitalizeWords() = this.split(" ").map { it.capitalize() }.joinToString(" ")
