package app.api

import com.mivifen.morebox.standin.ApiServerStandIn
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.network.NetworkManager
import com.xy.xframetiantianwork.base.XBaseApplication
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

/**
 * Starts the API server stand-in for one test class and points the app's domain setting and the
 * SDKs' server switch (NetworkManager.serverSwitch) at it.
 * ApiRepository reads the domain once per process, so every class uses the same port.
 */
class ApiStandInRule : ExternalResource() {
    lateinit var server: ApiServerStandIn

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        XBaseApplication.application = app
        GlobalConfig.context = app
        CacheStore.init(app)
        val port = System.getProperty(PORT_KEY)?.toInt()
            ?: ServerSocket(0).use { it.localPort }.also { System.setProperty(PORT_KEY, it.toString()) }
        server = ApiServerStandIn().start(port)
        AppPrefs.instance.switchDomain = server.url
        NetworkManager.serverSwitch = server.url
    }

    override fun after() = server.shutdown()

    private companion object {
        const val PORT_KEY = "morebox.standin.port"
    }
}
