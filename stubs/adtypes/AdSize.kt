// Stand-in for the CAS mediation SDK (not served): banner sizes, height in dp.
package adtypes

enum class AdSize(val heightDp: Int) {
    BANNER(50),
    LEADERBOARD(90)
}
