package resultutils

import app.result.Err
import app.result.Ok

/** True for an Ok result. */
fun Any?.isSuccess(): Boolean = this is Ok

/** True for an Err result. */
fun Any?.isFailure(): Boolean = this is Err
