/*
 * An `Actions` value that carries the URL the trial-expired dialog is given.
 */
package com.dradarex.base.app.base

data class OpenTrialExpiredDialog(val url: String) : Actions()
