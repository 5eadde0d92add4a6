/*
 * Declares two suspend calls, one creating an account and one submitting inputs for a business,
 * both yielding an untyped Result.
 */
package com.app.data

import com.app.data.entity.fake.FakeDataInput

interface FakerRepository {

    suspend fun createFakeAccount(
        email: String,
        password: String,
        countryId: String
    ): Result<Any>

    suspend fun generateFakeData(
        businessId: String,
        data: List<FakeDataInput>
    ): Result<Any>
}
