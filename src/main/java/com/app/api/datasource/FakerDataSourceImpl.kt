/*
 * Forwards requests to create a fake account and to generate fake data to FakerApi, building each
 * request body from the arguments. The Result from awaitResult is returned untouched as
 * Result<Any>, with no unwrapping or error mapping.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.FakerApi
import com.app.data.Result
import com.app.data.entity.fake.CreateFakeAccountRequest
import com.app.data.entity.fake.FakeDataInput
import com.app.data.entity.fake.FakeDataTypeRequest
import com.app.data.entity.fake.GenerateFakeDataRequest
import com.app.data.source.FakerDataSource

class FakerDataSourceImpl constructor(private val fakerApi: FakerApi) : FakerDataSource {

    override suspend fun createFakeAccount(
        email: String,
        password: String,
        countryId: String
    ): Result<Any> =
        fakerApi.createFakeAccount(CreateFakeAccountRequest(email, password, countryId)).awaitResult()

    override suspend fun generateFakeData(
        businessId: String,
        data: List<FakeDataInput>
    ): Result<Any> =
        fakerApi.generateFakeData(
                businessId, GenerateFakeDataRequest(
                    types = data.map {
                        // Each input becomes one type request that keeps its number and sends its
                        // enum name lowercased in the default locale, so a constant named FOO_BAR
                        // is sent as foo_bar.
                        FakeDataTypeRequest(it.number, it.type.name.toLowerCase())
                    }
                )
            ).awaitResult()
}
