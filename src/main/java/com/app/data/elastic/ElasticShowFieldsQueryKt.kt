/*
 * Field-name constants for Elastic requests, such as the names passed to
 * ElasticShowFieldsQuery.add. None of them contains QUERY_SEPARATOR, so each name stays a single
 * item after joining; any new constant must keep to that rule.
 */
package com.app.data.elastic

const val FIELD_ID: String = "id"
const val FIELD_NUMBER: String = "number"
const val FIELD_REF_NUMBER: String = "refNumber"
const val FIELD_NAME: String = "name"
const val FIELD_EMAIL: String = "email"
const val FIELD_CREATED_AT: String = "createdAt"
const val FIELD_IS_PAID: String = "isPaid"
const val FIELD_GROSS_AMOUNT: String = "grossAmount"
const val FIELD_TAX_RATES: String = "taxRates"
const val FIELD_DUE: String = "due"
const val FIELD_TOTAL: String = "total"
const val FIELD_DUE_DATE: String = "dueDate"
const val FIELD_ISSUE_DATE: String = "issueDate"
const val FIELD_IS_ACTIVE: String = "isActive"
const val FIELD_PRICE: String = "price"
const val FIELD_SELLING_PRICES: String = "sellingPrices"
const val FIELD_PRICE_LEVELS: String = "priceLevels"
const val FIELD_PAYMENTS: String = "payments"
const val FIELD_BALANCE: String = "balance"
const val FIELD_DATE: String = "date"
const val FIELD_OVERALL_QUANTITY: String = "overallQuantity"
const val FIELD_AMOUNT: String = "amount"
/**
 * Dotted path into a nested field; FIELD_AVERAGE below names its parent, average.
 */
const val FIELD_AVERAGE_SALES_PRICE: String = "average.salesPrice"
const val FIELD_AGAINST_INVOICES: String = "againstInvoices"
const val FIELD_EXPIRED_DATE: String = "expiredDate"
const val FIELD_CUSTOMER: String = "customer"
const val FIELD_DESCRIPTION: String = "description"
const val FIELD_SERVICE_ID: String = "serviceID"
const val FIELD_IS_DISCOUNT: String = "isDiscount"
const val FIELD_IS_REVERT: String = "isRevert"
const val FIELD_STOCK_LEVEL: String = "stockLevel"
const val FIELD_AVERAGE: String = "average"
const val FIELD_OPENING_VALUATION: String = "openingValuation"
const val FIELD_IS_RECURRING: String = "isRecurring"
const val FIELD_INVOICE_ATTACHMENTS: String = "invoiceAttachments"
/**
 * The string sent is sentViaEmail; the shorter constant name does not change it.
 */
const val FIELD_SENT_VIA_MAIL: String = "sentViaEmail"
const val FIELD_PAYMENT_BALANCE: String = "paymentBalance"
const val FIELD_CURRENCY_CODE: String = "currencyCode"
