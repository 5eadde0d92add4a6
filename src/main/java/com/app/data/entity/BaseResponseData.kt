/*
 * Empty marker interface; EmailDataEntity implements it to mark response data.
 */
package com.app.data.entity

interface BaseResponseData
