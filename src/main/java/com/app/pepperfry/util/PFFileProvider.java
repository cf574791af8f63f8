/*
 * Subclasses the androidx FileProvider and adds no behavior of its own.
 */
package com.app.pepperfry.util;

import androidx.core.content.FileProvider;

public class PFFileProvider extends FileProvider {
}
