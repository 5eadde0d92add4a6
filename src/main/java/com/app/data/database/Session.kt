/*
 * Declares the app's session store: the signed-in user and profile, the list of businesses with
 * the selected one and its formats and currency, bank accounts, device and application info, the
 * PIN, cached login credentials, and one-off UI flags. Storage and persistence are left to
 * implementations. Several flags come as a pair: a no-argument setter marks the flag and a getter
 * reads it back. clear applies to the whole session.
 */
package com.app.data.database

import com.app.data.cache.Device
import com.app.data.entity.SessionsUserAuth
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.CurrencyPositionEntity
import com.app.data.entity.business.DateFormatEntity
import com.app.data.entity.business.NumberFormatEntity
import com.app.data.entity.user.CurrencyEntity
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.TutorialType

interface Session {

    // region Authorization
    var user: SessionsUserAuth?
    fun isLoggedIn(): Boolean
    fun getRegisterEmail(): String?
    fun setRegisterEmail(email: String)
    // endregion

    // region Profile
    var profile: ProfileEntity
    // endregion

    // region BusinessEntity
    val businessCurrency: CurrencyEntity
    fun getSampleBusiness(): BusinessEntity?
    val currentBusiness: BusinessEntity
    fun hasBusiness(): Boolean
    fun isVatRegistered(): Boolean
    val currentBusinessDateFormat: DateFormatEntity
    val currentBusinessNumberFormat: NumberFormatEntity
    val currentBusinessCurrencyPosition: CurrencyPositionEntity
    fun setUserCreatedBaseObject(onlyInSample: Boolean, forcedSampleForTests: Boolean)

    fun isUserCreatedBaseObject(forcedSampleFromTests: Boolean): Boolean
    // endregion

    // region BankAccounts
    fun addBankAccount(bankAccountEntity: BusinessBankAccountEntity)
    val bankAccounts: List<BusinessBankAccountEntity>
    fun hasUserBankAccountForCurrency(currencyCode: String): Boolean
    // endregion

    // region Application information
    fun getDevice(): Device
    fun setDevice(device: Device)
    fun getApplicationType(): String
    fun setApplicationType(type: String)
    // endregion

    // region Device
    val deviceType: TutorialType
    fun isPinSkipped(): Boolean

    /**
     * removeUserPin is the separate call for removing the PIN.
     */
    fun setUserPin(pinValue: String)
    /**
     * Read-only here; it changes only through setUserPin and removeUserPin.
     */
    val pin: String
    fun removeUserPin()
    //endregion

    //region Credentials
    fun cacheCredentials(email: String, password: String)
    /**
     * Nullable, so callers must handle the case where no credentials are cached.
     */
    fun cachedCredentials(): CachedCredentials?
    fun clearCredentials()
    //endregion

    fun setFirstTimeInTheApp()
    fun isFirstTimeInTheApp(): Boolean

    fun setOnBoardingComplete()
    val onboardingComplete: Boolean

    fun addBusiness(business: BusinessEntity)
    fun updateBusiness(business: BusinessEntity)
    fun removeBusiness(businessId: String)
    /**
     * Owned and shared businesses arrive as separate lists, so an implementation can keep them
     * apart.
     */
    fun saveBusinesses(businesses: List<BusinessEntity>, sharedBusinesses: List<BusinessEntity>)
    fun getBusinessesCount(): Int
    /**
     * Returns a Boolean, so callers should check it rather than assume the id was selected.
     */
    fun setSelectedBusiness(selectedBusinessId: String): Boolean
    fun setAddNewBusiness(isAdded: Boolean)
    fun hasAddedNewBusiness(): Boolean

    val isTrackingStockEnabled: Boolean

    fun setShowStatementsPagination()

    fun shouldShowStatementsPagination(): Boolean

    fun getTooltipCongratulations(): Boolean

    fun setTooltipCongratulations()

    fun clear()
    /**
     * Counterpart of shouldShowReviewAlert; the interface sets no threshold for the count.
     */
    fun increaseNumberOfImportantActions()
    fun shouldShowReviewAlert(): Boolean
}
