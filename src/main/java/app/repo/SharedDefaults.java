/*
 * Interface whose implementers see the shared Instances singleton as well as the inherited
 * default.
 */
package app.repo;

public interface SharedDefaults extends Defaults {
    public static final Instances SHARED = Instances.INSTANCE;
}
