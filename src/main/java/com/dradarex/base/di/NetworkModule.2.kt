package com.dradarex.base.di

import com.app.api.network.AuthenticationInterceptorRefreshToken
import com.app.api.network.NetworkCheck
import com.app.api.network.ServiceApi
import com.app.api.network.StockApi
import com.app.api.network.SubscriptionsApi
import com.app.api.network.SupplierApi
import com.app.api.network.UserApi
import com.app.data.database.Session
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each API is a Koin single, so it is built once per container on first request, each with its own
 * OkHttpClient.
 */
val networkModule: Module = module {
    single<NetworkCheck>(definition = NetworkCheckDefinition)
    single<UserApi>(definition = UserApiDefinition)
    single<ServiceApi>(definition = ServiceApiDefinition)
    single<SupplierApi>(definition = SupplierApiDefinition)
    single<StockApi>(definition = StockApiDefinition)
    single<SubscriptionsApi>(definition = SubscriptionsApiDefinition)
}

inline fun <reified T> createNetwork(networkCheck: NetworkCheck, session: Session): T {
    val apiRoot = "https://api.billing.example/api/"
    // True only for the production flavor built as release
    val isProdRelease = "billingProd".toLowerCase().contains("prod") && "release" == "release"

    val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    // Interceptors run in the order added, so the logger sees each request before the auth
    // interceptor does.
    val okHttpClient = OkHttpClient.Builder().apply {
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        // Body logging is attached only when isProdRelease is false.
        if (!isProdRelease) addInterceptor(logging)
        addInterceptor(
            AuthenticationInterceptorRefreshToken(
                apiRoot,
                networkCheck, session, isProdRelease
            )
        )
    }.build()

    // Retrofit requires a base URL ending in "/", which apiRoot does.
    return Retrofit.Builder()
        .baseUrl(apiRoot)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create(T::class.java)
}
