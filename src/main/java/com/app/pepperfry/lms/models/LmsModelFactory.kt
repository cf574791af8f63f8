@file:JvmName("LmsModelFactory")

package com.app.pepperfry.lms.models

/**
 * An LmsModel under the names that the event tasks give its fields, in the constructor's order:
 * iContext is the sub source, iTrafficType the event type, productList the products,
 * additionalInfo the action, page the cart id, itemPosition the total results, npsRating,
 * npsCheck, npsReason and nps the rating, sharing text, sharing method and order id, clpId the
 * current category. The listing products start empty.
 */
fun LmsModel(
    schema: String, iContext: String, iTrafficType: String, productList: List<ProductItem>?,
    appVersion: String? = null, platform: String? = null, timestamp: String? = null,
    userId: String? = null, sessionId: String? = null, bucketId: String? = null,
    sysLogData: LmsModel.SysLogData? = null, additionalInfo: String? = null, page: String? = null,
    eventSource: String? = null, itemPosition: Int? = null, uniqueId: String? = null,
    lmsPlatform: String? = null, npsRating: Int? = null, npsCheck: String? = null,
    npsReason: String? = null, nps: String? = null, meta: String? = null, clpId: String? = null
): LmsModel = LmsModel(
    schema, iContext, iTrafficType, productList, appVersion, platform, timestamp, userId, sessionId,
    bucketId, sysLogData, additionalInfo, page, eventSource, itemPosition, uniqueId, lmsPlatform,
    npsRating, npsCheck, npsReason, nps, meta, 0x10000
).apply { setCurrentCategoryId(clpId) }
