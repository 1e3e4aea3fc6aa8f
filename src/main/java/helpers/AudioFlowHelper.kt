package helpers

/** Helps an audio screen within its flow; the merge screen keeps one but calls nothing on it yet. */
class AudioFlowHelper
