package com.zenrolio.audio.editor

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * An installed app is always signed; Robolectric's package has no signatures. This package manager
 * gives a package asked for GET_SIGNATURES one signature (a test certificate, not the app's own).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {
    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
        val info = super.getPackageInfo(packageName, flags)
        if (info != null && flags and PackageManager.GET_SIGNATURES != 0 && info.signatures == null) info.signatures = arrayOf(Signature("00"))
        return info
    }
}
