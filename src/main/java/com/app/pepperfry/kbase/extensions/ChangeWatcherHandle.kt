package com.app.pepperfry.kbase.extensions

import android.text.TextWatcher

/** The watcher addDateMaskWatcher adds: its caller keeps it to remove it on the next bind. */
interface ChangeWatcherHandle : TextWatcher
