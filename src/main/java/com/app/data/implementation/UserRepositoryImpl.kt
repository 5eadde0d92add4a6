/*
 * Implements the user repository: each call runs on the IO dispatcher, and most are passed
 * unchanged to UserDataSource. Some calls also write shared state: a fetched profile goes into the
 * session, and refreshed permissions go into the permissions database. Login is the longest path.
 * It saves the token and profile into the session, sets a tooltip flag if any real business
 * already has invoices, and then loads reference data into the local databases. If that load
 * fails, the session is cleared and login returns the first error instead of the token.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.CombinedResult
import com.app.data.Result
import com.app.data.SubscriptionsRepository
import com.app.data.UserRepository
import com.app.data.database.BusinessTypesDatabase
import com.app.data.database.CountryDatabase
import com.app.data.database.CurrencyDatabase
import com.app.data.database.IndustryDatabase
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.SessionsUserAuth
import com.app.data.entity.user.AuthTokenEntity
import com.app.data.entity.user.BusinessPermissionsEntity
import com.app.data.entity.user.DeviceDetails
import com.app.data.entity.user.NotificationDetails
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.Register
import com.app.data.source.BusinessDataSource
import com.app.data.source.InvoicesDataSource
import com.app.data.source.MiscDataSource
import com.app.data.source.UserDataSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The same Session is handed to BaseRepository, so both share it. Every state change made here
 * lands in that session or in the injected databases.
 */
