/*
 * Declares an empty class with no members or behaviour.
 */
package com.weltafen.singa.howard.camera

class TestModule
