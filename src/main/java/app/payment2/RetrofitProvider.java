/*
 * Injection provider that builds a new Retrofit instance on every get, taking its HTTP client from
 * the upstream provider and its base URL from the environment value in
 * AbstractDecoder.depthCounter. Kind 0 converts bodies with a fresh Gson-backed GsonConverter. Any
 * other kind uses the ApiInterceptor held in InterceptorHolder as its converter factory. Both
 * branches choose URLs in the same way.
 */
package app.payment2;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import app.decoding.AbstractDecoder;
import converter.GsonConverter;
import errors.InvalidEnvironmentException;
import http.ApiInterceptor;
import javax.inject.Provider;

public final class RetrofitProvider implements Provider {
   public final int kind;
   public final HttpClientProvider upstream;

   @Override
   public final Object get() {

       int env;
      switch(this.kind) {
         case 0:
            // The client is fetched before the environment is checked, so upstream.get runs even
            // when the build then fails.
            OkHttpClient client = (OkHttpClient)this.upstream.get();
            Retrofit.Builder provider = new Retrofit.Builder();
             // Read on each call, so a change to depthCounter affects the next Retrofit built.
             env = AbstractDecoder.depthCounter;

            String url;
            if (env != 0) {
               // depthCounter is one-based: e.g. 4 becomes 3 and selects the URL it shares with 5,
               // values 6 and 7 share another, and anything above 7 throws
               // InvalidEnvironmentException.
               switch(--env) {

                  case 0:
                     url = "https://gate1.checkout.example/sdk-gateway/v1/";
                     break;
                  case 1:
                     url = "https://psi.gate1.checkout.example/sdk-gateway/v1/";
                     break;
                  case 2:
                     url = "https://ift.gate1.checkout.example/sdk-gateway/v1/";
                     break;
                  case 3:
                  case 4:
                     url = "https://api.mocki.io/v2/MOCK_ID/";
                     break;
                  case 5:
                  case 6:
                     url = "https://ift.gate2.checkout.example/sdk-gateway/v1/";
                     break;
                  default:
                     throw new InvalidEnvironmentException(0);
               }

               provider.baseUrl(url);
               provider.client(client);
               Gson gson = new Gson();
               GsonConverter gsonConverter = new GsonConverter(gson);
               provider.addConverterFactory(gsonConverter);
               return provider.build();
            }

            // Reached when depthCounter is 0, which ends in a NullPointerException.
            throw null;
         default:
            OkHttpClient client2 = (OkHttpClient)this.upstream.get();
            Retrofit.Builder provider2 = new Retrofit.Builder();
             env = AbstractDecoder.depthCounter;

            String url2;
            if (env != 0) {
               switch(--env) {
                  case 0:
                     url2 = "https://gate1.checkout.example/sdk-gateway/v1/";
                     break;
                  case 1:
                     url2 = "https://psi.gate1.checkout.example/sdk-gateway/v1/";
                     break;
                  case 2:
                     url2 = "https://ift.gate1.checkout.example/sdk-gateway/v1/";
                     break;
                  case 3:
                  case 4:
                     url2 = "https://api.mocki.io/v2/MOCK_ID/";
                     break;
                  case 5:
                  case 6:
                     url2 = "https://ift.gate2.checkout.example/sdk-gateway/v1/";
                     break;
                  default:
                     throw new InvalidEnvironmentException(0);
               }

               provider2.baseUrl(url2);
               provider2.client(client2);
               // Unlike kind 0, this converter factory is read from a static field rather than
               // created per call.
               ApiInterceptor apiInterceptor = InterceptorHolder.interceptor;
               provider2.addConverterFactory(apiInterceptor);
               return provider2.build();
            }

            throw null;
      }
   }

    public RetrofitProvider(ApiModule module, HttpClientProvider upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }
}
