/*
 * Holds JSON templates that list the filter choices each accounting report offers, and turns one
 * of them into a ReportFilterModel. getDataForReport picks a template by ReportTypes value and,
 * for some types, by the isDradarex flag. It parses that template with Gson and then overlays the
 * caller's current choices from a FilterModelInternal. Every template lists period codes under
 * "type" with blank date fields, and some add sort, comparison, subcategory, switch, account,
 * currency or category entries. The parse must come first, because the selected type and sort are
 * looked up in the lists the template has just supplied.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Offers only the "custom" period, so a user of this template picks the range by hand. The empty
 * startDate and endDate strings stay empty unless getDataForReport receives dates in
 * currentFilters.
 */
const val allTransEasyInvoice =
    "{ \"type\":[ { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Same text as allTransEasyInvoice, so the ALL_TRANS branch parses identical JSON whichever way
 * isDradarex is set.
 */
const val allTransDradarex =
    "{ \"type\":[ { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Same shape as the ALL_TRANS templates: one custom period and an empty date range.
 */
const val bestCustomersEasyInvoice =
    "{ \"type\":[ { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Same text as bestCustomersEasyInvoice, so BEST_CUSTOMERS yields the same model for either value
 * of isDradarex.
 */
const val bestCustomersDradarex =
    "{ \"type\":[ { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * This differs from bestSellersDradarex only by the "switch" block. Only the EasyInvoice variant
 * gets the "Show Descriptions" toggle.
 */
const val bestSellersEasyInvoice =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"switch\": { \"isSelected\":\"false\", \"desc\":\"Show Descriptions\", \"key\":\"descriptions\" } }"

/**
 * Carries no "switch" key, so in getDataForReport model.switch is left as parsed and the copy step
 * has nothing to update.
 */
const val bestSellersDradarex =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * The EasyInvoice variant offers only a custom range plus the nil-accounts switch. The Dradarex
 * variant offers the full list of periods and no switch.
 */
const val customerListEasyInvoice =
    "{ \"type\":[ { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"switch\": { \"isSelected\":\"false\", \"desc\":\"Show nil accounts\", \"key\":\"nilAccounts\" } }"

/**
 * Has the six-entry period list shared by most range-based reports, with the custom entry last.
 */
const val customerListDradarex =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Uses a single "date" field instead of a start and end range, plus a two-entry sort list.
 * getDataForReport always overwrites "date", with an empty string when the caller gives none.
 */
const val customersAgedDebtEasyInvoice =
    "{ \"type\":[ { \"code\":\"today\", \"desc\":\"Today\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"date\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ] }"

/**
 * Same text as customersAgedDebtEasyInvoice.
 */
const val customersAgedDebtDradarex =
    "{ \"type\":[ { \"code\":\"today\", \"desc\":\"Today\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"date\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ] }"

/**
 * Adds a "subcategory" list of account groups. getDataForReport copies no subcategory choice from
 * currentFilters, so this list reaches the caller exactly as written here.
 */
