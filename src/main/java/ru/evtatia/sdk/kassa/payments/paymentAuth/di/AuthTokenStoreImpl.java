package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthTokenStore;

/**
 * Implementation of {@link AuthTokenStore} which saves token in memory
 */
public final class AuthTokenStoreImpl implements AuthTokenStore {

    /**
     * Held only in memory, so the token is lost along with this object.
     */
    public String token;

    @Override
    public final String getToken() {
        return token;
    }

    @Override
    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public final void setLoading(boolean loading) {
        //do nothing
    }

    /**
     * reset leaves the token in place; only setToken changes it.
     */
    @Override
    public final void reset() {
        //do nothing
    }
}
