/*
 * Builds one broadcast intent from the four ids and sends it through the application object found
 * at run time, so callers need not pass a context.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import android.content.Intent;

/** Asks the open evaluation page to turn to another book, unit or practice. */
public class PracticeNavigator {

    private static final PracticeNavigator INSTANCE = new PracticeNavigator();

    public static PracticeNavigator getInstance() {
        return INSTANCE;
    }

    public void turnTo(String bookId, String unitId, String practiceId, String configStick) {
        Intent intent = new Intent("com.dorlavio.ckl.evaluatesdk.turnto");
        intent.putExtra("book_id", bookId);
        intent.putExtra("unit_id", unitId);
        intent.putExtra("practice_id", practiceId);
        intent.putExtra("config_stick", configStick);
        try {
            // The application is fetched by reflection from ActivityThread; any failure there is
            // only printed, and then no broadcast is sent.
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            app.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