const val reportAccounts =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"subcategory\":[ { \"code\":\"all_bank_accounts\", \"desc\":\"All bank accounts\" }, { \"code\":\"bank_accounts\", \"desc\":\"Bank accounts\" }, { \"code\":\"petty_cash_accounts\", \"desc\":\"Petty cash accounts\" }, { \"code\":\"credit_cards\", \"desc\":\"Credit cards\" }, { \"code\":\"all_income_accounts\", \"desc\":\"All income accounts\" }, { \"code\":\"income_from_sales\", \"desc\":\"Income from sales\" }, { \"code\":\"income_from_investments\", \"desc\":\"Income from investments\" }, { \"code\":\"income_on_disposal_of_assets\", \"desc\":\"Income on disposal of assets\" }, { \"code\":\"other_income\", \"desc\":\"Other income\" }, { \"code\":\"income_and_expense_adjustments\", \"desc\":\"Income and expense adjustments\" }, { \"code\":\"all_expense_accounts\", \"desc\":\"All expense accounts\" }, { \"code\":\"direct_expenses\", \"desc\":\"Direct expenses\" }, { \"code\":\"indirect_expenses\", \"desc\":\"Indirect expenses\" }, { \"code\":\"employee_costs\", \"desc\":\"Employee costs\" }, { \"code\":\"customers\", \"desc\":\"Customers\" }, { \"code\":\"suppliers\", \"desc\":\"Suppliers\" }, { \"code\":\"all_assets\", \"desc\":\"All assets\" }, { \"code\":\"fixed_assets\", \"desc\":\"Fixed assets\" }, { \"code\":\"debtors\", \"desc\":\"Debtors\" }, { \"code\":\"other_assets_and_liabilities\", \"desc\":\"Other assets and liabilities\" }, { \"code\":\"investments\", \"desc\":\"Investments\" }, { \"code\":\"prepayments\", \"desc\":\"Prepayments\" }, { \"code\":\"inter_business\", \"desc\":\"Inter business\" }, { \"code\":\"all_liabilities\", \"desc\":\"All liabilities\" }, { \"code\":\"long_term_liabilities\", \"desc\":\"Long term liabilities\" }, { \"code\":\"creditors\", \"desc\":\"Creditors\" }, { \"code\":\"accrual\", \"desc\":\"Accrual\" }, { \"code\":\"net_worth_capital\", \"desc\":\"Net worth capital\" }, { \"code\":\"all_other_accounts\", \"desc\":\"All other accounts\" }, { \"code\":\"tax_rate_on_sales\", \"desc\":\"Tax rate on sales\" }, { \"code\":\"tax_rate_on_purchase\", \"desc\":\"Tax rate on purchase\" }, { \"code\":\"tax_credits\", \"desc\":\"Tax credits\" }, { \"code\":\"unknown\", \"desc\":\"Unknown\" } ] }"

/**
 * Same period list and date range as stock and topSuppliers, with no sort or comparison.
 */
const val reportAudit =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Point-in-time report: "current" is offered next to "today" and "custom", with one "date" field,
 * a sort list and a comparison list with its own comparisonDate. getDataForReport sets no
 * comparison choice or comparisonDate.
 */
const val reportBalance =
    "{ \"type\":[ { \"code\":\"current\", \"desc\":\"Current Period End\" }, { \"code\":\"today\", \"desc\":\"Today\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"date\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ], \"comparison\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"comparisonDate\":\"\" }"

/**
 * Range report with a four-entry period list (no this_month or month) and a comparison range held
 * in comparisonStartDate and comparisonEndDate.
 */
const val reportCashFlow =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"comparison\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"comparisonStartDate\":\"\", \"comparisonEndDate\":\"\" }"

/**
 * Period list matches reportCashFlow, but it adds a sort list in place of a comparison.
 */
const val reportMonthBreakdownEasyInvoice =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ]}"

/**
 * Same text as reportMonthBreakdownEasyInvoice, so both branches of MONTHLY_BREAKDOWN produce the
 * same model.
 */
const val reportMonthBreakdownDradarex =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ]}"

/**
 * Combines a five-entry period list (month but no this_month) with both a sort list and a
 * comparison range.
 */
const val reportProfitLoss =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ], \"comparison\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"comparisonStartDate\":\"\", \"comparisonEndDate\":\"\" }"

/**
 * Same text as reportBalance.
 */
const val reportTrialBalance =
    "{ \"type\":[ { \"code\":\"current\", \"desc\":\"Current Period End\" }, { \"code\":\"today\", \"desc\":\"Today\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"date\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ], \"comparison\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"comparisonDate\":\"\" }"

/**
 * Plain range template: six period codes and an empty date range.
 */
const val stock =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Same text as the customer aged-debt templates: today or custom, one date and a sort list.
 */
const val suppliersAgedDebt =
    "{ \"type\":[ { \"code\":\"today\", \"desc\":\"Today\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"date\":\"\", \"sort\":[ { \"code\":\"automatic\", \"desc\":\"Automatic\" }, { \"code\":\"name\", \"desc\":\"Name\" } ] }"

/**
 * Same text as stock and reportAudit.
 */
const val topSuppliers =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\" }"

/**
 * Only template with a "currency" key. getDataForReport replaces it when currentFilters carries a
 * currency and otherwise leaves the empty string.
 */
