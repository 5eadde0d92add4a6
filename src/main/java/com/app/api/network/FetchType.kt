/*
 * Maps each listable kind to the fixed string that CustomerApi.fetchCustomers puts in its {type}
 * path segment; each use creates a new instance, so compare by name.
 */
package com.app.api.network

sealed class FetchType(val name: String) {
    class SalesInvoice : FetchType("sales_invoice")
    class Estimate : FetchType("estimate")
    class Refund : FetchType("refund")
    class CreditNote : FetchType("credit_note")
    class Customer : FetchType("customer")
    class Supplier : FetchType("supplier")
    class Product : FetchType("product")
    class ProductService : FetchType("product_service")
}
