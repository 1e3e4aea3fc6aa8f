/*
 * Suspend lambda that starts a permission request through the fragment's record-audio permission
 * requester. It passes an EditFragmentProvider that wraps the same fragment. The body never
 * suspends and returns Unit once the request has been handed off.
 */
package app.edit;

import kotlin.jvm.internal.Intrinsics;
import com.zenrolio.recorder.feature.edit.EditFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import permission.request.PermissionRequester;

public final class RecordPermissionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public RecordPermissionAction(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordPermissionAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RecordPermissionAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result resumed into this frame is rethrown before anything touches the
        // fragment.
        kotlin.ResultKt.throwOnFailure(result);
        EditFragment editFragment = this.fragment;
        PermissionRequester permissionRequester = editFragment.recordAudioPermissionsHelper;
        // recordAudioPermissionsHelper must be set before this runs. If it is null, the request is
        // skipped and the code falls through to the exception below.
        if (permissionRequester != null) {
            EditFragmentProvider editFragmentProvider = new EditFragmentProvider(editFragment, 3);
            int i = PermissionRequester.REQUEST_NONE;
            permissionRequester.requestPermissions(editFragmentProvider, null);
            return Unit.INSTANCE;
        }
        // Throws UninitializedPropertyAccessException naming the property, so an early run fails
        // loudly instead of silently doing nothing.
        Intrinsics.throwUninitializedPropertyAccessException("recordAudioPermissionsHelper");
        // Unreachable, because the call above always throws.
        throw null;
    }
}
