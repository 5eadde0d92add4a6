package com.app.cache
