/*
 * Models the wardrobe page: its own AnatomySection, WardrobeBanner and ProductSection types cover
 * the banners and product list, while boardTypeSlider, reasonsToCall and form reuse
 * KitchenPage.Highlights and KitchenPage.Form. Because of that reuse, changes to those KitchenPage
 * classes change how both pages parse. Data comes in through JSON keys and is read back through
 * getters, with absent keys left null.
 */
package com.app.pepperfry.modular_kitchen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WardrobePage {
    @SerializedName("anatomyBanner")
    private AnatomySection anatomyBanner;
    /**
     * banner1, banner2 and primorati share the WardrobeBanner shape but come from separate keys.
     */
    @SerializedName("banner1")
    private WardrobeBanner banner1;
    @SerializedName("banner2")
    private WardrobeBanner banner2;
    /**
     * Parsed with the kitchen Highlights shape, so its usp list holds ModularPage.KitchenProperty
     * items.
     */
    @SerializedName("boardTypeSlider")
    private KitchenPage.Highlights boardTypeSlider;
    @SerializedName("form")
    private KitchenPage.Form form;
    @SerializedName("pageCtaButton")
    private String pageCtaButton;
    @SerializedName("popularWardrobeDesigns")
    private ProductSection popularWardrobeDesigns;
    @SerializedName("primorati")
    private WardrobeBanner primorati;
    @SerializedName("reasonsToCall")
    private KitchenPage.Highlights reasonsToCall;
    @SerializedName("title")
    private String title;

    /**
     * A heading with one image string.
     */
    public static final class AnatomySection {
        @SerializedName("heading")
        private String heading;
        @SerializedName("image")
        private String image;

        public final String getHeading() {
            return this.heading;
        }

        public final String getImage() {
            return this.image;
        }
    }

    /**
     * One product card; price is kept as the string sent, not a number, so any parsing or
     * formatting is left to the caller.
     */
    public static final class WardrobeProduct {
        @SerializedName("description")
        private String description;
        @SerializedName("image")
        private String image;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        @SerializedName("url")
        private String url;

        public final String getDescription() {
            return this.description;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * Banner fields; the lowercase wardrobefullimage key maps to wardrobeFullImage, because the
     * SerializedName value, not the field name, sets the mapping.
     */
    public static final class WardrobeBanner {
        @SerializedName("heading")
        private String heading;
        @SerializedName("image")
        private String image;
        @SerializedName("logo")
        private String logo;
        @SerializedName("subHeading")
        private String subHeading;
        @SerializedName("wardrobefullimage")
        private String wardrobeFullImage;

        public final String getHeading() {
            return this.heading;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getLogo() {
            return this.logo;
        }

        public final String getSubHeading() {
            return this.subHeading;
        }

        public final String getWardrobeFullImage() {
            return this.wardrobeFullImage;
        }
    }

    /**
     * A heading over the WardrobeProduct list read from the products key.
     */
    public static final class ProductSection {
        @SerializedName("heading")
        private String heading;
        @SerializedName("products")
        private List<WardrobeProduct> products;

        public final String getHeading() {
            return this.heading;
        }

        public final List<WardrobeProduct> getProducts() {
            return this.products;
        }
    }

    public final AnatomySection getAnatomyBanner() {
        return this.anatomyBanner;
    }

    public final WardrobeBanner getBanner1() {
        return this.banner1;
    }

    public final WardrobeBanner getBanner2() {
        return this.banner2;
    }

    public final KitchenPage.Highlights getBoardTypeSlider() {
        return this.boardTypeSlider;
    }

    /**
     * Same Form type as KitchenPage, so here too the fields run FormSection to FormGroup to
     * FormOption.
     */
    public final KitchenPage.Form getForm() {
        return this.form;
    }

    public final ProductSection getPopularWardrobeDesigns() {
        return this.popularWardrobeDesigns;
    }

    public final WardrobeBanner getPrimorati() {
        return this.primorati;
    }

    public final KitchenPage.Highlights getReasonsToCall() {
        return this.reasonsToCall;
    }
}
