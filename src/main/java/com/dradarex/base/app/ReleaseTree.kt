/*
 * Sends Timber error logs to Crashlytics, with priority, tag and message as custom keys; other
 * priorities are dropped.
 */
package com.dradarex.base.app

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/** Custom [Timber.Tree] that logs to FirebaseCrashlytics. **/
class ReleaseTree : Timber.Tree() {
  private val KEY_PRIORITY = "priority"
  private val KEY_TAG = "tag"
  private val KEY_MESSAGE = "message"

  override fun log(
    priority: Int,
    tag: String?,
    message: String,
    throwable: Throwable?
  ) {
    // Only Log.ERROR matches, so warnings such as App's lifecycle logs never reach Crashlytics.
    when (priority) {
      Log.ERROR -> {
        FirebaseCrashlytics.getInstance().apply {
          setCustomKey(KEY_PRIORITY, priority)
          setCustomKey(KEY_TAG, tag.orEmpty())
          setCustomKey(KEY_MESSAGE, message)
          when {
            // With no throwable, the message is wrapped in a new Exception so a report is still
            // recorded.
            throwable == null -> recordException(Exception(message))
            else -> recordException(throwable)
          }
        }
      }
    }
  }
}
