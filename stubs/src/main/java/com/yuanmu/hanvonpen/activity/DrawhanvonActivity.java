// Stand-in for the pen vendor's note board (device SDK, not served): saves a blank page of the asked size as the note image.
package com.yuanmu.hanvonpen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrawhanvonActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap page = Bitmap.createBitmap(getIntent().getIntExtra("MIN_WIDTH", 150),
                getIntent().getIntExtra("MIN_HEIGHT", 100), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        File out = new File(getCacheDir(), "note_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, os);
            setResult(RESULT_OK, new Intent().putExtra("imgaddress", out.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
