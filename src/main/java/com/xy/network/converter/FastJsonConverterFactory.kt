/*
 * Retrofit asks the factory once per service method for body converters. It answers every request
 * with a FastJsonRequestBodyConverter and every response with a FastJsonResponseBodyConverter for
 * the declared type. It never returns null, so no factory added after it is consulted.
 */
package com.xy.network.converter

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets Retrofit read and write every body with fastjson.
 */
class FastJsonConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(type)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = FastJsonRequestBodyConverter<Any>()
}
