package com.app.data.entity.user

import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.subscription.UserSubscription
import com.app.data.entity.subscription.UserSubscription.Companion.getByName
import com.app.data.entity.subscription.UserSubscription.FULL_PLAN_EASY_INVOICE_SUBSCRIPTION
import com.app.data.entity.subscription.UserSubscription.MIGRATED
import com.app.data.entity.subscription.UserSubscription.TRIAL
import com.app.data.entity.subscription.UserSubscriptionEntity

/**
 * Every field has a default, so a profile can be built with no arguments; lists start empty,
 * subscription and migration null.
 */
public data class ProfileEntity(
    public val id: String = "",
    public val email: String = "",
    public val name: String = "",
    public val surname: String = "",
    public val subscription: UserSubscriptionEntity? = null,
    public val accountConfirmed: Boolean = false,
    public val termsAccepted: Boolean = false,
    public val onboarded: Boolean = false,
    public val migration: MigrationEntity? = null,
    public val lastActiveBusiness: BusinessEntity? = null,
    public val businesses: MutableList<BusinessEntity> = arrayListOf(),
    public val sharedBusinesses: MutableList<BusinessEntity> = arrayListOf(),
    public val tutorialOnboarded: List<TutorialDataEntity> = emptyList()
) {

    /**
     * Gets the user's subscription, looked up by its name.
     */
    public fun userSubscription(): UserSubscription? = getByName(subscription?.name)

    /**
     * Returns `true` if the user has a full plan or a migrated subscription, and `false` otherwise.
     */
    public fun hasSubscription(): Boolean {
        // Any other result, including null or TRIAL, gives false; trials count only through
        // hasSubscriptionOrTrial.
        return when (getByName(subscription?.name)) {
            // Full plan and migrated are treated alike here.
            FULL_PLAN_EASY_INVOICE_SUBSCRIPTION,
            MIGRATED -> true
            else -> false
        }
    }

    /**
     * Returns `true` if the user is on the trial subscription, and `false` otherwise.
     */
    private fun hasTrial(): Boolean = getByName(subscription?.name) == TRIAL

    /**
     * Returns `true` if the user has a subscription or a trial, and `false` otherwise.
     */
    public fun hasSubscriptionOrTrial(): Boolean = hasSubscription() || hasTrial()

    /**
     * Returns whether the subscription is marked active, `false` when there is no subscription.
     */
    public fun subscriptionActive(): Boolean = subscription?.active ?: false

    /**
     * Returns all user's businesses, including own and shared businesses.
     */
    public val allBusinesses: List<BusinessEntity>
        get() = businesses + sharedBusinesses
}
