/*
 * Payload of TutorialImagesResponse: a plain list of strings held in images.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

data class TutorialImagesResponseData(
    val images: List<String>
) : BaseResponseData
