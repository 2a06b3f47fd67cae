/*
 * Maps runtime permissions to the platform permission groups they fall in, with one map per
 * Android release from 10 to 14. Each map is built by adding entries to the previous release's
 * map. Names are written short and prefixed by qualified, and every call builds the maps anew.
 * Where a later map repeats a key, plus keeps the later value, so ACCESS_MEDIA_LOCATION maps to
 * STORAGE up to Android 12 and to READ_MEDIA_VISUAL from 13. POST_NOTIFICATIONS is both in the
 * Android 13 map and in the special list.
 */
package com.torvato.lib_base.dialog

/**
 * Prefix that turns a short name such as CAMERA into a full permission name.
 */
private const val PERMISSION = "android.permission."
private const val GROUP = "android.permission-group."

/** Runtime permission → the platform permission group that Android 10 puts it in. */
internal fun getPermissionMapOnQ(): Map<String, String> = mapOf(
    "READ_CALENDAR" to "CALENDAR", "WRITE_CALENDAR" to "CALENDAR",
    "READ_CALL_LOG" to "CALL_LOG", "WRITE_CALL_LOG" to "CALL_LOG", "PROCESS_OUTGOING_CALLS" to "CALL_LOG",
    "CAMERA" to "CAMERA",
    "READ_CONTACTS" to "CONTACTS", "WRITE_CONTACTS" to "CONTACTS", "GET_ACCOUNTS" to "CONTACTS",
    "ACCESS_FINE_LOCATION" to "LOCATION", "ACCESS_COARSE_LOCATION" to "LOCATION", "ACCESS_BACKGROUND_LOCATION" to "LOCATION",
    "RECORD_AUDIO" to "MICROPHONE",
    "READ_PHONE_STATE" to "PHONE", "READ_PHONE_NUMBERS" to "PHONE", "CALL_PHONE" to "PHONE", "ADD_VOICEMAIL" to "PHONE",
    "USE_SIP" to "PHONE", "ANSWER_PHONE_CALLS" to "PHONE", "ACCEPT_HANDOVER" to "PHONE",
    "BODY_SENSORS" to "SENSORS",
    "ACTIVITY_RECOGNITION" to "ACTIVITY_RECOGNITION",
    "SEND_SMS" to "SMS", "RECEIVE_SMS" to "SMS", "READ_SMS" to "SMS", "RECEIVE_WAP_PUSH" to "SMS", "RECEIVE_MMS" to "SMS",
    "READ_CELL_BROADCASTS" to "SMS",
    "READ_EXTERNAL_STORAGE" to "STORAGE", "WRITE_EXTERNAL_STORAGE" to "STORAGE", "ACCESS_MEDIA_LOCATION" to "STORAGE"
).qualified()

/** Android 11 groups its runtime permissions as Android 10 does. */
internal fun getPermissionMapOnR(): Map<String, String> = getPermissionMapOnQ()

/** Android 12 adds the nearby-devices group. */
internal fun getPermissionMapOnS(): Map<String, String> = getPermissionMapOnR() + mapOf(
    "BLUETOOTH_SCAN" to "NEARBY_DEVICES", "BLUETOOTH_ADVERTISE" to "NEARBY_DEVICES", "BLUETOOTH_CONNECT" to "NEARBY_DEVICES",
    "UWB_RANGING" to "NEARBY_DEVICES"
).qualified()

/** Android 13 adds notifications and splits media reads into visual and aural groups. */
internal fun getPermissionMapOnT(): Map<String, String> = getPermissionMapOnS() + mapOf(
    "NEARBY_WIFI_DEVICES" to "NEARBY_DEVICES",
    "POST_NOTIFICATIONS" to "NOTIFICATIONS",
    "BODY_SENSORS_BACKGROUND" to "SENSORS",
    "READ_MEDIA_IMAGES" to "READ_MEDIA_VISUAL", "READ_MEDIA_VIDEO" to "READ_MEDIA_VISUAL", "ACCESS_MEDIA_LOCATION" to "READ_MEDIA_VISUAL",
    "READ_MEDIA_AUDIO" to "READ_MEDIA_AURAL"
).qualified()

/** Android 14 adds partial access to the selected photos and videos. */
internal fun getPermissionMapOnU(): Map<String, String> = getPermissionMapOnT() + mapOf(
    "READ_MEDIA_VISUAL_USER_SELECTED" to "READ_MEDIA_VISUAL"
).qualified()

/** Special permissions, which the dialog draws with its own icon and text. */
internal fun getAllSpecialPermissions(): List<String> = listOf(
    "SYSTEM_ALERT_WINDOW", "WRITE_SETTINGS", "MANAGE_EXTERNAL_STORAGE", "REQUEST_INSTALL_PACKAGES", "POST_NOTIFICATIONS"
).map { PERMISSION + it }

/**
 * Prefixes both sides of every entry, so "READ_SMS" to "SMS" becomes "android.permission.READ_SMS"
 * to "android.permission-group.SMS".
 */
private fun Map<String, String>.qualified() = entries.associate { (permission, group) -> PERMISSION + permission to GROUP + group }
