/*
 * Draws short-lived falling, spinning particle bitmaps on a transparent surface layered above the
 * window. The host calls spawnParticles with touch events on the UI thread, which adds a throttled
 * batch of particles near the touch point to a shared list. A background RenderThread drains that
 * list each frame, drawing, moving and rotating every particle and dropping those that have fallen
 * far enough. Both threads touch the list only inside synchronized(particles). The render thread
 * starts in surfaceCreated and is stopped and joined in surfaceDestroyed, so drawing happens only
 * while the surface exists.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.card.game

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.graphics.drawable.toBitmap

import com.fendedex.delikatesycentrum.R

import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

class ParticleOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SurfaceView(context, attrs, defStyleAttr, defStyleRes), SurfaceHolder.Callback {
    private val random = Random(System.currentTimeMillis())

    /**
     * Raw touch y is in screen coordinates, and createParticle subtracts this height from it; the
     * height is 0 when the system dimen is not found.
     */
    private val statusBarHeight: Int =
        resources.let {
            val resourceId: Int = it.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                it.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

    /**
     * Null entries in the particle array are dropped, and the typed array is recycled once the
     * bitmaps are built; if nothing remains, bitmaps.random in createParticle throws
     * NoSuchElementException.
     */
    private val bitmaps: List<Bitmap> = resources.obtainTypedArray(R.array.scratch_particles)
        .let { typedArray ->
            List<Drawable?>(typedArray.length()) { index ->
                typedArray.getDrawable(index)
            }.mapNotNull { it }.let {
                it.map { roundDrawable ->
                    roundDrawable.toBitmap(roundDrawable.intrinsicWidth, roundDrawable.intrinsicHeight)
                }
            }.apply {
                typedArray.recycle()
            }
        }

    private val particles: MutableList<Particle> = mutableListOf()
    private var lastSpawnTime: Long = System.currentTimeMillis()

    private var surfaceReady = false
    private var renderThread: RenderThread? = null

    init {
        // Placing the surface on top with a transparent pixel format lets the views beneath show
        // through wherever no particle is drawn.
        setZOrderOnTop(true)
        holder?.apply {
            addCallback(this@ParticleOverlayView)
            setFormat(PixelFormat.TRANSPARENT)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        renderThread = (renderThread ?: RenderThread()).apply {
            start()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        renderThread?.apply {
            stopRendering()
        }
        renderThread = null
    }

    // Random offset in (-50, 50) used to scatter spawned particles around the touch point
    private fun currentOffset() = (random.nextInt() % 50).toFloat() * if (random.nextBoolean()) {
        -1
    } else {
        1
    }

    /**
     * Returning false lets touches pass through to the views beneath; particles come only from
     * spawnParticles.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    fun spawnParticles(event: MotionEvent) {
        val currentTime = System.currentTimeMillis()
        // Spawns at most one batch per 25 ms, and (0..5) yields six particles. For example, with
        // calls at 30 ms and 45 ms after the last spawn, the first spawns and the second is
        // skipped, since 15 is not over 25.
        if (currentTime - lastSpawnTime > 25) {
            (0..5).map {
                createParticle(event)
            }.let {
                synchronized(particles) { particles.addAll(it) }
            }
            lastSpawnTime = currentTime
            postInvalidateDelayed(16L)
        }
    }

    private fun createParticle(event: MotionEvent): Particle =
        Particle(
            event.rawX + currentOffset(),
            event.rawY - statusBarHeight + currentOffset(),
            bitmap = bitmaps.random(Random),
            clockwise = Random.nextBoolean()
        )

    /**
     * startY defaults to the spawn y and stays fixed, so the render loop can measure how far the
     * particle has fallen; steps counts frames drawn.
     */
    data class Particle(
        val x: Float,
        var y: Float,
        val startY: Float = y,
        var steps: Int = 0,
        var degrees: Float = 0f,
        val bitmap: Bitmap,
        val clockwise: Boolean
    )

    private inner class RenderThread : Thread() {

        private var canvas: Canvas? = null

        // Volatile so that the false written by stopRendering from another thread is seen by the
        // loop.
        @Volatile
        private var running: Boolean = true

        fun stopRendering() {
            running = false
            runCatching {
                // join waits for the current frame to finish before the surface is torn down;
                // failures such as interruption are swallowed.
                join()
            }
        }

        override fun run() {
            while (running) {
                try {
                    // lockCanvas can return null, in which case drawing is skipped and finally has
                    // nothing to unlock.
                    canvas = holder.lockCanvas()
                    synchronized(holder) {
                        // SRC mode overwrites every pixel with transparent, wiping the previous
                        // frame.
                        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC)
                        particles.apply {
                            synchronized(this) {
                                forEach { particle ->
                                    canvas?.apply {
                                        save()
                                        // Rotation is about particle.x and particle.y, which is
                                        // the bitmap's top-left corner.
                                        rotate(particle.degrees, particle.x, particle.y)
                                        drawBitmap(particle.bitmap, particle.x, particle.y, null)
                                        restore()
                                    }
                                    particle.steps++
                                    val polarity = if (particle.steps > 0) 1 else -1
                                    // Because steps starts at 0 and only grows, polarity is 1 and
                                    // velocity equals steps, so a particle falls 1, 2, 3 px and so
                                    // on per frame.
                                    val velocity = 10 * (max(abs(particle.steps), 1) / 10f) * polarity
                                    val polarity2 = if (particle.clockwise) 1 else -1
                                    particle.degrees += 4 * polarity2
                                    particle.y += velocity
                                }
                                // Drop particles that have travelled far enough from their start
                                removeAll {
                                    // Total fall after n frames is n(n+1)/2, so 300 after 24
                                    // frames is not over 300 but 325 after 25 is, and each
                                    // particle lives 25 frames.
                                    abs(it.y - it.startY) > 300f
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed frame is logged and the loop keeps running until stopped.
                    e.printStackTrace()
                } finally {
                    canvas?.apply {
                        holder.unlockCanvasAndPost(this)
                    }
                }
            }
        }
    }
}
