/*
 * Wraps a BankAccount as a selectable row for the universal list adapter, labelled by account name
 * and number, and parcels it by delegating entirely to BankAccount's own parcel format.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.app.domain.BankAccount
import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption

data class BankAccountOption(val account: BankAccount) : UniversalListOption {

    override fun name(): String {
        return "${account.name} ${account.numberAccount}"
    }

    override fun getViewType(): Int {
        return UniversalListAdapterConstants.BANK_ACCOUNT_OPTION
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no wrapper data of its own, so createFromParcel can hand the parcel straight to
     * BankAccount.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BankAccountOption> {
        override fun createFromParcel(parcel: Parcel): BankAccountOption {
            return BankAccountOption(BankAccount.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BankAccountOption?> {
            return arrayOfNulls(size)
        }
    }

}
