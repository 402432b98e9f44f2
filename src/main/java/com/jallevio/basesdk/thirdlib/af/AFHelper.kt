/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.jallevio.basesdk.thirdlib.af

object AFHelper
