/*
 * Memberless implementation of the imported BmsSdkSettings interface, so all behaviour comes from
 * that interface.
 */
package app.payment2;

import zone.bi.mobile.sdk.BmsSdkSettings;

public final class BiSdkSettings implements BmsSdkSettings {

}
