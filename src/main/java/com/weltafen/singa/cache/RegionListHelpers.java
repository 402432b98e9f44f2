/*
 * Declares a class with no fields or methods, so it offers nothing beyond a default constructor.
 */
package com.weltafen.singa.cache;

public class RegionListHelpers {
}
