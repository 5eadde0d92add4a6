/*
 * Keeps the signed-in session in SecurePrefManager storage: user auth, profile, selected business
 * id and that business's currency are saved as Gson JSON or plain strings, and flags and counters
 * as primitives. The stored getters read and decode afresh on each access, so edits to businesses
 * go read, copy and write back through the profile setter. setSelectedBusiness stores the id
 * first, then finds the business's currency code in the profile and stores the matching
 * CurrencyDatabase record. currentBusiness falls back from the stored id to lastActiveBusiness,
 * then the first business, then an empty BusinessEntity. Application type, device and cached
 * credentials are held only in memory.
 */
package com.app.cache

import android.content.Context
import com.app.data.VersionController
import com.app.data.cache.Device
import com.app.data.database.CachedCredentials
import com.app.data.database.CurrencyDatabase
import com.app.data.database.Session
import com.app.data.entity.SessionsUserAuth
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.CurrencyPositionEntity
import com.app.data.entity.business.DateFormatEntity
import com.app.data.entity.business.NumberFormatEntity
import com.app.data.entity.user.CurrencyEntity
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.TutorialType
import com.google.gson.Gson
import com.prashantsolanki.secureprefmanager.SecurePrefManager

const val HOME_TOOLTIP_CONGRATULATIONS = "HOME_TOOLTIP_CONGRATULATIONS"
private const val SKIPPED_PIN = "SKIPPED_PIN"
/**
 * Stored default for the selected business id; getBusinessId turns it into null so callers never
 * see the sentinel.
 */
private const val UNKNOWN_ID = "-1"
private const val SESSION_USER_KEY = "user_session"
private const val SESSION_USER_PIN_KEY = "user_pin_session"
private const val PROFILE_USER_KEY = "user_session_profile"
private const val SELECTED_BUSINESS_KEY = "user_session_selected_business"
private const val SELECTED_BUSINESS_CURRENCY_KEY = "user_session_selected_currency"
private const val REVIEW_IMPORTANT_ACTION_KEY = "review_important_action"
private const val SHOW_PAGINATION_STATEMENTS_KEY = "show_pagination_statements_key"
private const val CREATED_BASE_OBJECT = "created_base_object"
private const val CREATED_BASE_OBJECT_IN_SAMPLE = "created_base_object_in_sample"
private const val ADDED_NEW_BUSINESS = "added_new_business"
private const val REGISTER_EMAIL = "register_email"
private const val FIRST_TIME_IN_THE_APP_KEY = "first_time_in_the_app"