const val transAccountEasyInvoice =
    "{ \"type\":[ { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"account\":\"\", \"currency\":\"\" }"

/**
 * Has the full period list and an "account" field but no "currency" key.
 */
const val transAccountDradarex =
    "{ \"type\":[ { \"code\":\"this_financial_period\", \"desc\":\"This Financial Period\" }, { \"code\":\"year_to_date\", \"desc\":\"Year To Date (YTD)\" }, { \"code\":\"this_month\", \"desc\":\"This month (MTD)\" }, { \"code\":\"year\", \"desc\":\"Year (rolling)\" }, { \"code\":\"month\", \"desc\":\"Month (rolling)\" }, { \"code\":\"custom\", \"desc\":\"Custom\" } ], \"startDate\":\"\", \"endDate\":\"\", \"account\":\"\" }"

/**
 * Uses different spacing from the other templates, which Gson ignores when parsing; the extra
 * "category" field starts empty.
 */
const val transCategory =
    "{ \"type\": [ {\"code\": \"this_financial_period\", \"desc\": \"This Financial Period\"}, {\"code\": \"year_to_date\", \"desc\": \"Year To Date (YTD)\"}, {\"code\": \"this_month\", \"desc\": \"This month (MTD)\"}, {\"code\": \"year\", \"desc\": \"Year (rolling)\"}, {\"code\": \"month\", \"desc\": \"Month (rolling)\"}, {\"code\": \"custom\", \"desc\": \"Custom\"} ], \"startDate\": \"\", \"endDate\": \"\", \"category\": \"\" }"

/**
 * Builds the filter model for one report: parses the template chosen by type (and by isDradarex
 * where two templates exist), then applies currentFilters on top. Passing null for currentFilters
 * gives a model with no type or sort selected and an empty date; it also clears the template's
 * switch value to null.
 */
