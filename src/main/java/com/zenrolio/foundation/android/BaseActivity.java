/*
 * Base activity that applies the app's chosen language to its context, turns on edge-to-edge with
 * bar styles matching night mode whenever content is set, and routes every activity start through
 * UnwantedStartActivityDetector.
 */
package com.zenrolio.foundation.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import android.graphics.Color;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;

import app.context2.AppContextWrapper;
import billing2.InAppManagerCompanion;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    public void applyNightMode() {
        Configuration configuration = getResources().getConfiguration();
        SystemBarStyle barStyle;
        // 0x30 is the night-mode mask of uiMode and 32 is night-yes; for example uiMode 0x21 masks
        // to 0x20 and picks dark bars.
        if ((configuration.uiMode & 0x30) == 32) {
            barStyle = SystemBarStyle.Companion.dark(Color.TRANSPARENT);
        } else {
            barStyle = SystemBarStyle.Companion.light(Color.TRANSPARENT, Color.TRANSPARENT);
        }
        // The same style is used for the status and navigation bars.
        EdgeToEdge.enable(this, barStyle, barStyle);
    }

    public BaseActivity() {
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null appName leaves the system locale unchanged.
        if (AppContextWrapper.appName != null) {
            Configuration configuration = context.getResources().getConfiguration();
            Locale newLocale = null;
            // Compared in lowercase, so "zh_CN" and "zh_TW" map to the Chinese constants; other
            // values become the language, for example "de" gives German.
            if (AppContextWrapper.appName.toLowerCase().equals("zh_cn")) {
                newLocale = Locale.SIMPLIFIED_CHINESE;
            } else if (AppContextWrapper.appName.toLowerCase().equals("zh_tw")) {
                newLocale = Locale.TRADITIONAL_CHINESE;
            } else {
                newLocale = new Locale(AppContextWrapper.appName);
            }
            // The locale is set as the JVM default and in the resource configuration, and the
            // activity then gets a wrapped configuration context.
            Locale.setDefault(newLocale);
            configuration.setLocale(newLocale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            Context context2 = context.createConfigurationContext(configuration);
            context = new AppContextWrapper(context2);
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InAppManagerCompanion.getInstance();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Edge-to-edge is applied before the base call inflates or attaches the content.
        applyNightMode();
        super.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        applyNightMode();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        applyNightMode();
        super.setContentView(view, params);
    }

    @Override
    public final void startActivities(Intent[] intents, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().areAllowed(intents)) {
            super.startActivities(intents, options);
        }
    }

    @Override
    public final void startActivities(Intent[] intents) {
        if (UnwantedStartActivityDetector.getInstance().areAllowed(intents)) {
            super.startActivities(intents);
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().isAllowed(intent)) {
            super.startActivity(intent, options);
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        if (UnwantedStartActivityDetector.getInstance().isAllowed(intent)) {
            super.startActivity(intent);
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // When the intent is blocked no activity starts, so no result arrives for this request
        // code.
        if (UnwantedStartActivityDetector.getInstance().isAllowed(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        if (UnwantedStartActivityDetector.getInstance().isAllowed(intent)) {
            super.startActivityForResult(intent, requestCode);
        }
    }
}
