/*
 * Sends any object as an OkHttp request body typed as UTF-8 JSON. convert builds an in-memory
 * a3.c_2 buffer and a writer from settings held in the A_2 field's e member, then passes the
 * writer and the object to that A_2. It copies the buffer's bytes out, hands the buffer's block
 * back, and wraps the bytes.
 */
package app.json;

import retrofit2.Converter;

import T2.c_2;
import T2.k_2;

import W2.d_2;
import W2.j;

import X2.f_2;

import b3.A_2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestBodyConverter implements Converter<Object, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final A_2 gson;

    public JsonRequestBodyConverter(A_2 gsonBuilder) {
        this.gson = gsonBuilder;
    }

    @Override
    public RequestBody convert(Object obj) throws IOException {
        A_2 gsonBuilder = this.gson;
        c_2 factory = gsonBuilder.e;
        byte[] bytes;
        try {
            a3.c_2 buffer = new a3.c_2(factory.d());
            d_2 context = factory.c(new W2.c_2(buffer, true), false);
            X2.a_2 generator = new f_2(context, factory.e, buffer, factory.h);
            j separator = factory.g;
            // The writer's j_3 is set only when the configured value differs from the c_2.l
            // default.
            if (separator != c_2.l) {
                generator.j_3 = separator;
            }
            gsonBuilder.a(generator);
            gsonBuilder.c(generator, obj);
            bytes = buffer.f();
            buffer.e();
            // hand the buffer's block back to its recycler
            a3.a_2 recycler = buffer.b;
            if (recycler != null) {
                byte[] block = buffer.e;
                if (block != null) {
                    recycler.a.set(2, block);
                    // Clearing the field leaves the buffer with no reference to a block now held
                    // in slot 2 of the recycler.
                    buffer.e = null;
                }
            }
        } catch (k_2 e) {
            // k_2 escapes unchanged, while any other IOException is passed through b3.l_2.e and
            // the result is thrown.
            throw e;
        } catch (IOException e) {
            throw b3.l_2.e(e);
        }
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
