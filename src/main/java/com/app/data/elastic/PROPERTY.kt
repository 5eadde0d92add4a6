/*
 * Sealed set of query properties; each subclass fixes the dotted field path that
 * ElasticSearchQuery.add records as the name.
 */
package com.app.data.elastic

sealed class PROPERTY(val name: String) {
    class Payments : PROPERTY("payments.payed.amount")
    class CustomerId : PROPERTY("customer.id")
    class Empty : PROPERTY("")
    class IsPaid : PROPERTY("isPaid")
    class IsRevert : PROPERTY("isRevert")
    class IsActive : PROPERTY("isActive")
    class StockLevel : PROPERTY("stockLevel")
    class HasPayments : PROPERTY("hasPayments")
}
