/*
 * Builds a typed API client: a new OkHttp client with 60-second read and write timeouts, optional
 * full-body logging and then the AuthenticationInterceptorRefreshToken interceptor, which Retrofit
 * wraps with a Deferred call adapter and Gson conversion.
 */
package com.app.api.network

import com.app.data.database.Session
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface Network {

    companion object {
        /**
         * T must be an interface, because Retrofit only proxies interfaces. Reified T lets
         * T::class.java be read at the call site. Each call builds its own client, and baseUrl
         * must end in "/" or Retrofit throws.
         */
        inline fun <reified T> create(
            baseUrl: String,
            networkCheck: NetworkCheck,
            prodBuild: Boolean = false,
            session: Session
        ): T {

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            // Logging is on unless the caller passes prodBuild = true. Because it is added first,
            // it logs each request before the next interceptor can change it.
            if (!prodBuild) {
                okHttpClient.addInterceptor(loggingInterceptor)
            }
            okHttpClient.addInterceptor(
                AuthenticationInterceptorRefreshToken(baseUrl, networkCheck, session, prodBuild)
            )

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient.build())
                .build()
                .create(T::class.java)
        }
    }
}
