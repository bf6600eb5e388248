/*
 * Checks that a Robolectric-started launcher runs inside App and builds its icon view and both
 * background layers.
 */
package projekt.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjektLauncherTest {

    @Test
    public void startShowsIconAndBackgroundLayers() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // setup() carries the activity through create, start and resume, so the views made in
        // those steps exist before the checks.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        assertNotNull(launcher.getIconView());
        assertNotNull(launcher.getBackgroundView().findViewById(R.id.bgbg));
        assertNotNull(launcher.getBackgroundView().findViewById(R.id.bgfg));
    }
}
