/*
 * Subclass of d_2 without members, exposed through a static shared instance.
 */
package app.payment2;

public final class TypefaceStyleA extends com.bumptech.glide.d_2 {
    public static final TypefaceStyleA instance = new TypefaceStyleA();
}
