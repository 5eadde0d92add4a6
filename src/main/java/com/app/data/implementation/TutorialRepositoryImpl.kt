/*
 * Runs both tutorial calls on the IO dispatcher so the caller's coroutine thread is not blocked,
 * and passes the data source's Result back unchanged. The session only goes to BaseRepository;
 * neither method here reads it.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.Result
import com.app.data.TutorialRepository
import com.app.data.database.Session
import com.app.data.entity.user.TutorialDataEntity
import com.app.data.entity.user.TutorialType
import com.app.data.source.TutorialDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TutorialRepositoryImpl(
    private val tutorialDataSource: TutorialDataSource,
    session: Session
) : BaseRepository(session), TutorialRepository {

    /**
     * Returns the list the data source sends back after marking the tutorial, not just a success
     * flag.
     */
    override suspend fun setTutorialPassed(type: TutorialType): Result<List<TutorialDataEntity>> =
        withContext(Dispatchers.IO) {
            return@withContext tutorialDataSource.setTutorialPassed(type)
        }

    override suspend fun getTutorialImages(type: TutorialType): Result<List<String>> =
        withContext(Dispatchers.IO) {
            return@withContext tutorialDataSource.getTutorialImages(type)
        }

}
