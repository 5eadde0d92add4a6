/*
 * Creates the AccountingApi service for the Koin container. The provider resolves NetworkCheck and
 * Session from the scope and builds an OkHttpClient with timeouts and interceptors. Retrofit is
 * then bound to that client with coroutine and Gson support.
 */
package com.dradarex.base.di

import com.app.api.network.AccountingApi
import com.app.api.network.AuthenticationInterceptorRefreshToken
import com.app.api.network.NetworkCheck
import com.app.data.database.Session
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ParametersHolder argument is ignored. Every call resolves both dependencies again and builds
 * a new OkHttpClient and Retrofit, so each resulting instance has its own connection pool.
 */
private val AccountingApiProvider: Function2<Scope, ParametersHolder, AccountingApi> = { scope, _ ->
    val networkCheck: NetworkCheck = scope.get()
    val session: Session = scope.get()
    val genClient: () -> OkHttpClient = {
        val interceptor = HttpLoggingInterceptor().apply {
            // BODY logs headers and full request and response bodies. The read and write timeouts
            // below are 60 seconds each, and the connect timeout stays at OkHttp's default.
            level = HttpLoggingInterceptor.Level.BODY
        }
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)

        val isProduction =
            "sampleappProd".lowercase().contains("prod") && "release" == "release"

        // HTTP logging only outside production release builds
        if (isProduction.not()) {
            // Interceptors run in the order they are added, so this logger sees each request
            // before AuthenticationInterceptorRefreshToken handles it. isProduction is computed
            // from string literals, so it never changes at run time.
            httpClient.addInterceptor(interceptor)
        }
        httpClient.addInterceptor(
            AuthenticationInterceptorRefreshToken(
                "https://api.sampleapp.example/api/",
                networkCheck,
                session,
                isProduction
            )
        )

        httpClient.build()
    }

    Retrofit.Builder()
        .baseUrl("https://api.sampleapp.example/api/")
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .client(genClient.invoke())
        .build()
        .create(AccountingApi::class.java)
}
