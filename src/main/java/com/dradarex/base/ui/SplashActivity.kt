/*
 * Picks the first screen at launch from stored session state. A logged-in user gets a profile
 * fetch and goes to business setup, back to sign-in or to the main screen. Otherwise a first-time
 * user goes to pre-sign-up and anyone else to sign-in.
 */
package com.dradarex.base.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.data.UserRepository
import com.app.data.database.Session
import com.dradarex.base.utils.extensions.startAuthActivity
import com.dradarex.base.utils.extensions.startBusinessSetupActivity
import com.dradarex.base.utils.extensions.startMainActivity
import com.dradarex.base.utils.extensions.startPreSignUpActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashActivity : AppCompatActivity(), KoinComponent {

    private val session: Session by inject()
    private val userRepository: UserRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (session.isLoggedIn()) {
            // Blocks the main thread until the fetch returns, so the checks below run only after
            // it completes.
            runBlocking {
                userRepository.fetchProfile()
            }

            if(session.onboardingComplete.not()) {
                startBusinessSetupActivity()
            } else if (session.profile.allBusinesses.isEmpty()) {
                // With no businesses, the session is cleared before sign-in opens.
                session.clear()
                startAuthActivity()
            } else {
                startMainActivity(true)
            }
        } else if (session.isFirstTimeInTheApp()) {
            startPreSignUpActivity()
        } else {
            // A launch counts as a deep link only when the intent has a data URI and the VIEW
            // action.
            val launchingFromDeepLink = intent?.data != null && intent?.action == Intent.ACTION_VIEW
            startAuthActivity(fromDeepLink = launchingFromDeepLink)
        }
    }
}
