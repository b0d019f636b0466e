// Stand-in for ExoPlayer's TS program-map-table reader (ExoPlayer is not served), created per PID by app.dispatch5.MultiRoleHolder role 0.
package sections

class ProgramTableReader(val extractor: Any, val pid: Int)
