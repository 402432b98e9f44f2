/*
 * Maps order status names to integer codes: the main states use 1 to 12, and three in-progress
 * sub-states use 201 to 203.
 */
package com.weltafen.singa.howard.modules.beans.order

enum class OrderType(val value: Int) {
    Review(1),
    InProgress(2),
    OverDue(3),
    EXTENSION(4),
    EXTENTED(5),
    Close(6),
    ChangeBank(7),
    InProgressNormal(201),
    InProgressDueSoon(202),
    InProgressOverDue(203),
    CANCEL(8),
    REJECT(9),
    REJECTHALF(10),
    TOSIGN(11),
    TOBEDISBURSED(12)
}