class SessionImpl(
	private val context: Context,
	private val currencyDatabase: CurrencyDatabase,
	private val versionController: VersionController,
	private var device: Device
) : Session {

	/**
	 * Starts from versionController; setApplicationType changes only this field and never writes
	 * storage.
	 */
	private var applicationType: String = versionController.getApplicationType()

	/**
	 * Held only in memory, so clear() leaves it in place; clearCredentials drops it.
	 */
	private var cachedCredentials: CachedCredentials? = null

	/**
	 * A fresh SecurePrefManager builder per call; no handle is kept between operations.
	 */
	private fun getPrefs() = SecurePrefManager.with(context)

	override val onboardingComplete: Boolean
		get() {
			return profile.onboarded
		}

	override fun setOnBoardingComplete() {
		profile = profile.copy(onboarded = true)
	}

	override var user: SessionsUserAuth?
		get() {
			// Decodes the stored JSON. An object with an empty token counts as signed out and
			// gives null, so isLoggedIn and this getter agree.
			val json = getPrefs()
				.get(SESSION_USER_KEY)
				.defaultValue(Gson().toJson(SessionsUserAuth()))
				.go()
			val sessionsUserAuth = Gson().fromJson(json, SessionsUserAuth::class.java)
			return if (sessionsUserAuth == null || sessionsUserAuth.token.isEmpty()) null else sessionsUserAuth
		}
		set(user) {
			// Gson writes a null user as "null", which fromJson reads back as null, so assigning
			// null signs the user out.
			getPrefs().remove(SESSION_USER_KEY).confirm()
			getPrefs().set(SESSION_USER_KEY).value(Gson().toJson(user)).go()
		}

	override val pin: String
		get() {
			val pinJson = getPrefs()
				.get(SESSION_USER_PIN_KEY)
				.defaultValue("")
				.go()

			// An empty string means no pin has been set; the skipped state is the SKIPPED_PIN
			// marker instead.
			return pinJson
		}

	override fun isPinSkipped(): Boolean {
		return pin == SKIPPED_PIN
	}

	override fun setUserPin(pinValue: String) {
		getPrefs().remove(SESSION_USER_PIN_KEY).confirm()
		getPrefs().set(SESSION_USER_PIN_KEY).value(pinValue).go()
	}

	override fun removeUserPin() {
		// Writes the marker rather than deleting the key, so afterwards pin returns the marker and
		// isPinSkipped is true.
		getPrefs().set(SESSION_USER_PIN_KEY).value(SKIPPED_PIN).go()
	}

	override var profile: ProfileEntity
		set(profile) {
			// Flags every shared business before saving. This changes the caller's own entries,
			// not copies.
			profile.sharedBusinesses.forEach {
				it.sharedBusiness = true
			}
			getPrefs().remove(PROFILE_USER_KEY).confirm()
			getPrefs().set(PROFILE_USER_KEY).value(Gson().toJson(profile)).go()
		}
		get() {
			// Each read decodes a new ProfileEntity, so changing the returned object does not
			// persist anything until it is assigned back.
			val json = SecurePrefManager.with(context)
				.get(PROFILE_USER_KEY)
				.defaultValue(Gson().toJson(ProfileEntity()))
				.go()
			return Gson().fromJson(json, ProfileEntity::class.java)
		}

	override fun saveBusinesses(businesses: List<BusinessEntity>, sharedBusinesses: List<BusinessEntity>) {
		// Replaces both lists whole; other profile fields are kept from the stored copy.
		profile = profile.copy(businesses = businesses.toMutableList(), sharedBusinesses = sharedBusinesses.toMutableList())
	}

	override fun addBusiness(business: BusinessEntity) {
		val profile = profile
		// distinctBy keeps the first entry per id, so an existing business wins. With [A(id 1)],
		// adding A'(id 1) leaves [A], and the new data is dropped.
		val businesses =
			(profile.businesses + business).distinctBy { it.id }.toMutableList()
		this.profile = profile.copy(businesses = businesses)
	}

	override fun updateBusiness(business: BusinessEntity) {
		val profile = profile
		val index = profile.businesses.indexOfFirst { it.id == business.id }
		if (index != -1) {
			// This edits the profile's list in place. The second profile write below therefore also
			// carries this change when the business is in both lists.
			val businesses = profile.businesses
			businesses[index] = business
			this.profile = profile.copy(businesses = businesses)
		}

		// Looks in the same snapshot. A business in neither list causes no write, and one in a
		// single list is updated only there.
		val sharedIndex = profile.sharedBusinesses.indexOfFirst { it.id == business.id }
		if (sharedIndex != -1) {
			val businesses = profile.sharedBusinesses
			businesses[sharedIndex] = business
			this.profile = profile.copy(sharedBusinesses = businesses)
		}
	}

	override fun removeBusiness(businessId: String) {
		val profile = profile
		// Drops the id from both lists; an unknown id rewrites the profile unchanged.
		val businesses = profile.businesses.filter { it.id != businessId }.toMutableList()
		val sharedBusinesses = profile.sharedBusinesses.filter { it.id != businessId }.toMutableList()
		this.profile = profile.copy(businesses = businesses, sharedBusinesses = sharedBusinesses)
	}

	override fun setSelectedBusiness(selectedBusinessId: String): Boolean {
		// Compared before storing; with no stored id, any selection counts as a change.
		val businessChange = selectedBusinessId != getBusinessId()
		// The id must be stored before the currency lookup, because setCurrentBusinessCurrency
		// resolves the business through currentBusiness, which reads the stored id.
		setBusinessId(selectedBusinessId)
		// Uses the id that currentBusiness resolves, which can differ from the argument when that
		// id is not in the profile.
		setCurrentBusinessCurrency(currentBusiness.id)
		return businessChange
	}

	override val currentBusiness: BusinessEntity
		get() {
		// Order of lookup: stored id, then lastActiveBusiness, then the first business. With a
		// stored id of "9" that is gone and a last active "2" that exists, business 2 is returned
		// and selected.
		var business = profile.allBusinesses.find {
			it.id == getBusinessId()
		}

		if (business == null) {
			if (profile.lastActiveBusiness?.id != null) {
				business = profile.allBusinesses.find {
					it.id == profile.lastActiveBusiness?.id
				}
				// Selecting stores the id and currency, so the next read matches on the first
				// lookup.
				business?.id?.let { setSelectedBusiness(it) }
			}
		}

		if (business == null) {
			business = profile.allBusinesses.firstOrNull()
			business?.id?.let { setSelectedBusiness(it) }
			if (business == null) {
				// The empty entity is neither stored nor selected; with no businesses every read
				// builds a new one.
				business = BusinessEntity()
			}
		}

		// business is non-null here because every branch above assigns one.
		return business!!
		}

	override fun getSampleBusiness(): BusinessEntity? {
		// Returns the first business, own or shared, that has isSample set, or null when none has
		// it.
		return profile.allBusinesses.firstOrNull {
			it.isSample
		}
	}

	override fun getBusinessesCount(): Int {
		return profile.allBusinesses.size
	}

	private fun setBusinessId(businessId: String) {
		getPrefs().set(SELECTED_BUSINESS_KEY).value(businessId).go()
	}

	private fun getBusinessId(): String? {
		val businessId = getPrefs()
			.get(SELECTED_BUSINESS_KEY)
			.defaultValue(UNKNOWN_ID)
			.go()
		return if (businessId == UNKNOWN_ID) null else businessId
	}

	private fun getCurrentBusinessCurr(): CurrencyEntity {
		val json = getPrefs()
			.get(SELECTED_BUSINESS_CURRENCY_KEY)
			.defaultValue(Gson().toJson(CurrencyEntity()))
			.go()
		// Decodes to an empty CurrencyEntity when nothing has been stored yet.
		return Gson().fromJson(json, CurrencyEntity::class.java)
	}

	override val bankAccounts: List<BusinessBankAccountEntity>
		get() = currentBusiness.bankAccounts

	override fun addBankAccount(bankAccountEntity: BusinessBankAccountEntity) {
		// Invalid accounts are ignored without a write.
		if (bankAccountEntity.isValid()) {
			val bankAccounts = currentBusiness.bankAccounts.toMutableList()
			bankAccounts.add(bankAccountEntity)
			val updatedBusiness = currentBusiness.copy(bankAccounts = bankAccounts)
			// The updated business is removed and appended, so it moves to the end: [A, B, C] with
			// B current becomes [A, C, B']. Only the own businesses list is rewritten, not the
			// shared list.
			val businesses =
				profile.businesses.filterNot { it.id == currentBusiness.id }
					.toMutableList()
			businesses.add(updatedBusiness)
			profile = profile.copy(businesses = businesses)
		}
	}

	override fun hasUserBankAccountForCurrency(currencyCode: String): Boolean {
		return currentBusiness.bankAccounts.find { it.currency == currencyCode } != null
	}

	override fun isLoggedIn(): Boolean {
		return !user?.token.isNullOrEmpty()
	}

	override val businessCurrency: CurrencyEntity
		get() {
		val currentBusiness = getCurrentBusinessCurr()
		// An empty code means no currency has been stored yet, so one is looked up from the
		// current business.
		if (currentBusiness.code.isEmpty()) {
			setCurrentBusinessCurrency(this.currentBusiness.id)
		}
		return currentBusiness
		}

	private fun setCurrentBusinessCurrency(businessId: String?) {
		// first throws NoSuchElementException when no business in the profile has this id.
		val currencyCode = profile.allBusinesses.first {
			it.id == businessId
		}.currency

		// When the database has no record with that code, the stored currency is left as it was.
		val currentCurrency: CurrencyEntity? = currencyDatabase.getRecords().firstOrNull {
			currencyCode == it.code
		}

		currentCurrency?.let {
			val json = Gson().toJson(it)
			getPrefs().set(SELECTED_BUSINESS_CURRENCY_KEY).value(json).go()
		}
	}

	override fun clear() {
		// The first-time flag is read before the wipe and written back afterwards, so only that
		// flag survives. User, pin, profile and selection are all erased.
		val firstTimeInTheApp = isFirstTimeInTheApp()
		SecurePrefManager.with(context).clear().confirm()
		if (!firstTimeInTheApp) setFirstTimeInTheApp()
	}

	override fun hasBusiness(): Boolean {
		return profile.allBusinesses.isNotEmpty()
	}

	override fun setApplicationType(type: String) {
		applicationType = type
	}

	override fun getApplicationType(): String {
		return applicationType
	}

	override fun setDevice(device: Device) {
		this.device = device
	}

	override fun getDevice(): Device {
		return device
	}

	override fun cacheCredentials(email: String, password: String) {
		cachedCredentials = CachedCredentials(email, password)
	}

	override fun cachedCredentials(): CachedCredentials? {
		return cachedCredentials
	}

	override fun clearCredentials() {
		if (cachedCredentials != null) {
			cachedCredentials = null
		}
	}

	override val deviceType: TutorialType
		get() {
		// A smallest width of at least 600dp counts as a tablet.
		val isInTablet = context.resources?.configuration?.smallestScreenWidthDp!! >= 600
		return if (isInTablet) TutorialType.TABLET else TutorialType.ANDROID
		}

	override val isTrackingStockEnabled: Boolean
		get() = !currentBusiness.doNotTrackStock

	override fun isUserCreatedBaseObject(forcedSampleFromTests: Boolean): Boolean {
		// Sample and non-sample businesses keep separate flags, so work in the sample does not
		// count for real businesses.
		if (currentBusiness.isSample || forcedSampleFromTests)
			return getPrefs().get(CREATED_BASE_OBJECT_IN_SAMPLE).defaultValue(false).go()
		return getPrefs().get(CREATED_BASE_OBJECT).defaultValue(false).go()
	}

	override fun setUserCreatedBaseObject(
		onlyInSample: Boolean,
		forcedSampleForTests: Boolean
	) {
		if (currentBusiness.isSample || forcedSampleForTests)
			getPrefs().set(CREATED_BASE_OBJECT_IN_SAMPLE).value(true).go()
		else {
			// Outside a sample business, onlyInSample true skips the write entirely.
			if (!onlyInSample)
				getPrefs().set(CREATED_BASE_OBJECT).value(true).go()
		}
	}

	override fun setAddNewBusiness(isAdded: Boolean) {
		getPrefs().set(ADDED_NEW_BUSINESS).value(isAdded).go()
	}

	override fun hasAddedNewBusiness(): Boolean {
		return getPrefs().get(ADDED_NEW_BUSINESS).defaultValue(false).go()
	}

	override fun setRegisterEmail(email: String) {
		getPrefs().set(REGISTER_EMAIL).value(email).go()
	}

	override fun getRegisterEmail(): String? {
		val email = getPrefs().get(REGISTER_EMAIL).defaultValue("").go()
		return if (email.isNullOrEmpty()) null else email
	}

	override fun isFirstTimeInTheApp(): Boolean {
		return getPrefs().get(FIRST_TIME_IN_THE_APP_KEY).defaultValue(true).go()
	}

	override fun setFirstTimeInTheApp() {
		return getPrefs().set(FIRST_TIME_IN_THE_APP_KEY).value(false).go()
	}

	override fun increaseNumberOfImportantActions() {
		val number = getPrefs().get(REVIEW_IMPORTANT_ACTION_KEY).defaultValue(0).go()
		// Unbounded counter; shouldShowReviewAlert only checks fixed values of it.
		getPrefs().set(REVIEW_IMPORTANT_ACTION_KEY).value(number + 1).go()
	}

	override fun shouldShowReviewAlert(): Boolean {
		val number = getPrefs().get(REVIEW_IMPORTANT_ACTION_KEY).defaultValue(0).go()
		// True only at exact counts. After the fifth increment it is true, and after the sixth it
		// is false until the count reaches 15.
		return number == 5 || number == 15 || number == 30 || number == 50 || number == 100|| number == 150
	}

	override fun setShowStatementsPagination() {
		// Storing false hides pagination from then on; the default is true.
		getPrefs().set(SHOW_PAGINATION_STATEMENTS_KEY).value(false).go()
	}

	override fun shouldShowStatementsPagination(): Boolean {
		return getPrefs().get(SHOW_PAGINATION_STATEMENTS_KEY).defaultValue(true).go()
	}

	override fun setTooltipCongratulations() {
		getPrefs().set(HOME_TOOLTIP_CONGRATULATIONS).value(true).go()
	}

	override fun getTooltipCongratulations(): Boolean {
		return getPrefs().get(HOME_TOOLTIP_CONGRATULATIONS).defaultValue(false).go()
	}

    /**
     * Returns true without reading any stored state.
     */
    override fun isVatRegistered(): Boolean {
        return true
    }

	/**
	 * Each format getter gives a default entity when the current business has no formatSettings or
	 * that setting is null.
	 */
	override val currentBusinessDateFormat: DateFormatEntity
		get() {
		val formatSettings = currentBusiness.formatSettings
		val dateFormat = formatSettings?.dateFormat
		return dateFormat ?: DateFormatEntity()
		}

	override val currentBusinessNumberFormat: NumberFormatEntity
		get() {
		val formatSettings = currentBusiness.formatSettings
		val dateFormat = formatSettings?.numberFormat
		return dateFormat ?: NumberFormatEntity()
		}

	override val currentBusinessCurrencyPosition: CurrencyPositionEntity
		get() {
		val formatSettings = currentBusiness.formatSettings
		val currencyPositionEntity = formatSettings?.currencyPosition
		return currencyPositionEntity ?: CurrencyPositionEntity()
		}
}
