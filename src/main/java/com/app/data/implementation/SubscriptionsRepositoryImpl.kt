/*
 * Coordinates subscription work between a remote data source and local stores, running each call
 * on Dispatchers.IO. Fetched subscriptions are written to the subscriptions database only when the
 * fetch succeeds. Sending a billing token or cancelling is followed by a refresh of the session
 * profile and the stored permissions. A billing token that fails to send is saved in the token
 * database, and sendCachedBillingTokens later retries the saved tokens.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.DeveloperOptions
import com.app.data.Result
import com.app.data.SubscriptionsRepository
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.database.SubscriptionsDatabase
import com.app.data.database.TokenDatabase
import com.app.data.entity.subscription.ExpiringSubscriptionEntity
import com.app.data.entity.subscription.SubscriptionEntity
import com.app.data.entity.user.BillingTokenEntity
import com.app.data.entity.user.BusinessPermissionsEntity
import com.app.data.source.SubscriptionsDataSource
import com.app.data.source.UserDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionsRepositoryImpl(
    private val subscriptionsDatabase: SubscriptionsDatabase,
    private val subscriptionsDataSource: SubscriptionsDataSource,
    private val userDataSource: UserDataSource,
    private val permissionsDatabase: PermissionsDatabase,
    private val developerOptions: DeveloperOptions,
    private val tokenDatabase: TokenDatabase,
    session: Session
) : BaseRepository(session), SubscriptionsRepository {

    override suspend fun fetchSubscriptions(): Result<List<SubscriptionEntity>> {
        return withContext(Dispatchers.IO) {
            when (val subscriptions = subscriptionsDataSource.fetchSubscriptions()) {
                is Result.ErrorResult -> subscriptions
                is Result.Ok -> {
                    // ArrayList builds a new list from the fetched values to pass to setRecords,
                    // while the caller gets back the original Ok result.
                    val arraySubscriptions = ArrayList(subscriptions.value)
                    subscriptionsDatabase.setRecords(arraySubscriptions)
                    subscriptions
                }
            }
        }
    }

    override suspend fun sendBillingToken(token: BillingTokenEntity): Result<Any> {
        return withContext(Dispatchers.IO) {
            val subscription = subscriptionsDataSource.sendBillingToken(token)
            // Only an ErrorResult causes the token to be stored; a successful send adds nothing to
            // the token database.
            if (subscription is Result.ErrorResult) {
                // Keep the token so it can be resent later
                tokenDatabase.addToken(token)
            }

            // The profile and permissions are refreshed whether or not the token send succeeded. A
            // failed fetch leaves the session profile or the stored permissions unchanged.
            val profile = userDataSource.fetchProfile()
            if (profile is Result.Ok) {
                session.profile = profile.value
            }

            val permissions = userDataSource.fetchPermissions()
            if (permissions is Result.Ok) {
                permissionsDatabase.setPermissions(permissions.value)
            }

            // The caller sees only the outcome of the token send, not the outcome of either
            // refresh.
            return@withContext subscription
        }
    }

    override suspend fun checkSubscription(): Result<ExpiringSubscriptionEntity> {
        return withContext(Dispatchers.IO) {
            return@withContext subscriptionsDataSource.checkSubscription()
        }
    }

    override suspend fun cancelSubscription(): Result<List<BusinessPermissionsEntity>> {
        return withContext(Dispatchers.IO) {
            // The cancel call's own result is not inspected; the value returned to the caller is
            // the permissions fetch below.
            subscriptionsDataSource.cancelSubscription()
            val profile = userDataSource.fetchProfile()
            if (profile is Result.Ok) {
                session.profile = profile.value
            }
            val permissions = userDataSource.fetchPermissions()
            if (permissions is Result.Ok) {
                permissionsDatabase.setPermissions(permissions.value)
            }

            return@withContext permissions
        }
    }

    override suspend fun sendCachedBillingTokens(): Boolean {
        return withContext(Dispatchers.IO) {
            // Each stored token is tried once per call. Tokens that fail stay stored for the next
            // call.
            tokenDatabase.getRecords().forEach {
                val res = subscriptionsDataSource.sendBillingToken(it)
                if (res is Result.Ok) {
                    tokenDatabase.removeToken(it)
                }
            }
            // Returns true in every case, even when some tokens could not be sent.
            return@withContext true
        }
    }

}
