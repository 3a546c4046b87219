package com.xy.network.converter

import com.alibaba.fastjson.JSON
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class FastJsonRequestBodyConverter<T> : Converter<T, RequestBody> {
    private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()

    override fun convert(value: T): RequestBody? {
        // A null value goes through the same serializer rather than being rejected. A
        // serialization failure reaches the caller with its own cause.
        return JSON.toJSONString(value).toRequestBody(MEDIA_TYPE)
    }
}
