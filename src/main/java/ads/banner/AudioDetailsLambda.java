/*
 * Callback with two unrelated jobs, picked by kind. Kind 0 comes from the (type, eventContext,
 * errorCode) constructor and writes ads event parameters into a ParamsBuilder. Kind 1 comes from
 * the (binding, dialog, AlertDialog) constructor; it receives a LifecycleOwner and fills the
 * details dialog's views from the dialog's params and details info. The three Object fields change
 * type with kind, so each branch casts them back. Fields set by the other constructor would make
 * those casts throw ClassCastException.
 */
package ads.banner;

import ads.AdUnitTypes;

import kotlin.collections.CollectionsKt;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogDetailsBinding;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialogParams;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo;

import app.details.ConstructorMarker;

import app.logging2.ParamsBuilder;

import app.playback.format.ClockTimeFormatter;


import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

public final class AudioDetailsLambda implements Function1 {
    /**
     * 0 means the analytics event and 1 means filling the dialog; invoke's default branch handles
     * 1.
     */
    public final int kind;
    /**
     * Holds the type string in kind 0 and the view binding in kind 1. Likewise, dialog holds the
     * event context or the AudioDetailsDialog, and detailsHolder holds the error code or the
     * AlertDialog.
     */
    public final Object binding;
    public final Object dialog;
    public final Object detailsHolder;

    public AudioDetailsLambda(DialogDetailsBinding binding, AudioDetailsDialog dialog, AlertDialog detailsHolder) {
        this.kind = 1;
        this.binding = binding;
        this.dialog = dialog;
        this.detailsHolder = detailsHolder;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;

        Unit result;
        switch (kind) {
            case 0:
                ParamsBuilder builder = (ParamsBuilder) it;

                Intrinsics.checkNotNullParameter(builder, "$this$adsEventOf");
                builder.addParam("type", AdUnitTypes.typeOf((String) this.binding));

                // Error and context are both optional, and a null one is left out. A call with
                // neither writes only type.
                Integer errorCode = (Integer) this.detailsHolder;
                if (errorCode != null) {
                    builder.addParam("error", errorCode.toString());
                }

                String context = (String) this.dialog;
                if (context != null) {
                    builder.addParam("context", context);
                }

                result = unit;
                break;
            default:
                LifecycleOwner owner = (LifecycleOwner) it;
                AlertDialog detailsHolder = (AlertDialog) this.detailsHolder;
                AudioDetailsDialog dialog = (AudioDetailsDialog) this.dialog;
                DialogDetailsBinding binding = (DialogDetailsBinding) this.binding;

                ConstructorMarker companion = AudioDetailsDialog.Companion;
                Intrinsics.checkNotNullParameter(owner, "it");
                // Quality and format labels come from the dialog params before the branch on the
                // info type. The multiple-records and folder cases later hide these rows.
                binding.qualityDescription.setText(((AudioDetailsDialogParams) dialog.paramsDelegate.getValue(dialog, AudioDetailsDialog.delegatedProperties[0])).qualityLabelRes);
                binding.formatDescription.setText(((AudioDetailsDialogParams) dialog.paramsDelegate.getValue(dialog, AudioDetailsDialog.delegatedProperties[0])).formatLabelRes);
                AudioDetailsInfo detailsInfo = (AudioDetailsInfo) dialog.detailsInfoDelegate.getValue(dialog, AudioDetailsDialog.delegatedProperties[1]);
                // Three shapes are handled: a single record, several records, and a folder. Any
                // other AudioDetailsInfo throws NoWhenBranchMatchedException.
                if (!(detailsInfo instanceof AudioDetailsInfo.SingleDetailsInfo)) {
                    TextView hiddenView;
                    if (detailsInfo instanceof AudioDetailsInfo.MultipleDetailsInfo) {
                        AudioDetailsInfo.MultipleDetailsInfo multipleInfo = (AudioDetailsInfo.MultipleDetailsInfo) detailsInfo;
                        ViewGroup content = binding.content;
                        int childCount = content.getChildCount();

                        int index;
                        // Walks every direct child of content, so any row in the layout is hidden
                        // unless it carries one of the two size ids.
                        for (index = 0; index < childCount; ++index) {
                            View child = content.getChildAt(index);
                            int visibility;
                            // Only the size row stays visible for several records
                            if (child.getId() != R.id.size && child.getId() != R.id.size_description) {
                                visibility = 8;
                            } else {
                                visibility = 0;
                            }

                            child.setVisibility(visibility);
                        }

                        // The size row is relabelled as a total and shows multipleInfo.size as a
                        // readable file size from Formatter.formatFileSize.
                        String totalSizeLabel = dialog.getString(R.string.total_size);
                        binding.sizeDescription.setText(totalSizeLabel);
                        binding.size.setText((CharSequence) Formatter.formatFileSize(dialog.getContext(), multipleInfo.size));
                    } else if (detailsInfo instanceof AudioDetailsInfo.FolderDetailsInfo) {
                        AudioDetailsInfo.FolderDetailsInfo folderInfo = (AudioDetailsInfo.FolderDetailsInfo) detailsInfo;
                        String folderNameLabel = dialog.getString(R.string.folder_name);
                        binding.nameDescription.setText(folderNameLabel);
                        binding.name.setText(folderInfo.folderName);
                        binding.size.setText((CharSequence) Formatter.formatFileSize(dialog.getContext(), folderInfo.size));
                        // Both the folder and single cases need detailsFormatter for the date. If
                        // it is null, they throw an uninitialized-property exception under the
                        // name recordDateFormatter, and the steps after it never run.
                        ClockTimeFormatter folderDateFormatter = dialog.detailsFormatter;
                        if (folderDateFormatter != null) {
                            binding.date.setText(folderDateFormatter.formatTime(folderInfo.lastModifiedMillis));
                            // Folders carry no quality or format, so both the label and value
                            // views of those rows are hidden.
                            Iterable hiddenViews = CollectionsKt.listOf(new TextView[]{binding.qualityDescription, binding.quality, binding.formatDescription, binding.format});
                            Iterator iterator = hiddenViews.iterator();

                            while (iterator.hasNext()) {
                                hiddenView = (TextView) iterator.next();
                                Intrinsics.checkNotNull(hiddenView);
                                hiddenView.setVisibility(8);
                            }

                            // Links the folder's own absolutePath, whereas a single record links
                            // its parentAbsolutePath.
                            dialog.bindPathLink(binding, detailsHolder, folderInfo.absolutePath);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recordDateFormatter");
                            throw null;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // A single record fills name, quality, format, size and date from its own info
                    // and hides no rows.
                    AudioDetailsInfo.SingleDetailsInfo singleInfo = (AudioDetailsInfo.SingleDetailsInfo) detailsInfo;
                    binding.name.setText(singleInfo.name);
                    binding.quality.setText(singleInfo.quality);
                    binding.format.setText(singleInfo.format);
                    binding.size.setText((CharSequence) Formatter.formatFileSize(dialog.getContext(), singleInfo.size));
                    ClockTimeFormatter recordDateFormatter = dialog.detailsFormatter;
                    if (recordDateFormatter != null) {
                        binding.date.setText(recordDateFormatter.formatTime(singleInfo.lastModifiedMillis));
                        dialog.bindPathLink(binding, detailsHolder, singleInfo.parentAbsolutePath);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recordDateFormatter");
                        throw null;
                    }
                }
                result = unit;
                break;
        }

        return result;
    }

    public AudioDetailsLambda(String type, String eventContext, Integer errorCode) {
        this.kind = 0;
        this.binding = type;
        this.detailsHolder = errorCode;
        this.dialog = eventContext;
    }
}
