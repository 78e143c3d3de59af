package app.clipboard

/**
 * How far the privileged helper app lets this app go. The screens pick their message by ordinal:
 * not running (or not installed), running but not granted, granted.
 */
enum class PermissionState { Unavailable, NeedsPermission, Ready }
