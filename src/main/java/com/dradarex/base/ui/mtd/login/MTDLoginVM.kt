/*
 * Decides what the login screen shows. Each initMTD run fetches obligations for the current
 * business and, on success, also fetches payments. It then publishes either an authorization URL
 * to load or a signal to open the status screen. It runs once on construction and again on each
 * refresh.
 */
package com.dradarex.base.ui.mtd.login

import androidx.lifecycle.MutableLiveData
import com.app.data.MTDRepository
import com.app.data.Result
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.Resource
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MTDLoginVM : LoggedInViewModel() {

  private val mtdRepository: MTDRepository by inject()
  val authorizationUrlResource = MutableLiveData<Resource<String>>()
  val navigateToMTDStatusScreen = MutableLiveData<Boolean>()

  init {
    initMTD()
  }

  /**
   * Loading is emitted first. On Ok, a URL wins over periods, and if both are null nothing further
   * is emitted. On ErrorResult, base error handling runs and Error lets the fragment clear its
   * spinner.
   */
  fun initMTD() {
    uiScope.launch {
      authorizationUrlResource.value = Resource.Loading(null)
      val result = mtdRepository.fetchObligations(currentBusinessId, true)
      if (result is Result.Ok) {
        // Its result is discarded; only the obligations result decides the outcome.
        mtdRepository.fetchPayments(currentBusinessId, true)
        val mtdObligationsEntity = result.value
        if (mtdObligationsEntity.authorizationUrl != null) {
          authorizationUrlResource.value = Resource.Success(mtdObligationsEntity.authorizationUrl!!)
        } else if (mtdObligationsEntity.periods != null) {
          navigateToMTDStatusScreen.value = true
        }
      }
      if (result is Result.ErrorResult) {
        defaultOnError(result)
        authorizationUrlResource.value = Resource.Error(null)
      }
    }
  }

  /**
   * Receives the WebView's error text and dispatches it as a persistable error action.
   */
  fun onMTDLoadingError(cause: String) {
    dispatchPersistableAction(ErrorAction(message = cause))
  }
}
