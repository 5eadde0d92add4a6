/*
 * Declares the setup screen's tabs in declaration order, each tied to the name of the fragment
 * class it shows and to a display label. Every fragment name is checked when the enum is first
 * initialized, so a null name fails right away with a NullPointerException carrying the given
 * message instead of surfacing later when the tab is built.
 */
package com.dradarex.base.ui.main.setup

import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.main.accounting.AccountingFragment
import com.dradarex.base.ui.main.sales.creditnotes.CreditNotesFragment
import com.dradarex.base.ui.main.sales.refunds.RefundsFragment
import com.dradarex.base.ui.main.setup.service.ServicesFragment
import com.dradarex.base.ui.main.setup.stock.StocksFragment
import com.dradarex.base.ui.main.setup.supplier.PaginatedSuppliersFragment

import java.util.Objects

enum class SetupScreenTab constructor(override val fragmentClassName: String) :
    ScreenTab {
    SUPPLIERS(Objects.requireNonNull(PaginatedSuppliersFragment.name(), "PaginatedSuppliersFragment.name() must not be null")),
    PRODUCTS(Objects.requireNonNull(StocksFragment.name(), "StocksFragment.name() must not be null")),
    SERVICES(Objects.requireNonNull(ServicesFragment.name(), "ServicesFragment.name() must not be null")),
    CREDIT_NOTES(
        Objects.requireNonNull(
            CreditNotesFragment.name(),
            "CreditNotesFragment.name() must not be null"
        )
    ),
    REFUNDS(Objects.requireNonNull(RefundsFragment.name(), "RefundsFragment.name() must not be null")),
    REPORTS(
        Objects.requireNonNull(
            AccountingFragment.name(),
            "AccountingFragment.name() must not be null"
        )
    );

    /**
     * Labels come from the constant name, lowercased and then capitalized: REFUNDS becomes
     * "refunds" and then "Refunds". CREDIT_NOTES is special-cased because the same rule would give
     * "Credit_notes".
     */
    override val displayName: String
        get() = if (this == CREDIT_NOTES) "Credit Notes" else name.toLowerCase().capitalize()

}
