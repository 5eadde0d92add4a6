/*
 * Binds each cache database interface to its implementation as a Koin singleton, so callers inject
 * the interface. Each implementation's one constructor argument is resolved by get() from its
 * parameter type when the instance is first created.
 */
package com.dradarex.base.di

import com.app.cache.BusinessTypesDatabaseImpl
import com.app.cache.CountryDatabaseImpl
import com.app.cache.CurrencyDatabaseImpl
import com.app.cache.DeveloperPermissionsDatabaseImpl
import com.app.cache.IndustryDatabaseImpl
import com.app.cache.PermissionsDatabaseImpl
import com.app.cache.SubscriptionsDatabaseImpl
import com.app.cache.TokenDatabaseImpl
import com.app.data.database.BusinessTypesDatabase
import com.app.data.database.CountryDatabase
import com.app.data.database.CurrencyDatabase
import com.app.data.database.DeveloperPermissionsDatabase
import com.app.data.database.IndustryDatabase
import com.app.data.database.PermissionsDatabase
import com.app.data.database.SubscriptionsDatabase
import com.app.data.database.TokenDatabase
import org.koin.dsl.module

/**
 * Loaded into Koin at startup; a get() argument that cannot be resolved fails only when that
 * binding is first requested.
 */
val databaseModule = module {

    single<BusinessTypesDatabase> { BusinessTypesDatabaseImpl(get()) }
    single<CurrencyDatabase> { CurrencyDatabaseImpl(get()) }
    single<CountryDatabase> { CountryDatabaseImpl(get()) }
    single<IndustryDatabase> { IndustryDatabaseImpl(get()) }
    single<SubscriptionsDatabase> { SubscriptionsDatabaseImpl(get()) }

    // Bindings are keyed by the interface type, so requesting TokenDatabaseImpl itself would not
    // match.
    single<TokenDatabase> {TokenDatabaseImpl(get())}
    single<PermissionsDatabase> {PermissionsDatabaseImpl(get())}
    single<DeveloperPermissionsDatabase> {DeveloperPermissionsDatabaseImpl(get())}

}
