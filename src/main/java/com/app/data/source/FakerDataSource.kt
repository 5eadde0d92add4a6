/*
 * Generates fake data for a business from a list of inputs, and creates a fake account from email,
 * password and country ID.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.fake.FakeDataInput

interface FakerDataSource {

    suspend fun generateFakeData(businessId: String, data: List<FakeDataInput>): Result<Any>

    suspend fun createFakeAccount(email: String, password: String, countryId: String): Result<Any>

}
