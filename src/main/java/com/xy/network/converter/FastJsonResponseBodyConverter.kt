package com.xy.network.converter

import com.alibaba.fastjson.JSON
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

class FastJsonResponseBodyConverter<T>(private val type: Type) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // use closes the body even when parsing throws, so a malformed payload never leaks the
        // connection.
        value.use { value ->
            return JSON.parseObject(value.string(), type) as T?
        }
    }

}
