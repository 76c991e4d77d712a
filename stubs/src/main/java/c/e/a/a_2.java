// Stand-in for an unidentified library: the obfuscated class c.e.a.a_2, whose static a() the
// Application calls once in onCreate. No library could be matched to it (see the library map),
// so this stand-in does nothing.
package c.e.a;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    public static void a(Context context) {
    }
}
