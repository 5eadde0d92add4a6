/*
 * Defines the picker's two tabs, each pairing the fully qualified class name of the fragment that
 * renders it with a capitalized label from the string resources. Labels are resolved through
 * App.appCtx() once, when the enum class is initialized.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_product

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ScreenTab
import java.util.Objects
import kotlin.text.capitalize

enum class ChooseProductTab(
		override val fragmentClassName: String,
		override val displayName: String)
	: ScreenTab {

	/**
	 * requireNonNull throws a NullPointerException carrying the given message if either value is
	 * null.
	 */
	STOCK(Objects.requireNonNull(ChooseStockForSaleFragment.name(),
			"ChooseStockForSaleFragment.name() must not be null"),
			Objects.requireNonNull(App.appCtx().getString(R.string.products),
					"App.appCtx().getString(R.string.products) must not be null").capitalize()),

	SERVICE(Objects.requireNonNull(ChooseServiceForSaleFragment.name(),
			"ChooseServiceForSaleFragment.name() must not be null"),
			Objects.requireNonNull(App.appCtx().getString(R.string.services),
					"App.appCtx().getString(R.string.services) must not be null").capitalize())
}
