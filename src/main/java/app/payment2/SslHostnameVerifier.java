/*
 * Hostname verifier whose kind picks the rule. Kind 0 rejects a null host or session and otherwise
 * applies the platform's default HTTPS hostname check, while other kinds delegate to
 * HttpClientUtilsKt.a.
 */
package app.payment2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import ru.evtatia.sdk.auth.net.utils.HttpClientUtilsKt;

public final class SslHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public SslHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        switch (this.kind) {
            case 0:
                return str != null && sSLSession != null
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
            default:
                return HttpClientUtilsKt.a(str, sSLSession);
        }
    }
}
