/*
 * Collects the settings for a confetti burst on a KonfettiView: colors, sizes, shapes, a shared
 * random source and a fixed acceleration. Calling start bundles them with the given emitter config
 * into a new party, adds this controller to the view and asks the view to redraw.
 */
package app.confetti

import android.graphics.Color
import nl.dionsegijn.konfetti.KonfettiView
import java.util.Random

class ConfettiController(

    private val konfettiView: KonfettiView,
){
    var party: ta.d_2? = null


    private val random = Random()

    private val location: va.a_2 = va.a_2(random)

    private val velocity: va.b_2 =
        va.b_2(random)


    var colors = intArrayOf(Color.RED)

    @JvmField
    var sizes = arrayOf(
        ua.f_2(16),
    )

    @JvmField
    var shapes = arrayOf<ua.e_2>(
        ua.d_2.a,

    )


    val renderConfig = ua.a_2()

    val acceleration = ua.g(0F, 0.01F)


    fun setShapes(vararg shapes: ua.e_2?) {
        // Null entries are dropped, so passing only nulls leaves the array empty.
        this.shapes = shapes.filterNotNull().toTypedArray()
    }

    fun setSizes(vararg sizes: ua.f_2?) {
        this.sizes = sizes.filterNotNull().toTypedArray()
    }

    fun resetVelocityRange() {
        velocity.c = 2f
        velocity.d = 5f
    }

    fun start(emitterConfig: ta.b_2) {
        party = ta.d_2(
            location, velocity,
            acceleration, sizes, shapes, colors, renderConfig, emitterConfig
        )
        konfettiView.a.add(this)
        konfettiView.invalidate()
    }

}
