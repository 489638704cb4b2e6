package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric from the manifest's launcher activity, lets the splash hand over,
 * and saves the screen it opens on to target/screen.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        MainActivity main = StartTest.start();
        View screen = main.getWindow().getDecorView();
        // The decor view is already laid out. At w360dp-h640dp and xhdpi (2x), the shot is 720 ×
        // 1280 pixels. NATIVE graphics mode makes draw render real pixels.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory. The target folder must already exist, or
        // opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app opened on " + main.getClass().getSimpleName() + "; screenshot: target/screen.png");
    }
}
