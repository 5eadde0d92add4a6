/*
 * Builds the CustomerApi implementation for Koin. It resolves NetworkCheck and Session from the
 * scope, and the refresh-token interceptor uses them on every request. A new OkHttp client with
 * 60-second read and write timeouts is attached to a Retrofit instance, which turns CustomerApi
 * into a working proxy.
 */
package com.dradarex.base.di

import com.app.api.network.AuthenticationInterceptorRefreshToken
import com.app.api.network.CustomerApi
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
 * Koin can use this object itself as a definition because it implements the (Scope,
 * ParametersHolder) function type.
 */
internal object CustomerApiProvider : (Scope, ParametersHolder) -> CustomerApi {
    override fun invoke(scope: Scope, params: ParametersHolder): CustomerApi {
        val networkCheck: NetworkCheck = scope.get()
        val session: Session = scope.get()
        // Production release builds skip body logging
        val isProduction = "easyinvoiceProd".lowercase().contains("prod") && "release" == "release"

        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val client = OkHttpClient.Builder().apply {
            // Each timeout bounds inactivity on the socket, not the whole call, and the connect
            // timeout stays at OkHttp's default.
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            if (!isProduction) addInterceptor(logging)
            addInterceptor(AuthenticationInterceptorRefreshToken("https://api.billing-service.example/api/", networkCheck, session, isProduction))
        }.build()

        // create returns a runtime proxy, and each interface method call becomes an HTTP request
        // sent through the client built above.
        return Retrofit.Builder()
            .baseUrl("https://api.billing-service.example/api/")
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(CustomerApi::class.java)
    }
}
