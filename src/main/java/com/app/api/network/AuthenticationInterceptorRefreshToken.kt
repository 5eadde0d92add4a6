/*
 * OkHttp interceptor that attaches the session's access token to each request and turns
 * auth-related statuses into app exceptions. It fails fast when offline, sends the request with
 * X-Access-Token and then checks the status. A 401 becomes an exception, and so does a 403 for a
 * logged-in session. A 410 triggers a token refresh through a separate client, followed by one
 * retry. The refreshed tokens are written back into Session, where later requests read them, and
 * every other status is returned unchanged.
 */
package com.app.api.network

import com.app.api.NoConnectivityException
import com.app.api.RefreshingTokenException
import com.app.api.ResourceForbiddenException
import com.app.api.UnauthorizedException
import com.app.api.model.AuthResponse
import com.app.api.model.UnauthorizedResponse
import com.app.data.database.Session
import com.app.data.entity.user.RefreshToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okhttp3.logging.HttpLoggingInterceptor

class AuthenticationInterceptorRefreshToken(private val baseUrl: String,
                                             private val networkCheck: NetworkCheck,
                                             private val session: Session,
                                             private val prodBuild: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before anything is sent, so no request reaches the chain while offline.
        if (!networkCheck.isOnline()) {
            throw NoConnectivityException()
        }

        val originalRequest = chain.request()
        val authenticationRequest = originalRequest.headers.newBuilder()
        // With no user or no token, the header is left out and the request goes without
        // authentication.
        session.user?.token?.let { authenticationRequest.add("X-Access-Token", it) }

        val response = chain.proceed(originalRequest.newBuilder()
                .headers(authenticationRequest.build())
                .build())

        when (response.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val unauthorizedResponse = Gson().fromJson(response.body?.charStream(), UnauthorizedResponse::class.java)
                // An empty body parses to null; the exception then carries no status or error.
                val status = unauthorizedResponse?.status
                val error = unauthorizedResponse?.error
                throw UnauthorizedException(status, error)
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                // A 403 with no login is handed back as a plain response instead of an exception.
                if (session.isLoggedIn()) {
                    throw ResourceForbiddenException()
                }
                return response
            }
            // The refresh runs on a freshly built OkHttpClient rather than the chain, so this
            // interceptor does not run on the refresh call itself.
            HttpURLConnection.HTTP_GONE -> {

                // refreshing token
                val refreshBuilder = OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)

                if (!prodBuild) {
                    val logging = HttpLoggingInterceptor()
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    refreshBuilder.addInterceptor(logging)
                }

                val okHttpClient = refreshBuilder.build()

                val user = session.user
                val mediaType = "application/json".toMediaTypeOrNull()
                // A missing user or refresh token sends an empty string, and the outcome then
                // rests on the server's reply.
                val userRefreshToken = RefreshToken(user?.refreshToken.orEmpty(),
                        session.getApplicationType(),
                        session.getDevice().deviceId())
                // baseUrl is joined to user/refresh-token with no separator, so it must end with a
                // slash.
                val requestToRefresh = Request.Builder()
                        .addHeader("Content-Type", "application/json")
                        .url("${baseUrl}user/refresh-token")
                        .post(RequestBody.create(mediaType, GsonBuilder().create().toJson(userRefreshToken)))
                        .build()
                val responseRefreshToken = okHttpClient.newCall(requestToRefresh).execute()

                if (responseRefreshToken.isSuccessful) {
                    // Reassigning session.user after changing it in place passes the new tokens
                    // back through the session's setter. With no user, the tokens are dropped and
                    // the retry goes out without the header.
                    session.user?.apply {
                        val authResponse = GsonBuilder().create().fromJson(responseRefreshToken.body?.string(), AuthResponse::class.java)
                        token = authResponse.authToken
                        refreshToken = authResponse.refreshToken
                        session.user = this
                    }

                    // building the original request with new token
                    val newAuthRequest = originalRequest.headers.newBuilder()
                    session.user?.token?.let { newAuthRequest.add("X-Access-Token", it) }

                    // closing old response
                    response.closeQuietly()
                    // The retry's response is returned directly, not passed back through the
                    // status checks, so a second 410 or 401 reaches the caller as a plain
                    // response.
                    return chain.proceed(originalRequest.newBuilder().headers(newAuthRequest.build()).build())
                } else {
                    throw RefreshingTokenException()
                }
            }
        }
        return response
    }
}
