package com.app.api.datasource

const val USER_PHOTO = "image"
