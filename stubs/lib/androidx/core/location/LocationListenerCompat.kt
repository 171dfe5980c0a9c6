// Stand-in for androidx.core.location.LocationListenerCompat (androidx.core 1.7+, newer than the
// androidx.core this build can link): a LocationListener whose status and provider callbacks do
// nothing unless overridden.
package androidx.core.location

import android.location.LocationListener
import android.os.Bundle

interface LocationListenerCompat : LocationListener {
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
