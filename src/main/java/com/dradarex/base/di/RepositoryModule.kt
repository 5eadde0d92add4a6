/*
 * Wires the app's repository interfaces to their implementations in one Koin module, each as a
 * single shared instance that is built the first time something asks for it. Each constructor
 * argument comes from get(), which Koin matches by the parameter's type against every definition
 * loaded into the running container. Some repositories are built from other repositories declared
 * here, so one instance of, say, the search repository ends up shared across several features.
 * Declaration order does not matter, because nothing is built until it is first resolved.
 */
package com.dradarex.base.di

import com.app.data.AccountingRepository
import com.app.data.AttachmentsRepository
import com.app.data.BusinessRepository
import com.app.data.BusinessSetupRepository
import com.app.data.CustomersRepository
import com.app.data.DeveloperOptions
import com.app.data.ExpensesRepository
import com.app.data.FakerRepository
import com.app.data.InvoicesRepository
import com.app.data.MTDRepository
import com.app.data.MiscRepository
import com.app.data.SalesFilterRepository
import com.app.data.SearchRepository
import com.app.data.ServicesRepository
import com.app.data.StocksRepository
import com.app.data.SubscriptionsRepository
import com.app.data.SuppliersRepository
import com.app.data.TaxesRepository
import com.app.data.TutorialRepository
import com.app.data.UserRepository
import com.app.data.implementation.AccountingRepositoryImpl
import com.app.data.implementation.AttachmentsRepositoryImpl
import com.app.data.implementation.BusinessRepositoryImpl
import com.app.data.implementation.BusinessSetupRepositoryImpl
import com.app.data.implementation.CustomersRepositoryImpl
import com.app.data.implementation.ExpensesRepositoryImpl
import com.app.data.implementation.FakerRepositoryImpl
import com.app.data.implementation.InvoicesRepositoryImpl
import com.app.data.implementation.MTDRepositoryImpl
import com.app.data.implementation.MiscRepositoryImpl
import com.app.data.implementation.SalesFilterRepositoryImpl
import com.app.data.implementation.SearchRepositoryImpl
import com.app.data.implementation.ServicesRepositoryImpl
import com.app.data.implementation.StocksRepositoryImpl
import com.app.data.implementation.SubscriptionsRepositoryImpl
import com.app.data.implementation.SuppliersRepositoryImpl
import com.app.data.implementation.TaxesRepositoryImpl
import com.app.data.implementation.TutorialRepositoryImpl
import com.app.data.implementation.UserRepositoryImpl
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import org.koin.dsl.module

/**
 * If any get() below cannot find a matching definition, or two definitions end up needing each
 * other, Koin throws when that repository is first requested, not when this module loads.
 */
