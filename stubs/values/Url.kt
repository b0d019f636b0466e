// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a URL value.
package values

import android.net.Uri

class Url(val value: Uri)
