/*
 * BaseContractController subclass that keeps the SessionProvider passed to its constructor.
 */
package app.payment2;

import controller.BaseContractController;

public final class ProviderHolder extends BaseContractController {
    public final SessionProvider provider;

    public ProviderHolder(SessionProvider sessionProvider) {
        this.provider = sessionProvider;
    }
}
