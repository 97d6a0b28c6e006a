/*
 * Launches the app once from the home screen, then writes the activity name and visible texts of
 * the screen reached, and a PNG of it drawn in native graphics mode.
 */
package ixvatro

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's app run (scripts/start.sh): the app launched from the home screen, against the server the script
 * started (https.proxyHost/Port point at it); writes the texts of the screen reached to target/start.txt and its picture
 * to target/start.png. Not a test (not named *Test): run by name only.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppHarness() {
    @Test fun start() {
        launch()
        File("target/start.txt").writeText("Screen: ${top.javaClass.simpleName}\n" + texts().joinToString("\n") + "\n")
        shot(File("target/start.png"))
    }
}
