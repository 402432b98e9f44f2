package com.weltafen.singa.buildnew.beans.adapter.main;

/**
 * One entry of the home roll list (roll_list); no caller reads its fields yet.
 */
public class HomeFlipData {
}
