package app.flow2;

import android.os.Bundle;

import N9.Function1;
import N9.Function2;

import O9.Intrinsics;

import app.ui.timeinput.SelectionType;

import z9.Unit;

/**
 * Dispatches one fragment-result bundle to a controller callback. The integer given at
 * construction picks the branch, and any value outside 0 to 6 is handled as a name-and-extension
 * result.
 */
public final class BundleResultHandler implements Function1 {

    // Selects which bundle result this handler reacts to
    public final int type;
    public final TrimDialogController controller;

    public BundleResultHandler(TrimDialogController trimDialogController, int i) {
        this.type = i;
        this.controller = trimDialogController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches 1 to 6 never read the bundle's contents; only branch 0 and the default branch
        // look inside it.
        switch (this.type) {
            case 0:
                Bundle bundle = (Bundle) obj;
                Intrinsics.f(bundle, "bundle");
                // Both keys must be present, or the result is dropped without calling anything.
                if (bundle.containsKey("KEY_ARG_TIME") && bundle.containsKey("KEY_ARG_TIME_SELECTION_TYPE")) {
                    Object obj2 = bundle.get("KEY_ARG_TIME_SELECTION_TYPE");
                    // A selection value of another type is treated as missing, so it maps to -1
                    // and neither side is notified.
                    if (!(obj2 instanceof SelectionType)) {
                        obj2 = null;
                    }
                    int i = obj2 == null ? -1 : WhenMappings.$SwitchMap$app$ui$timeinput$SelectionType[((SelectionType) obj2).ordinal()];
                    TrimDialogController trimDialogController = this.controller;
                    // Only mapped values 1 (LEFT) and 2 (RIGHT) reach the handler; any other value
                    // is ignored.
                    if (i != 1) {
                        if (i == 2) {
                            trimDialogController.errorHandler.invoke(TrimPickerType.RIGHT, bundle.getInt("KEY_ARG_TIME"));
                        }
                    } else {
                        trimDialogController.errorHandler.invoke(TrimPickerType.LEFT, bundle.getInt("KEY_ARG_TIME"));
                    }
                }
                return Unit.a;
            case 1:
                Intrinsics.f((Bundle) obj, "<unused var>");
                this.controller.trimHandler.invoke();
                return Unit.a;
            case 2:
                Intrinsics.f((Bundle) obj, "<unused var>");
                this.controller.deletePartHandler.invoke();
                return Unit.a;
            case 3:
                Intrinsics.f((Bundle) obj, "<unused var>");
                this.controller.saveHandler.invoke();
                return Unit.a;
            case 4:
                Intrinsics.f((Bundle) obj, "<unused var>");
                this.controller.renameHandler.invoke();
                return Unit.a;
            case 5:
                Intrinsics.f((Bundle) obj, "<unused var>");
                this.controller.zoomHandler.invoke();
                return Unit.a;
            case 6:
                Intrinsics.f((Bundle) obj, "<unused var>");
                this.controller.pickerHandler.invoke();
                return Unit.a;
            default:
                Bundle bundle2 = (Bundle) obj;
                Intrinsics.f(bundle2, "bundle");
                Function2 function2 = this.controller.resultHandler;
                String string = bundle2.getString("RECORD_NAME");
                String string2;
                // Both strings must be non-null; if either is absent, resultHandler is not called.
                if (string != null && (string2 = bundle2.getString("RECORD_EXTENSION")) != null) {
                    function2.invoke(string, string2);
                }
                return Unit.a;
        }
    }
}
