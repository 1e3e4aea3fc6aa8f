package com.zenrolio.audio.feature.resources.used

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.about.ResourceListAdapter

/**
 * Lists the third-party resources the app uses (codecs, encoders, libraries), each with its link.
 */
class ResourcesUsedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply {
            adapter = ResourceListAdapter(inflater.context)
        }
}
