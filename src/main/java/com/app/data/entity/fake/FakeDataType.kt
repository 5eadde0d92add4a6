/*
 * Lists the record kinds a request can name, plus ALL.
 */
package com.app.data.entity.fake

enum class FakeDataType{
    ALL, CUSTOMER, SALES_INVOICE, REFUND, PRODUCT ,PRODUCT_SERVICE, ESTIMATE, CREDIT_NOTE
}
