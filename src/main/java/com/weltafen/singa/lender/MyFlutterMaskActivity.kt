/*
 * FlutterBoost container activity with nothing added; LenderSwitchRoleUtil starts it for the
 * lender pages.
 */
package com.weltafen.singa.lender

import com.idlefish.flutterboost.containers.FlutterBoostActivity

class MyFlutterMaskActivity : FlutterBoostActivity()
