/*
 * Reports whether the device has a connected network by asking ConnectivityManager through
 * appContext. appContext must be set before the first call, or reading the lateinit property
 * throws.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/** The application context, set by CarWashApplication.onCreate, whose connectivity is asked. */
lateinit var appContext: Context

/** Whether the device has a connected network now. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(): Boolean {
    val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null, so the comparison gives false.
    return manager.activeNetworkInfo?.isConnected == true
}
