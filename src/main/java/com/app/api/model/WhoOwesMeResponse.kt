/*
 * Reply envelope typed to WhoOwesMeResponseData, adding no members of its own.
 */
package com.app.api.model

class WhoOwesMeResponse: BaseResponse<WhoOwesMeResponseData>()
