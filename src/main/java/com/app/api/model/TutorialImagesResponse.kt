/*
 * A typed BaseResponse whose payload is TutorialImagesResponseData, a list of image strings.
 */
package com.app.api.model

class TutorialImagesResponse : BaseResponse<TutorialImagesResponseData>()
