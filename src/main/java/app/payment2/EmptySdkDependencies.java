/*
 * Implements BmsSdkDependencies while declaring no members of its own.
 */
package app.payment2;

import zone.bi.mobile.sdk.BmsSdkDependencies;

public final class EmptySdkDependencies implements BmsSdkDependencies {}
