/*
 * Sets up the process at startup: Firebase, shared utilities, encrypted preferences, Amplitude,
 * the FileStorage file-type hook, a process lifecycle observer, the Koin modules and a Crashlytics
 * log tree. The process lifecycle drives a PIN lock: ON_STOP records when the app left the
 * foreground, and ON_START reads the Koin Session and, if every condition passes, sends the lock
 * broadcast. The companion reaches the single instance stored in init, giving out the application
 * context and letting callers move the timestamp, toggle the delay or enter test mode.
 */
package com.dradarex.base.app

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.amplitude.ampli.LoadClientOptions
import com.amplitude.ampli.LoadOptions
import com.amplitude.ampli.ampli
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.DefaultTrackingOptions
import com.app.data.FileStorage
import com.app.data.database.Session
import com.dradarex.base.di.analyticsModule
import com.dradarex.base.di.dataSourceModule
import com.dradarex.base.di.databaseModule
import com.dradarex.base.di.networkModule
import com.dradarex.base.di.paymentModule
import com.dradarex.base.di.repositoryModule
import com.dradarex.base.di.userModule
import com.dradarex.base.di.viewModelModule
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.support.core.UtilsR
import com.prashantsolanki.secureprefmanager.SecurePrefManagerInit

import java.util.Currency
import java.util.Date
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import timber.log.Timber

class App : Application(), LifecycleObserver {

  /**
   * Millis of the last move to background, or as set by setInstanceTimestamp; it starts at zero,
   * so the first elapsed-time check passes.
   */
  private var timeStamp: Long = 0
  /**
   * While false, every qualifying return to the foreground locks, whatever the time away.
   */
  private var safetyScreenDelayActive: Boolean = false
  private var isInTestMode = false

  init {
    // Stored for the companion; calling appCtx before this runs throws, as instance is lateinit.
    instance = this
  }

  override fun onCreate() {
    super.onCreate()

    //  Init Firebase with the project values in the resources, then Firebase Analytics.
    FirebaseApp.initializeApp(this)
    FirebaseAnalytics.getInstance(this)

    //  Init common utilities.
    UtilsR.init(this)

    //  Init SecurePrefManager.
    SecurePrefManagerInit
      .Initializer(applicationContext)
      .useEncryption(true)
      .initialize()

    //  Init Amplitude.
    ampli.load(
      applicationContext,
      LoadOptions(
        client = LoadClientOptions(
          apiKey = "YOUR_AMPLITUDE_API_KEY",
          instance = Amplitude(
            Configuration(
              apiKey = "YOUR_AMPLITUDE_API_KEY",
              context = applicationContext,
              defaultTracking = DefaultTrackingOptions.ALL
            )
          )
        )
      )
    )

    //  Inject dependencies.
    injectDependencies()

    //  Setup lifecycle listener.
    setupLifecycleListener()

    //  Start Koin.
    startKoin {
      androidContext(this@App)
      modules(
        listOf(
          userModule,
          analyticsModule,
          databaseModule,
          paymentModule,
          networkModule,
          dataSourceModule,
          repositoryModule,
          viewModelModule
        )
      )
    }

    //  Log errors to Firebase Crashlytics.
    Timber.plant(ReleaseTree())
  }

  private fun setupLifecycleListener() {
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  private fun injectDependencies() {
    // Takes the text after the last dot, e.g. report.pdf gives pdf; a name with no dot gives an
    // empty string.
    FileStorage.getFileType = {
      it.name.substringAfterLast('.', "")
    }
  }

  fun setSafetyScreenDelay(active: Boolean) {
    safetyScreenDelayActive = active
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    Timber.w("--> Returning to foreground…")

    // Resolved lazily from the Koin scope on first read; ON_START comes after onCreate has started
    // Koin.
    val session: Session by lazy {
      getKoinScope().get()
    }

    // The checks short-circuit, so the time check only runs for a logged-in business user who has
    // not skipped the PIN and is not in test mode.
    if (session.isLoggedIn() &&
      session.hasBusiness() &&
      !session.isPinSkipped() &&
      !isInTestMode &&
      showSafetyScreen()
    ) {
      sendLockScreenBroadcast()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onMoveToBackground() {
    Timber.w("--> Moving to background…")

    ampli.amplitudeApplicationBackgrounded()
    // showSafetyScreen measures the time away from this value.
    timeStamp = Date().time
  }

  private fun sendLockScreenBroadcast() {
    sendBroadcast(Intent("com.dradarex.PIN_LOCK_ACTIVITY"))
  }

  private fun showSafetyScreen(): Boolean =
    !safetyScreenDelayActive || Date().time - timeStamp > TimeUnit.MINUTES.toMillis(1)

  companion object {
    private lateinit var instance: App

    fun appCtx(): Context {
      return instance.applicationContext
    }

    // Maps each currency code such as EUR to its Currency, built once when the class is
    // initialized.
    val systemCurrencies = Currency.getAvailableCurrencies().associateBy({ it.currencyCode }, { it })

    /**
     * A function that sets an instance timestamp, required for the safety screen delay.
     */
    fun setInstanceTimestamp(date: Date = Date()) {
      // The default of now restarts the one-minute window.
      instance.timeStamp = date.time
    }

    fun setSafetyScreenDelayActive(isActive: Boolean) {
      instance.setSafetyScreenDelay(isActive)
    }

    fun enterTestMode() {
      // Nothing here resets it, so from then on returns to the foreground skip the lock broadcast.
      instance.isInTestMode = true
    }
  }

}
