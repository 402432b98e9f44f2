/*
 * Lists the country scopes; only one constant is defined here.
 */
package com.jallevio.basesdk.thirdlib.zenbedex

enum class TDCountryType {
    // 风险分析范围为印尼
    COUNTRY_IDNA
}
