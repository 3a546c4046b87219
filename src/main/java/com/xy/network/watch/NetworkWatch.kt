/*
 * Watches connectivity changes and turns them into a NetworkType posted through
 * NetworkStateLiveData. It registers itself with the connectivity service when constructed. A
 * capability change on a validated network posts WIFI for wifi, CMWAP for cellular and AUTO for
 * any other transport; a change on an unvalidated network posts nothing. On loss, it looks for
 * another validated network and runs the same mapping for it, or posts NONE.
 */
package com.xy.network.watch

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkWatch(context: Context) : ConnectivityManager.NetworkCallback() {

    var context: Context = context

    init {
        val networkRequest = NetworkRequest.Builder()
            .build()
        val connectivityManager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // If the service lookup gives no ConnectivityManager, nothing is registered and this
        // object never posts any state.
        if (connectivityManager is ConnectivityManager) {
            connectivityManager.registerNetworkCallback(networkRequest, this)
        }
    }


    private fun post(wifi: NetworkType) {
        NetworkStateLiveData.setNetState(wifi)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                post(NetworkType.WIFI)
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                post(NetworkType.CMWAP)
            } else {
                post(NetworkType.AUTO)
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // When another validated network is still up, its type is posted; otherwise no network.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            // The lost network is excluded so that it cannot be chosen as its own replacement.
            val other = connectivityManager.allNetworks.firstOrNull {
                it != network && connectivityManager.getNetworkCapabilities(it)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            }
            val otherCapabilities = other?.let { connectivityManager.getNetworkCapabilities(it) }
            if (other != null && otherCapabilities != null) {
                // Reusing the capability handler means a validated replacement with neither wifi
                // nor cellular transport posts AUTO.
                onCapabilitiesChanged(other, otherCapabilities)
                return
            }
        }
        post(NetworkType.NONE)
    }
}
