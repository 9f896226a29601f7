// Stand-in for the drawing library's board screen (library not served): answers com.milera.drawingBoard by saving the image unchanged.
package cn.hzw.graffiti;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Unlike the library's drawing board, this shows nothing to draw on: onCreate saves the image, or
 * a blank one, as a PNG and finishes.
 */
public class GraffitiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GraffitiParams params = getIntent().getParcelableExtra("key_graffiti_params");
        Bitmap bitmap = params == null || params.imagePath == null ? null : BitmapFactory.decodeFile(params.imagePath);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
        }
        File out = new File(getCacheDir(), "graffiti_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("key_image_path", out.getAbsolutePath())
                .putExtra("input_path", params == null ? null : params.imagePath)
                .putExtra("is_Modified", false));
        finish();
    }
}
