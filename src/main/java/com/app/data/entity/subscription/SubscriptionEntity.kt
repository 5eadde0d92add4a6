package com.app.data.entity.subscription

/**
 * A subscription plan from `GET subscription/list/GOOGLE`.
 */
data class SubscriptionEntity(
    val id: String,
    val name: String,
    val features: List<String>,
    val currency: String,
    val pricePerMonth: Double,
    val period: String
)
