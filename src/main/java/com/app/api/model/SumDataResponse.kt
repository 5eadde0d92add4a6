/*
 * Maps string keys to Sum values directly in data, without extending BaseResponse.
 */
package com.app.api.model

import com.app.data.entity.invoice.Sum

class SumDataResponse(
    val data: HashMap<String, Sum>
)