@Suppress("LocalVariableName")
fun getDataForReport(
    type: ReportTypes,
    isDradarex: Boolean,
    currentFilters: FilterModelInternal? = null
): ReportFilterModel {
    // Each call parses a fresh copy of a template, so the fields changed below belong only to the
    // model returned and never alter the constant strings.
    val gsonPretty: Gson = GsonBuilder().setPrettyPrinting().create()
    // Every listed branch maps to exactly one constant. The isDradarex flag matters only inside
    // the branches that test it.
    val model = when (type) {
        ReportTypes.PROFIT_LOSS -> {
            // For example, a PROFIT_LOSS model gets a type list of five entries, a sort list of
            // two and a comparison list of two.
            gsonPretty.fromJson(reportProfitLoss, ReportFilterModel::class.java)
        }

        ReportTypes.BALANCE -> {
            gsonPretty.fromJson(reportBalance, ReportFilterModel::class.java)
        }

        ReportTypes.MONTHLY_BREAKDOWN -> {
            // The Dradarex flag only chooses between two templates. Report types with a single
            // template ignore it.
            if (isDradarex)
                gsonPretty.fromJson(
                    reportMonthBreakdownDradarex,
                    ReportFilterModel::class.java
                )
            else
                gsonPretty.fromJson(
                    reportMonthBreakdownEasyInvoice,
                    ReportFilterModel::class.java
                )
        }

        ReportTypes.TRIAL_BALANCE -> {
            gsonPretty.fromJson(reportTrialBalance, ReportFilterModel::class.java)
        }

        ReportTypes.CASH_FLOW -> {
            gsonPretty.fromJson(reportCashFlow, ReportFilterModel::class.java)
        }

        ReportTypes.AUDIT -> {
            gsonPretty.fromJson(reportAudit, ReportFilterModel::class.java)
        }

        ReportTypes.ACCOUNTS -> {
            // Parses the largest template. Its subcategory codes run from all_bank_accounts to
            // unknown.
            gsonPretty.fromJson(reportAccounts, ReportFilterModel::class.java)
        }

        ReportTypes.TRANS_CATEGORY -> {
            gsonPretty.fromJson(transCategory, ReportFilterModel::class.java)
        }

        ReportTypes.TRANS_ACCOUNT -> {
            if (isDradarex)
                // With isDradarex set, TRANS_ACCOUNT gets the full period list and no currency
                // key. Otherwise it gets only the custom period plus a currency field.
                gsonPretty.fromJson(transAccountDradarex, ReportFilterModel::class.java)
            else
                gsonPretty.fromJson(transAccountEasyInvoice, ReportFilterModel::class.java)
        }

        ReportTypes.TOP_SUPPLIERS -> {
            gsonPretty.fromJson(topSuppliers, ReportFilterModel::class.java)
        }

        ReportTypes.SUPPLIERS_AGED_DEBT -> {
            gsonPretty.fromJson(suppliersAgedDebt, ReportFilterModel::class.java)
        }

        ReportTypes.CUSTOMER_AGED_DEBT -> {
            if (isDradarex)
                gsonPretty.fromJson(customersAgedDebtDradarex, ReportFilterModel::class.java)
            else
                gsonPretty.fromJson(customersAgedDebtEasyInvoice, ReportFilterModel::class.java)
        }

        ReportTypes.STOCK -> {
            gsonPretty.fromJson(stock, ReportFilterModel::class.java)
        }

        ReportTypes.BEST_SELLERS -> {
            if (isDradarex)
                // When isDradarex is false, the parsed model also carries the descriptions switch.
                gsonPretty.fromJson(bestSellersDradarex, ReportFilterModel::class.java)
            else
                gsonPretty.fromJson(bestSellersEasyInvoice, ReportFilterModel::class.java)
        }

        ReportTypes.CUSTOMER_LIST -> {
            if (isDradarex)
                // When isDradarex is false, the parsed model carries the nilAccounts switch and
                // only the custom period.
                gsonPretty.fromJson(customerListDradarex, ReportFilterModel::class.java)
            else
                gsonPretty.fromJson(customerListEasyInvoice, ReportFilterModel::class.java)
        }

        ReportTypes.BEST_CUSTOMERS -> {
            if (isDradarex)
                gsonPretty.fromJson(bestCustomersDradarex, ReportFilterModel::class.java)
            else
                gsonPretty.fromJson(bestCustomersEasyInvoice, ReportFilterModel::class.java)
        }

        ReportTypes.ALL_TRANS -> {
            if (isDradarex)
                gsonPretty.fromJson(allTransDradarex, ReportFilterModel::class.java)
            else
                gsonPretty.fromJson(allTransEasyInvoice, ReportFilterModel::class.java)
        }

        else -> {
            // Any report type without a branch parses an empty object, so the model has no lists.
            // The lookups below then find nothing, and only the fields set directly from
            // currentFilters get values.
            gsonPretty.fromJson("{}", ReportFilterModel::class.java)
        }
    }

    // Updating data based on what was passed to the function
    model.selectedType = model.type?.find { it.code == currentFilters?.type }
    // Matches by code, so with sort "name" the Name entry is selected. It is null if the code is
    // not in the list, if currentFilters or its sort is null, or if the template has no sort list,
    // as with reportAudit.
    model.selectedSort= model.sort?.find { it.code == currentFilters?.sort }
    // Overwrites only when a value is supplied, so a null startDate keeps the template's empty
    // string instead of becoming null.
    currentFilters?.startDate?.let { model.startDate = it }
    currentFilters?.endDate?.let { model.endDate = it }
    // Unlike the range dates, date is always assigned: a missing value becomes the empty string.
    model.date = currentFilters?.date ?: ""
    // Only templates with a "switch" block have one to copy, and the other switch fields are kept.
    // isSelected is replaced by the first entry's selected value, so the template's "false" turns
    // into null when currentFilters, its switchList or the first element is missing.
    model.switch = model.switch?.copy(
        isSelected = currentFilters?.switchList?.firstOrNull()?.selected
    )
    // The account id comes from customerId and is set to null when currentFilters is null.
    model.selectedAccountId = currentFilters?.customerId
    // Like the start and end dates, currency keeps the template value unless a non-null one is
    // passed in.
    currentFilters?.currency?.let { model.currency = it }

    return model
}
