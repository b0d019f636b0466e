/*
 * Holds two static singletons: this class itself and a DefaultImpl.
 */
package app.repo;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
    public static final DefaultImpl DEFAULT = new DefaultImpl();
}
