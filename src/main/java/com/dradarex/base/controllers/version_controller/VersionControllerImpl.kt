/*
 * Decides whether the running app is DradaRex, letting developer options override the build-time
 * app type, then maps that decision to the reported application-type name.
 */
package com.dradarex.base.controllers.version_controller

import com.app.data.DeveloperOptions
import com.app.data.VersionController
import com.dradarex.base.BuildConfig
import com.dradarex.base.app.AppType

class VersionControllerImpl(private val developerOptions: DeveloperOptions) : VersionController {

    override fun isDradaRex(): Boolean {
        // While developer options are active, the build's AppVersion is ignored entirely;
        // otherwise the app type fixed at build time decides.
        return if (developerOptions.shouldUseDeveloperOptions()) {
            developerOptions.appType() == AppType.Dradarex
        } else {
            BuildConfig.AppVersion == AppType.Dradarex
        }
    }

    override fun getApplicationType(): String {
        // Every app type other than Dradarex reports "EasyInvoice".
        return if (isDradaRex()) "DradaRex" else "EasyInvoice"
    }
}
