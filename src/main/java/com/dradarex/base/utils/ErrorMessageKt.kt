/*
 * Resolves a string resource ID to text through the application context returned by App.appCtx().
 */
package com.dradarex.base.utils

import com.dradarex.base.app.App

fun getString(stringResourceId: Int): String =   App.appCtx().getString(stringResourceId)
