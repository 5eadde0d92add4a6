/*
 * Forwards fake account creation and fake data generation to FakerDataSource, switching to the IO
 * dispatcher for each call and returning the data source's Result unchanged.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.FakerRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.entity.fake.FakeDataInput
import com.app.data.source.FakerDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The session goes only to BaseRepository; this class keeps just the data source.
 */
class FakerRepositoryImpl(
    private val fakerDataSource: FakerDataSource,
    session: Session,
) : BaseRepository(session), FakerRepository {

    override suspend fun createFakeAccount(
        email: String,
        password: String,
        countryId: String,
    ): Result<Any> = withContext(Dispatchers.IO) {
        fakerDataSource.createFakeAccount(email, password, countryId)
    }

    override suspend fun generateFakeData(
        businessId: String,
        data: List<FakeDataInput>,
    ): Result<Any> = withContext(Dispatchers.IO) {
        fakerDataSource.generateFakeData(businessId, data)
    }
}
