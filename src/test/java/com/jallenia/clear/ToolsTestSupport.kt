package com.jallenia.clear

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowEnvironment

/** Gives the emulated storage its user folder, which the screens' storage-permission check reads on resume. */
fun userStorage() = ShadowEnvironment.addExternalDir("emulated")

/** Adds camera "0" with a flash and returns the camera manager. */
fun cameraWithFlash(): CameraManager {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
    shadowOf(manager).addCamera("0", characteristics)
    return manager
}

/** Runs the main looper in 50 ms steps until done() or timeout (real time) runs out. */
fun idleMainUntil(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    return done()
}

/** A server on 127.0.0.1 answering each path with the given handler; stop it after the test. */
fun localServer(routes: Map<String, (com.sun.net.httpserver.HttpExchange) -> Unit>): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        routes.forEach { (path, handler) -> createContext(path) { handler(it); it.close() } }
        start()
    }
