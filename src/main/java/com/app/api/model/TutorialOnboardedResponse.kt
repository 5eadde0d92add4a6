/*
 * A typed BaseResponse whose payload is TutorialOnboardedResponseData, which holds tutorial data
 * entries.
 */
package com.app.api.model

class TutorialOnboardedResponse : BaseResponse<TutorialOnboardedResponseData>()
