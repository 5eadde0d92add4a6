/*
 * Enumerates five payment kinds; unlike the sibling enums it carries no separate value string.
 */
package com.app.data.entity.invoice

enum class PaymentType {
    PAYMENT,
    DEPOSIT,
    CREDIT_NOTE,
    ACCOUNT_CREDIT,
    REFUND
}
