package com.dradarex.base.di

import com.app.api.network.AccountingApi
import com.app.api.network.AttachmentsApi
import com.app.api.network.BusinessApi
import com.app.api.network.CustomerApi
import com.app.api.network.ExpenseApi
import com.app.api.network.FakerApi
import com.app.api.network.InvoiceApi
import com.app.api.network.ListApi
import com.app.api.network.MTDApi
import com.app.api.network.MiscApi
import com.app.api.network.Network
import com.app.api.network.NetworkCheck
import com.app.api.network.ReceiptsApi
import com.app.api.network.ServiceApi
import com.app.api.network.StockApi
import com.app.api.network.SubscriptionsApi
import com.app.api.network.SupplierApi
import com.app.api.network.TaxesApi
import com.app.api.network.TutorialApi
import com.app.api.network.UserApi
import com.dradarex.base.BuildConfig

import org.koin.dsl.module

/**
 * Every entry is a Koin single, built once on first lookup and then shared, so any state an API
 * object keeps lasts for the whole app process. Each client is made by Network.create on the
 * BuildConfig host (each with its own OkHttpClient); NetworkCheck and Session are resolved by
 * type, so they must be declared in a loaded module, or the first lookup fails.
 */
val networkModule = module {
    single<NetworkCheck>(definition = NetworkCheckDefinition)
    single<MTDApi> { Network.create(BuildConfig.MTD, get(), !BuildConfig.ISTEST, get()) }
    single<AccountingApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<ExpenseApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<BusinessApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<CustomerApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<InvoiceApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<MiscApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<ReceiptsApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<ListApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<TaxesApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<AttachmentsApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<TutorialApi> { Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get()) }
    single<ServiceApi>(definition = ServiceApiDefinition)
    single<StockApi>(definition = StockApiDefinition)
    single<SubscriptionsApi>(definition = SubscriptionsApiDefinition)
    single<SupplierApi>(definition = SupplierApiDefinition)
    single<UserApi>(definition = UserApiDefinition)
    // FakerApi points at the separate FAKER host.
    single<FakerApi> { Network.create(BuildConfig.FAKER, get(), !BuildConfig.ISTEST, get()) }
}
