/*
 * Declares suspend calls that fetch tutorial image strings and mark a tutorial passed.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.user.TutorialDataEntity
import com.app.data.entity.user.TutorialType

interface TutorialDataSource {
    suspend fun getTutorialImages(type: TutorialType): Result<List<String>>
    /**
     * Returns a list of TutorialDataEntity rather than a single flag.
     */
    suspend fun setTutorialPassed(type: TutorialType): Result<List<TutorialDataEntity>>
}
