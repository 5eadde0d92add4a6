/*
 * Tracks whether the tutorial is on its last page by switching the close label to the finish text.
 * When the toolbar action is used on that page, it records the tutorial as passed for the current
 * device type before closing.
 */
package com.dradarex.base.ui.tutorial

import com.app.data.Result
import com.app.data.TutorialRepository
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.TutorialDataEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.utils.ObservableFieldWithCallback
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * This must equal the pager's fallback page count, or the finish label lands on the wrong page.
 */
private const val STATIC_PAGE_COUNT = 7

class TutorialVM : BaseViewModel() {

    private val tutorialRepository : TutorialRepository by inject()

    val closeText = ObservableFieldWithCallback(getString(R.string.tutorial_close))

    init {
        // Sets the label for the first page; with a single remote image that page is already the
        // last.
        onPageChanged(0)
    }

    override fun toolbarActionLeft() {
        if(isLastPage()) {
            uiScope.launch {
                showLoading()
                val result = tutorialRepository.setTutorialPassed(session.deviceType)

                when (result) {
                    is Result.Ok -> {
                        // Adds an entry for this device type to the profile's onboarded list.
                        session.profile = session.profile.copy(tutorialOnboarded = session.profile.tutorialOnboarded + TutorialDataEntity(session.deviceType.value, null))
                        hideLoading()
                        onBackPress()
                    }
                    is Result.ErrorResult -> {
                        // On failure the screen still closes, but the profile is left unchanged.
                        hideLoading()
                        onBackPress()
                    }
                }

            }
        } else {
            onBackPress()
        }
    }

    fun onPageChanged(position: Int) {
        // This gives the last page index: four remote images give 3, and none give 6.
        val size = (session.user?.tutorialImages?.takeIf { it.isNotEmpty() }?.size ?: STATIC_PAGE_COUNT) - 1
        if(position == size) {
            closeText.set(getString(R.string.tutorial_finish))
        } else {
            closeText.set(getString(R.string.tutorial_close))
        }
    }

    private fun isLastPage(): Boolean {
        // Last-page state is read back from the label text rather than stored separately.
        return closeText.get() == getString(R.string.tutorial_finish)
    }
}
