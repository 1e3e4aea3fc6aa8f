package com.zenrolio.foundation.android.userconsent;

/**
 * The consent screen for a caller locked to landscape orientation; the manifest entry fixes its
 * screenOrientation, the behaviour is ConsentActivity's.
 */
public final class ConsentLandscapeActivity extends ConsentActivity {
}
