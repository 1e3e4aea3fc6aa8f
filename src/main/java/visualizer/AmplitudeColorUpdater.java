/*
 * Base for strategies that choose a bar color from its x position. It keeps the drawing model
 * whose paint the renderer recolors.
 */
package visualizer;

import kotlin.jvm.internal.Intrinsics;

public abstract class AmplitudeColorUpdater {

    public final AmplitudesDrawingModel amplitudesModel;

    public AmplitudeColorUpdater(AmplitudesDrawingModel amplitudesDrawingModel) {
        Intrinsics.checkNotNullParameter(amplitudesDrawingModel, "amplitudesDrawingModel");
        this.amplitudesModel = amplitudesDrawingModel;
    }

    public abstract int colorAt(float x);
}
