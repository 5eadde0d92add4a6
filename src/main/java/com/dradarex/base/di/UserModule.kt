/*
 * Registers Koin singletons for session, device, theme and version handling; each is built once on
 * first request, and get() resolves its constructor arguments from other modules.
 */
package com.dradarex.base.di

import com.app.cache.DeviceImpl
import com.app.cache.SessionImpl
import com.app.cache.ThemeResolverImpl
import com.app.data.VersionController
import com.app.data.cache.Device
import com.app.data.database.Session
import com.app.data.database.ThemeResolver
import com.dradarex.base.controllers.version_controller.VersionControllerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val userModule = module{
       single<Session> { SessionImpl(get(), get(), get(), get()) }
       // androidContext() requires startKoin to have been given an Android context.
       single<Device>{ DeviceImpl(androidContext(),"easyinvoice-app=3.1.4 (177)") }
       single<ThemeResolver> { ThemeResolverImpl(get()) }
       single<VersionController> { VersionControllerImpl(get()) }
}
