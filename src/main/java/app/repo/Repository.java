/*
 * Interface of queries and conversions over type objects from the Pb, Sb, ab and Cb packages. It
 * holds no state and is implemented elsewhere. Most methods take one value and return a boolean
 * test, a count, another form of the value, or an element picked by index.
 */
package app.repo;

import Pb.B_2;
import Pb.M;
import Pb.P_2;
import Pb.Q_2;
import Pb.b0_2;

import java.util.ArrayList;
import java.util.Collection;

public interface Repository {
    P_2 argumentOf(Cb.b_2 source);
    b0_2 lowerTypeOf(Sb.b_2 captured);
    B_2 upperBoundOf(Pb.q_2 flexible);
    /**
     * The raw ArrayList leaves its element type unchecked by the compiler.
     */
    b0_2 intersect(ArrayList types);
    B_2 withNullability(Sb.d_2 type, boolean nullable);
    Sb.c_2 normalize(Sb.c_2 type);
    boolean areIdentical(Sb.d_2 first, Sb.d_2 second);
    /**
     * The count and parameterAt both take an Sb.f_2, and parameterAt reads by index.
     */
    int parameterCount(Sb.f_2 constructor);
    B_2 originalOf(Sb.d_2 type);
    boolean isMarkedNullable(Sb.d_2 type);
    /**
     * Returns nothing, so its effect can only be a change to the given objects or a thrown
     * exception.
     */
    void attachConstructor(Sb.d_2 type, Sb.f_2 constructor);
    boolean isProjectionNotNull(Sb.b_2 captured);
    M asKotlinType(Sb.d_2 type);
    b0_2 commonSupertype(Sb.d_2 first, Sb.d_2 second);
    int argumentCount(Sb.c_2 type);
    Pb.q_2 asFlexibleType(Sb.c_2 type);
    Sb.e_2 argumentsOf(Sb.d_2 type);
    B_2 lowerBoundOf(Pb.q_2 flexible);
    boolean isStubType(Sb.d_2 type);
    B_2 lowerBoundIfFlexible(Sb.c_2 type);
    /**
     * The raw Collection means callers must cast the elements.
     */
    Collection supertypesOf(Sb.f_2 constructor);
    boolean dependsOnConstructor(ab.P_2 parameter, Sb.f_2 constructor);
    P_2 argumentAt(Sb.d_2 type, int index);
    boolean areEqualConstructors(Sb.f_2 first, Sb.f_2 second);
    boolean isOldCaptured(Sb.b_2 captured);
    boolean isIntersection(Sb.f_2 constructor);
    /**
     * The int's meaning is not fixed by this interface, and the same holds for captureStatusOf and
     * varianceOfParameter.
     */
    int varianceOf(P_2 argument);
    boolean isClassConstructor(Sb.f_2 constructor);
    boolean isDenotable(Sb.f_2 constructor);
    boolean isStarProjection(P_2 argument);
    boolean isError(Sb.c_2 type);
    P_2 typeArgumentAt(Sb.c_2 type, int index);
    b0_2 typeOf(P_2 argument);
    boolean isNothingConstructor(Sb.f_2 constructor);
    Collection possibleTypes(Sb.d_2 type);
    int captureStatusOf(Sb.b_2 captured);
    boolean isPrimitive(Sb.d_2 type);
    ab.P_2 parameterAt(Sb.f_2 constructor, int index);
    boolean isSingleClassifier(Sb.d_2 type);
    boolean isAnyConstructor(Sb.f_2 constructor);
    boolean isIntegerLiteralConstructor(Sb.f_2 constructor);
    Sb.d_2 originalType(Sb.d_2 type);
    /**
     * Like validate and checkNotCaptured, it returns nothing, so it reports only by throwing or by
     * side effect.
     */
    void verifyType(Sb.d_2 type);
    boolean isFinalClassConstructor(Sb.f_2 constructor);
    boolean isDefinitelyNotNull(Sb.d_2 type);
    Q_2 asDynamicType(Sb.c_2 type);
    boolean isNotNullTypeParameter(Sb.d_2 type);
    boolean isUninferred(b0_2 type);
    int varianceOfParameter(ab.P_2 parameter);
    B_2 upperBoundIfFlexible(Sb.c_2 type);
    Sb.b_2 asCapturedType(Sb.d_2 type);
    /**
     * sizeOf and elementAt both take an Sb.e_2, and elementAt reads by int index.
     */
    int sizeOf(Sb.e_2 arguments);
    M asRawType(Sb.c_2 type);
    void validate(Sb.c_2 type);
    P_2 elementAt(Sb.e_2 arguments, int index);
    CapturedConstructor capturedConstructorOf(Sb.b_2 captured);
    void checkNotCaptured(Sb.d_2 type);
    TypeVariant variantOf(Sb.d_2 type);
    B_2 originalOfNotNull(Pb.m_2 type);
    boolean isFlexible(Sb.c_2 type);
    b0_2 unwrap(Sb.c_2 type);
    Pb.m_2 asDefinitelyNotNull(Sb.d_2 type);
    B_2 asSimpleType(Sb.c_2 type);
}
