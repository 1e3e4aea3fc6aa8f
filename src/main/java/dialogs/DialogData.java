package dialogs;

import android.view.View;

import app.compat.TaggedWrapper;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;

import java.io.Serializable;

/**
 * Builds the content view of an InteractionDialog from its config. It travels inside the config's
 * parcel through Java serialization.
 */
public interface DialogData extends Serializable {
    View createView(InteractionDialogConfig config, InteractionDialog context, TaggedWrapper target);
}