val repositoryModule = module {

    // DeveloperOptionsStorage is given without a constructor call, so the same object is handed
    // out as DeveloperOptions. The MTD, invoices, subscriptions and attachments repositories below
    // each receive it.
    single<DeveloperOptions> {
        DeveloperOptionsStorage
    }

    // Nearly every repository here takes session from get(), so they all read the same session
    // instance.
    single<MTDRepository> {
        MTDRepositoryImpl(
            device = get(),
            mtdDataSource = get(),
            developerOptions = get(),
            session = get()
        )
    }

    single<AccountingRepository> {
        AccountingRepositoryImpl(
            inputStreamCache = get(),
            accountDataSource = get(),
            session = get(),
            permissionsDatabase = get()
        )
    }

    // Needs SuppliersRepository, declared further down. Resolving this one builds the suppliers
    // repository first, if it does not exist yet, and both then share that single instance.
    single<ExpensesRepository> {
        ExpensesRepositoryImpl(
            expensesDataSource = get(),
            permissionsDatabase = get(),
            suppliersRepository = get(),
            session = get()
        )
    }

    single<BusinessRepository> {
        BusinessRepositoryImpl(
            businessDataSource = get(),
            invoicesDataSource = get(),
            permissionsDatabase = get(),
            expensesDataSource = get(),
            session = get()
        )
    }

    // Depends on BusinessRepository as well as on businessDataSource directly, so it sees the same
    // business repository instance as every other consumer.
    single<BusinessSetupRepository> {
        BusinessSetupRepositoryImpl(
            businessRepository = get(),
            businessDataSource = get(),
            session = get(),
            businessSetupDataSource = get()
        )
    }

    // searchRepository resolves to the single SearchRepositoryImpl declared below, the same
    // instance given to the invoices, services and stocks repositories.
    single<CustomersRepository> {
        CustomersRepositoryImpl(
            permissionsDatabase = get(),
            customersDataSource = get(),
            searchRepository = get(),
            session = get()
        )
    }

    // Takes seven dependencies, the most after UserRepository. filterRepository and
    // searchRepository are resolved by their parameter types, so they come from the matching
    // definitions in this module.
    single<InvoicesRepository> {
        InvoicesRepositoryImpl(
            invoicesDataSource = get(),
            permissionsDatabase = get(),
            developerOptions = get(),
            inputStreamCache = get(),
            filterRepository = get(),
            searchRepository = get(),
            session = get()
        )
    }

    single<ServicesRepository> {
        ServicesRepositoryImpl(
            permissionsDatabase = get(),
            servicesDataSource = get(),
            searchRepository = get(),
            inputStreamCache = get(),
            session = get()
        )
    }

    single<StocksRepository> {
        StocksRepositoryImpl(
            permissionsDatabase = get(),
            stockDataSource = get(),
            searchRepository = get(),
            session = get()
        )
    }

    // Built before UserRepository whenever UserRepository is resolved first, because
    // UserRepositoryImpl asks for this interface.
    single<SubscriptionsRepository> {
        SubscriptionsRepositoryImpl(
            subscriptionsDatabase = get(),
            subscriptionsDataSource = get(),
            userDataSource = get(),
            permissionsDatabase = get(),
            developerOptions = get(),
            tokenDatabase = get(),
            session = get()
        )
    }

    single<SuppliersRepository> {
        SuppliersRepositoryImpl(
            permissionsDatabase = get(),
            supplierDataSource = get(),
            session = get()
        )
    }

    // Has the widest set of dependencies in the module, eleven in all. Resolving it pulls in the
    // subscriptions repository and, through it, that repository's own dependencies.
    single<UserRepository> {
        UserRepositoryImpl(
            userDataSource = get(),
            miscDataSource = get(),
            businessDataSource = get(),
            currencyDatabase = get(),
            businessTypeDatabase = get(),
            permissionsDatabase = get(),
            subscriptionsRepository = get(),
            industryDatabase = get(),
            invoicesDataSource = get(),
            session = get(),
            countryDatabase = get()
        )
    }

    // Takes no arguments, so it has no dependency that could fail to resolve. Its one instance is
    // shared by every consumer.
    single<SalesFilterRepository> {
        SalesFilterRepositoryImpl()
    }

    // Any state this instance keeps is shared by the customers, invoices, services and stocks
    // repositories, since each is given this same single.
    single<SearchRepository> {
        SearchRepositoryImpl()
    }

    single<TaxesRepository> {
        TaxesRepositoryImpl(
            taxesDataSource = get(),
            session = get()
        )
    }

    single<AttachmentsRepository> {
        AttachmentsRepositoryImpl(
            attachmentsDataSource = get(),
            inputStreamCache = get(),
            developerOptions = get(),
            session = get()
        )
    }

    single<MiscRepository> {
        MiscRepositoryImpl(
            miscDataSource = get(),
            inputStreamCache = get(),
            session = get()
        )
    }

    // Follows the plain pattern of one data source plus the shared session.
    single<FakerRepository> {
        FakerRepositoryImpl(
            fakerDataSource = get(),
            session = get()
        )
    }

    // Last definition here. Like the rest, it is built lazily on first request.
    single<TutorialRepository> {
        TutorialRepositoryImpl(
            tutorialDataSource = get(),
            session = get()
        )
    }
}
