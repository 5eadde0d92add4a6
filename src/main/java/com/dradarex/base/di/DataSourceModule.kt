/*
 * Registers a Koin module that maps each data-source interface to one shared implementation, and
 * adds an InputStreamCache that writes streams to files. Koin builds each implementation by
 * resolving its constructor arguments with get() from definitions in the container. Because these
 * are single definitions, each one is created on first lookup and then reused.
 */
package com.dradarex.base.di

import com.app.api.datasource.AccountingDataSourceImpl
import com.app.api.datasource.AttachmentsDataSourceImpl
import com.app.api.datasource.BusinessDataSourceImpl
import com.app.api.datasource.BusinessSetupDataSourceImpl
import com.app.api.datasource.CustomersDataSourceImpl
import com.app.api.datasource.ExpensesDataSourceImpl
import com.app.api.datasource.FakerDataSourceImpl
import com.app.api.datasource.InvoicesDataSourceImpl
import com.app.api.datasource.MTDDataSourceImpl
import com.app.api.datasource.MiscDataSourceImpl
import com.app.api.datasource.ServicesDataSourceImpl
import com.app.api.datasource.StockDataSourceImpl
import com.app.api.datasource.SubscriptionsDataSourceImpl
import com.app.api.datasource.SuppliersDataSourceImpl
import com.app.api.datasource.TaxesDataSourceImpl
import com.app.api.datasource.TutorialDataSourceImpl
import com.app.api.datasource.UserDataSourceImpl
import com.app.data.cache.InputStreamCache
import com.app.data.source.AccountingDataSource
import com.app.data.source.AttachmentsDataSource
import com.app.data.source.BusinessDataSource
import com.app.data.source.BusinessSetupDataSource
import com.app.data.source.CustomersDataSource
import com.app.data.source.ExpensesDataSource
import com.app.data.source.FakerDataSource
import com.app.data.source.InvoicesDataSource
import com.app.data.source.MTDDataSource
import com.app.data.source.MiscDataSource
import com.app.data.source.ServicesDataSource
import com.app.data.source.StockDataSource
import com.app.data.source.SubscriptionsDataSource
import com.app.data.source.SuppliersDataSource
import com.app.data.source.TaxesDataSource
import com.app.data.source.TutorialDataSource
import com.app.data.source.UserDataSource

import org.apache.commons.io.FileUtils
import org.koin.dsl.module

import java.io.File
import java.io.IOException
import java.io.InputStream

val dataSourceModule = module {
    single<InputStreamCache> {
        // This anonymous object is the only InputStreamCache defined here. It holds no state, so
        // one instance can serve every caller.
        object : InputStreamCache {
            override fun store(stream: InputStream, path: String) {
                try {
                    // copyInputStreamToFile creates any missing parent directories and overwrites
                    // an existing file at the path. A path such as "a/b/c.bin" therefore works
                    // even if "a/b" does not exist yet.
                    FileUtils.copyInputStreamToFile(stream, File(path))
                } catch (e: IOException) {
                    // The IOException is printed and swallowed, so store returns normally. Callers
                    // cannot tell whether the file was written.
                    e.printStackTrace()
                }
            }
        }
    }
    single<MTDDataSource> {
        // get() is resolved by the constructor's parameter type. If that type has no definition in
        // the container, lookup fails when this single is first requested, not at startup.
        MTDDataSourceImpl(get())
    }
    single<AccountingDataSource> {
        AccountingDataSourceImpl(get())
    }
    single<ExpensesDataSource> {
        ExpensesDataSourceImpl(get())
    }
    single<BusinessDataSource> {
        BusinessDataSourceImpl(get())
    }
    single<BusinessSetupDataSource> {
        BusinessSetupDataSourceImpl(get())
    }
    single<CustomersDataSource> {
        CustomersDataSourceImpl(get())
    }
    single<InvoicesDataSource> {
        // Each get() here is resolved on its own from the declared type of its parameter.
        InvoicesDataSourceImpl(
            get(),
            get()
        )
    }
    single<MiscDataSource> {
        MiscDataSourceImpl(get())
    }
    single<ServicesDataSource> {
        ServicesDataSourceImpl(get())
    }
    single<StockDataSource> {
        StockDataSourceImpl(get())
    }
    single<SubscriptionsDataSource> {
        SubscriptionsDataSourceImpl(get())
    }
    single<SuppliersDataSource> {
        SuppliersDataSourceImpl(get())
    }
    single<UserDataSource> {
        UserDataSourceImpl(get())
    }
    single<TaxesDataSource> {
        TaxesDataSourceImpl(get())
    }
    single<AttachmentsDataSource> {
        AttachmentsDataSourceImpl(get())
    }
    single<FakerDataSource> {
        FakerDataSourceImpl(get())
    }
    // Like every binding here, this one is registered only under the interface type. Requesting
    // TutorialDataSourceImpl directly would find no definition.
    single<TutorialDataSource> {
        TutorialDataSourceImpl(get())
    }
}
