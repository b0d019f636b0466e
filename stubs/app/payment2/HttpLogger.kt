// Stand-in for the SberPay card SDK (spay.sdk, not served): the logger of its HTTP logging interceptor, to Logcat.
package app.payment2

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("SPaySdkHttp", message)
    }
}
