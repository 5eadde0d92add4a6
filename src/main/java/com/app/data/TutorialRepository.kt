/*
 * Contract for tutorials: marking a TutorialType passed, which returns the tutorial list, and
 * fetching that type's image strings.
 */
package com.app.data

import com.app.data.entity.user.TutorialDataEntity
import com.app.data.entity.user.TutorialType

interface TutorialRepository {
    suspend fun setTutorialPassed(type: TutorialType): Result<List<TutorialDataEntity>>
    suspend fun getTutorialImages(type: TutorialType): Result<List<String>>
}
