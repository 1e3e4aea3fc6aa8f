package app.util

import app.result.Err

/** Whether a result (an app.result.Result, or null) is a failure. */
val Any?.isFailure: Boolean get() = this is Err
