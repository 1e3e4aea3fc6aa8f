package app.recorder.edit

import android.net.Uri
import app.result.Err
import app.result.Ok
import app.result.Result

// How the rerecord recorder reads a save's Result (CompleteRecordEdit): Ok holds the saved
// audio's Uri, and after map the loaded Record; Err holds the cause.

/** Replaces the Uri of an Ok by what [transform] makes of it; an Err passes through. */
internal inline fun Result.map(transform: (Uri) -> Any?): Result =
    if (this is Ok) Ok(transform(value as Uri)) else this

/** Runs [action] with the cause of an Err; returns this Result either way. */
internal inline fun Result.onFailure(action: (Any?) -> Unit): Result {
    if (this is Err) action(error)
    return this
}

internal inline fun <R> Result.fold(onSuccess: (com.zenrolio.recorder.domain.entity.Record) -> R, onFailure: (Any?) -> R): R =
    if (this is Ok) onSuccess(value as com.zenrolio.recorder.domain.entity.Record) else onFailure((this as Err).error)
