/*
 * Enumerates subscription states and maps a name string back to one of them.
 */
package com.app.data.entity.subscription

enum class UserSubscription {
    TRIAL,
    TRIAL_EXPIRED,
    MIGRATED,
    FULL_PLAN_EASY_INVOICE_SUBSCRIPTION,
    SUBSCRIPTION_EXPIRED;

    companion object {
        /**
         * Exact, case-sensitive match on the constant name; null or unknown names yield null
         * instead of throwing as valueOf would.
         */
        fun getByName(subscriptionName: String?): UserSubscription? =
            values().find { it.name == subscriptionName }
    }

}
