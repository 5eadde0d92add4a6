/*
 * Builds the argument bundles BankAccountFragment reads: a nullable currency for a new account, or
 * a parceled AccountView for editing.
 */
@file:JvmName("BankAccountFragmentKt")

package com.dradarex.base.ui.settings.main.business.preview

import android.os.Bundle

fun newAccountBundle(businessCurrency: String?): Bundle = Bundle().apply {
    putString("com.dradarex.base.arguments.ARG_CURRENCY", businessCurrency)
}

fun editAccountBundle(accountView: AccountView): Bundle = Bundle().apply {
    putParcelable("com.dradarex.base.arguments.ARG_MODEL", accountView)
}
