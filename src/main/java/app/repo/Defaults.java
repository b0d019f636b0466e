/*
 * Interface whose implementers share the DefaultImpl held by Instances.DEFAULT.
 */
package app.repo;

public interface Defaults {
    public static final DefaultImpl instance = Instances.DEFAULT;
}
