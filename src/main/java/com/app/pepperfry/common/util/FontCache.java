/*
 * Loads app fonts by small integer id and memoizes them in a static SparseArray keyed by that id.
 * On a miss, a switch maps the id to a font resource, and the result is cached and returned; on a
 * hit, the cached Typeface is returned without touching resources. Ids not in the switch load the
 * Manrope regular font, and a RuntimeException from the resource lookup never reaches the caller
 * because the platform default is used instead.
 */
package com.app.pepperfry.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.app.pepperfry.R;

public final class FontCache {

    /**
     * Keyed by the id constants below, plus -1 for unrecognized ids; it lives for the whole
     * process and entries are never removed here.
     */
    public static final SparseArray<Typeface> typefaceCache = new SparseArray<>();

    public static final Typeface loadTypeface(Context context, int font) {
        // SparseArray.get returns null for an absent key, and that is what sends a first request
        // into the load branch.
        Typeface typeface = typefaceCache.get(font);
        if (typeface != null) {
            return typeface;
        } else {
            // unknown fonts are cached under -1
            int newInt = font;
            try {
                Typeface loaded;
                switch (font) {
                    case MANROPE_MEDIUM:
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_medium);
                        break;
                    case MANROPE_BOLD:
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_bold);
                        break;
                    case MANROPE_REGULAR:
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_regular);
                        break;
                    case MANROPE_LIGHT:
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_light);
                        break;
                    case MANROPE_SEMI_BOLD:
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_semibold);
                        break;
                    case MANROPE_EXTRABOLD:
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_extrabold);
                        break;
                    case PLAY_FAIR_DISPLAY_BOLD:
                        loaded = ResourcesCompat.getFont(context, R.font.playfairdisplay_bold);
                        break;
                    case PLAY_FAIR_DISPLAY_REGULAR:
                        loaded = ResourcesCompat.getFont(context, R.font.playfairdisplay_regular);
                        break;
                    case POPPINS_REGULAR:
                        loaded = ResourcesCompat.getFont(context, R.font.poppins_regular);
                        break;
                    case POPPINS_MEDIUM:
                        loaded = ResourcesCompat.getFont(context, R.font.poppins_medium);
                        break;
                    case POPPINS_SEMIBOLD:
                        loaded = ResourcesCompat.getFont(context, R.font.poppins_semibold);
                        break;
                    case HELVETICA_REGULAR:
                        loaded = ResourcesCompat.getFont(context, R.font.helvetica_regular);
                        break;
                    default:
                        newInt = -1;
                        loaded = ResourcesCompat.getFont(context, R.font.manrope_regular);
                }
                typeface = loaded;
            } catch (RuntimeException exception) {
                // A failed load caches the default NORMAL typeface under the requested id, so
                // later calls for that id return the fallback without retrying.
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            }

            // The lookup above uses the requested id, so a repeated unknown id misses every time,
            // reloads Manrope regular and overwrites the -1 entry.
            typefaceCache.put(newInt, typeface);
            return typeface;
        }
    }

    /**
     * Ids are distinct keys from 7 to 18 and must stay unique, since they serve both as switch
     * labels and as cache keys; none equals -1, which is used for unknown ids.
     */
    public static final int MANROPE_MEDIUM = 8;
    public static final int MANROPE_BOLD = 9;
    public static final int MANROPE_REGULAR = 10;
    public static final int MANROPE_LIGHT = 11;
    public static final int MANROPE_SEMI_BOLD = 12;
    public static final int MANROPE_EXTRABOLD = 13;
    public static final int PLAY_FAIR_DISPLAY_BOLD = 7;
    public static final int PLAY_FAIR_DISPLAY_REGULAR = 14;
    public static final int POPPINS_REGULAR = 15;
    public static final int POPPINS_MEDIUM = 16;
    public static final int POPPINS_SEMIBOLD = 17;
    public static final int HELVETICA_REGULAR = 18;

}
