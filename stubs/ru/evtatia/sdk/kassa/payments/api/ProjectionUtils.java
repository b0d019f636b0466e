// Stand-in for kotlin-reflect's private createCapturedIfNeeded that R8 moved into the checkout SDK's packages (ru.evtatia.sdk.kassa.payments.api, not served) as ProjectionUtils.wrapProjection: an invariant projection, or one with no descriptor, stays; any other is wrapped in a captured type through kotlin-reflect's public createCapturedType.
package ru.evtatia.sdk.kassa.payments.api;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ProjectionUtils {
    private ProjectionUtils() {}

    public static TypeProjection wrapProjection(TypeProjection projection, ClassDescriptor descriptor) {
        if (descriptor == null || projection.getProjectionKind() == Variance.INVARIANT) return projection;
        return new TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(projection));
    }
}
