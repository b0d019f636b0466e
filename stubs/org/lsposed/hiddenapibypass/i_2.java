// Stand-in for org.lsposed.hiddenapibypass.HiddenApiBypass (LSPosed hidden-API bypass library, not
// served here), under the obfuscated name app/permission/AutoStartPermission uses: f = the list of
// exempted signature prefixes, b = setHiddenApiExemptions. The stand-in applies nothing.
package org.lsposed.hiddenapibypass;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public static final List<String> f = new ArrayList<>();

    private i_2() {
    }

    /** Returns false: no exemption is applied without the real library. */
    public static boolean b(String[] signaturePrefixes) {
        return false;
    }
}
