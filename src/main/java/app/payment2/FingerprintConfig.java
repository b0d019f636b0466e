/*
 * FingerprintSettings subclass that keeps the list passed at construction in items.
 */
package app.payment2;

import java.util.List;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public final class FingerprintConfig extends FingerprintSettings {
    public final List items;

    public FingerprintConfig(List list) {
        this.items = list;
    }
}
