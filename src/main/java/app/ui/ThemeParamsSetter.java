/*
 * Fills a ParamsBuilder with two analytics parameters. The theme name is added first through
 * createParam, then keepDisplayOn as a boxed Boolean. The method returns Unit.
 */
package app.ui;

import app.logging2.ParamsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.AnalyticsParam;

public final class ThemeParamsSetter implements Function1 {
    public final boolean keepDisplayOn;
    public final String themeName;

    public ThemeParamsSetter(String themeName, boolean keepDisplayOn) {
        this.themeName = themeName;
        this.keepDisplayOn = keepDisplayOn;
    }

    public final Object invoke(Object obj) {
        ParamsBuilder paramsBuilder = (ParamsBuilder) obj;
        // A null builder throws NullPointerException here, before any parameter is added.
        paramsBuilder.getClass();
        paramsBuilder.params.add(ParamsBuilder.createParam("theme", this.themeName));
        paramsBuilder.params.add(new AnalyticsParam("keepDisplayOn", Boolean.valueOf(this.keepDisplayOn)));
        return Unit.INSTANCE;
    }
}
