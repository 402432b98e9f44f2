/*
 * Lists the country options for TDHelper.initData, which has COUNTRY_IDNA as its only value.
 */
package com.weltafen.singa.basesdk.thirdlib.zenbedex

enum class TDCountryType {
    COUNTRY_IDNA
}
