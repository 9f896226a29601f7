// Stand-in for the pen vendor SDK's obfuscated helper zw0 (readable name unknown): called after the note board starts.
package com.hw.hanvonpentech;

import android.app.Activity;

public class zw0 {
    public static void a(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
