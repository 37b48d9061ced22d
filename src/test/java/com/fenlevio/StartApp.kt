package com.fenlevio

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Starts the app as a phone would, against the stand-in backend, and prints each screen it
 * reaches with its texts; a PNG of each goes to target/screens. Run it with the README's start
 * command (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class StartApp {
    @Test
    fun start() {
        val host = AppHost()
        println("backend: " + host.backend.url())
        host.start()
        var shown = 0
        val end = System.currentTimeMillis() + 8000
        host.until(10000) {
            while (shown < host.screens.size) {
                val screen = host.screens[shown++]
                println("screen: " + screen.javaClass.simpleName)
            }
            System.currentTimeMillis() > end
        }
        host.screens.filter { !it.isFinishing }.forEachIndexed { i, screen ->
            println(screen.javaClass.simpleName + ": " + host.texts(screen))
            host.screenshot(File("target/screens/${i}-${screen.javaClass.simpleName}.png"), screen)
        }
        host.stop()
    }
}
