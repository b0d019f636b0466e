/*
 * Single-method interface that decides whether two M values match.
 */
package app.repo;

import Pb.M;

public interface Matcher2 {
    boolean matches(M first, M second);
}
