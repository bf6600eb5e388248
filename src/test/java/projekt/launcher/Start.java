/*
 * Renders the launcher's whole window off-screen at one fixed phone size and writes each view's
 * class, id, text and bounds as an indented tree, parents before their children.
 */
package projekt.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start of the app here: Robolectric hosts App and ProjektLauncher as Android would, then the
 * screen's view tree is printed and drawn to target/launcher.png. Run it with
 * mvn test -Dtest=Start (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        View root = launcher.getWindow().getDecorView();
        // 1080 x 2340 pixels is the configured 360dp x 780dp at xxhdpi, where one dp is three
        // pixels (360 * 3 = 1080, 780 * 3 = 2340).
        int width = 1080;
        int height = 2340;
        // Measuring and laying out by hand pins the tree to exactly the bitmap's size before it is
        // printed and drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Real pixels reach the bitmap because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which under Maven is the
        // module root, and the stream is closed even if compress throws.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and indents each level by two more spaces, giving lines such as
     * "TextView #title "Apps" [0,96 1080x120]", whose position is relative to the parent.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // The id is shown by its resource entry name, such as bgbg for R.id.bgbg, not by its
            // integer value.
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Buttons and other TextView subclasses also show their text.
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
