/*
 * Combines a studio response with the banner list into one model, as the zip step of the studio
 * load. It stamps the pincode and picks studio entries, or else city entries, as the display list
 * with their titles filled in. It then sets the banner image from the first banner and appends a
 * fixed explore-more item. The same held string also names an error report, which is written when
 * the feature callback reports enabled.
 */
package com.app.pepperfry.main

import com.app.pepperfry.clip.models.BannerModel
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.main.model.StudiosResponseModel
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.errorreport.ErrorReportData

class PincodeMergeFunction(val pincode: String) :
    io.reactivex.functions.BiFunction<StudiosResponseModel, List<BannerModel>, StudiosResponseModel>,
    FeatureManager.Callback {
    override fun apply(
        studio: StudiosResponseModel,
        banner: List<BannerModel>
    ): StudiosResponseModel {
        studio.pincode = pincode
        // Studio data wins over city data, and with neither the list stays null, so the append
        // further down leaves it null.
        when {
            studio.studioData.isNotEmptyList() -> {
                studio.studioList = studio.studioData
                studio.studioData?.forEach {
                    it.title = it.studioName
                    it.subTitle = "Acme Store"
                }
            }
            studio.cityData.isNotEmptyList() -> {
                studio.studioList = studio.cityData
                studio.cityData?.forEach {
                    it.title = it.city
                    it.subTitle = "${it.noOfStudios} Stores"
                }
            }
            else -> studio.studioList = null
        }

        // An empty banner list yields null here rather than throwing.
        val firstBanner = banner.getOrNull(0)
        val mobileImage = firstBanner?.contentJson?.mobile
        val bannerUrl = "https://ii1.shop.example/assets/$mobileImage"
        studio.studioBanner = bannerUrl
        studio.studioList = studio.studioList?.plus(
            StudiosResponseModel.StudioItem(
                "https://ii1.shop.example/assets/view_all_studio-new.png",
                "Explore More",
                "Stores Near You",
                0
            )
        )
        return studio
    }

    // The held string is used here as the error report's file name; a complete report is written when enabled.
    override fun onCompleted(enabled: Boolean) {
        val fileName = pincode
        if (enabled) {
            try {
                val report = ErrorReportData(fileName)
                if (report.isValid) {
                    report.save()
                }
            } catch (e: Exception) {
            }
        }
    }
}
