/*
 * Payload of TutorialOnboardedResponse: tutorial data entities held in tutorialOnboarded, declared
 * non-null.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.user.TutorialDataEntity

data class TutorialOnboardedResponseData(
    val tutorialOnboarded: List<TutorialDataEntity>
) : BaseResponseData
