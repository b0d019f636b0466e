// Stand-in for DivKit (the div-view library the app bundles; not served): the visibility tracker's handler, on which delayed actions are posted with a token.
package timing

import android.os.Handler

class TokenHolder(val handler: Handler)
