/*
 * Pairs a count with a typed FakeDataType for one request.
 */
package com.app.data.entity.fake

class FakeDataInput(
    val number:Int,
    val type: FakeDataType
) {
}
