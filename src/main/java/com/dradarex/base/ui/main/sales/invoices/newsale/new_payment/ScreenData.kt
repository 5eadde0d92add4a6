/*
 * Holds the string fields bound to the payment screen, which PaymentVM sets and reads. Every field
 * starts non-null, so its !! reads on save succeed unless a field is set to null.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.new_payment

import androidx.databinding.ObservableField

data class ScreenData(
    val paymentDate : ObservableField<String> = ObservableField(""),
    val dayWithMonthName: ObservableField<String> = ObservableField(""),
    val description : ObservableField<String> = ObservableField(""),
    val descriptionError : ObservableField<String> = ObservableField(""),
    val paymentCurrency : ObservableField<String> = ObservableField(""),
    val amount : ObservableField<String> = ObservableField("0.0"),
    val amountError : ObservableField<String> = ObservableField(""),
    val lineDetails : ObservableField<String> = ObservableField(""),
    val lineDetailsError : ObservableField<String> = ObservableField(""),
)
