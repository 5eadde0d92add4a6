/*
 * Lists the tabs the sales screen can show, each tied to the class name of the fragment that
 * renders it and to a label built from the constant's name.
 */
package com.dradarex.base.ui.main.sales

import com.app.api.capitalizeWords
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.main.sales.creditnotes.CreditNotesFragment
import com.dradarex.base.ui.main.sales.refunds.RefundsFragment
import java.util.Objects

enum class SalesScreenTab(override val fragmentClassName: String) : ScreenTab {
    /**
     * If name() returns null, requireNonNull throws a NullPointerException with this message while
     * the enum is initialized.
     */
    REFUNDS(
        Objects.requireNonNull(
            RefundsFragment.name(),
            "RefundsFragment.name() must not be null"
        )
    ),
    CREDIT_NOTES(
        Objects.requireNonNull(
            CreditNotesFragment.name(),
            "CreditNotesFragment.name() must not be null"
        )
    );

    /**
     * For example, CREDIT_NOTES becomes "Credit Notes", the text its tab shows.
     */
    override val displayName: String
        get() = name.replace("_", " ")
            .toLowerCase()
            .capitalizeWords()

}
