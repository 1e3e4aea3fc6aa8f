/*
 * Base class for provider initializers run by the startup framework. create calls initialize,
 * which by default only calls the subclass's configure, and then returns Unit. dependencies
 * returns an empty list.
 */
package com.zenrolio.foundation.android.advertising.provider;

import app.startup3.Initializer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class AdProviderInitializer implements Initializer {
    public abstract void configure(Context context) throws PackageManager.NameNotFoundException;

    @Override
    public Object create(Context context) throws PackageManager.NameNotFoundException {
        initialize(context);
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return CollectionsKt.emptyList();
    }

    public final Bundle getManifestMetadata(Context context) throws PackageManager.NameNotFoundException {
        // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in. Even
        // with the flag, metaData is null when the manifest declares no meta-data entries.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        Bundle bundle = applicationInfo.metaData;
        return bundle;
    }

    public void initialize(Context context) throws PackageManager.NameNotFoundException {
        configure(context);
    }
}
