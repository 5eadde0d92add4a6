/*
 * Shared constants for the API interfaces: Accept and Content-type pairs in the "Name: value" form
 * that @Headers needs, one bare header name, two HTTP status codes and path prefixes.
 */
package com.app.api.network

const val HEADER_ACCEPT_APPLICATION_JSON = "Accept: application/json"
const val HEADER_ACCEPT_DOWNLOAD_CSV = "Accept: text/scv"
const val HEADER_ACCEPT_DOWNLOAD_PDF = "Accept: application/pdf"
const val HEADER_CONTENT_TYPE = "Content-type: application/json"
const val HEADER_CONTENT_TYPE_FORM = "Content-type: multipart/form-data"
const val HEADER_ACCESS_TOKEN = "X-Access-Token"
const val CODE_UNAUTHORIZED = 401
const val CODE_REFRESH_TOKEN_EXPIRED = 410

const val API_USER = "user"
const val API_BUSINESS = "business"
const val API_SUBSCRIPTION = "subscription"
