/*
 * A Function1 that reacts to a fragment result Bundle, chosen by a type code fixed at
 * construction, and always returns Unit. Type 0 reads a time and a selection type and reports them
 * to the controller's errorHandler as a left or right picker value. Types 1 to 6 ignore the
 * bundle's contents and each fire one no-argument callback on the shared controller. Any other
 * code reads a record name and extension and passes both to resultHandler.
 */
package app.flow2;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.timeinput.SelectionType;

import kotlin.Unit;

public final class BundleResultHandler implements Function1 {

    // Selects which bundle result this handler reacts to
    public final int type;
    /**
     * Shared owner of every callback that these handlers fire.
     */
    public final TrimDialogController controller;

    /**
     * Note the argument order: controller first, then type code.
     */
    public BundleResultHandler(TrimDialogController trimDialogController, int i) {
        this.type = i;
        this.controller = trimDialogController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Both keys are required; if either is missing the bundle is ignored and no
                // callback runs.
                if (bundle.containsKey("KEY_ARG_TIME") && bundle.containsKey("KEY_ARG_TIME_SELECTION_TYPE")) {
                    Object obj2 = bundle.get("KEY_ARG_TIME_SELECTION_TYPE");
                    // A value of any other type is treated as absent, which maps to -1 below and
                    // triggers nothing.
                    if (!(obj2 instanceof SelectionType)) {
                        obj2 = null;
                    }
                    // The switch map turns the enum into case numbers: 1 reports LEFT and 2
                    // reports RIGHT, and any other number is ignored. For example, a mapped 2 with
                    // KEY_ARG_TIME 1500 calls errorHandler(RIGHT, 1500).
                    int i = obj2 == null ? -1 : EnumSwitchMappings.$SwitchMap$SelectionType[((SelectionType) obj2).ordinal()];
                    TrimDialogController trimDialogController = this.controller;
                    if (i != 1) {
                        if (i == 2) {
                            trimDialogController.errorHandler.invoke(TrimPickerType.RIGHT, bundle.getInt("KEY_ARG_TIME"));
                        }
                    } else {
                        trimDialogController.errorHandler.invoke(TrimPickerType.LEFT, bundle.getInt("KEY_ARG_TIME"));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Only the bundle's non-nullness is checked; its contents are not read in cases 1
                // to 6.
                Intrinsics.checkNotNullParameter((Bundle) obj, "<unused var>");
                this.controller.trimHandler.invoke();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Bundle) obj, "<unused var>");
                this.controller.deletePartHandler.invoke();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((Bundle) obj, "<unused var>");
                this.controller.saveHandler.invoke();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((Bundle) obj, "<unused var>");
                this.controller.renameHandler.invoke();
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((Bundle) obj, "<unused var>");
                this.controller.zoomHandler.invoke();
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((Bundle) obj, "<unused var>");
                this.controller.pickerHandler.invoke();
                return Unit.INSTANCE;
            // Handles every type code other than 0 to 6.
            default:
                Bundle bundle2 = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle2, "bundle");
                Function2 function2 = this.controller.resultHandler;
                String string = bundle2.getString("RECORD_NAME");
                String string2;
                // Short-circuiting means the extension is read only when a name exists, and
                // nothing is called unless both are non-null; for example, a name with no
                // RECORD_EXTENSION gives no call.
                if (string != null && (string2 = bundle2.getString("RECORD_EXTENSION")) != null) {
                    function2.invoke(string, string2);
                }
                return Unit.INSTANCE;
        }
    }
}
