/*
 * Like FakeDataInput, but carries the type as a raw String.
 */
package com.app.data.entity.fake

class FakeDataTypeRequest(
    val number:Int,
    val type:String
) {
}