class UserRepositoryImpl(
	private val userDataSource: UserDataSource,
	private val miscDataSource: MiscDataSource,
	private val businessDataSource: BusinessDataSource,
	private val currencyDatabase: CurrencyDatabase,
	private val businessTypeDatabase: BusinessTypesDatabase,
	private val permissionsDatabase: PermissionsDatabase,
	private val subscriptionsRepository: SubscriptionsRepository,
	private val industryDatabase: IndustryDatabase,
	private val invoicesDataSource: InvoicesDataSource,
	override val session: Session,
	private val countryDatabase: CountryDatabase,
) : UserRepository, BaseRepository(session) {

	override suspend fun fetchProfile(): Result<ProfileEntity> {
		return withContext(Dispatchers.IO) {
			val result: Result<ProfileEntity> = userDataSource.fetchProfile()
			// Only a successful fetch replaces the session profile. On any error the previously
			// stored profile stays as it was.
			if (result is Result.Ok) {
				session.profile = result.value
			}
			result
		}
	}

	override suspend fun resetPassword(
		email: String,
		token: String,
		applicationType: String
	): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.resetPassword(email, token, applicationType)
		}
	}

	override suspend fun verifyEmail(email: String): Result<Boolean> {
		return withContext(Dispatchers.IO) {
			userDataSource.verifyEmail(email)
		}
	}

	override suspend fun deleteAccount(password: String): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.deleteAccount(password)
		}
	}

	override suspend fun updateMigrationStatus(status: String): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.updateMigrationStatus(status)
		}
	}

	override suspend fun deleteImage(): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.deleteImage()
		}
	}

	override suspend fun confirmEmail(url: String): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.confirmEmail(url)
		}
	}

	override suspend fun registerUser(request: Register): Result<AuthTokenEntity> {
		return withContext(Dispatchers.IO) {
			userDataSource.registerUser(request)
		}
	}

	/**
	 * Copies the login response into the session; businessSetupDone is true when the profile lists
	 * at least one business.
	 */
	private fun saveAuthToken(authTokenEntity: AuthTokenEntity) {
		session.user = SessionsUserAuth(
			token = authTokenEntity.authenticationToken,
			refreshToken = authTokenEntity.refreshToken,
			email = authTokenEntity.profile.email,
			name = authTokenEntity.profile.name,
			surname = authTokenEntity.profile.surname,
			accountConfirmed = authTokenEntity.profile.accountConfirmed,
			termsAccepted = authTokenEntity.profile.termsAccepted,
			businessSetupDone = authTokenEntity.profile.allBusinesses.isNotEmpty()
		)

		// The whole profile is kept alongside the copied fields. A later fetchProfile overwrites
		// this profile but not the copied SessionsUserAuth fields.
		session.profile = authTokenEntity.profile
	}

	override suspend fun editAccount(
		name: String,
		surname: String,
		email: String
	): Result<AuthTokenEntity> {
		return withContext(Dispatchers.IO) {
			userDataSource.editAccount(name, surname, email)
		}
	}

	override suspend fun changePassword(
		newPassword: String,
		oldPassword: String
	): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.changePassword(newPassword, oldPassword)
		}
	}

	override suspend fun addUserPhoto(file: File): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.addUserPhoto(file)
		}
	}

	override suspend fun sendTenderReport(
		description: String,
		file: File,
		appType: String,
		email: String,
	): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.sendTenderReport(description, file, appType, email)
		}
	}

	override suspend fun loginUser(
		email: String,
		password: String,
		applicationType: String,
		source: String,
		deviceDetails: DeviceDetails
	): Result<AuthTokenEntity> {
		return withContext(Dispatchers.IO) {
			val result = userDataSource.loginUser(
				email,
				password,
				applicationType,
				source,
				deviceDetails
			)
			// saveAuthToken runs first, so the session already holds the new user while the
			// invoice check and config load run.
			if (result is Result.Ok) {
				saveAuthToken(result.value)
				verifyUserMadeAnInvoice()

				val configResult = fetchConfig()
				if (configResult.isOk()) {
					result
				} else {
					// A failed config load ends the login even though the credentials were
					// accepted. The session is cleared so no half-finished login remains.
					session.clear()
					// The error is rebuilt as the same kind with the same fields, so it fits the
					// Result<AuthTokenEntity> return type. Any kind not listed, Ok included,
					// throws IllegalArgumentException.
					when (val error = configResult.firstErrorResult()) {
						is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
						is Result.NetworkError -> Result.NetworkError(error.exception)
						is Result.Error -> Result.Error(error.exception)
						is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
						is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
						is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
						else -> throw IllegalArgumentException("Incorrect type")
					}
				}
			} else {
				// A rejected login is returned as it came, and the session is not touched.
				result
			}
		}
	}

	override suspend fun resendLink(email: String, password: String): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.resendLink(email, password)
		}
	}

	override suspend fun refreshPermissions(): Result<List<BusinessPermissionsEntity>> {
		return withContext(Dispatchers.IO) {
			val result = userDataSource.fetchPermissions()
			// Permissions are stored only on success, so a failed refresh keeps the old database
			// contents.
			if (result is Result.Ok) {
				permissionsDatabase.setPermissions(result.value)
			}
			result
		}
	}

	override suspend fun setOnboardingComplete(): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.setOnboardingComplete()
		}
	}

	// Marks the congratulations tooltip once any real business has at least one invoice.
	private suspend fun verifyUserMadeAnInvoice() {
		// Once the flag is set, the per-business invoice queries are skipped on later logins.
		if (session.getTooltipCongratulations()) return

		var invoices = 0
		businessDataSource.getRealBusiness().forEach {
			// A business with a null id is queried with an empty string. A failed fetch becomes
			// null through getOrNull and adds nothing.
			val invoices1 = invoicesDataSource.fetchInvoices(it.id ?: "", 1).getOrNull()
			// Example: two real businesses with totals 0 and 3 sum to 3, so the flag is set. If
			// every fetch fails, the sum stays 0.
			invoices += invoices1?.total ?: 0
		}
		if (invoices > 0) {
			session.setTooltipCongratulations()
		}
	}

	private suspend fun fetchConfig(): CombinedResult {
		return withContext(Dispatchers.IO) {
			// The five requests run one after another. All of them complete before any result is
			// checked.
			val business = businessDataSource.businessTypes()
			val currencies = userDataSource.currencies()
			val industry = businessDataSource.industries()
			val countries = miscDataSource.countries()
			val subscriptionPlans = subscriptionsRepository.fetchSubscriptions()

			// The list holds the results in this order: industry, currencies, business types,
			// countries, subscription plans.
			val combinedResult = CombinedResult(
				listOf(industry, currencies, business, countries, subscriptionPlans)
			)

			if (combinedResult.isOk()) {
				// These casts depend on isOk having confirmed that all five results are Ok. They
				// give access to each value.
				business as Result.Ok
				currencies as Result.Ok
				industry as Result.Ok
				countries as Result.Ok
				subscriptionPlans as Result.Ok
				// Business types and industries are sorted by name before storage, while
				// currencies and countries keep the order they arrived in. Subscription plans are
				// not written to a database here.
				currencyDatabase.setRecords(ArrayList(currencies.value))
				businessTypeDatabase.setRecords(ArrayList(business.value.sortedBy { it.name }))
				industryDatabase.setRecords(ArrayList(industry.value.sortedBy { it.name }))
				countryDatabase.setRecords(ArrayList(countries.value))
			}
			// If any request failed, no database is written, so all four keep their previous
			// records.
			combinedResult
		}
	}

	/**
	 * Like the other pass-through calls, this returns the data source result unchanged and writes
	 * no session or database state.
	 */
	override suspend fun sendEmailAboutWebPlatform(isOnTablet: Boolean): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.sendEmailAboutWebPlatform(isOnTablet)
		}
	}

	override suspend fun sendNotificationDetails(notificationDetails: NotificationDetails): Result<Any> {
		return withContext(Dispatchers.IO) {
			userDataSource.sendNotificationDetails(notificationDetails)
		}
	}
}
