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

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every entry is a Koin single, built once on first lookup and then shared, so any state an API
 * object keeps lasts for the whole app process.
 */
val networkModule = module {
    single<NetworkCheck> {
        // androidContext() throws unless Koin start-up supplied an Android context, so this module
        // only works when loaded after that.
        NetworkCheck(context = androidContext())
    }
    // MTDApi is the only client in this module that also takes a session. Each get() is resolved
    // by type, so session and storage must be declared in a loaded module, or the first lookup
    // fails.
    single<MTDApi> {
        MTDApi(
            endPoint = BuildConfig.MTD,
            hMRC = BuildConfig.HMRC,
            session = get(),
            storage = get(),
            xApiKey = BuildConfig.XAPIKEY
        )
    }
    // Declaration order does not matter, because each get() runs only when its single is first
    // requested. All ENDPOINT clients share the same BuildConfig values, fixed at build time per
    // variant, so changing a key or host needs a rebuild rather than a runtime setting.
    single<AccountingApi> {
        AccountingApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            clientSecret = BuildConfig.AUTHKEY,
            isTest = BuildConfig.ISTEST,
            authKey = BuildConfig.APIKEY,
        )
    }
    single<ExpenseApi> {
        ExpenseApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            clientSecret = BuildConfig.AUTHKEY,
            isTest = BuildConfig.ISTEST,
            authKey = BuildConfig.APIKEY,
        )
    }
    single<BusinessApi> {
        BusinessApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }
    single<CustomerApi> {
        CustomerApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }
    single<InvoiceApi> {
        InvoiceApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }
    single<MiscApi> {
        MiscApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<ReceiptsApi> {
        ReceiptsApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<ServiceApi> {
        ServiceApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<StockApi> {
        StockApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<SubscriptionsApi> {
        SubscriptionsApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<SupplierApi> {
        SupplierApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<UserApi> {
        UserApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<ListApi> {
        ListApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<TaxesApi> {
        TaxesApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    single<AttachmentsApi> {
        AttachmentsApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }

    // FakerApi points at the separate FAKER host and gets no keys or test flag, unlike the other
    // clients here.
    single<FakerApi> {
        FakerApi(
            endPoint = BuildConfig.FAKER,
            storage = get()
        )
    }

    single<TutorialApi> {
        TutorialApi(
            endPoint = BuildConfig.ENDPOINT,
            storage = get(),
            authKey = BuildConfig.APIKEY,
            isTest = BuildConfig.ISTEST,
            clientSecret = BuildConfig.AUTHKEY
        )
    }
}
