/*
 * At app startup, looks up the already-built IapComponent on the Application and registers
 * activity lifecycle callbacks that give each newly created activity to
 * IapActivityCreatedCallback.
 */
package com.zenrolio.recorder.feature.iap.internal

import androidx.startup.Initializer

import android.app.Application
import android.content.Context

import di.getExistingComponent

import lifecycle.activityCallbacks

internal class IapInitializer : Initializer<Unit> {

    interface IapComponent

    override fun create(context: Context) {
        val application = context.applicationContext as Application
        val component = application.getExistingComponent(IapComponent::class.java)
        // Only the creation hook is set; the other callbacks keep their no-op defaults
        val callbacks = activityCallbacks(
            onCreated = IapActivityCreatedCallback(component),
        )
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * No dependencies are declared, so androidx.startup runs no other Initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
