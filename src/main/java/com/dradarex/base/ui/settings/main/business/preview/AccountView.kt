/*
 * Holds one bank account as a parcelable list item that reports AdapterConstants.ACCOUNT as its
 * view type; accountNumber may be null.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountView(
    val isNewAccount: Boolean = true,
    val id: String,
    val name: String,
    val accountNumber: String?,
    val currency: String
) : ViewItem, Parcelable {

    override fun getViewType(): Int = AdapterConstants.ACCOUNT
}
