/*
 * Names the flow that started face detection; LoanLoadingAct receives its ordinal through an
 * intent extra.
 */
package com.weltafen.singa.howard.modules.loan

enum class FaceDetectType {
    Loan, ChangeBank, UpdateMobile
}
