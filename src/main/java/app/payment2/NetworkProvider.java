/*
 * Creates networking objects by kind, building a new one on each get. Kind 0 gives an
 * IncomeHolder, 1 a logging interceptor, 2 a NetworkConfig, 3 a Gson, 4 an object built with the
 * mapper from getJacksonBaseObjectMapper, and any other value u7.a_2. The module argument is not
 * kept.
 */
package app.payment2;

import okhttp3.logging.HttpLoggingInterceptor;

import ru.evtatia.sdk.kassa.payments.api.JacksonBaseObjectMapperKt;

public final class NetworkProvider implements javax.inject.Provider {
    public final int kind;

    public NetworkProvider(Object module, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new IncomeHolder();
            case 1: {
                // Level BODY logs request and response lines, headers and bodies, and sends them
                // to HttpLogger.
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger())
                        .setLevel(HttpLoggingInterceptor.Level.BODY);
                java.util.Objects.requireNonNull(interceptor);
                return interceptor;
            }
            case 2:
                return new NetworkConfig();
            case 3:
                return new com.google.gson.Gson();
            case 4:
                return new ru.evtatia.sdk.kassa.payments.api.failures.b_2(JacksonBaseObjectMapperKt.getJacksonBaseObjectMapper());
            default:
                return new u7.a_2();
        }
    }
}
