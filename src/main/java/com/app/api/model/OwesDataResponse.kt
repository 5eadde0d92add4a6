/*
 * BaseResponse specialised to carry OwesData. It declares no members.
 */
package com.app.api.model

class OwesDataResponse : BaseResponse<OwesData>()
