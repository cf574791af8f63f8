/*
 * Models a modular landing page with a title, two KitchenBanner entries read from the
 * modularKitchen and modularWardrobe keys, and a KitchenHighlight section that lists
 * KitchenProperty items. Each nested type is read from JSON by key and read back through getters.
 * KitchenProperty is shared with KitchenPage.Highlights, so changing its fields changes how both
 * pages parse.
 */
package com.app.pepperfry.modular_kitchen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ModularPage {
    @SerializedName("modularKitchen")
    private KitchenBanner modularKitchen;
    @SerializedName("modularWardrobe")
    private KitchenBanner modularWardrobe;
    @SerializedName("thinkModular")
    private KitchenHighlight thinkModular;
    @SerializedName("title")
    private String title;

    /**
     * A banner card holding heading, description, image, key and url strings read from keys of the
     * same names.
     */
    public static final class KitchenBanner {
        @SerializedName("description")
        private String description;
        @SerializedName("heading")
        private String heading;
        @SerializedName("image")
        private String image;
        @SerializedName("key")
        private String key;
        @SerializedName("url")
        private String url;

        public final String getDescription() {
            return this.description;
        }

        public final String getHeading() {
            return this.heading;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * A headed section with a description, whose usp key holds the list of KitchenProperty items.
     */
    public static final class KitchenHighlight {
        @SerializedName("description")
        private String description;
        @SerializedName("heading")
        private String heading;
        @SerializedName("key")
        private String key;
        @SerializedName("usp")
        private List<KitchenProperty> usp;

        public final String getDescription() {
            return this.description;
        }

        public final String getHeading() {
            return this.heading;
        }

        public final List<KitchenProperty> getUsp() {
            return this.usp;
        }
    }

    /**
     * One property entry; propertiesLabel and properties are two separate strings from their own
     * keys, and any field is null when its key is absent.
     */
    public static final class KitchenProperty {
        @SerializedName("description")
        private String description;
        @SerializedName("image")
        private String image;
        @SerializedName("name")
        private String name;
        @SerializedName("properties")
        private String properties;
        @SerializedName("propertiesLabel")
        private String propertiesLabel;

        public final String getDescription() {
            return this.description;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPropertiesLabel() {
            return this.propertiesLabel;
        }

        public final String getProperties() {
            return this.properties;
        }
    }

    public final KitchenBanner getModularKitchen() {
        return this.modularKitchen;
    }

    public final KitchenBanner getModularWardrobe() {
        return this.modularWardrobe;
    }

    public final KitchenHighlight getThinkModular() {
        return this.thinkModular;
    }
}
