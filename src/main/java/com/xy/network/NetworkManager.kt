package com.xy.network

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.xy.network.converter.FastJsonConverterFactory
import com.xy.network.watch.NetworkStateLiveData
import com.xy.network.watch.NetworkType
import com.xy.network.watch.NetworkWatch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy

/**
 * Builds Retrofit services over OkHttp with fastjson bodies, and reports network state changes.
 */
object NetworkManager {
    private var netWatch: NetworkWatch? = null

    /**
     * Server switch of debug and test builds: while it holds an http(s) URL, every request of the
     * services built here goes to that server (scheme, host and port) with its own path. Blank
     * leaves each service on its own host.
     */
    @Volatile
    var serverSwitch: String = ""

    fun setEnableProxy(enable: Boolean): Builder = Builder(enable)

    fun buildWithBaseUrl(baseUrl: String): Builder = Builder(true).buildWithBaseUrl(baseUrl)

    fun observe(owner: LifecycleOwner, observer: (NetworkType) -> Unit) {
        NetworkStateLiveData.observe(owner, Observer { observer(it) })
    }

    @Synchronized
    fun initNetWatch(context: Context) {
        if (netWatch == null) {
            netWatch = NetworkWatch(context.applicationContext ?: context)
        }
    }

    /**
     * One service's settings: base URL, proxy use and interceptors, applied in the order added.
     */
    class Builder internal constructor(private val enableProxy: Boolean) {
        private var baseUrl = ""
        private val interceptors = mutableListOf<Interceptor>()

        fun buildWithBaseUrl(baseUrl: String) = apply {
            // Retrofit rejects a base URL whose path does not end in "/".
            this.baseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        }

        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

        fun <T> createService(service: Class<T>): T {
            val client = OkHttpClient.Builder().apply {
                if (!enableProxy) {
                    proxy(Proxy.NO_PROXY)
                }
                // Goes first, so the other interceptors see the switched server.
                addInterceptor { chain ->
                    val request = chain.request()
                    val server = serverSwitch.toHttpUrlOrNull() ?: return@addInterceptor chain.proceed(request)
                    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
                interceptors.forEach { addInterceptor(it) }
            }.build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory())
                .build()
                .create(service)
        }
    }
}
