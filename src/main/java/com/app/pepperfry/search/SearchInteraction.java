package com.app.pepperfry.search;

public interface SearchInteraction {
    void performSearch(String query, String searchTerm, String extra, String name, boolean java);

    public static final class SearchInteractionDefaults {
        // Replaces the arguments flagged in the mask with their default values
        public static void performSearch(SearchInteraction interactionListener, String query, String searchTerm, String extra, String name, boolean currentPage, int mask, Object unused) {
            // Bit 4 clears extra, bit 8 clears name and bit 16 forces currentPage to false. For
            // example, mask 12 clears both strings and keeps currentPage. query and searchTerm
            // always pass through unchanged.
            if ((mask & 4) != 0) {
                extra = null;
            }
            if ((mask & 8) != 0) {
                name = null;
            }
            if ((mask & 16) != 0) {
                currentPage = false;
            }

            interactionListener.performSearch(query, searchTerm, extra, name, currentPage);
        }

        /** The same call under the name the adapters' click listeners use. */
        public static void performSearch$default(SearchInteraction interactionListener, String query, String searchTerm, String extra, String name, boolean currentPage, int mask, Object unused) {
            performSearch(interactionListener, query, searchTerm, extra, name, currentPage, mask, unused);
        }
    }

    /** The same defaults under the name the voice search's result callback uses. */
    final class DefaultImpls {
        public static void performSearch$default(SearchInteraction interactionListener, String query, String searchTerm, String extra, String name, boolean currentPage, int mask, Object unused) {
            SearchInteractionDefaults.performSearch(interactionListener, query, searchTerm, extra, name, currentPage, mask, unused);
        }
    }
}
