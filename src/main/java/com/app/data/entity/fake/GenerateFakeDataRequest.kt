/*
 * Wraps a list of FakeDataTypeRequest entries sent together as one request.
 */
package com.app.data.entity.fake

class GenerateFakeDataRequest(
    val types:List<FakeDataTypeRequest>,
) {
}
