package com.zenrolio.audio.feature.speed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.CommandChannelViewModel
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.base.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of SpeedAudioFragment (the same wiring as Hilt_TrimFragment2, on BaseFragment with the
 * layout fragment_speed_audio). The fragment has no injected members; its view model comes from
 * Hilt's view model factory. The fragment supplies its view model as [screenViewModel], which
 * BaseFragment reads through getViewModel(), and sets up its view lifecycle callbacks in
 * [onSetupLifecycle], which runs at the start of onReady.
 */
abstract class Hilt_SpeedAudioFragment<VM : CommandChannelViewModel> :
    BaseFragment<VM>(R.layout.fragment_speed_audio), GeneratedComponentManager<Any> {

    abstract val screenViewModel: VM

    override fun getViewModel(): VM = screenViewModel

    /** Registers callbacks on the view lifecycle; called once per view, from onReady. */
    open fun onSetupLifecycle() {
    }

    override fun onReady() {
        super.onReady()
        onSetupLifecycle()
    }

    private var componentContext: FragmentContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    override fun generatedComponent(): Any {
        // Double-checked locking: only one manager is ever created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Null without a host context, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A second attach must come from the same activity as the first.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
    }

    private fun initComponentContext() {
        // Created once; the fix flag is read at the same time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
