/*
 * An empty class whose only constructor takes a marker argument and does nothing with it.
 */
package visualizer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawingModelParams {

    public DrawingModelParams(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
